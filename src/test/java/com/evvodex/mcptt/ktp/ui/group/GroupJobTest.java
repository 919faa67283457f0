/*
 * Logs in with LoginJobTest and opens the groups tab or the contacts tab from the activity's pager
 * menu. It then works the group lists, group details and user-defined groups by clicking views
 * inside RecyclerView rows. The field main holds the current test's activity, and every helper
 * reads the page from its current fragment. Each step therefore acts on whatever page the previous
 * click left. After each action, idle mixes short real sleeps with AppLauncher steps so Room's
 * background queries can deliver before assertions run, and the h1200dp qualifier gives a tall
 * screen so more rows get laid out.
 */
package com.evvodex.mcptt.ktp.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.AppLauncher;

/** The groups tab and user-defined groups, from the start through the service to the core stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GroupJobTest {
    /**
     * Set by tab, or by a test's own login call. Every helper reads it, so it must be set before
     * any helper runs.
     */
    private MainActivity main;

    /**
     * Logs in, then clicks the pager menu entry whose tag is tag and returns the page that is then
     * shown. In these tests, "1" opens GroupFragment.
     */
    private View tab(String id, String pwd, String tag) {
        main = LoginJobTest.login(id, pwd);
        main.findViewById(R.id.pager_menu_container).findViewWithTag(tag).performClick();
        idle();
        return page();
    }

    /** Four seconds of the app's clock, with real time for Room's background queries to deliver. */
    private static void idle() {
        // Each round sleeps 150 ms of real time so work on other threads can finish and post its
        // results, then runs one AppLauncher step to process what was posted.
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                // An interrupt is wrapped in an unchecked exception, so the helper needs no throws
                // clause and the test fails at once.
                throw new IllegalStateException(e);
            }
            AppLauncher.idle(1);
        }
    }

    private View page() {
        return main.getCurrentFragment().getView();
    }

    private void click(int id) {
        page().findViewById(id).performClick();
        idle();
    }

    private List<GroupAdapter.GroupViewHolder> rows() {
        RecyclerView list = page().findViewById(R.id.group_recycler_view);
        List<GroupAdapter.GroupViewHolder> rows = new ArrayList<>();
        // Only children the RecyclerView has attached are collected, so rows outside the laid-out
        // area are missed. Each child is cast to GroupViewHolder, which fits only the group lists.
        for (int i = 0; i < list.getChildCount(); i++) rows.add((GroupAdapter.GroupViewHolder) list.getChildViewHolder(list.getChildAt(i)));
        return rows;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (GroupAdapter.GroupViewHolder h : rows()) names.add(h.mBinding.groupName.getText().toString());
        return names;
    }

    private GroupAdapter.GroupViewHolder row(String name) {
        // Matches by prefix and returns the first hit. row("Zone 1") would therefore also match
        // "Zone 10" if that row came first. A miss fails with the names that were on screen.
        for (GroupAdapter.GroupViewHolder h : rows()) if (h.mBinding.groupName.getText().toString().startsWith(name)) return h;
        throw new AssertionError(name + " not in " + names());
    }

    private int icon(ImageView v) {
        // Icons are compared by the drawable resource id that Robolectric recorded when the
        // drawable was created.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private void ptt(int action) {
        long t = SystemClock.uptimeMillis();
        // Unlike CallJobTest.ptt, this always sends the event to the view found at
        // ptt_button_container on the current page.
        page().findViewById(R.id.ptt_button_container).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
        idle();
    }

    @Test
    public void groupListTabsSearchAndAffiliation() {
        tab("alice", "alice1234", "1");
        assertTrue(main.getCurrentFragment() instanceof GroupFragment);
        assertEquals(List.of("Field Ops"), names());
        assertEquals(R.drawable.bg_cont_list_join, icon(row("Field Ops").mBinding.joinToggleImg));
        click(R.id.imp_group_tab);
        assertEquals(List.of("Dispatch"), names());
        click(R.id.group_tab);
        assertEquals(List.of("Field Ops"), names());
        // The star is clicked without an idle. The fav tab click's idle then lets the favorite be
        // stored before that list loads.
        row("Field Ops").mBinding.favoriteIcon.performClick();
        click(R.id.fav_tab);
        assertEquals(List.of("Field Ops"), names());

        click(R.id.group_search_button);
        ((EditText) page().findViewById(R.id.text_to_search)).setText("Disp");
        idle();
        assertEquals(List.of("Dispatch"), names());
        click(R.id.group_search_exit_button);
        click(R.id.group_tab);

        // long press: choose the joined groups, then the PTT key sends the change to the server
        row("Field Ops").mBinding.itemContainer.performLongClick();
        idle();
        // The long press starts selection mode with the joined groups already checked. The plain
        // click then unchecks Field Ops, and the PTT press sends this removal instead of starting
        // a call.
        assertTrue(row("Field Ops").mBinding.groupAffillationCheck.isChecked());
        row("Field Ops").mBinding.itemContainer.performClick();
        ptt(MotionEvent.ACTION_DOWN);
        assertEquals(main.getString(R.string.remove_affi_grouping), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bg_cont_list_group, icon(row("Field Ops").mBinding.joinToggleImg));
        ptt(MotionEvent.ACTION_UP);

        // the server refuses a call to the group the user left
        row("Field Ops").mBinding.itemContainer.performClick();
        // Outside selection mode, the click makes the row the PTT target. The server refuses the
        // call with error code 16, and no call is up.
        ptt(MotionEvent.ACTION_DOWN);
        assertTrue(!IpgP929_CallManager.getInstance().isHangOn());
        assertEquals(IpgP929_Utils.getCallErrMsg(16), ShadowToast.getTextOfLatestToast()); // not affiliated
    }

    @Test
    public void groupCallAndDetail() {
        tab("alice", "alice1234", "1");
        // opened and closed again by its arrow, the row is no longer the PTT key's target
        row("Field Ops").mBinding.dropdownCheckbox.performClick();
        idle();
        row("Field Ops").mBinding.dropdownCheckbox.performClick();
        idle();
        // With no row picked, the press starts no call.
        ptt(MotionEvent.ACTION_DOWN);
        assertFalse(IpgP929_CallManager.getInstance().isHangOn());
        ptt(MotionEvent.ACTION_UP);
        // Clicking the row makes it the target, so the next press starts a group call and isHangOn
        // turns true.
        row("Field Ops").mBinding.itemContainer.performClick();
        ptt(MotionEvent.ACTION_DOWN);
        assertTrue(IpgP929_CallManager.getInstance().isHangOn());
        ptt(MotionEvent.ACTION_UP);

        // A second login relaunches the app, so the list starts over with no row picked before the
        // info button is used.
        tab("alice", "alice1234", "1");
        row("Field Ops").mBinding.infoButton.performClick();
        idle();
        assertTrue(main.getCurrentFragment() instanceof GroupDetailFragment);
        RecyclerView members = page().findViewById(R.id.group_detail_recycler_view);
        // Field Ops has three members. The saved name shows with that count in brackets, as in
        // North Ops(3).
        assertEquals(3, members.getAdapter().getItemCount());
        click(R.id.button_for_edit_name);
        ((EditText) page().findViewById(R.id.edittext_group_name)).setText("North Ops");
        click(R.id.button_for_save_name);
        assertEquals("North Ops(3)", ((TextView) page().findViewById(R.id.text_group_name_and_count)).getText().toString());
    }

    @Test
    public void anEleventhJoinedGroupIsRefused() {
        tab("carol", "carol1234", "1");
        // carol starts with more joined groups than the limit allows. After one click unchecks
        // Zone 10, clicking it again to re-check it is refused with the over-limit toast, and the
        // box stays unchecked.
        row("Zone 10").mBinding.itemContainer.performLongClick();
        idle();
        row("Zone 10").mBinding.itemContainer.performClick(); // 11 joined -> 10
        assertTrue(!row("Zone 10").mBinding.groupAffillationCheck.isChecked());
        row("Zone 10").mBinding.itemContainer.performClick();
        assertEquals(main.getString(R.string.pdg_group_selection_over), ShadowToast.getTextOfLatestToast());
        assertTrue(!row("Zone 10").mBinding.groupAffillationCheck.isChecked());
    }

    private void actionBar(int id) {
        // Action bar buttons sit in pager_menu_container, outside the fragment's view, so they are
        // looked up on the activity.
        main.findViewById(R.id.pager_menu_container).findViewById(id).performClick();
        idle();
    }

    /** Bob and Carol in Alice's address book, as the contact job leaves them. */
    private void addContacts() {
        String owner = SettingValuesManager.getInstance().getOwner();
        for (String[] c : new String[][] {{"Bob Lee", "0102000002"}, {"Carol Park", "0102000003"}}) {
            // Rows go straight into Room under the current owner, skipping the contacts UI. Every
            // field except the name and number is null or false.
            Application.getInstance().getDataBase().contactDao().insertContact(new Contact(owner, c[0], c[1],
                    null, null, null, null, null, null, false, false, null, false, null, null, null));
        }
    }

    /** Contacts' add menu -> page 13, all contacts picked on page 12, the name typed, saved. */
    private void makeUdg(String name) {
        // Tag "2" opens the contacts page, whose add menu leads to the group form.
        main.findViewById(R.id.pager_menu_container).findViewWithTag("2").performClick();
        idle();
        click(R.id.add_fab);
        click(R.id.add_group_fab);
        // The current fragment is passed as the failure message, so a wrong page is named in the
        // test report.
        assertTrue(String.valueOf(main.getCurrentFragment()), main.getCurrentFragment() instanceof AddPrivateGroupFragment);
        click(R.id.select_member_div);
        assertTrue(main.getCurrentFragment() instanceof GroupMembersFragment);
        // Select all picks every contact, here the two added by addContacts. OK then returns to
        // the add form with them selected.
        click(R.id.select_all_image_view);
        actionBar(R.id.ok_button);
        ((EditText) page().findViewById(R.id.add_group_name_text)).setText(name);
        actionBar(R.id.save_button);
    }

    @Test
    public void udgCreateEditDetailAndCall() {
        main = LoginJobTest.login("alice", "alice1234");
        addContacts();
        makeUdg("Team A");
        // After saving, the app returns to the contacts list, and the new group is found there as
        // a row by name prefix. If no row matches, teamA stays null and the next click throws.
        assertTrue(String.valueOf(main.getCurrentFragment()), main.getCurrentFragment() instanceof com.evvodex.mcptt.ktp.ui.contact.ContactFragment);
        RecyclerView list = page().findViewById(R.id.contact_recycler_view);
        View teamA = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (((TextView) r.findViewById(R.id.contact_name_text)).getText().toString().startsWith("Team A")) teamA = r;
        }
        teamA.findViewById(R.id.info_button).performClick();
        idle();
        assertTrue(main.getCurrentFragment() instanceof UdgGroupDetailFragment);
        assertEquals(2, ((RecyclerView) page().findViewById(R.id.group_detail_recycler_view)).getAdapter().getItemCount());

        // btn_edit reopens the add form for this group, and saving returns to the detail page with
        // the new name.
        click(R.id.btn_edit);
        assertTrue(main.getCurrentFragment() instanceof AddPrivateGroupFragment);
        ((EditText) page().findViewById(R.id.add_group_name_text)).setText("Team B");
        actionBar(R.id.save_button);
        assertTrue(main.getCurrentFragment() instanceof UdgGroupDetailFragment);
        assertEquals("Team B(3)", ((TextView) page().findViewById(R.id.text_group_name_and_count)).getText().toString());

        // The detail page's PTT key calls this group directly, with no row to pick.
        ptt(MotionEvent.ACTION_DOWN);
        assertTrue(IpgP929_CallManager.getInstance().isHangOn());
        ptt(MotionEvent.ACTION_UP);
    }

    @Test
    public void aUdgNeedsANewNameNewMembersAndAName() {
        main = LoginJobTest.login("alice", "alice1234");
        addContacts();
        makeUdg("Team A");
        // A second group with the same name and the same members is refused first on the name.
        // Renamed to Team B, it is refused on the member set. An empty name gets its own toast,
        // and the add page stays open throughout.
        makeUdg("Team A");
        assertEquals(main.getString(R.string.toast_error_duplicate_udg_name), ShadowToast.getTextOfLatestToast());
        ((EditText) page().findViewById(R.id.add_group_name_text)).setText("Team B");
        actionBar(R.id.save_button);
        assertEquals(main.getString(R.string.toast_error_duplicate_udg_nubmer), ShadowToast.getTextOfLatestToast());
        ((EditText) page().findViewById(R.id.add_group_name_text)).setText("");
        actionBar(R.id.save_button);
        assertEquals(main.getString(R.string.contact_add_group_name_please), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getCurrentFragment() instanceof AddPrivateGroupFragment);
    }
}
