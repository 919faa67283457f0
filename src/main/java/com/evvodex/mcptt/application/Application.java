/*
 * Acts as the process-wide Android application object and a shared holder of state and helpers for
 * the rest of the app. The constructor publishes the singleton and builds a one-thread background
 * worker; onCreate then opens the database, loads the settings store, applies the log-save flag,
 * records whether the screen is small and picks an initial audio file name. Other components read
 * and write shared flags (affiliation count, recording state, current media files) through plain
 * getters and setters. It also launches picker, camera and document intents with fixed request
 * codes 10000 to 10003. It expands dialed numbers into full private or group numbers, shortens
 * full numbers again, and parses "##"-separated number lists.
 */
package com.evvodex.mcptt.application;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.facebook.stetho.Stetho;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.CorpMemberVO;
import com.evvodex.mcptt.data.CorpVO;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.NumberUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Application extends android.app.Application {

    private static final String TAG = "Application";

    /**
     * Set by the constructor and returned by getInstance; many methods below reach their own state
     * through getInstance() rather than this.
     */
    private static Application instance;

    private boolean mIsScreenSmallSize = false;

    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that builds the Application, which on Android is the main thread; runUI relies on this.
     */
    private final Handler mHandler = new Handler();

    /**
     * One worker thread, so tasks submitted through runInBackground run one at a time in the order
     * they were submitted.
     */
    private final ExecutorService backgroundExecutor;

    /**
     * Holds strong references until removeManager is called; the same object can be added twice,
     * and remove drops only the first equal entry.
     */
    private final ArrayList<Object> mRegisteredManagers;

    private String mDownloadPath;
    File mAudioFile = null;
    File mVideoFile = null;
    boolean mIsAudioRecording = false;
    boolean mIsVideoRecording = false;

    public long idxOfPresentCall;

    private PTTDataBase mDataBase;

    /**
     * 1,048,576 bytes; callCamera multiplies a megabyte count by this to get the byte limit for a
     * video.
     */
    public static final int ONE_MEGA_BYTE = 1024 * 1024;
    private int mPrivateCallPriority = -1;
    private int mGroupCallPriority = -1;

    public ArrayList<Corp> mCorpList = new ArrayList<>();
    public ArrayList<CorpVO> mCorpVOList = null;
    public ArrayList<CorpMemberVO> mCorpMemberVOList = null;

    public SettingValuesManager svm;

    /**
     * Affiliation counter changed by the setter and by add/subtract; no bounds are checked, so
     * repeated subtracts can take it below zero.
     */
    private int affilationNo;

    private boolean isAffilationAdd ;

    private boolean isAffilationUpdated;

    private Long idxForUdgView;

    public Application() {
        instance = this;
        mRegisteredManagers = new ArrayList<>();
        backgroundExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // The thread is a daemon at minimum priority, so queued work never keeps the
                // process alive and yields to the UI thread.
                Thread thread = new Thread(r, "Background executor service");
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public boolean isAffilationAdd() {
        return isAffilationAdd;
    }

    public void setAffilationAdd(boolean AffilationAdd) {
        isAffilationAdd = AffilationAdd;
    }

    public int getAffilationNo() {
        return affilationNo;
    }

    public void setAffilationNo(int affilation) {
        affilationNo = affilation;
    }

    /**
     * Plain increment with no upper check; it pairs with subtractAffilationNo to track additions
     * and removals.
     */
    public void addAffilationNo() {
        affilationNo ++;
    }

    public void subtractAffilationNo() {
        affilationNo --;
    }
    /**
     * Returns true only when the user profile value is exactly "true", case-sensitive; null,
     * empty, "TRUE" or any other text gives false.
     */
    public boolean isMGRS() {
        boolean retBool = false;
        String isMgrsEnable = IpgP929_CscDataManager.getInstance().getUserProfile().getAllow_ipg_mgrs_call();
        if (isMgrsEnable != null && !isMgrsEnable.isEmpty() && isMgrsEnable.equals("true")) {
            retBool = true;
        }
        return retBool;
    }

    GroupInfo mGroupInfoForUpdateAffil;

    public GroupInfo getGroupInfoForUpdateAffil() {
        return mGroupInfoForUpdateAffil;
    }
    public void setGroupInfoForUpdateAffi(GroupInfo groupInfo) {
        mGroupInfoForUpdateAffil = groupInfo;
    }

    public boolean isAudioRecording() {
        return mIsAudioRecording;
    }

    public void setAudioRecording(boolean isAudioRecording) {
        this.mIsAudioRecording = isAudioRecording;
    }

    public boolean isVideoRecording() {
        return mIsVideoRecording;
    }

    public void setVideoRecording(boolean isVideoRecording) {
        this.mIsVideoRecording = isVideoRecording;
    }

    public File getAudioFile() {
        return mAudioFile;
    }

    public void setAudioFile(File f) {
        mAudioFile = f;
    }

    public File getVideoFile() {
        return mVideoFile;
    }

    public void setVideoFile(File f) {
        mVideoFile = f;
    }


    /**
     * Throws IllegalStateException if called before the constructor has run, rather than returning
     * null.
     */
    public static Application getInstance() {

        if (instance == null) {
            throw new IllegalStateException();
        }

        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        Stetho.initializeWithDefaults(this);

        // Runs before PTTDataBase.getInstance is called on the next line.
        PTTDataBase.setPttDatabase();

        mDataBase = PTTDataBase.getInstance(this);

        svm = SettingValuesManager.getInstance(this);

        // Reads the stored log-save flag, defaulting to false when the key was never set.
        AppShare.setLogSave(svm.getBoolean("LOG_SAVE", false));

        Log.e(TAG, "PttDatabsee onCreate isOpen? : " + mDataBase.isOpen());
        Log.d(TAG, "Application : TOP_STATUS_BAR_NAMES_OF_GROUPS : " + svm.getString("top_status_bar_names_of_groups"));
        // The stored value is logged and then cleared, so every process start begins with an empty
        // value for this key.
        svm.put("top_status_bar_names_of_groups", "");

        // During onCreate the current thread is the main thread, so this raises the UI thread to
        // maximum priority.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        getScreenSize();

        // Leaves mAudioFile pointing at a fresh millisecond-named file in the download folder, so
        // it is non-null once onCreate returns.
        setAudioFileName();

    }

    public PTTDataBase getDataBase() {
        return mDataBase;
    }

    public void setDataBase(PTTDataBase dataBase) {
        mDataBase = dataBase;
    }

    // Only a small screen layout marks the screen as small
    private void getScreenSize() {
        // The mask keeps only the size bits of screenLayout; the XLARGE, LARGE and NORMAL branches
        // are empty, and an undefined size also leaves the flag false.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE) {
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_NORMAL) {
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_SMALL) {
            mIsScreenSmallSize = true;
        }
    }

    public boolean isScreenSmallSize() {
        return mIsScreenSmallSize;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void addManager(Object manager) {
        mRegisteredManagers.add(manager);
    }

    public void removeManager(Object manager) {
        mRegisteredManagers.remove(manager);
    }

    /**
     * Any exception thrown by the task is caught and dropped, so the worker thread stays alive for
     * later tasks but the failure is not reported; the returned Future is discarded.
     */
    public void runInBackground(final Runnable runnable) {
        backgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * A null runnable is ignored; otherwise it is queued on the handler's looper and runs after
     * the current main-thread work finishes.
     */
    public void runUI(final Runnable runnable) {
        if (runnable != null) {
            mHandler.post(runnable);
        }
    }

    /**
     * The result reaches the fragment's onActivityResult with request code 10000; the MIME extra
     * narrows the pick to JPEG and PNG.
     */
    public void callAlbum(Fragment fragment, boolean isMultipleChoice) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        fragment.startActivityForResult(Intent.createChooser(intent, getString(R.string.message_select_picture)), 10000);
    }

    public Uri callCamera(Fragment fragment, boolean isMMS, long videoSize) {
        return callCamera(fragment, isMMS, videoSize, null);
    }

    /**
     * The image branch uses request code 10001 and a .jpg target; the video branch uses 10002 and
     * a .mp4 target. Both name the file by the current milliseconds inside the download folder.
     * The returned Uri is the same one handed to the camera as EXTRA_OUTPUT, so the caller can
     * keep it to find the captured file once the result arrives. A non-null ComponentName sends
     * the intent to that specific app instead of letting the system choose.
     */
    public Uri callCamera(Fragment fragment, boolean isMMS, long videoSize, ComponentName name) {
        Intent intent = new Intent();
        Uri current = null;
        int request = 0;
        getInstance().getDownloadFolder();

        if (!isMMS) {
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

            File photoFile = null;
            String fileName = "" + System.currentTimeMillis() + ".jpg";

            photoFile = new File(Application.getInstance().getDownloadFolder(), fileName);

            if (name != null) {
                intent.setComponent(name);
            }

            if (Build.VERSION.SDK_INT >= 24) {
                String packageName = getInstance().getApplicationContext().getPackageName();
                Uri photoURI = FileProvider.getUriForFile(getInstance(), packageName + ".provider", photoFile);
                current = photoURI;
            } else {
                Uri photoURI = Uri.fromFile(photoFile);
                current = photoURI;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, current);

            request = 10001;
        } else {
            request = 10002;

            String fileName = "" + System.currentTimeMillis();
            getExternalFilesDir(getInstance().getDownloadFolder());

            File mediaFile = new File(String.format("%s/%s.mp4", getInstance().getDownloadFolder(), fileName));

            if (name != null) {
                intent.setComponent(name);
            }

            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            // The megabyte count becomes bytes in long arithmetic; for example, videoSize 10 gives
            // 10 * 1,048,576 = 10,485,760 bytes.
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, videoSize * ONE_MEGA_BYTE);

            if (Build.VERSION.SDK_INT >= 24) {
                String packageName = getInstance().getApplicationContext().getPackageName();
                Uri contentUri = FileProvider.getUriForFile(getInstance(), packageName + ".provider", mediaFile);
                current = contentUri;
                // setFlags replaces any earlier flags with the read grant, and addFlags then adds
                // the write grant so the camera app can write into the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                Uri photoURI = Uri.fromFile(mediaFile);
                current = photoURI;
            }

            // Models whose name contains "GS6100" get quality value 4; all other models get 0.
            if (Build.MODEL.contains("GS6100")) {
                Log.d(":IpgP929_FileManager", "callCamera() set video quality 4");
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 4);
            } else {
                Log.d(":IpgP929_FileManager", "callCamera() set video quality 0");
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, current);
        }
        fragment.startActivityForResult(intent, request);

        return current;
    }


    /**
     * Lets the user open a document of any MIME type; the result arrives with request code 10003.
     */
    public void callFile(Fragment fragment) {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        fragment.startActivityForResult(
                Intent.createChooser(intent, getString(R.string.message_action_select_attachment)),
                10003);
    }

    /**
     * Recomputes the path on every call: with external storage mounted it is the external storage
     * root plus "/MCPTT", otherwise "/data/data/<package>/MCPTT". It creates the directory when it
     * is missing, ignores the mkdirs result, and overwrites mDownloadPath each time.
     */
    public String getDownloadFolder() {
        String path = null;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
            Log.d(TAG, "#" + "Environment.MEDIA_MOUNTED");
        } else {
            path = (new StringBuilder()).append("/data/data/").append(getInstance().getPackageName()).toString();
        }
        Log.d(TAG, "path: " + path);

        mDownloadPath = (String) (path + "/MCPTT");
        Log.d(TAG, "mDownloadPath: " + mDownloadPath);

        File dir = new File(mDownloadPath);
        if (dir.exists() == false) {
            dir.mkdirs();
        }

        return mDownloadPath;
    }


    /**
     * Builds only a File object; no file is created on disk here, and a later call replaces the
     * previous name.
     */
    public void setAudioFileName() {
        String fileName = "" + System.currentTimeMillis() + ".mp3";
        mAudioFile = new File(Application.getInstance().getDownloadFolder(), fileName);

        Log.d(TAG, "##########setAudioFileName : " + mAudioFile.toString());
    }

    public void setVideoFileName() {
        String fileName = "" + System.currentTimeMillis() + ".mp4";

        mVideoFile = new File(getInstance().getDownloadFolder(), fileName);
    }

    public void setUpdateAffilResult(boolean result){
        isAffilationUpdated = result;
    }

    public boolean  isUpdatedAffi(){
        return isAffilationUpdated;
    }
    public Long getIdxForUdgView() {
        return idxForUdgView;
    }

    public void setIdxForUdgView(Long idxForUdgView) {
        this.idxForUdgView = idxForUdgView;
    }

    /**
     * Shared by inputNumToPrivate and inputNumToGroup and overwritten at each step of either
     * method.
     */
    Pattern pattern;
    Matcher matcher;

    /**
     * Tries the patterns in a fixed order and returns at the first match, or null for null, empty
     * or unmatched input. Ten digits are returned unchanged. One to four digits are padded to four
     * and prefixed with the full private prefix, so "7" becomes prefix + "0007". Eight digits get
     * the first two prefix characters. "a*b" pads each part to four and adds the two-character
     * prefix, so "12*345" becomes prefix2 + "00120345". "a*b*c" needs no prefix, and other lengths
     * of up to nine digits are zero-padded to ten.
     */
    public String inputNumToPrivate(String number) {
        Log.d(TAG, "###### BEGIN ###### ");
        if(number==null || number.isEmpty()) {
            Log.d(TAG, "inputNumToCallNum number is empty");
            return null;
        }

        pattern = Pattern.compile("^\\d{10}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "PATTERN d{10}$");
            return number;
        }
        pattern = Pattern.compile("^\\d{1,4}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "PATTERN d{1,4}$: " + number);
            Log.d(TAG, "PATTERN #21: " + toPrivateNum(makeNum4(number)));
            return toPrivateNum(makeNum4(number));
        }
        pattern = Pattern.compile("^\\d{8}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "PATTERN d{8}$: " + number);
            Log.d(TAG, "PATTERN #31: " + toPrivateNum2(number));
            return toPrivateNum2(number);
        }
        pattern = Pattern.compile("^\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "PATTERN d{1,4}\\*\\d{1,4}$");
            return makePrivateFullNumFromAsteriskIncluded(number);
        }
        // Pads to 2+4+4 digits with no prefix; for example, "1*1*1" becomes "01" + "0001" + "0001"
        // = "0100010001".
        pattern = Pattern.compile("^\\d{1,2}\\*\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "PATTERN d{1,2}\\*d{1,4}\\*\\d{1,4}$");
            return makeFullNumFromAsteriskIncluded3(number);
        }
        // By this point only 5, 6, 7 or 9 digits can match; "12345" becomes "0000012345". Nine
        // digits stay within int range, so parseInt does not overflow.
        pattern = Pattern.compile("^\\d{1,9}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "PATTERN d{1,9}$: " + number);
            Log.d(TAG, "PATTERN #41: " + makeNum10(number));
            return makeNum10(number);
        }
        Log.d(TAG, "PATTERN : NUM IS NOTHING ");
        return null;
    }

    /**
     * Same sequence as inputNumToPrivate, but the four-digit, eight-digit and "a*b" cases use the
     * group prefix; the ten-digit, three-part and 5-9 digit cases give the same results in both
     * methods.
     */
    public String inputNumToGroup(String number) {
        Log.d(TAG, "###### BEGIN GROUP ###### ");
        if(number==null || number.isEmpty()) {
            Log.d(TAG, "GROUP inputNumToGroup number is empty");
            return null;
        }

        pattern = Pattern.compile("^\\d{10}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "GROUP PATTERN d{10}$");
            return number;
        }
        pattern = Pattern.compile("^\\d{1,4}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "GROUP PATTERN d{1,4}$: " + number);
            Log.d(TAG, "GROUP PATTERN #21: " + toGroupNum(makeNum4(number)));
            return toGroupNum(makeNum4(number));
        }
        pattern = Pattern.compile("^\\d{8}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "GROUP PATTERN d{8}$: " + number);
            Log.d(TAG, "GROUP PATTERN #31: " + toGroupNum2(number));
            return toGroupNum2(number);
        }
        pattern = Pattern.compile("^\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "GROUP PATTERN d{1,4}\\*\\d{1,4}$");
            return makeGroupFullNumFromAsteriskIncluded(number);
        }
        pattern = Pattern.compile("^\\d{1,2}\\*\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "GROUP PATTERN d{1,2}\\*d{1,4}\\*\\d{1,4}$");
            return makeFullNumFromAsteriskIncluded3(number);
        }
        pattern = Pattern.compile("^\\d{1,9}$");
        matcher = pattern.matcher(number);
        if (matcher.find()) {
            Log.d(TAG, "GROUP PATTERN d{1,9}$: " + number);
            Log.d(TAG, "GROUP PATTERN #41: " + makeNum10(number));
            return makeNum10(number);
        }
        Log.d(TAG, "GROUP PATTERN : NUM IS NOTHING ");
        return null;
    }

    /**
     * Prepends the whole stored private prefix; inputNumToPrivate uses it for 4-digit padded
     * input.
     */
    public String toPrivateNum(String number) {
        return Application.getInstance().svm.getString("private_prefix") + number;
    }


    /**
     * Keeps only the first two characters of the stored prefix, so the prefix must be at least two
     * characters long or substring throws.
     */
    public String toPrivateNum2(String number) {
        return Application.getInstance().svm.getString("private_prefix").substring(0, 2) + number;
    }

    public String toGroupNum(String number) {
        Log.d(TAG, "GROUP_PREFIX: " + Application.getInstance().svm.getString("group_prefix"));

        return Application.getInstance().svm.getString("group_prefix") + number;
    }

    /**
     * Like toPrivateNum2, this needs a stored group prefix of at least two characters.
     */
    public String toGroupNum2(String number) {
        return Application.getInstance().svm.getString("group_prefix").substring(0, 2) + number;
    }


    /**
     * These helpers parse to int and then zero-pad; a value longer than the width is not cut, so
     * makeNum2("123") stays "123", and non-digit text throws NumberFormatException.
     */
    public String makeNum2(String number) {
        return String.format("%02d", Integer.parseInt(number));
    }

    public String makeNum4(String number) {
        return String.format("%04d", Integer.parseInt(number));
    }

    public String makeNum10(String number) {
        return String.format("%010d", Integer.parseInt(number));
    }

    /**
     * Both parts are padded to four digits before the two-character prefix is added; for example,
     * "3*4" becomes prefix2 + "00030004".
     */
    private String makePrivateFullNumFromAsteriskIncluded(String number) {
        String[] splitArrays = number.split("\\*");
        String makeNum = makeNum4(splitArrays[0])+makeNum4(splitArrays[1]);
        return toPrivateNum2(makeNum);
    }
    private String makeGroupFullNumFromAsteriskIncluded(String number) {
        String[] splitArrays = number.split("\\*");
        String makeNum = makeNum4(splitArrays[0])+makeNum4(splitArrays[1]);

        return toGroupNum2(makeNum);
    }
    /**
     * The caller's regex guarantees exactly three parts of 1-2, 1-4 and 1-4 digits, so indexing
     * [0] to [2] is in range.
     */
    private String makeFullNumFromAsteriskIncluded3(String number) {
        String retStr = "";

        String[] splitArrays = number.split("\\*");

        retStr = makeNum2(splitArrays[0])+makeNum4(splitArrays[1])+makeNum4(splitArrays[2]);

        return retStr;
    }

    public String makeNum6ForPrefix(String number) {
        return String.format("%06d", Integer.parseInt(number));
    }

    /**
     * Runs a fixed sample string through NumberMaker: if isUdg accepts it, the expanded list is
     * logged; otherwise it is sent through inputNumToGroup or inputNumToPrivate, and the result is
     * only logged.
     */
    private void udgCheck(){
        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        String udg = "1*001*001";
        if(numberMaker.isUdg(udg)) {
            ArrayList<String> nums = numberMaker.makeNumsArrayListForUdg(udg);
            if(nums == null) Log.d(TAG, "App : udgCheck : nums is null");
            else {
                String s = nums+"";
                Log.d(TAG, "App : udgCheck : UDG SIZE : " + nums.size());
                Log.d(TAG, "App : udgCheck : UDG LENG : " + s.length());
                Log.d(TAG, "App : udgCheck : UDG : " + nums);
            }
        } else {
            if(numberMaker.isGroup(udg)) {
                String num = numberMaker.inputNumToGroup("*001*001");
                Log.d(TAG, "App : number : " + ((num == null) ? "num is null" : num));
            } else {
                String num = numberMaker.inputNumToPrivate(udg);
                Log.d(TAG, "App : number : " + ((num == null) ? "num is null" : num));
            }
        }
    }

    /**
     * Both the given number and the stored "mOwner" number must be exactly ten characters,
     * otherwise "" is returned. Each is split into 2, 4 and 4 characters. The result drops the
     * leading parts the two numbers share, which undoes the padding done by inputNumToPrivate.
     */
    public String makeShortNumber(String numbers) {
        String defaultNumbers = Application.getInstance().svm.getString("mOwner");
        Log.d(TAG, "makeShortNumber : DEFAULT : " + defaultNumbers);
        Log.d(TAG, "makeShortNumber : NUMBERS : " + numbers);
        String myNumbers = Application.getInstance().svm.getString("mOwner");
        Log.d(TAG, "makeShortNumber : MY NUMBERS : " + myNumbers);
        if (numbers == null || numbers.length() != 10)
            return "";
        if (myNumbers == null || myNumbers.length() != 10)
            return "";

        String[] mStr = new String[3];
        mStr[0] = myNumbers.substring(0, 2);
        mStr[1] = myNumbers.substring(2, 6);
        mStr[2] = myNumbers.substring(6, 10);

        String[] str = new String[3];
        str[0] = numbers.substring(0, 2);
        str[1] = numbers.substring(2, 6);
        str[2] = numbers.substring(6, 10);

        // With the same first two and middle four characters, only the last four are returned
        // as-is: owner "0100010001" and "0100010042" give "0042". Otherwise the differing parts go
        // through NumberUtil.getInt and are joined with "*".
        String result = "";
        if (mStr[0].equals(str[0]))
        {
            if (mStr[1].equals(str[1]))
            {
                result = str[2];
                Log.d(TAG, "makeShortNumber : DEFAULT : " + result);
                return result;
            } else
            {
                result = NumberUtil.getInt(str[1]) + "*" + NumberUtil.getInt(str[2]);
                return result;
            }
        } else
        {
            result = NumberUtil.getInt(str[0]) + "*" + NumberUtil.getInt(str[1]) + "*" + NumberUtil.getInt(str[2]);
            return result;
        }
    }

    private static final String REGEX_UDG_WRONG_CHAR = "#";

    /**
     * The first two characters are discarded and the rest is split on "##". A part containing "#",
     * or a part over ten characters with no "*", shows a toast and aborts with null. Each other
     * part is expanded by inputNumToPrivate. Any part that yields null or fewer than ten
     * characters triggers one summary toast and a null result. Toasts need a thread with a Looper.
     */
    public ArrayList<String> makeNumsArrayListForUdg(String udg) {
        if((udg == null) || udg.isEmpty()) {
            Log.d(TAG, "NumberMakerImpl : inputNumToCallNum number IS EMPTY");
            return null;
        }

        // Input shorter than two characters makes substring throw; for "XX12##3*4" the rest
        // "12##3*4" splits into "12" and "3*4".
        udg = udg.substring(2);
        List<String> stringList = Arrays.asList(udg.split("##"));
        ArrayList<String> goodNums = new ArrayList<>();
        ArrayList<String> wrongNums = new ArrayList<>();

        Context context = Application.getInstance().getApplicationContext();
        for(String num:stringList) {
            // A single "#" left after splitting on "##" (for example, from "###") lands here and
            // rejects the whole list.
            if(num.contains(REGEX_UDG_WRONG_CHAR)) {
                Toast toast = IpgP929_Toast.customToast(context, context.getString(R.string.toast_error_wrong_sharp_nubmer) + num, Toast.LENGTH_SHORT);
                toast.show();
                Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : MSG : " + context.getString(R.string.toast_error_wrong_sharp_nubmer) + num);
                return null;
            } else if(!num.contains("*") && (num.length() > 10)) {
                Toast toast = IpgP929_Toast.customToast(context, context.getString(R.string.toast_error_wrong_over10_nubmer) + num, Toast.LENGTH_SHORT);
                toast.show();
                Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : MSG : " + context.getString(R.string.toast_error_wrong_over10_nubmer) + num);
                return null;
            }
            String fullnumber = Application.getInstance().inputNumToPrivate(num);
            Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : number : " + num);
            Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : fullnumber : " + fullnumber);
            // Expanded private numbers are at least ten characters for any valid input, so a
            // shorter or null result marks the part as wrong.
            if((fullnumber != null) && (fullnumber.length() >= 10)) {
                goodNums.add(fullnumber);
                Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : good.Nums : " + fullnumber);
            } else {
                wrongNums.add(num);
                Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : wrongNums : " + fullnumber);
            }
        }

        if(wrongNums.size() > 0) {
            Toast toast = IpgP929_Toast.customToast(context, context.getString(R.string.toast_error_wrong_udg_nubmer), Toast.LENGTH_SHORT);
            toast.show();
                Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : wrong.Nums : " + wrongNums);
                return null;
        }

        // Sorted by natural String order; duplicates are kept, and for equal-length digit strings
        // this also matches numeric order.
        Collections.sort(goodNums, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                return ((String)o1).compareTo((String) o2);
            }
        });
        return goodNums;
    }


}
