/*
 * Tests the message screens end to end under Robolectric: StandinCore.raiseIncomingMessage injects
 * incoming texts or file links, and the tests act on the views like a user. Every test logs in
 * first, most of them through rooms, which then opens the messages tab; chatWithBob opens the room
 * with bob's message. row scrolls a RecyclerView until a row holding a text is bound. waitFor
 * polls a condition between idle rounds, because database and HTTP work finish on other threads.
 * Outcomes are checked on screen, in the message room and chat message DAOs and in the
 * NotificationManager shadow.
 */
package com.evvodex.mcptt.ktp.ui.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.AppLauncher;
import standin.StandinCore;

/** The message jobs from the start: rooms, chat, texts and files through the core stand-in and the local content server. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {
    /**
     * BOB is the sender id passed to raiseIncomingMessage; FIELD_OPS is passed as the group id
     * when a message goes to a group.
     */
    static final String BOB = "0102000002", FIELD_OPS = "0703000001";

    /**
     * Depth-first search: a TextView matches when its text contains the string, not only when it
     * equals it, and a ViewGroup matches when any descendant does.
     */
    static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The row of a list that holds the text, scrolled to as a user would. */
    static View row(RecyclerView list, String text) {
        // Each attempt scrolls position by position from 0 and stops as soon as an attached child
        // holds the text; one idle per step lets the list bind the new rows. waitFor repeats the
        // whole scan until the text appears or its attempts run out.
        waitFor(() -> {
            for (int p = 0; p < list.getAdapter().getItemCount() && !holds(list, text); p++) {
                list.scrollToPosition(p);
                AppLauncher.idle(1);
            }
            return holds(list, text);
        });
        // The loop has no bound of its own; it searches the attached children, which waitFor has
        // just shown to include a match.
        ViewGroup g = list;
        for (int i = 0; ; i++) if (holds(g.getChildAt(i), text)) return g.getChildAt(i);
    }

    /** Runs the app until done: the database and the SDK's okhttp calls answer on their own threads. */
    static void waitFor(BooleanSupplier done) {
        // At most 100 rounds, each an idle plus a 50 ms sleep, so about five seconds of sleep in
        // all; the sleep gives the other threads time to finish between idles.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            AppLauncher.idle(1);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        // A final check, so a condition still false after the last round fails the test here.
        assertTrue(done.getAsBoolean());
    }

    /** Alice logs in, bob writes to her (or to a group of hers), and she opens the messages tab. */
    static MainActivity rooms(String groupId, String text) {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // groupId is handed through as given: a null sends bob's text straight to the user, a
        // group id such as FIELD_OPS sends it to that group.
        StandinCore.raiseIncomingMessage(BOB, groupId, text, null);
        AppLauncher.idle(1);
        // Tab buttons are found by tag inside pager_menu_container; the one tagged "4" opens the
        // messages tab.
        main.findViewById(R.id.pager_menu_container).findViewWithTag("4").performClick();
        AppLauncher.idle(1);
        return main;
    }

    /** ... and opens the room with bob. */
    static View chatWithBob(MainActivity main) {
        // The rooms list row that shows bob's latest text is found, and its new_msg view is
        // clicked to open that room.
        row(main.findViewById(R.id.message_rooms_recyclerview), "hi alice").findViewById(R.id.new_msg).performClick();
        AppLauncher.idle(2);
        assertTrue(main.getCurrentFragment() instanceof MessageDetailFragment);
        return main.getCurrentFragment().getView();
    }

    static List<String> screen(MainActivity main) { return AppLauncher.screenTexts(main); }

    @Test
    public void sendAndReceiveText() {
        MainActivity main = rooms(null, "hi alice");
        View chat = chatWithBob(main);
        ((EditText) chat.findViewById(R.id.writing_message_text)).setText("hello bob");
        chat.findViewById(R.id.send_button).performClick();
        // Waits until both the received and the sent text are on screen.
        waitFor(() -> screen(main).containsAll(List.of("hi alice", "hello bob")));
        RecyclerView list = chat.findViewById(R.id.message_window_recyclerview);
        // Comparing row tops checks that the earlier received message sits above the reply.
        assertTrue(row(list, "hi alice").getTop() < row(list, "hello bob").getTop());
    }

    @Test
    public void theRoomEditSearchFindsAUdgRoomByTheNumberItShows() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        MessageRoom udg = new MessageRoom();
        // The room is built from the owner, "udg" and "4", and its row later shows "(4)", the text
        // the search has to match.
        udg.setCol(SettingValuesManager.getInstance().getOwner(), "udg", "4");
        udg.setMessageId("m1"); // a room with a message
        Application.getInstance().getDataBase().messageRoomDao().insertMessageRoom(udg);
        MainFragmentChanger.getInstance().setPageChange(main, MainFragmentChanger.MESSAGEROOMEDITVIEW);
        AppLauncher.idle(1);
        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.histories_list);
        // Waits until the "(4)" row is bound, so the label exists before it is searched for.
        row(list, "(4)");
        ((EditText) main.getCurrentFragment().getView().findViewById(R.id.text_to_search)).setText("(4)");
        AppLauncher.idle(1);
        // Exactly one room is left after filtering, so the search matches the shown text,
        // parentheses included.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void messageMenuDeletesAMessage() {
        MainActivity main = rooms(null, "hi alice");
        View chat = chatWithBob(main);
        // Long-pressing the message opens a dialog whose delete button puts the chat into
        // selection mode with a delete button on each row.
        row(chat.findViewById(R.id.message_window_recyclerview), "hi alice").performLongClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_button).performClick();
        AppLauncher.idle(1);
        row(chat.findViewById(R.id.message_window_recyclerview), "hi alice").findViewById(R.id.message_delete_button).performClick();
        AppLauncher.idle(1);
        // The delete bar's button removes the selected message; since it was the only one, the
        // chat message table must end up empty.
        chat.findViewById(R.id.delete_button_on_delete_bar).performClick();
        waitFor(() -> Application.getInstance().getDataBase().chatMessageDao().getAll().isEmpty());
    }

    @Test
    public void sendAndReceiveFile() throws Exception {
        MainActivity main = rooms(null, "hi alice");
        View chat = chatWithBob(main);
        byte[] bytes = "minutes of the meeting".getBytes();
        // The file is written to the cache folder first, so the picker's answer can point at a
        // real file.
        File picked = new File(main.getCacheDir(), "minutes.txt");
        Files.write(picked.toPath(), bytes);
        chat.findViewById(R.id.msg_menu_img).performClick();
        chat.findViewById(R.id.file_button).performClick();
        // This takes the intent the file button started for a result, so receiveResult can answer
        // that very request with the file's URI.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        chat.findViewById(R.id.send_button).performClick();
        // The upload is done once the file name is on screen and the sending progress container is
        // gone.
        waitFor(() -> screen(main).contains("minutes.txt")
                && chat.findViewById(R.id.progress_bar_of_sending_file_container).getVisibility() == View.GONE);
        List<ChatMessage> all = Application.getInstance().getDataBase().chatMessageDao().getAll();
        // The last stored message's content text is the upload URL, which must point at the local
        // content server.
        String url = all.get(all.size() - 1).getContentText();
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        // bob sends the uploaded file back under his own name; alice taps it and it is downloaded
        StandinCore.raiseIncomingMessage(BOB, null, "notes.txt", url);
        // Tapping the message box downloads the file into the download folder under the message
        // text, "notes.txt", and its bytes must match what was uploaded.
        row(chat.findViewById(R.id.message_window_recyclerview), "notes.txt").findViewById(R.id.message_box).performClick();
        File got = new File(Application.getInstance().getDownloadFolder(), "notes.txt");
        waitFor(got::exists);
        assertArrayEquals(bytes, Files.readAllBytes(got.toPath()));
    }

    @Test
    public void aMessageInTheBackgroundPostsItsNoticeRepeatedUntilTheAppIsOpened() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        SettingValuesManager.getInstance().put("SELECT_NOTI_REPEAT", "NUM"); // Repeat notification: every 10 seconds
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main); // the app in the background
        StandinCore.raiseIncomingMessage(BOB, null, "hi alice", null);
        AppLauncher.idle(1);
        NotificationManager notices = main.getSystemService(NotificationManager.class);
        // The notice is posted under id 3 with text ending in ": hi alice".
        assertTrue(shadowOf(notices).getNotification(3).extras.getString(Notification.EXTRA_TEXT).endsWith(": hi alice"));
        // Cancelled and then idled, the notice must come back while the app stays paused, which
        // shows the repeat.
        notices.cancel(3);
        AppLauncher.idle(10);
        assertNotNull(shadowOf(notices).getNotification(3));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // the user opens the app
        // After resume, a cancelled notice must stay gone, so the repeats stop once the app is
        // open.
        notices.cancel(3);
        AppLauncher.idle(10);
        assertNull(shadowOf(notices).getNotification(3));
    }

    @Test
    public void deleteRooms() {
        // Two rooms are set up, the group room and bob's direct room; row waits for the second
        // before edit mode is entered.
        MainActivity main = rooms(FIELD_OPS, "team meeting at ten");
        StandinCore.raiseIncomingMessage(BOB, null, "hi alice", null);
        row(main.findViewById(R.id.message_rooms_recyclerview), "hi alice");
        main.findViewById(R.id.edit_fab).performClick();
        AppLauncher.idle(1);
        assertTrue(main.getCurrentFragment() instanceof MessageRoomEditFragment);
        // Select all, delete, and confirm in the alert; both rooms must go, and the chat messages
        // in them with the rooms.
        main.findViewById(R.id.history_all_select).performClick();
        main.findViewById(R.id.history_select_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Application.getInstance().getDataBase().messageRoomDao().getAll().isEmpty());
        assertEquals(0, Application.getInstance().getDataBase().chatMessageDao().getAll().size());
    }
}
