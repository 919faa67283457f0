/*
 * Static helpers for the app's screens: hiding the keyboard, text-change callbacks, vibration,
 * toasts, dp-to-pixel conversion, RecyclerView end margins, file-sharing URIs, a network check and
 * PTT id formatting. The class keeps no state of its own. The toast helpers and cbalListMargin
 * reach the app through the Application singleton. getPttTalker combines the accepted PE call, the
 * settings and the database to turn a number into a display name. The toast overloads all end in
 * one method that posts to the main looper, so they can be called from any thread.
 */
package com.evvodex.mcptt.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.model.AppPeModel;

import java.io.File;
import java.util.List;

public class UiUtil {
    private static final String TAG = UiUtil.class.getSimpleName();
    /**
     * Asks the input method service to hide the soft keyboard for the window that v belongs to,
     * identified by v's window token.
     */
    public static void hideKeyboard(Context context, View v){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Bottom-of-list variant: delegates with isTop false, so only the last item gets the 70dp
     * margin.
     */
    public static void cbalListMargin(List<?> list, RecyclerView.ViewHolder holder){
        cbalListMargin(list, holder, false);
    }

    /**
     * Groups the first ten characters as 2*4*4, for example "0112345678" becomes "01*1234*5678".
     * Characters past the tenth are dropped, so "012345678901" gives "01*2345*6789". A null value
     * or one shorter than ten characters is returned unchanged.
     */
    public static String formatPttId(String pttId){
        if (pttId != null && pttId.length() >= 10) {
            return String.format("%s*%s*%s", pttId.substring(0, 2), pttId.substring(2, 6), pttId.substring(6, 10));
        } else {
            return pttId;
        }
    }

    /**
     * Only afterTextChanged is forwarded, with the whole current text as a String. Each call adds
     * another listener, so calling this twice on one EditText runs both consumers.
     */
    public static void setSimpleTextWatcher(EditText editText, Consumer<String> onAfterTextChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onAfterTextChanged.accept(editable.toString());
            }
        });
    }

    /**
     * A null pattern gives one vibration of defaultMillisec. Otherwise the pattern is played once,
     * because a repeat index of -1 means no repeat. The application context is used so the service
     * lookup does not hold on to an Activity.
     */
    public static void vibrate(Context context, long defaultMillisec, long[] pattern) {
        Vibrator vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        if (pattern == null) {
            vibrator.vibrate(defaultMillisec);
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * Reads the install record of a fixed package name rather than the caller's own package. The
     * result is lastUpdateTime in milliseconds since the epoch, or 0 when that package is not
     * installed.
     */
    public static long getAppUpdateTime(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo("com.evvodex.mcptt.ptalk30", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info == null)
            return 0;
        return info.lastUpdateTime;
    }
    
    /**
     * Returns a suffix such as " from onClick (MainActivity.java:42)" built from element 4 of the
     * current thread's stack trace. The low indices hold the trace call itself and getCaller, so
     * element 4 names a method further up the chain than getCaller's direct caller.
     */
    public static String getCaller() {
        StackTraceElement elem = Thread.currentThread().getStackTrace()[4];
        return String.format(" from %s (%s:%d)", elem.getMethodName(), elem.getFileName(), elem.getLineNumber());
    }

    public static Uri getCompatFileUri(Context context, File file) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider",
                    file);
        } else {
            file.setReadable(true, false);
            return Uri.fromFile(file);
        }
    }

    /**
     * True only when an active network exists and reports itself connected. A null active network,
     * as with no connectivity, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
         ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
         NetworkInfo  networkInfo = connMgr.getActiveNetworkInfo();
         return (networkInfo != null && networkInfo.isConnected());
    }

    private static void assertFailed(String where) {
        RuntimeException e = new RuntimeException("assert failed" + where);
        throw e;
    }

    public static void ass(boolean val) {
    }

    /**
     * Resolves the string resource through the Application instance, then shows it as a short
     * toast.
     */
    public static void toast(int resId) {
        toast(Application.getInstance().getString(resId));
    }

    public static void toast(String text) {
        toast(text, true);
    }

    /**
     * Posting to a Handler on the main looper lets background threads call this, since a Toast
     * must be shown on the UI thread.
     */
    public static void toast(String text, boolean isShort) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(Application.getInstance(), text, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        });
    }

    /**
     * The incoming talker argument is kept only for a group PE session. For a private session it
     * is replaced by the other party: the inviting user id with "tel:" removed on an incoming
     * call, or toNumber on an outgoing one. With no accepted PE call, or any other session type,
     * it becomes "". The display name then falls back from contact name, to corp name, to the
     * short number.
     */
    public static String getPttTalker(String talker) {
        Log.d(TAG, ": ### getTalker ###: " +talker);
        SettingValuesManager cInfo = SettingValuesManager.getInstance();
        PTTDataBase pttDataBase = Application.getInstance().getDataBase();
        AppPeModel peModel = IpgP929_CallManager.getInstance().getAcceptedPECall();
        NumberMaker numberMaker = NumberMakerImpl.getInstance();

        String owner = cInfo.getOwner();

        if (peModel != null && IpgP929_Utils.isPEPrivateSessionType(peModel.sessionType)) {
            if (peModel.isIncomingCall) {
                talker = peModel.invitingUserId.replace("tel:", "");
            } else {
                talker = peModel.toNumber;
            }
        } else if (peModel != null && IpgP929_Utils.isPEGroupSessionType(peModel.sessionType)) {
            // group calls keep the given talker
        } else {
            talker = "";
        }
        // Default display value, used when neither a contact nor a corp entry supplies a name.
        String displayTalker = numberMaker.makeShortNumber(talker);

        // Contacts are looked up per owner, so the same talker number can resolve to different
        // names for different owners.
        Contact contact = pttDataBase.contactDao().findContactByPttNumber(owner, talker);

        if (contact != null) {
            String contactName = contact.getName();
            // A contact whose name is null or empty still shows the short number rather than a
            // blank label.
            displayTalker = (contactName != null && !contactName.isEmpty()) ? contactName : numberMaker.makeShortNumber(talker);
        } else {
            // The corp directory is searched only when no personal contact matched and corp
            // contact sharing is switched on. This lookup uses the "mOwner" setting string, not
            // getOwner().
            if (cInfo.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false)) {
                Corp corp = pttDataBase.corpDao().findCorpByPttNumber(cInfo.getString("mOwner"), talker);
                if (corp != null) {
                    displayTalker = corp.getName();
                }
            }
        }
        Log.d(TAG, ": ### getTalker: displayTalker    ###: " +displayTalker);
        return displayTalker;
    }

    /**
     * Scale is densityDpi divided by the 160 dpi baseline. For example, 50dp on a 480dpi screen
     * gives a scale of 3 and returns 150px.
     */
    public static float dp2Px(Context context, float dp) {
        Resources r = context.getResources();
        final float scale = r.getDisplayMetrics().densityDpi / 160F;
        return (dp * scale);
    }

    /**
     * A null list leaves the item untouched. For isTop the item at adapter position 0 gets 50dp,
     * and otherwise the item at position size-1 gets 70dp. In both cases the space is applied as a
     * bottom margin. With 5 items and isTop false, position 4 gets 70dp and positions 0 to 3 get
     * 0.
     */
    public static void cbalListMargin(List<?> list, RecyclerView.ViewHolder holder, boolean isTop) {
        if (list == null) {
            return;
        }
        // Fresh params are created on every bind, so a recycled view that had the end margin is
        // reset to 0 when bound at another position.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final boolean isAdapterPostion = isTop
                ? holder.getAdapterPosition() != 0
                : holder.getAdapterPosition() != list.size() -1;
        int topMargin = (int) dp2Px(Application.getInstance(), isTop ? 50 : 70);

        // only the first (top) or last (bottom) item gets the extra margin
        layoutParams.setMargins(0, 0, 0, isAdapterPostion ? 0 : topMargin);
        holder.itemView.setLayoutParams(layoutParams);
    }
}
