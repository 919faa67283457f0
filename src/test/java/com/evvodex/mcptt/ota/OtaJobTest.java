package com.evvodex.mcptt.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.AppLauncher;
import standin.CoreData;
import standin.StandinCore;

/** OTA: the operator offers a new version -> the notice -> the download from the OTA server, or its error. */
@RunWith(RobolectricTestRunner.class)
public class OtaJobTest {

    /** Runs the app until what() answers (the download runs on the IO dispatcher, in real time). */
    private static <T> T await(Supplier<T> what) throws InterruptedException {
        // There are at most 200 polls. Each one advances the app clock by one second and sleeps 20
        // ms of wall time, so the real-time download gets at least 4 s to finish before the wait
        // fails.
        for (int i = 0; i < 200; i++) {
            AppLauncher.idle(1);
            T t = what.get();
            // Null means the outcome has not happened yet, and the first non-null answer ends the
            // wait.
            if (t != null) return t;
            Thread.sleep(20);
        }
        throw new AssertionError("not reached");
    }

    @Test
    public void aNewVersionIsNoticedAndDownloaded() throws Exception {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // The distribution id is read from the same core data the OTA server checks against, so
        // this download is accepted.
        StandinCore.raiseNewVersion("99.0.0", CoreData.get().ota.get("disIdx").getAsString());
        // getNextStartedActivity stays null until the app launches the installer.
        Intent install = await(() -> shadowOf(main.getApplication()).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The served package is a zip whose version.txt holds the offered version. Reading it back
        // proves the downloaded bytes were saved as update.apk in the cache directory.
        try (ZipFile apk = new ZipFile(new File(main.getCacheDir(), "update.apk"))) {
            assertEquals("99.0.0", new String(apk.getInputStream(apk.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aServerErrorIsShown() throws Exception {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        StandinCore.raiseNewVersion("99.1.0", "70"); // a distribution the OTA server holds no package of
        AlertDialog shown = await(ShadowAlertDialog::getLatestAlertDialog);
        String text = shadowOf(shown).getMessage().toString();
        // The dialog text must start with the localized failure string, followed by the HTTP
        // status and the server's message. The full text is the assertion message, so a failure
        // shows what was displayed.
        assertTrue(text, text.startsWith(main.getString(R.string.ota_update_fail)) && text.contains("http code : 404")
                && text.contains("no distribution"));
    }
}
