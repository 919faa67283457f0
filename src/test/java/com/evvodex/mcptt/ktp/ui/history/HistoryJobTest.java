/*
 * Exercises call history end to end. Calls are raised through StandinCore events, and takeCall()
 * waits until the owner's CallInfoHistory rows in Room grow by one. Tests then move start dates
 * back through the DAO to place calls on other days, open the history tab (pager tag "3"), and
 * check the day buttons, the search, the detail page and the two edit pages that delete rows. List
 * reads go through list(), which sleeps and idles so Room's LiveData can reach the adapter first.
 */
package com.evvodex.mcptt.ktp.ui.history;

import static com.evvodex.mcptt.ktp.ui.contact.ContactJobTest.click;
import static com.evvodex.mcptt.ktp.ui.contact.ContactJobTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.dao.CallInfoHistoryDao;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.ktp.ui.dialer.CallJobTest;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import standin.AppLauncher;
import standin.StandinCore;

/** The call history job: calls taken through the core stand-in, the history tab, the detail page and both edit pages. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {
    /**
     * The users' numbers as they are stored in history, plus the group id that Field Ops' rows
     * carry; row text for that id is "Field Ops".
     */
    private static final String ALICE = "0102000001", BOB = "0102000002", CAROL = "0102000003", DAVE = "0102000004", FIELD_OPS = "0703000001";

    /** Another user calls (groupId null) or talks in a group, then ends the call. */
    private static void takeCall(String from, String groupId) {
        // Counts the owner's rows before the call, so the final assertion proves exactly one new
        // entry.
        int logged = history().size();
        StandinCore.raiseIncomingCall(from, groupId, false);
        // One idle step lets the incoming call be handled before the floor release and the call
        // end are raised.
        AppLauncher.idle(1);
        StandinCore.raiseFloorRelease();
        StandinCore.raiseCallEnd();
        // Polls for up to 20 idle steps and stops as soon as the new row appears.
        for (int i = 0; i < 20 && history().size() == logged; i++) AppLauncher.idle(1);
        assertEquals(logged + 1, history().size());
    }

    private static MainActivity login(String user, String password) {
        MainActivity main = LoginJobTest.login(user, password);
        // Fails at once if the login did not complete, rather than later in the history checks.
        assertTrue(main.isLogedIn);
        return main;
    }

    private static CallInfoHistoryDao dao() {
        return Application.getInstance().getDataBase().callInfoHistoryDao();
    }

    private static List<CallInfoHistory> history() {
        // Filters by the logged-in owner, so only that user's calls are counted.
        return dao().findCallInfoHistoryByOwner(SettingValuesManager.getInstance().getOwner());
    }

    /** Room refreshes its LiveData on a thread of its own: lets it deliver before the list is read. */
    private static RecyclerView list(MainActivity main, int id) {
        // Three rounds of a 150 ms sleep plus an idle step, then the view is taken from the
        // fragment that is current at that point.
        for (int i = 0; i < 3; i++) {
            try { Thread.sleep(150); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            AppLauncher.idle(1);
        }
        return main.getCurrentFragment().getView().findViewById(id);
    }

    private static String caller(RecyclerView list, int row) {
        // Reads the adapter's data rather than the row text, so the raw inviting user id can be
        // compared.
        return ((HistoryAdapter) list.getAdapter()).getCallInfoHistories().get(row).getInvitingUserId();
    }

    private static int icon(RecyclerView list, int row) {
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(R.id.img_call_state)).getDrawable()).getCreatedFromResId();
    }

    private static String rowText(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_call_number)).getText().toString();
    }

    /** The user takes a call from a, then calls from b in the group and alone, and opens the history tab. */
    private static MainActivity historyTab(String user, String password, String a, String b) {
        // Three calls come in order: a alone, b in Field Ops, then b alone. b's direct call is
        // therefore the newest.
        MainActivity main = login(user, password);
        takeCall(a, null);
        takeCall(b, FIELD_OPS);
        takeCall(b, null);
        main.findViewById(R.id.pager_menu_container).findViewWithTag("3").performClick();
        AppLauncher.idle(1);
        return main;
    }

    private static void openDetail(MainActivity main, int row) {
        RecyclerView rows = list(main, R.id.list_history);
        // The row's content is tapped before its info button, with an idle step after each. Both
        // views come from the same row fetched once.
        rows.getChildAt(row).findViewById(R.id.history_content).performClick();
        AppLauncher.idle(1);
        rows.getChildAt(row).findViewById(R.id.info_button).performClick();
        AppLauncher.idle(1);
    }

    private static void confirmDelete(MainActivity main) {
        // Delete is pressed and then the dialog is confirmed through ContactJobTest.confirm().
        click(main, R.id.history_select_delete);
        confirm();
    }

    @Test
    public void callsAreListedByDayAndSearchedAndOpenTheirDetail() {
        MainActivity main = login("alice", "alice1234");
        takeCall(BOB, null);
        takeCall(CAROL, FIELD_OPS);
        takeCall(CAROL, null);
        // the calls of bob and of the group are moved back to yesterday and to three days ago
        for (CallInfoHistory h : history()) {
            // Bob's call is checked first, so only Carol's group call gets 3. For example, 3 days
            // moves its start 259,200,000 ms earlier, while Carol's direct call keeps 0.
            int days = BOB.equals(h.getInvitingUserId()) ? 1 : FIELD_OPS.equals(h.getGroupId()) ? 3 : 0;
            h.setStartDateDateType(new Date(h.getStartDateDateType().getTime() - days * 86_400_000L));
            dao().updateCallInfoHistory(h);
        }
        main.findViewById(R.id.pager_menu_container).findViewWithTag("3").performClick();
        RecyclerView rows = list(main, R.id.list_history);
        // Only Carol's direct call is left on today.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(CAROL, caller(rows, 0));
        assertEquals("1*200*3", rowText(rows, 0)); // no contact: the adapter's form of carol's number
        click(main, R.id.btn_yesterday);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(BOB, caller(rows, 0));
        // The button before yesterday shows the call moved back three days, which is the group
        // call.
        click(main, R.id.btn_before_yesterday);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(FIELD_OPS, ((HistoryAdapter) rows.getAdapter()).getCallInfoHistories().get(0).getGroupId());
        assertEquals("Field Ops", rowText(rows, 0));

        click(main, R.id.btn_today);
        click(main, R.id.history_search_button);
        ((EditText) main.findViewById(R.id.text_to_search)).setText("000002");
        AppLauncher.idle(1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(BOB, caller(rows, 0));
        click(main, R.id.history_search_exit_button);

        openDetail(main, 0);
        assertTrue(main.getCurrentFragment() instanceof HistoryDetailFragment);
        // Row 0 is opened from the list shown after leaving the search.
        assertEquals(2, list(main, R.id.history_recyclerview).getAdapter().getItemCount()); // the day's heading and the call
    }

    @Test
    public void theSearchFindsYesterdaysCallsOnADayWithoutCalls() {
        MainActivity main = login("alice", "alice1234");
        takeCall(BOB, null);
        CallInfoHistory call = history().get(0);
        // With its only call moved back one day, today has no calls.
        call.setStartDateDateType(new Date(call.getStartDateDateType().getTime() - 86_400_000L));
        dao().updateCallInfoHistory(call);
        main.findViewById(R.id.pager_menu_container).findViewWithTag("3").performClick();
        RecyclerView rows = list(main, R.id.list_history);
        click(main, R.id.history_search_button);
        ((EditText) main.findViewById(R.id.text_to_search)).setText("000002");
        AppLauncher.idle(1);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The search still returns yesterday's call.
        assertEquals(BOB, caller(rows, 0));
    }

    @Test
    public void theEditPageDeletesTheSelectedCalls() {
        // Bob's history holds Alice's direct call, Carol's group call and Carol's direct call.
        MainActivity main = historyTab("bob", "bob1234", ALICE, CAROL);
        click(main, R.id.edit_fab);
        assertTrue(main.getCurrentFragment() instanceof HistoryEditFragment);
        RecyclerView rows = list(main, R.id.histories_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The tap lands on the centre of the first row, with DOWN and UP 50 ms apart, and is sent
        // to the list itself.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppLauncher.idle(1);
        // The counter shows that one call is selected.
        assertEquals("1", ((TextView) main.findViewById(R.id.number_of_selected_item)).getText().toString());
        confirmDelete(main);
        // the newest call, carol's, is gone
        assertEquals(2, history().size());
        // Both the database and the adapter drop to two rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        for (CallInfoHistory h : history()) assertTrue(FIELD_OPS.equals(h.getGroupId()) || ALICE.equals(h.getInvitingUserId()));
    }

    @Test
    public void theDetailEditPageDeletesThatPartysCalls() {
        // Carol's newest call, row 0, is Bob's direct one.
        MainActivity main = historyTab("carol", "carol1234", ALICE, BOB);
        openDetail(main, 0);
        click(main, R.id.edit_fab);
        assertTrue(main.getCurrentFragment() instanceof HistoryDetailEditFragment);
        // Of Bob's two calls, the detail edit page lists only his direct call, not the group call.
        assertEquals(1, list(main, R.id.histories_list).getAdapter().getItemCount());
        click(main, R.id.history_all_select);
        confirmDelete(main);
        // bob's call is gone; alice's call and the group call stay
        assertEquals(2, history().size());
        for (CallInfoHistory h : history()) assertTrue(FIELD_OPS.equals(h.getGroupId()) || ALICE.equals(h.getInvitingUserId()));
    }

    @Test
    public void takenCallsShowTheirDirectionLengthAndTheContactsName() {
        MainActivity main = login("bob", "bob1234");
        // bob calls dave from the dialer and holds the call for two seconds or more; dave ends it
        CallJobTest.type(main, DAVE);
        // The pressed key dials the number typed in the dialer, and its release ends the talk
        // burst.
        CallJobTest.ptt(main, MotionEvent.ACTION_DOWN);
        CallJobTest.ptt(main, MotionEvent.ACTION_UP);
        StandinCore.raiseCallEnd();
        // Dave ends the call, which records Bob's outgoing entry.
        AppLauncher.idle(1);
        // dave is saved as a contact, then calls bob
        main.findViewById(R.id.pager_menu_container).findViewWithTag("2").performClick();
        AppLauncher.idle(1);
        click(main, R.id.add_fab);
        click(main, R.id.add_contact_fab);
        View page = main.getCurrentFragment().getView();
        ((EditText) page.findViewById(R.id.text_name)).setText("Dave (night shift)");
        ((EditText) page.findViewById(R.id.profile_ptt_num_text)).setText(DAVE);
        // The contact is saved before Dave's call, so both rows show the contact's name.
        click(main, R.id.button_save);
        takeCall(DAVE, null);
        main.findViewById(R.id.pager_menu_container).findViewWithTag("3").performClick();
        RecyclerView rows = list(main, R.id.list_history);
        List<CallInfoHistory> calls = ((HistoryAdapter) rows.getAdapter()).getCallInfoHistories(); // the newest first
        CallInfoHistory in = calls.get(0), out = calls.get(1);
        assertTrue(in.isIncoming());
        assertEquals(DAVE, in.getInvitingUserId());
        assertFalse(out.isIncoming());
        assertEquals(DAVE, out.getToNumber());
        // The outgoing call's length is stored in whole seconds.
        assertTrue(out.getCallTime() >= 2);
        // both listed as taken, in opposite directions, under the contact's name
        assertNotEquals(R.drawable.bg_cont_list_missed, icon(rows, 0));
        assertNotEquals(R.drawable.bg_cont_list_missed, icon(rows, 1));
        // The two rows use different icons, one for each direction.
        assertNotEquals(icon(rows, 0), icon(rows, 1));
        assertEquals("Dave (night shift)", rowText(rows, 0));
        assertEquals("Dave (night shift)", rowText(rows, 1));
        // the detail shows the outgoing call's length
        openDetail(main, 1);
        RecyclerView detail = list(main, R.id.history_recyclerview);
        StringBuilder lengths = new StringBuilder();
        for (int i = 0; i < detail.getChildCount(); i++) {
            TextView t = detail.getChildAt(i).findViewById(R.id.call_duration);
            // Only rows that have a duration view are kept; the day's heading row has none.
            if (t != null) lengths.append(t.getText()).append(' ');
        }
        // For example, a call time of 2 must appear as "00:00:02 ". The trailing space makes the
        // match cover the whole field, and the pattern only holds for calls under a minute.
        assertTrue(lengths.toString().contains(String.format("00:00:%02d ", out.getCallTime())));
    }
}
