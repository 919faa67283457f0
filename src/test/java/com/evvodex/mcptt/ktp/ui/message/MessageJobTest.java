package com.evvodex.mcptt.ktp.ui.message;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppLauncher;
import standin.StandinCore;

/** The message jobs: from a group's page to its chat or a member's, sending and receiving through the core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {
    static final String BOB = "01020000002", FIELD_OPS = "07030000001";

    /** The row of a list on show that holds the text. */
    static View row(View list, String text) {
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) if (holds(g.getChildAt(i), text)) return g.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Alice opens the groups tab and the page of Field Ops. */
    static MainActivity groupPage() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        main.findViewById(R.id.pager_menu_container).findViewWithTag("1").performClick();
        AppLauncher.idle(1);
        System.out.println("GROUPS " + AppLauncher.screenTexts(main));
        main.findViewById(R.id.group_tab).performClick();
        AppLauncher.idle(1);
        System.out.println("GROUPS " + AppLauncher.screenTexts(main));
        row(main.findViewById(R.id.group_recycler_view), "Field Ops").findViewById(R.id.info_button).performClick();
        AppLauncher.idle(1);
        return main;
    }

    static View send(MainActivity main, String text) {
        View chat = main.getCurrentFragment().getView();
        ((EditText) chat.findViewById(R.id.writing_message_text)).setText(text);
        chat.findViewById(R.id.send_button).performClick();
        AppLauncher.idle(2);
        return chat;
    }

    /** Alice logs in, bob writes to her, and she opens the messages tab. */
    static MainActivity roomsAfterBobWrites(String groupId, String text, String fileUrl) {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        StandinCore.raiseIncomingMessage(BOB, groupId, text, fileUrl);
        AppLauncher.idle(1);
        main.findViewById(R.id.pager_menu_container).findViewWithTag("4").performClick();
        AppLauncher.idle(1);
        return main;
    }

    @Test
    public void sendAndReceiveText() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = roomsAfterBobWrites(null, "hi alice", null);
        System.out.println("ROOMS " + AppLauncher.screenTexts(main));
        row(main.findViewById(R.id.message_rooms_recyclerview), "hi alice").findViewById(R.id.new_msg).performClick();
        AppLauncher.idle(2);
        assertTrue(main.getCurrentFragment() instanceof MessageDetailFragment);
        send(main, "hello bob");
        System.out.println("SCREEN " + AppLauncher.screenTexts(main));
        for (ChatMessage m : Application.getInstance().getDataBase().chatMessageDao().getAll()) System.out.println("DBMSG " + m.getContentText() + " " + m.getRoomIdx() + " " + m.getOwner());
        assertTrue(AppLauncher.screenTexts(main).contains("hello bob"));
        assertTrue(AppLauncher.screenTexts(main).contains("hi alice"));
    }
}
