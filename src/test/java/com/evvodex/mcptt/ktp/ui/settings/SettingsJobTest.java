/*
 * Tests the settings tab after alice logs in. Toggles change their stored value and their
 * title-bar mark, a video mode is chosen, a call recording is listed and played, and the log
 * explorer lists the certification log. row looks for a list row by measuring the RecyclerView and
 * laying it out at 480 by 800 after each scroll, so a holder is bound at every position. Toggles
 * are clicked twice, so the settings stay as they were found.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.login.ServerAndCertJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.media.IpgP929_Media_Recorder;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.service.IpgP929_Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.AppLauncher;

/** The settings tab: its list from Settings.json, toggles with their title-bar marks, recordings, log files (logout: AutoLoginLogoutJobTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    static MainActivity openSettings() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // The tab with tag 5 is the settings tab, as the SettingsFragment check in the first test
        // shows.
        main.findViewById(R.id.pager_menu_container).findViewWithTag("5").performClick();
        AppLauncher.idle(1);
        return main;
    }

    /** The row of the shown list (recycler view id) whose text view (id) shows the given text. */
    static View row(MainActivity main, int listId, int textId, String text) {
        RecyclerView list = main.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The exact 480 by 800 size gives the list room to bind the holder at the position
            // just scrolled to.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            // The holder can still be null if the position is not laid out; that position is then
            // skipped.
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            TextView t = h == null ? null : h.itemView.findViewById(textId);
            // A prefix match, so a title such as "HD voice" also finds a row whose text starts
            // with it.
            if (t != null && t.getText().toString().startsWith(text)) return h.itemView;
        }
        // Thrown only after every position has been tried.
        throw new AssertionError("no row " + text);
    }

    static void toggle(MainActivity main, String title) {
        // The checkbox inside the row is clicked, not the row itself.
        row(main, R.id.settings_list, R.id.textTitle, title).findViewById(R.id.setting_checkbox).performClick();
        AppLauncher.idle(1);
    }

    @Test
    public void aToggleChangesItsSettingAndItsTitleBarMark() {
        MainActivity main = openSettings();
        assertTrue(main.getCurrentFragment() instanceof SettingsFragment);
        // The mark is hidden before the first toggle; the second toggle restores both the setting
        // and the mark.
        assertEquals(View.GONE, main.findViewById(R.id.is_hd_voice).getVisibility());
        toggle(main, "HD voice");
        assertTrue(SettingValuesManager.getInstance().getBoolean("TOGGLE_HD_VOICE"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.is_hd_voice).getVisibility());
        toggle(main, "HD voice");
        assertFalse(SettingValuesManager.getInstance().getBoolean("TOGGLE_HD_VOICE"));
        assertEquals(View.GONE, main.findViewById(R.id.is_hd_voice).getVisibility());
        // the video mode in force on a new install: none; one tap on "Video call" stores it
        row(main, R.id.settings_list, R.id.textTitle, "Video PTT").performClick();
        AppLauncher.idle(1);
        View mode = row(main, R.id.settings_list, R.id.textTitle, "Video mode");
        assertEquals("Not set", ((TextView) mode.findViewById(R.id.textDesc)).getText().toString());
        mode.performClick();
        AppLauncher.idle(1);
        toggle(main, "Video call");
        assertEquals("CALL", SettingValuesManager.getInstance().getString("TOGGLE_VIDEO_CALL"));
    }

    @Test
    public void aRecordedCallIsListedInItsFolderAndPlayed() {
        MainActivity main = openSettings();
        // the voice of a call with bob, through the service's recorder (as on an accepted PTT call)
        IpgP929_Media_Recorder recorder = IpgP929_Service.getInstance().getMediaRecorder();
        // The number passed here becomes the file name's suffix, which is checked below.
        recorder.startRecording("0102000002", 16000);
        recorder.write(new byte[3200], 3200);
        recorder.stopRecording();
        main.findViewById(R.id.tab_recording).performClick();
        AppLauncher.idle(1);
        row(main, R.id.settings_list, R.id.textTitle, "Manage recordings").performClick();
        AppLauncher.idle(1);
        assertTrue(main.getCurrentFragment() instanceof AudioFolderlistFragment);
        // listFiles gives no set order, so taking the first entry relies on there being one day
        // folder, and below one file in it.
        File[] days = new File(Environment.getExternalStorageDirectory(), "PTALK30").listFiles();
        row(main, R.id.folderlist_recyclerview, R.id.folder_name, days[0].getName()).performClick();
        AppLauncher.idle(1);
        assertTrue(main.getCurrentFragment() instanceof AudioFilelistFragment);
        File recording = days[0].listFiles()[0];
        assertTrue(recording.getName(), recording.getName().endsWith("_0102000002.wav"));
        // Robolectric's media player plays only data sources that have media info; this one lasts
        // 1000 ms with no delay to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        row(main, R.id.filelist_recyclerview, R.id.file_name, recording.getName()).findViewById(R.id.play_record).performClick();
        RecyclerView files = main.findViewById(R.id.filelist_recyclerview);
        // The adapter's player is read by reflection to see that the play button started it.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(files.getAdapter(), "mMediaPlayer")).isPlaying());
    }

    @Test
    public void theLogExplorerListsTheCertificationLog() {
        // Certification is on, so the login attempt below writes a certification log.
        MainActivity main = ServerAndCertJobTest.serverSettings("9090", true);
        // A wrong password is enough, since only the log is needed, not a login.
        LoginJobTest.typeLogin(main, "alice", "wrong");
        ServerAndCertJobTest.await(20);
        String dir = Environment.getExternalStorageDirectory() + "/ipg_log";
        // The explorer is started as an activity of its own, with the log folder in the "path"
        // extra.
        ListView list = Robolectric.buildActivity(FileExplorerActivity.class, new Intent().putExtra("path", dir)).setup().get().findViewById(R.id.list);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) names.add(list.getItemAtPosition(i));
        // The list must hold the folder's file, and its first entry must be the certification log.
        assertTrue(names.toString(), names.contains(new File(dir).list()[0]) && names.get(0).toString().startsWith("mcptt_cert_log_"));
        // This class has no @After, so the server settings are put back here.
        ServerAndCertJobTest.serverSettings("9090", false);
    }
}
