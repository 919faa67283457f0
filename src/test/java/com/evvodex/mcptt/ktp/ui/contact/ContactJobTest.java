/*
 * Walks the contacts screens from a real login. It covers adding a contact with a gallery photo
 * and a crop, starring, editing and deleting it, deleting several at once, browsing the
 * organisation tree to a member's profile to call and save that member, and searching and the
 * refusal toasts. The static helpers act on whichever fragment MainActivity shows, follow each
 * click with AppLauncher.idle, and read results back through ContactDao for the logged-in owner,
 * so each step checks both screen and database.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.dao.ContactDao;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.commons.ProfileEditFragment;
import com.evvodex.mcptt.ktp.ui.commons.ProfileFragment;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import standin.AppLauncher;

/** The contacts jobs from the app's start: add (with photo), edit, delete a contact; the organisation tree. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {

    /**
     * Every lookup goes through the fragment on show at the time of the call, so a helper used
     * after a page change sees the new page.
     */
    static View page(MainActivity main) {
        return main.getCurrentFragment().getView();
    }

    public static void click(MainActivity main, int id) {
        page(main).findViewById(id).performClick();
        AppLauncher.idle(1);
    }

    /** Presses the positive button of the dialog on show. */
    public static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(1);
    }

    /** The shown row (contact or organisation list) whose name is the given one, or null. */
    static View row(MainActivity main, int listId, String name) {
        // Only rows the RecyclerView has laid out as children are searched, so a name scrolled out
        // of view is reported as absent.
        RecyclerView list = page(main).findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.contact_name_text);
            // Rows without a contact_name_text view are skipped; contentEquals compares the name
            // with the TextView's CharSequence directly.
            if (t != null && name.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Each test starts from its own login and lands on the contacts tab.
     */
    static MainActivity contactsTab() {
        // "Show organisation names" (Settings, contacts) is on: the login then fetches the organisation
        SettingValuesManager.getInstance(RuntimeEnvironment.getApplication()).put("TOGGLE_CORP_SHARE_CONTACT", true);
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // The bottom menu button tagged "2" is the contacts tab, as the following assertion
        // confirms.
        main.findViewById(R.id.pager_menu_container).findViewWithTag("2").performClick();
        AppLauncher.idle(1);
        assertTrue(main.getCurrentFragment() instanceof ContactFragment);
        return main;
    }

    /**
     * Both fields are replaced, so a blank argument empties its field, which the refusal test
     * relies on.
     */
    static void fill(MainActivity main, String name, String number) {
        ((EditText) page(main).findViewById(R.id.text_name)).setText(name);
        ((EditText) page(main).findViewById(R.id.profile_ptt_num_text)).setText(number);
    }

    /**
     * The add button opens a menu first; its add-contact entry then opens the edit page.
     */
    static void openAddPage(MainActivity main) {
        click(main, R.id.add_fab);
        click(main, R.id.add_contact_fab);
        assertTrue(main.getCurrentFragment() instanceof ProfileEditFragment);
    }

    /**
     * Reads the database the app itself uses, so what the screens saved can be checked directly.
     */
    static ContactDao contacts() {
        return Application.getInstance().getDataBase().contactDao();
    }

    static String owner() {
        return SettingValuesManager.getInstance().getOwner();
    }

    @Test
    public void addEditDeleteAContactWithPhoto() {
        MainActivity main = contactsTab();
        openAddPage(main);
        fill(main, "Erin", "0105550001");
        // the photo: picked from the gallery, then cropped
        click(main, R.id.profile);
        // Tapping the photo starts the gallery pick for a result; answering it with a file URI
        // makes the page start the crop intent next.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/erin.jpg"))));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        // The crop is the CROP action, answered with a 280x280 bitmap in the "data" extra.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(280, 280, Bitmap.Config.ARGB_8888)));
        click(main, R.id.button_save);
        assertEquals("연락처가 추가되었습니다.", ShadowToast.getTextOfLatestToast());
        // After saving, the page shows its toast and returns to the contact list.
        assertTrue(main.getCurrentFragment() instanceof ContactFragment);
        Contact erin = contacts().findContactByPttNumber(owner(), "0105550001");
        // Only the file name is stored as the image path; the file itself is written into the
        // app's files directory.
        assertEquals("erin.jpg", erin.getImgPath());
        assertTrue(new File(main.getFilesDir(), "erin.jpg").exists());
        // listed, with its letter in the fast-scroll index
        assertNotNull(row(main, R.id.contact_recycler_view, "Erin"));
        RecyclerView list = page(main).findViewById(R.id.contact_recycler_view);
        // The adapter is also the SectionIndexer, and the position for section "E" must hold the
        // new contact, so a wrong letter bucket fails here.
        SectionIndexer index = (SectionIndexer) list.getAdapter();
        int e = Arrays.asList(index.getSections()).indexOf("E");
        assertEquals("Erin", ((ContactAdapter) index).getmContacts().get(index.getPositionForSection(e)).getName());

        // a favourite: starred in the list, shown on the favourites tab
        row(main, R.id.contact_recycler_view, "Erin").findViewById(R.id.favorite_linear).performClick();
        // The favourites tab reuses the same RecyclerView with just the one starred contact.
        click(main, R.id.fav_tab);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(row(main, R.id.contact_recycler_view, "Erin"));
        click(main, R.id.my_contact_tab);

        // the profile page (22), then edit (21)
        row(main, R.id.contact_recycler_view, "Erin").findViewById(R.id.contact_item_container).performClick();
        // The row is clicked first and then found again for its info button, which opens the
        // profile page.
        AppLauncher.idle(1);
        row(main, R.id.contact_recycler_view, "Erin").findViewById(R.id.info_button).performClick();
        AppLauncher.idle(1);
        assertTrue(main.getCurrentFragment() instanceof ProfileFragment);
        click(main, R.id.button_edit);
        assertTrue(main.getCurrentFragment() instanceof ProfileEditFragment);
        ((EditText) page(main).findViewById(R.id.text_name)).setText("Erin Kim");
        // Saving an edit shows a different toast, renames the stored contact under the same number
        // and returns to the profile, not the list.
        click(main, R.id.button_save);
        assertEquals("연락처가 수정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("Erin Kim", contacts().findContactByPttNumber(owner(), "0105550001").getName());
        assertTrue(main.getCurrentFragment() instanceof ProfileFragment);

        // delete from the profile page
        click(main, R.id.button_delete);
        // The delete asks for confirmation first, and confirm presses its positive button.
        confirm();
        assertNull(contacts().findContactByPttNumber(owner(), "0105550001"));
        assertTrue(main.getCurrentFragment() instanceof ContactFragment);
        assertNull(row(main, R.id.contact_recycler_view, "Erin Kim"));
    }

    @Test
    public void theEditPageDeletesSeveral() {
        MainActivity main = contactsTab();
        // Two contacts go in through the same page, and each save returns to the list.
        for (String[] c : new String[][] {{"Finn", "0105550002"}, {"Gina", "0105550003"}}) {
            openAddPage(main);
            fill(main, c[0], c[1]);
            click(main, R.id.button_save);
        }
        click(main, R.id.add_fab);
        // The edit entry of the add menu opens EditContactFragment.
        click(main, R.id.correct_contact_fab);
        assertTrue(main.getCurrentFragment() instanceof EditContactFragment);
        click(main, R.id.select_all_image_view);
        click(main, R.id.btn_delete);
        confirm();
        // The owner's list is empty, so select-all covered every contact of the owner.
        assertTrue(contacts().getMyContactOnlyList(owner()).isEmpty());
    }

    @Test
    public void theOrganisationTreeLeadsToAMembersProfile() {
        MainActivity main = contactsTab();
        // The organisation tab holds the tree fetched at login because of the setting contactsTab
        // turns on.
        click(main, R.id.corp_contact_tab);
        assertTrue(main.getCurrentFragment() instanceof CorpFragment);
        // one level at a time: Operations, then Team North with its members
        for (String node : new String[] {"Operations", "Team North"}) {
            row(main, R.id.corp_recycler_view, node).findViewById(R.id.contact_item_container).performClick();
            AppLauncher.idle(1);
            assertTrue(main.getCurrentFragment() instanceof CorpFragment);
        }
        assertNotNull(row(main, R.id.corp_recycler_view, "Alice Han"));
        assertNotNull(row(main, R.id.corp_recycler_view, "Bob Lee"));
        // Two back presses climb the two levels back to the top nodes.
        main.onBackPressed();
        AppLauncher.idle(1);
        main.onBackPressed();
        AppLauncher.idle(1);
        // a member of a top node opens its profile (24)
        row(main, R.id.corp_recycler_view, "Dispatch Center").findViewById(R.id.contact_item_container).performClick();
        AppLauncher.idle(1);
        row(main, R.id.corp_recycler_view, "Dave Choi").findViewById(R.id.contact_item_container).performClick();
        AppLauncher.idle(1);
        // A member row opens ProfileCorpFragment, which shows the member's name.
        assertTrue(main.getCurrentFragment() instanceof ProfileCorpFragment);
        assertEquals("Dave Choi", ((TextView) page(main).findViewById(R.id.profile_name)).getText().toString());
        // PTT on the profile calls the member
        long t = SystemClock.uptimeMillis();
        // A touch-down alone starts the call, which is checked before the touch-up releases it.
        page(main).findViewById(R.id.ptt_button_container).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppLauncher.idle(2);
        // The member's number goes out in tel: form.
        assertEquals("tel:0102000004", IpgP929_CallManager.getInstance().getAcceptedPECall().toNumber);
        page(main).findViewById(R.id.ptt_button_container).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        AppLauncher.idle(1);
        // save to my contacts
        click(main, R.id.button_save);
        // Saving a member asks for confirmation, then stores it under the owner with the member's
        // name.
        confirm();
        assertEquals("Dave Choi", contacts().findContactByPttNumber(owner(), "0102000004").getName());
    }

    @Test
    public void searchFindsByNameOrNumberAndDuplicatesOrEmptyFieldsAreRefused() {
        MainActivity main = contactsTab();
        openAddPage(main);
        fill(main, "Hana", "0105550004");
        click(main, R.id.button_save);
        openAddPage(main);
        fill(main, "Hana Two", "0105550004");
        // The same number under a new name is refused with the already-used-number toast, since
        // the first save went through.
        click(main, R.id.button_save);
        assertEquals(main.getString(R.string.toast_already_number), ShadowToast.getTextOfLatestToast());
        // With a blank name the save is refused; fill replaces both fields, so the number changes
        // too.
        fill(main, "", "0105550005");
        click(main, R.id.button_save);
        assertEquals(main.getString(R.string.toast_input_name), ShadowToast.getTextOfLatestToast());
        fill(main, "Ivan", "");
        click(main, R.id.button_save);
        assertEquals(main.getString(R.string.toast_input_number), ShadowToast.getTextOfLatestToast());
        // None of the refusals leaves the edit page, and back then returns to the list.
        assertTrue(main.getCurrentFragment() instanceof ProfileEditFragment);
        main.onBackPressed();
        AppLauncher.idle(1);

        click(main, R.id.contact_search_button);
        EditText search = page(main).findViewById(R.id.text_to_search);
        ContactAdapter adapter = (ContactAdapter) ((RecyclerView) page(main).findViewById(R.id.contact_recycler_view)).getAdapter();
        // A name prefix and a slice of the number both match: "555000" is inside 0105550004, and
        // only one contact with that number was saved.
        for (String word : new String[] {"Han", "555000"}) {
            search.setText(word);
            AppLauncher.idle(1);
            assertEquals(1, adapter.getItemCount());
            assertEquals("Hana", adapter.getmContacts().get(0).getName());
        }
        search.setText("zzz");
        AppLauncher.idle(1);
        assertEquals(0, adapter.getItemCount());
        // No match empties the list and shows the nothing-found view.
        assertEquals(View.VISIBLE, page(main).findViewById(R.id.contact_search_result_nothing).getVisibility());
    }
}
