/*
 * Turns Android layout resource ids into data binding objects for the app's layouts, and answers
 * the reverse lookups that the data binding runtime asks of a mapper. A static table first maps
 * each R.layout id to a local number from 1 to 72. getDataBinder then sends that number to one of
 * two switch helpers, chosen in blocks of 50, and the helper checks the view's tag against the
 * expected string before it builds the matching binding class. getLayoutId goes the other way,
 * from tag string to R.layout id, through a map built on first use, and convertBrIdToString names
 * binding variables by index. All tables are filled once in static initializers and are only read
 * afterwards; collectDependencies adds the base adapters mapper of the androidx data binding
 * library.
 */
package com.evvodex.mcptt.ptalk30;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.databinding.ActivityCustomMessagePopupMenuDialogBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.ActivityFileExplorerBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.ActivityMainBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentAmbBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentAmbientItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentAmbientListBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentCertBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactEditBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentCorpBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentCorpItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentDialerBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentDialerItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFileItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFileListBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFolderItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFolderListBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFullduplexPopUpDialogBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupAddPrivateGroupBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupAddPrivateGroupItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupDetailActionBarBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupDetailBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupMembersActionBarBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupMembersBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupMembersItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupMembersProfileBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupPopupDialogBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailEditBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailItemDateBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryEditBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryEditItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentLoginBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageDetailBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageFileBarBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemMyFileBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemMyPhotoBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemMySttBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemMyTextBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemMyVideoBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemOthersFileBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemOthersPhotoBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemOthersSttBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemOthersTextBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageItemOthersVideoBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageRoomEditItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageRoomsBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageRoomsItemBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageroomEditBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleActionBarLikeBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleMainCallTabBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleMenuTab2BindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModulePttButtonBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleReceiveButtonsBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentOtaBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentPopUpDialogBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentProfileBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentProfileCorpBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentProfileEditBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentReceiveBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentServerChangeBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentSettingsBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentUdgGroupDetailBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentVerificationBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.FragmentVideoCallBindingImpl;
import com.evvodex.mcptt.ptalk30.databinding.LayoutMemberItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is keyed on values fixed when classes initialise: R.layout ids, tag strings
 * and binding-variable indexes. The tables are static and shared, and the class keeps no
 * per-instance state, so one instance can serve any number of getDataBinder calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1, not 0, because getDataBinder reads a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as "not registered here". A constant set to 0 could never be
   * dispatched. Each number must also sit in the helper that its (n - 1) / 50 block selects.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMMESSAGEPOPUPMENUDIALOG = 1;

  /**
   * Each constant is used twice: once as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and once as a
   * case label in one helper. Renaming or renumbering it updates both places. Moving it across the
   * 50 boundary also means moving its case into the other helper, or getDataBinder returns null
   * for that layout.
   */
  private static final int LAYOUT_ACTIVITYFILEEXPLORER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_FRAGMENTAMB = 4;

  private static final int LAYOUT_FRAGMENTAMBIENTITEM = 5;

  private static final int LAYOUT_FRAGMENTAMBIENTLIST = 6;

  private static final int LAYOUT_FRAGMENTCERT = 7;

  private static final int LAYOUT_FRAGMENTCONTACT = 8;

  private static final int LAYOUT_FRAGMENTCONTACTEDIT = 9;

  private static final int LAYOUT_FRAGMENTCONTACTITEM = 10;

  private static final int LAYOUT_FRAGMENTCORP = 11;

  private static final int LAYOUT_FRAGMENTCORPITEM = 12;

  private static final int LAYOUT_FRAGMENTDIALER = 13;

  private static final int LAYOUT_FRAGMENTDIALERITEM = 14;

  private static final int LAYOUT_FRAGMENTFILEITEM = 15;

  private static final int LAYOUT_FRAGMENTFILELIST = 16;

  private static final int LAYOUT_FRAGMENTFOLDERITEM = 17;

  private static final int LAYOUT_FRAGMENTFOLDERLIST = 18;

  private static final int LAYOUT_FRAGMENTFULLDUPLEXPOPUPDIALOG = 19;

  private static final int LAYOUT_FRAGMENTGROUP = 20;

  private static final int LAYOUT_FRAGMENTGROUPADDPRIVATEGROUP = 21;

  private static final int LAYOUT_FRAGMENTGROUPADDPRIVATEGROUPITEM = 22;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 23;

  private static final int LAYOUT_FRAGMENTGROUPDETAILACTIONBAR = 24;

  private static final int LAYOUT_FRAGMENTGROUPITEM = 25;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERS = 26;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERSACTIONBAR = 27;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERSITEM = 28;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERSPROFILE = 29;

  private static final int LAYOUT_FRAGMENTGROUPPOPUPDIALOG = 30;

  private static final int LAYOUT_FRAGMENTHISTORY = 31;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 32;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILEDIT = 33;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILITEM = 34;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILITEMDATE = 35;

  private static final int LAYOUT_FRAGMENTHISTORYEDIT = 36;

  private static final int LAYOUT_FRAGMENTHISTORYEDITITEM = 37;

  private static final int LAYOUT_FRAGMENTHISTORYITEM = 38;

  private static final int LAYOUT_FRAGMENTLOGIN = 39;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 40;

  private static final int LAYOUT_FRAGMENTMESSAGEFILEBAR = 41;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMMYFILE = 42;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMMYPHOTO = 43;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMMYSTT = 44;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMMYTEXT = 45;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMMYVIDEO = 46;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMOTHERSFILE = 47;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMOTHERSPHOTO = 48;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMOTHERSSTT = 49;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMOTHERSTEXT = 50;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMOTHERSVIDEO = 51;

  /**
   * This constant is declared out of numeric order. The four message-room constants take 52, 53,
   * 54 and 55 in the order their layouts are registered in the static block (room_edit_item,
   * rooms, rooms_item, messageroom_edit), so this one is 55 even though it is listed before 52. 55
   * gives 54 / 50 = 1, which selects internalGetViewDataBinding1, where its case sits.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEROOMEDIT = 55;

  private static final int LAYOUT_FRAGMENTMESSAGEROOMEDITITEM = 52;

  private static final int LAYOUT_FRAGMENTMESSAGEROOMS = 53;

  private static final int LAYOUT_FRAGMENTMESSAGEROOMSITEM = 54;

  private static final int LAYOUT_FRAGMENTMODULEACTIONBARLIKE = 56;

  private static final int LAYOUT_FRAGMENTMODULEMAINCALLTAB = 57;

  private static final int LAYOUT_FRAGMENTMODULEMENUTAB2 = 58;

  private static final int LAYOUT_FRAGMENTMODULEPTTBUTTON = 59;

  private static final int LAYOUT_FRAGMENTMODULERECEIVEBUTTONS = 60;

  private static final int LAYOUT_FRAGMENTOTA = 61;

  private static final int LAYOUT_FRAGMENTPOPUPDIALOG = 62;

  private static final int LAYOUT_FRAGMENTPROFILE = 63;

  private static final int LAYOUT_FRAGMENTPROFILECORP = 64;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 65;

  private static final int LAYOUT_FRAGMENTRECEIVE = 66;

  private static final int LAYOUT_FRAGMENTSERVERCHANGE = 67;

  private static final int LAYOUT_FRAGMENTSETTINGS = 68;

  private static final int LAYOUT_FRAGMENTUDGGROUPDETAIL = 69;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 70;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 71;

  /**
   * 72 is the highest local number, matching the 72 registrations in INTERNAL_LAYOUT_ID_LOOKUP and
   * the 72 tags in InnerLayoutIdLookup. A number of 73 would still fall in block (73 - 1) / 50 =
   * 1. A third block is only reached above 100.
   */
  private static final int LAYOUT_LAYOUTMEMBERITEM = 72;

  /**
   * Maps each R.layout id to its local number. SparseIntArray.get returns 0 for a key that was
   * never put, which is why local numbers begin at 1 and getDataBinder tests for a value above 0.
   * The initial capacity of 72 equals the number of puts below, so filling the table does not grow
   * its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // The table is filled once when the class is initialised, before any getDataBinder call can
    // read it. Each key must be a distinct R.layout id, because putting the same id twice keeps
    // only the last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_message_popup_menu_dialog, LAYOUT_ACTIVITYCUSTOMMESSAGEPOPUPMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_explorer, LAYOUT_ACTIVITYFILEEXPLORER);
    // The key is the resource id that callers pass as layoutId. The value is the number the switch
    // in internalGetViewDataBinding0 matches on, here 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amb, LAYOUT_FRAGMENTAMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ambient_item, LAYOUT_FRAGMENTAMBIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ambient_list, LAYOUT_FRAGMENTAMBIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cert, LAYOUT_FRAGMENTCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_edit, LAYOUT_FRAGMENTCONTACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_item, LAYOUT_FRAGMENTCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corp, LAYOUT_FRAGMENTCORP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corp_item, LAYOUT_FRAGMENTCORPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialer, LAYOUT_FRAGMENTDIALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialer_item, LAYOUT_FRAGMENTDIALERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_item, LAYOUT_FRAGMENTFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder_item, LAYOUT_FRAGMENTFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder_list, LAYOUT_FRAGMENTFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullduplex_pop_up_dialog, LAYOUT_FRAGMENTFULLDUPLEXPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_add_private_group, LAYOUT_FRAGMENTGROUPADDPRIVATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_add_private_group_item, LAYOUT_FRAGMENTGROUPADDPRIVATEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail_action_bar, LAYOUT_FRAGMENTGROUPDETAILACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_item, LAYOUT_FRAGMENTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_members, LAYOUT_FRAGMENTGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_members_action_bar, LAYOUT_FRAGMENTGROUPMEMBERSACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_members_item, LAYOUT_FRAGMENTGROUPMEMBERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_members_profile, LAYOUT_FRAGMENTGROUPMEMBERSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_popup_dialog, LAYOUT_FRAGMENTGROUPPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_edit, LAYOUT_FRAGMENTHISTORYDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_item, LAYOUT_FRAGMENTHISTORYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_item_date, LAYOUT_FRAGMENTHISTORYDETAILITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_edit, LAYOUT_FRAGMENTHISTORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_edit_item, LAYOUT_FRAGMENTHISTORYEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_item, LAYOUT_FRAGMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_file_bar, LAYOUT_FRAGMENTMESSAGEFILEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_my_file, LAYOUT_FRAGMENTMESSAGEITEMMYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_my_photo, LAYOUT_FRAGMENTMESSAGEITEMMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_my_stt, LAYOUT_FRAGMENTMESSAGEITEMMYSTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_my_text, LAYOUT_FRAGMENTMESSAGEITEMMYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_my_video, LAYOUT_FRAGMENTMESSAGEITEMMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_others_file, LAYOUT_FRAGMENTMESSAGEITEMOTHERSFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_others_photo, LAYOUT_FRAGMENTMESSAGEITEMOTHERSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_others_stt, LAYOUT_FRAGMENTMESSAGEITEMOTHERSSTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_others_text, LAYOUT_FRAGMENTMESSAGEITEMOTHERSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_others_video, LAYOUT_FRAGMENTMESSAGEITEMOTHERSVIDEO);
    // This entry is registered in name order, so it gets 52 and fragment_messageroom_edit,
    // registered after the two rooms layouts, gets 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_room_edit_item, LAYOUT_FRAGMENTMESSAGEROOMEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_rooms, LAYOUT_FRAGMENTMESSAGEROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_rooms_item, LAYOUT_FRAGMENTMESSAGEROOMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messageroom_edit, LAYOUT_FRAGMENTMESSAGEROOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_action_bar_like, LAYOUT_FRAGMENTMODULEACTIONBARLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_main_call_tab, LAYOUT_FRAGMENTMODULEMAINCALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_menu_tab2, LAYOUT_FRAGMENTMODULEMENUTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_ptt_button, LAYOUT_FRAGMENTMODULEPTTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_receive_buttons, LAYOUT_FRAGMENTMODULERECEIVEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ota, LAYOUT_FRAGMENTOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_up_dialog, LAYOUT_FRAGMENTPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_corp, LAYOUT_FRAGMENTPROFILECORP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive, LAYOUT_FRAGMENTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_change, LAYOUT_FRAGMENTSERVERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_udg_group_detail, LAYOUT_FRAGMENTUDGGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    // After this last put the table holds 72 pairs. No other code in this class writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_item, LAYOUT_LAYOUTMEMBERITEM);
  }

  /**
   * Builds the binding for local numbers 1 through 50, the block that getDataBinder selects when
   * (n - 1) / 50 is 0. Each case accepts the view only if its tag equals the string expected for
   * that layout, then constructs that layout's binding class from the component and the root view.
   * A mismatched tag throws IllegalArgumentException naming the layout and the tag received. A
   * number with no case here falls out of the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The caller has already rejected a null tag, so each String.equals call compares against a
    // real object. equals would also just return false for null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCUSTOMMESSAGEPOPUPMENUDIALOG: {
        // The string must match exactly, including the layout/ prefix and the _0 suffix.
        // InnerLayoutIdLookup holds the same string for this layout, so getLayoutId and this check
        // agree. Changing one without the other breaks the round trip from tag to binding.
        if ("layout/activity_custom_message_popup_menu_dialog_0".equals(tag)) {
          // The new binding goes straight back through getDataBinder to its caller; this class
          // keeps no reference to it.
          return new ActivityCustomMessagePopupMenuDialogBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, makes a view whose tag names a different
        // layout fail at once. For example, a view tagged "layout/activity_main_0" passed with
        // local number 1 reaches this throw, and that tag appears in the message through string
        // concatenation.
        throw new IllegalArgumentException("The tag for activity_custom_message_popup_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEEXPLORER: {
        if ("layout/activity_file_explorer_0".equals(tag)) {
          return new ActivityFileExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_explorer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMB: {
        if ("layout/fragment_amb_0".equals(tag)) {
          return new FragmentAmbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMBIENTITEM: {
        if ("layout/fragment_ambient_item_0".equals(tag)) {
          return new FragmentAmbientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ambient_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMBIENTLIST: {
        if ("layout/fragment_ambient_list_0".equals(tag)) {
          return new FragmentAmbientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ambient_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERT: {
        if ("layout/fragment_cert_0".equals(tag)) {
          return new FragmentCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTEDIT: {
        if ("layout/fragment_contact_edit_0".equals(tag)) {
          return new FragmentContactEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTITEM: {
        if ("layout/fragment_contact_item_0".equals(tag)) {
          return new FragmentContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORP: {
        if ("layout/fragment_corp_0".equals(tag)) {
          return new FragmentCorpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORPITEM: {
        if ("layout/fragment_corp_item_0".equals(tag)) {
          return new FragmentCorpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALER: {
        if ("layout/fragment_dialer_0".equals(tag)) {
          return new FragmentDialerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALERITEM: {
        if ("layout/fragment_dialer_item_0".equals(tag)) {
          return new FragmentDialerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEITEM: {
        if ("layout/fragment_file_item_0".equals(tag)) {
          return new FragmentFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILELIST: {
        if ("layout/fragment_file_list_0".equals(tag)) {
          return new FragmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLDERITEM: {
        if ("layout/fragment_folder_item_0".equals(tag)) {
          return new FragmentFolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLDERLIST: {
        if ("layout/fragment_folder_list_0".equals(tag)) {
          return new FragmentFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLDUPLEXPOPUPDIALOG: {
        if ("layout/fragment_fullduplex_pop_up_dialog_0".equals(tag)) {
          return new FragmentFullduplexPopUpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullduplex_pop_up_dialog is invalid. Received: " + tag);
      }
      // Numbers 20 to 30 all belong to layouts whose names start with fragment_group. Because the
      // tag must match the whole name, this case does not accept a view tagged for
      // fragment_group_item or fragment_group_detail.
      case  LAYOUT_FRAGMENTGROUP: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPADDPRIVATEGROUP: {
        if ("layout/fragment_group_add_private_group_0".equals(tag)) {
          return new FragmentGroupAddPrivateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_add_private_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPADDPRIVATEGROUPITEM: {
        if ("layout/fragment_group_add_private_group_item_0".equals(tag)) {
          return new FragmentGroupAddPrivateGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_add_private_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPDETAIL: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new FragmentGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPDETAILACTIONBAR: {
        if ("layout/fragment_group_detail_action_bar_0".equals(tag)) {
          return new FragmentGroupDetailActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPITEM: {
        if ("layout/fragment_group_item_0".equals(tag)) {
          return new FragmentGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPMEMBERS: {
        if ("layout/fragment_group_members_0".equals(tag)) {
          return new FragmentGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPMEMBERSACTIONBAR: {
        if ("layout/fragment_group_members_action_bar_0".equals(tag)) {
          return new FragmentGroupMembersActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_members_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPMEMBERSITEM: {
        if ("layout/fragment_group_members_item_0".equals(tag)) {
          return new FragmentGroupMembersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_members_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPMEMBERSPROFILE: {
        if ("layout/fragment_group_members_profile_0".equals(tag)) {
          return new FragmentGroupMembersProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_members_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPPOPUPDIALOG: {
        if ("layout/fragment_group_popup_dialog_0".equals(tag)) {
          return new FragmentGroupPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_popup_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAIL: {
        if ("layout/fragment_history_detail_0".equals(tag)) {
          return new FragmentHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILEDIT: {
        if ("layout/fragment_history_detail_edit_0".equals(tag)) {
          return new FragmentHistoryDetailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILITEM: {
        if ("layout/fragment_history_detail_item_0".equals(tag)) {
          return new FragmentHistoryDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILITEMDATE: {
        if ("layout/fragment_history_detail_item_date_0".equals(tag)) {
          return new FragmentHistoryDetailItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYEDIT: {
        if ("layout/fragment_history_edit_0".equals(tag)) {
          return new FragmentHistoryEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYEDITITEM: {
        if ("layout/fragment_history_edit_item_0".equals(tag)) {
          return new FragmentHistoryEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYITEM: {
        if ("layout/fragment_history_item_0".equals(tag)) {
          return new FragmentHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new FragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEFILEBAR: {
        if ("layout/fragment_message_file_bar_0".equals(tag)) {
          return new FragmentMessageFileBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_file_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMMYFILE: {
        if ("layout/fragment_message_item_my_file_0".equals(tag)) {
          return new FragmentMessageItemMyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_my_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMMYPHOTO: {
        if ("layout/fragment_message_item_my_photo_0".equals(tag)) {
          return new FragmentMessageItemMyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_my_photo is invalid. Received: " + tag);
      }
      // The message item layouts come in my_ and others_ variants across numbers 42 to 51. The
      // others_video variant, numbered 51, falls on the far side of the block boundary and is
      // handled in the second helper.
      case  LAYOUT_FRAGMENTMESSAGEITEMMYSTT: {
        if ("layout/fragment_message_item_my_stt_0".equals(tag)) {
          return new FragmentMessageItemMySttBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_my_stt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMMYTEXT: {
        if ("layout/fragment_message_item_my_text_0".equals(tag)) {
          return new FragmentMessageItemMyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_my_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMMYVIDEO: {
        if ("layout/fragment_message_item_my_video_0".equals(tag)) {
          return new FragmentMessageItemMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMOTHERSFILE: {
        if ("layout/fragment_message_item_others_file_0".equals(tag)) {
          return new FragmentMessageItemOthersFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_others_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMOTHERSPHOTO: {
        if ("layout/fragment_message_item_others_photo_0".equals(tag)) {
          return new FragmentMessageItemOthersPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_others_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMOTHERSSTT: {
        if ("layout/fragment_message_item_others_stt_0".equals(tag)) {
          return new FragmentMessageItemOthersSttBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_others_stt is invalid. Received: " + tag);
      }
      // Number 50 is the last value that maps to block 0: (50 - 1) / 50 = 49 / 50 = 0. The next
      // layout, 51, already goes to internalGetViewDataBinding1, so a case for 51 added to this
      // switch would never be reached.
      case  LAYOUT_FRAGMENTMESSAGEITEMOTHERSTEXT: {
        if ("layout/fragment_message_item_others_text_0".equals(tag)) {
          return new FragmentMessageItemOthersTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_others_text is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. With the current table every number
    // from 1 to 50 has a case, so this return is hit only if the helper receives a number outside
    // its block.
    return null;
  }

  /**
   * Uses the same tag-check-then-construct scheme as internalGetViewDataBinding0, for local
   * numbers 51 through 72, the block where (n - 1) / 50 is 1. A wrong tag throws
   * IllegalArgumentException, and an unlisted number returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the lowest number in this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMESSAGEITEMOTHERSVIDEO: {
        if ("layout/fragment_message_item_others_video_0".equals(tag)) {
          return new FragmentMessageItemOthersVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_others_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEROOMEDITITEM: {
        if ("layout/fragment_message_room_edit_item_0".equals(tag)) {
          return new FragmentMessageRoomEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_room_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEROOMS: {
        if ("layout/fragment_message_rooms_0".equals(tag)) {
          return new FragmentMessageRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_rooms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEROOMSITEM: {
        if ("layout/fragment_message_rooms_item_0".equals(tag)) {
          return new FragmentMessageRoomsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_rooms_item is invalid. Received: " + tag);
      }
      // The tag and the binding class use "messageroom" with no underscore, unlike the
      // neighbouring fragment_message_room_edit_item. The tag string must be copied exactly, not
      // derived from the constant's name.
      case  LAYOUT_FRAGMENTMESSAGEROOMEDIT: {
        if ("layout/fragment_messageroom_edit_0".equals(tag)) {
          return new FragmentMessageroomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messageroom_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULEACTIONBARLIKE: {
        if ("layout/fragment_module_action_bar_like_0".equals(tag)) {
          return new FragmentModuleActionBarLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_action_bar_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULEMAINCALLTAB: {
        if ("layout/fragment_module_main_call_tab_0".equals(tag)) {
          return new FragmentModuleMainCallTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_main_call_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULEMENUTAB2: {
        if ("layout/fragment_module_menu_tab2_0".equals(tag)) {
          return new FragmentModuleMenuTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_menu_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULEPTTBUTTON: {
        if ("layout/fragment_module_ptt_button_0".equals(tag)) {
          return new FragmentModulePttButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_ptt_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULERECEIVEBUTTONS: {
        if ("layout/fragment_module_receive_buttons_0".equals(tag)) {
          return new FragmentModuleReceiveButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_receive_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTA: {
        if ("layout/fragment_ota_0".equals(tag)) {
          return new FragmentOtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ota is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPDIALOG: {
        if ("layout/fragment_pop_up_dialog_0".equals(tag)) {
          return new FragmentPopUpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_up_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECORP: {
        if ("layout/fragment_profile_corp_0".equals(tag)) {
          return new FragmentProfileCorpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_corp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVE: {
        if ("layout/fragment_receive_0".equals(tag)) {
          return new FragmentReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVERCHANGE: {
        if ("layout/fragment_server_change_0".equals(tag)) {
          return new FragmentServerChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_server_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUDGGROUPDETAIL: {
        if ("layout/fragment_udg_group_detail_0".equals(tag)) {
          return new FragmentUdgGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_udg_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new FragmentVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCALL: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      // Number 72 is the top of the table, and (72 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_LAYOUTMEMBERITEM: {
        if ("layout/layout_member_item_0".equals(tag)) {
          return new LayoutMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_item is invalid. Received: " + tag);
      }
    }
    // Returned for numbers with no case here. In the current table those are 73 to 100, which this
    // block would still select.
    return null;
  }

  /**
   * Entry point for a single root view. It maps layoutId to a local number and returns null when
   * the layout is not one of the 72 registered here. For a registered layout it requires a
   * non-null tag, then lets the block number pick the helper that builds the binding or throws on
   * a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, so the test below sends it straight to
    // the null return without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. The helpers need it to confirm that the view
      // carries the tag string expected for that layout.
      final Object tag = view.getTag();
      // A missing tag raises a RuntimeException rather than giving a null result. This keeps an
      // untagged view for a registered layout from being mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helpers in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers 1 to 50. For example, fragment_login has number 39, and (39 - 1) / 50 =
        // 0, so this helper builds its binding.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100. For example, fragment_settings has 68, and (68 - 1) / 50 = 1.
        // The switch has no case for block 2, so a number above 100 would end at the null return
        // below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId. In the shown code that
    // happens for unregistered ids and for block numbers the switch does not list.
    return null;
  }

  /**
   * Variant for a layout whose bindings span several root views. It returns null for a null or
   * empty array. For a registered layout it requires the first view to carry a tag and throws if
   * it does not. After that check every path returns null, so none of the 72 layouts is built from
   * a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. It turns a tag string such as "layout/fragment_ota_0" into
   * R.layout.fragment_ota. It returns 0 when the tag is null or not registered, the same "not
   * ours" value that the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key, and no null key is ever put, so the answer would be 0
    // anyway. The early return also skips touching InnerLayoutIdLookup, which would otherwise
    // trigger that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block. The 72-entry map is
    // therefore built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A plain return of tmpVal would unbox null and throw NullPointerException for an unregistered
    // tag. The explicit null test maps that case to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric index, 0 to 5 in InnerBrLookup. For
   * example, 3 gives "viewModel". Any other index returns null, because SparseArray.get yields
   * null for a missing key. As with getLayoutId, the first call initialises the holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that cover layouts and variables this one does not. The only entry is a
   * new instance of the base adapters mapper from the androidx data binding library. It is built
   * on every call, so each caller receives a fresh list and a fresh mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl. Without the package prefix, the expression would construct this class
    // instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access to sKeys. The names are therefore built
   * only when convertBrIdToString is first called, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 holds "_all", so a request for 0 gets that name rather than null. Indexes must
      // stay unique, because a repeated put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
      sKeys.put(2, "mainActivityViewModel");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "fileExplorer");
      sKeys.put(5, "mainViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, Java initialises it
   * on the first use of sKeys, so tag lookups cost nothing until someone asks for one.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 72 requested, HashMap rounds its table up to 128 buckets. At the default load factor of
     * 0.75 it resizes only past 96 entries, so the 72 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is the same string that the helper methods accept for that layout, and each value
      // is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. Calling
      // getLayoutId and then getDataBinder on the same view therefore leads back to that layout's
      // binding class.
      sKeys.put("layout/activity_custom_message_popup_menu_dialog_0", R.layout.activity_custom_message_popup_menu_dialog);
      sKeys.put("layout/activity_file_explorer_0", R.layout.activity_file_explorer);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_amb_0", R.layout.fragment_amb);
      sKeys.put("layout/fragment_ambient_item_0", R.layout.fragment_ambient_item);
      sKeys.put("layout/fragment_ambient_list_0", R.layout.fragment_ambient_list);
      sKeys.put("layout/fragment_cert_0", R.layout.fragment_cert);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_edit_0", R.layout.fragment_contact_edit);
      sKeys.put("layout/fragment_contact_item_0", R.layout.fragment_contact_item);
      sKeys.put("layout/fragment_corp_0", R.layout.fragment_corp);
      sKeys.put("layout/fragment_corp_item_0", R.layout.fragment_corp_item);
      sKeys.put("layout/fragment_dialer_0", R.layout.fragment_dialer);
      sKeys.put("layout/fragment_dialer_item_0", R.layout.fragment_dialer_item);
      sKeys.put("layout/fragment_file_item_0", R.layout.fragment_file_item);
      sKeys.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
      sKeys.put("layout/fragment_folder_item_0", R.layout.fragment_folder_item);
      sKeys.put("layout/fragment_folder_list_0", R.layout.fragment_folder_list);
      sKeys.put("layout/fragment_fullduplex_pop_up_dialog_0", R.layout.fragment_fullduplex_pop_up_dialog);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_group_add_private_group_0", R.layout.fragment_group_add_private_group);
      sKeys.put("layout/fragment_group_add_private_group_item_0", R.layout.fragment_group_add_private_group_item);
      sKeys.put("layout/fragment_group_detail_0", R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_group_detail_action_bar_0", R.layout.fragment_group_detail_action_bar);
      sKeys.put("layout/fragment_group_item_0", R.layout.fragment_group_item);
      sKeys.put("layout/fragment_group_members_0", R.layout.fragment_group_members);
      sKeys.put("layout/fragment_group_members_action_bar_0", R.layout.fragment_group_members_action_bar);
      sKeys.put("layout/fragment_group_members_item_0", R.layout.fragment_group_members_item);
      sKeys.put("layout/fragment_group_members_profile_0", R.layout.fragment_group_members_profile);
      sKeys.put("layout/fragment_group_popup_dialog_0", R.layout.fragment_group_popup_dialog);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_detail_0", R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_history_detail_edit_0", R.layout.fragment_history_detail_edit);
      sKeys.put("layout/fragment_history_detail_item_0", R.layout.fragment_history_detail_item);
      sKeys.put("layout/fragment_history_detail_item_date_0", R.layout.fragment_history_detail_item_date);
      sKeys.put("layout/fragment_history_edit_0", R.layout.fragment_history_edit);
      sKeys.put("layout/fragment_history_edit_item_0", R.layout.fragment_history_edit_item);
      sKeys.put("layout/fragment_history_item_0", R.layout.fragment_history_item);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_message_file_bar_0", R.layout.fragment_message_file_bar);
      sKeys.put("layout/fragment_message_item_my_file_0", R.layout.fragment_message_item_my_file);
      sKeys.put("layout/fragment_message_item_my_photo_0", R.layout.fragment_message_item_my_photo);
      sKeys.put("layout/fragment_message_item_my_stt_0", R.layout.fragment_message_item_my_stt);
      sKeys.put("layout/fragment_message_item_my_text_0", R.layout.fragment_message_item_my_text);
      sKeys.put("layout/fragment_message_item_my_video_0", R.layout.fragment_message_item_my_video);
      sKeys.put("layout/fragment_message_item_others_file_0", R.layout.fragment_message_item_others_file);
      sKeys.put("layout/fragment_message_item_others_photo_0", R.layout.fragment_message_item_others_photo);
      sKeys.put("layout/fragment_message_item_others_stt_0", R.layout.fragment_message_item_others_stt);
      sKeys.put("layout/fragment_message_item_others_text_0", R.layout.fragment_message_item_others_text);
      sKeys.put("layout/fragment_message_item_others_video_0", R.layout.fragment_message_item_others_video);
      sKeys.put("layout/fragment_message_room_edit_item_0", R.layout.fragment_message_room_edit_item);
      sKeys.put("layout/fragment_message_rooms_0", R.layout.fragment_message_rooms);
      sKeys.put("layout/fragment_message_rooms_item_0", R.layout.fragment_message_rooms_item);
      // The key and the resource both use the messageroom spelling with no underscore, matching
      // the tag checked in internalGetViewDataBinding1. A string out of step here would make
      // getLayoutId return 0 for that tag.
      sKeys.put("layout/fragment_messageroom_edit_0", R.layout.fragment_messageroom_edit);
      sKeys.put("layout/fragment_module_action_bar_like_0", R.layout.fragment_module_action_bar_like);
      sKeys.put("layout/fragment_module_main_call_tab_0", R.layout.fragment_module_main_call_tab);
      sKeys.put("layout/fragment_module_menu_tab2_0", R.layout.fragment_module_menu_tab2);
      sKeys.put("layout/fragment_module_ptt_button_0", R.layout.fragment_module_ptt_button);
      sKeys.put("layout/fragment_module_receive_buttons_0", R.layout.fragment_module_receive_buttons);
      sKeys.put("layout/fragment_ota_0", R.layout.fragment_ota);
      sKeys.put("layout/fragment_pop_up_dialog_0", R.layout.fragment_pop_up_dialog);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_corp_0", R.layout.fragment_profile_corp);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_receive_0", R.layout.fragment_receive);
      sKeys.put("layout/fragment_server_change_0", R.layout.fragment_server_change);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_udg_group_detail_0", R.layout.fragment_udg_group_detail);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      // After this final entry the map holds 72 tags, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP. Nothing in the shown code adds or removes entries later.
      sKeys.put("layout/layout_member_item_0", R.layout.layout_member_item);
    }
  }
}
