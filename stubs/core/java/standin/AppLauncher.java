// Stands in for the Android device that starts the app: it starts the manifest's launcher activity as the
// home screen would (with the native core's stand-in in place), follows the activities it starts, and prints
// what the screen shows, top to bottom. Run by the README's start command; not a test of the app.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evvodex.mcptt.commons.SettingValuesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        System.out.println(String.join("\n", screenTexts(launch())));
    }

    /** Starts the launcher activity and returns the activity on top once the main looper is idle. */
    public static Activity launch() {
        // a new start of the device: nothing of an earlier run keeps running
        for (ServiceController<? extends Service> running : SERVICES.values()) running.destroy();
        SERVICES.clear();
        Application app = RuntimeEnvironment.getApplication();
        // the server settings of this run: the CSC and SIP hosts on this machine, the CSC port of the core stand-in
        SettingValuesManager svm = SettingValuesManager.getInstance(app);
        svm.setCscIp("127.0.0.1");
        svm.setCscPort(String.valueOf(CoreData.get().cscPort));
        svm.setSipIp("127.0.0.1");
        // the device's media player plays the app's sounds (a half-second tone each) unless a test gives one its own length
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        Activity top = null;
        for (Intent next = launcher; next != null; next = shadowOf(app).getNextStartedActivity()) {
            top = start(next);
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(2);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for the given seconds of its clock (the core's 20 ms iterate timer included). */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            StandinCore.tick(); // the core's 20 ms timer runs on the wall clock: its tick here keeps runs in step
            runServices();
            try {
                Thread.sleep(1); // the app's worker threads (Room's queries, executors) run on the wall clock
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Creates and starts the services the app started, and destroys those it stopped, as Android would. */
    @SuppressWarnings("unchecked")
    private static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
                String name = s.getComponent().getClassName();
                ServiceController<? extends Service> running = SERVICES.get(name);
                if (running == null) {
                    running = Robolectric.buildService((Class<? extends Service>) Class.forName(name), s).create();
                    SERVICES.put(name, running);
                }
                // startId is one counter shared by all services and never reset. On Android each
                // service's start ids begin again at 1 when it is created.
                running.withIntent(s).startCommand(0, ++startId);
            }
            for (Intent s; (s = shadowOf(app).getNextStoppedService()) != null; ) {
                ServiceController<? extends Service> running = SERVICES.remove(s.getComponent().getClassName());
                if (running != null) running.destroy();
            }
            SERVICES.values().removeIf(running -> shadowOf(running.get()).isStoppedBySelf() && running.destroy() != null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();
    private static int startId;

    /** The texts of the shown text views (hints of empty fields), ordered top to bottom, left to right. */
    public static List<String> screenTexts(Activity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        views.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() == 0 && t instanceof EditText ? t.getHint() : t.getText();
            if (s != null && s.toString().trim().length() > 0) texts.add(s.toString().trim());
        }
        return texts;
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
