/*
 * Shows the user's contacts in an indexed RecyclerView and switches it between personal contacts,
 * favorites and an organization list turned into Contact rows. ContactViewModel LiveData (contact
 * kind, favorites, my contacts, search text) drives observers. Each observer ends in setMyContact,
 * setSearchedResult or a direct setContacts call on ContactAdapter. The mIsShow flags, set in
 * onPause and onResume, decide whether observers may refresh. mIsContact, set by the spinner,
 * picks the data source for the my-contacts tab. SDK callbacks either refresh the list under the
 * adapter's lock, forward to the child fragment in ptt_button_container, or pass PTT attempts to
 * the adapter.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.dao.ContactDao;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageTool;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Also the click listener for the search button, the search exit button and both add-contact
 * controls; onClick tells them apart by view id. Most SDK callbacks inherited from the base
 * fragment have empty bodies here.
 */
public class ContactFragment extends IpgP929_BaseFragment implements View.OnClickListener{

    private static final String TAG = "ContactFragment";

    private ContactViewModel mViewModel;
    private FragmentContactBinding mBinding;
    private ContactAdapter mContactAdapter;
    private ChatMessageTool mChatMessageTool;
    /**
     * Set in onAttach only when the host implements the interface; mMessageSendHandler calls it
     * without a check, so the host must implement it before a room-id reply arrives.
     */
    private IpgP929_BaseFragment.OnFragmentInteractionListener mListener;
    private ContactDao mContactDao;
    private PTTDataBase mDatabase;
    private SettingValuesManager svm;
    private RecyclerView.LayoutManager layoutManager;
    private MainActivity mMainActivity;
    /**
     * onActivityCreated clears all four flags and onResume sets all four. onPause sets only index
     * 1 and clears the rest. Observers read index 0, so they refresh only between onResume and
     * onPause. onResume reads index 3, so it reloads only if that flag is still true when it runs.
     */
    private boolean[] mIsShow = {false,false,false,false};
    /**
     * True only between the search button and setBack; while false, the search-text observer
     * ignores changes, so clearing the text from code does not run a search.
     */
    private boolean mIsSearch = false;
    private LiveData<List<Corp>> corpContacts;
    private List<Contact> contacts;
    /**
     * Read from the "mOwner" setting in onActivityCreated and used as the owner key for every
     * personal-contact DAO query.
     */
    private String mOwner = "";
    /**
     * Mirrors the last value seen by the contact-kind observer; onResume, search exit and call
     * disconnect use it to choose between the favorites list and setMyContact.
     */
    private int mTabNum = ContactViewModel.MY_CONTACT_LIST;

    /**
     * Kept at -1 by the no-argument constructor; only FAVORITE_CONTACT_LIST or MY_CONTACT_LIST
     * change the starting tab in onActivityCreated.
     */
    private int favAllCorp = -1;
    /**
     * True means the personal-contact DAO lists are the source, false means organization rows
     * converted to Contact; the spinner and search exit set it.
     */
    private boolean mIsContact = true;

    public ContactFragment() {
    }

    /**
     * The Integer is unboxed into an int field, so a null argument throws NullPointerException
     * here.
     */
    public ContactFragment(Integer favAllCorp) {
        this.favAllCorp = favAllCorp;

    }

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }
    public static ContactFragment newInstance(Integer num) {
        return new ContactFragment(num);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The DAO, database and settings are fetched here because onActivityCreated uses them to
        // build the first list.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        mContactDao = Application.getInstance().getDataBase().contactDao();
        mDatabase = Application.getInstance().getDataBase();
        svm = SettingValuesManager.getInstance();
        CallShare.setAlertCall(false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mChatMessageTool = ChatMessageToolImpl.getInstance();
        mIsShow[3] = false;
        mIsShow[2] = false;
        mIsShow[1] = false;
        mIsShow[0] = false;
        mIsSearch = false;
        // Scoped to this fragment, so the LiveData values and their observers live only as long as
        // this fragment.
        mViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // MY_CONTACT_LIST is set first as the default, and the favAllCorp check below may replace
        // it.
        mViewModel.setContactKind(ContactViewModel.MY_CONTACT_LIST);
        mOwner = SettingValuesManager.getInstance().getString("mOwner");

        // Built before any observer exists with mIsContact still true, so the first rows are
        // personal contacts; mMainActivity must already be set by onAttach.
        mContactAdapter = new ContactAdapter(mMainActivity, getMyContactList());
        if(favAllCorp==ContactViewModel.FAVORITE_CONTACT_LIST){
            mViewModel.setContactKind(ContactViewModel.FAVORITE_CONTACT_LIST);
        }else if(favAllCorp==ContactViewModel.MY_CONTACT_LIST){
            mViewModel.setContactKind(ContactViewModel.MY_CONTACT_LIST);
        }
        mBinding.contactRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.contactRecyclerView.setLayoutManager(layoutManager);
        mBinding.contactRecyclerView.setAdapter(mContactAdapter);

        mBinding.contactRecyclerView.setIndexBarCornerRadius(20);
        // "#00ffffff" has alpha 00, so the index bar background is fully transparent and only its
        // black text shows.
        mBinding.contactRecyclerView.setIndexBarColor("#00ffffff");
        mBinding.contactRecyclerView.setIndexBarStrokeVisibility(false);
        mBinding.contactRecyclerView.setIndexBarTextColor("#000000");
        // Gives the adapter the RecyclerView it is attached to.
        mContactAdapter.setmRecyclerView(mBinding.contactRecyclerView);
        mBinding.contactRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // hide the keyboard once the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager)((MainActivity)getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
                }
                Log.d(TAG, ": newState: "+newState);
            }
        });


        // With organization permission off, the corporate tab is hidden, so the
        // CORPRATE_CONTACT_LIST kind can't be picked from here.
        if(!AppPermissionShare.checkOrganizationOn()){
            mBinding.corpContactTab.setVisibility(View.GONE);
        }

        // Any label other than the fixed personal-contacts string switches to the organization
        // source. Android also calls this for the spinner's first selection after layout. The list
        // then reloads through setMyContact, whatever tab is current.
        mBinding.contactKind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String label = (String) parent.getItemAtPosition(position);
                if(label.equals("내 주소록")){
                    mIsContact = true;
                    Log.d(TAG, ": SPINNER: "+label);

                }else{
                    Log.d(TAG, ": SPINNER: "+label);
                    mIsContact = false;
                }
                setMyContact();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The emitted value is only logged. On the my-contacts tab the list is rebuilt from the
        // DAO, and on the favorites tab it is read from the favorites LiveData.
        mViewModel.getMyContacts().observe(getViewLifecycleOwner(), kind -> {

            if(mIsShow[0]==true) {
                Log.d(TAG, "kind: " + kind);
                if( mTabNum == ContactViewModel.MY_CONTACT_LIST) {
                    setMyContact();


                }else if(mTabNum == ContactViewModel.FAVORITE_CONTACT_LIST){
                    mContactAdapter.setContacts(mViewModel.getFavoriteContacts().getValue(),mIsContact);
                }
            }
        });

        // Stores the kind before acting on it. The corporate kind changes page through
        // MainFragmentChanger with page 23 instead of filling the list. The my-contacts kind
        // refreshes only while mIsShow[0] is set.
        mViewModel.getContactKind().observe(getViewLifecycleOwner(), kind -> {
            Log.d(TAG, "kind: " + kind);
            mTabNum = kind;
            switch (kind) {
                case ContactViewModel.FAVORITE_CONTACT_LIST: {
                    mContactAdapter.setContacts(mViewModel.getFavoriteContacts().getValue(), mIsContact);
                    Log.d(TAG, ": 즐겨찾기");
                }
                break;

                case ContactViewModel.MY_CONTACT_LIST: {
                    if((mIsShow[0]==true)){
                        Log.d(TAG, "# mIsShow[0] : 주소록");

                        setMyContact();
                    }
                }
                break;
                case ContactViewModel.CORPRATE_CONTACT_LIST: {
                    MainFragmentChanger.getInstance().
                            setPageWithInfo(mMainActivity, 23, null);
                }
                break;
            }
        });

        // The adapter is updated only while the favorites tab is current, so a favorites database
        // change never replaces the rows of another tab.
        mViewModel.getFavoriteContacts().observe(getViewLifecycleOwner(), contactList -> {
           // Reads the current kind at delivery time rather than mTabNum; getValue is unboxed to
           // int here.
           int kind = mViewModel.getContactKind().getValue();
            if(kind == ContactViewModel.FAVORITE_CONTACT_LIST){
                mContactAdapter.setContacts(contactList,mIsContact);
                Log.d(TAG, ": # 5555 즐겨찾기 DB 변경");
            }
        });

        // The main button toggles the speed-dial menu with animation; onClickFABAdd chooses open
        // or close from isFABOn.
        mBinding.addFab.setOnClickListener(v -> onClickFABAdd(v, true));
        mBinding.addGroupFab.setOnClickListener(v -> onClickAddGroup());
        mBinding.addContactFab.setOnClickListener(this);
        // Pushes back-press marker 2 before changing to page 26, the same order the other
        // navigation handlers use.
        mBinding.correctContactFab.setOnClickListener(v -> {
            AppShare.pushBackPressScreen(2);
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 26);

        });
        mBinding.addGroupFabText.setOnClickListener(v -> onClickAddGroup());
        mBinding.addContactFabText.setOnClickListener(this);


        // An empty word restores the full list of the current tab and hides the no-result message.
        // A non-empty word filters the list the tab shows. The corporate kind does nothing either
        // way.
        mViewModel.getSearchText().observe(getViewLifecycleOwner(), searchWord -> {
            if(mIsSearch) {
                Log.d(TAG, ": mViewModel.getmSearchText().observe: searchWord: " + searchWord);
                if (searchWord.isEmpty()) {
                    int kind = mViewModel.getContactKind().getValue();
                    switch (kind) {
                        case ContactViewModel.FAVORITE_CONTACT_LIST: {
                            mBinding.contactSearchResultNothing.setVisibility(View.GONE);

                            mContactAdapter.setContacts(mViewModel.getFavoriteContacts().getValue(), mIsContact);
                        }
                        break;

                        case ContactViewModel.MY_CONTACT_LIST: {
                            mBinding.contactSearchResultNothing.setVisibility(View.GONE);

                            setMyContact();

                        }
                        break;

                        case ContactViewModel.CORPRATE_CONTACT_LIST: {

                        }
                        break;
                    }
                } else {
                    int kind = mViewModel.getContactKind().getValue();
                    switch (kind) {
                        case ContactViewModel.FAVORITE_CONTACT_LIST: {
                            Log.d(TAG, ": case ContactViewModel.FAVORITE_CONTACT_LIST");
                            setSearchedResult(mViewModel.getFavoriteContacts().getValue(), searchWord);
                        }
                        break;

                        case ContactViewModel.MY_CONTACT_LIST: {
                            if (mIsContact) {
                                Log.d(TAG, ": case ContactViewModel.MY_CONTACT_LIST");
                                // Searches the DAO's combined contact-and-group list directly. The
                                // ambient-listening entry is therefore never a result, and group
                                // entries appear whatever the UDG permission.
                                setSearchedResult(mContactDao.getMyContactAndUdgList(mOwner), searchWord);
                            } else {
                                Log.d(TAG, ": case ContactViewModel.CORPRATE_CONTACT_LIST");
                                // With the organization source, getMyContactList builds the
                                // converted organization rows, and those are filtered.
                                setSearchedResult(getMyContactList(), searchWord);
                            }
                        }
                        break;

                        case ContactViewModel.CORPRATE_CONTACT_LIST: {
                            Log.d(TAG, ": case ContactViewModel.CORPRATE_CONTACT_LIST");
                        }
                        break;
                    }
                }
            }
        });

        mBinding.contactSearchButton.setOnClickListener(this);
        mBinding.contactSearchExitButton.setOnClickListener(this);
    }

    /**
     * Single refresh path for the my-contacts tab; the adapter gets the rebuilt list together with
     * the current source flag.
     */
    private void setMyContact(){
        Log.d(TAG, ": ##### setMyContact ===========================================================");
        mContactAdapter.setContacts(getMyContactList(), mIsContact);
    }
    /**
     * Returns a new list each call. Personal mode copies the DAO list, with groups when UDG is
     * enabled and contacts only otherwise, and can put an ambient entry first. A null combined
     * list gives an empty list. Organization mode builds one Contact per organization row that has
     * a PTT id.
     */
    private ArrayList<Contact> getMyContactList(){
        ArrayList<Contact> contalctList = new ArrayList<>();
        if(mIsContact) {
            if (mContactDao.getMyContactAndUdgList(mOwner) == null) {
                contalctList = new ArrayList<>();
            } else {
                if (ServerPermissionShare.isUdgEnable()) {
                    // The DAO result must be an ArrayList for this cast. Cloning gives a shallow
                    // copy, so inserting the ambient entry never changes the DAO's list, but the
                    // Contact objects are shared.
                    contalctList = (ArrayList<Contact>) ((ArrayList<Contact>) mContactDao.getMyContactAndUdgList(mOwner)).clone();
                } else {

                    // This branch clones the contacts-only list without a null check, so
                    // getMyContactOnlyList must return a non-null ArrayList here.
                    contalctList = (ArrayList<Contact>) ((ArrayList<Contact>) mContactDao.getMyContactOnlyList(mOwner)).clone();

                }
            }
            String allowAmbient = svm.getString("allow_request_remote_initiated_ambient_listening");
            String allowAmbientVideo = svm.getString("allow_ipg_request_remote_initiated_video_ambient_listening");
            // an entry that opens the ambient listening list goes on top
            if(allowAmbient.equals("true")||allowAmbientVideo.equals("true")) {
                // A synthetic Contact with the "itemForAmbientList" ambient type, the menu title
                // as its name and the description text in the PTT number field.
                Contact itemForArbitrary = new Contact();
                itemForArbitrary.setAmbient_type("itemForAmbientList");
                itemForArbitrary.setName(mMainActivity.getString(R.string.settings_menu_ambient));
                itemForArbitrary.setNumPtt(mMainActivity.getString(R.string.settings_menu_ambient_desc));
                contalctList.add(0, itemForArbitrary);
            }
        }else{
            // This local shadows the field, so organization rows are queried with svm.getOwner()
            // and not with the "mOwner" setting.
            String mOwner = svm.getOwner();


            List<Corp> corpList =  mDatabase.corpDao().getMyCorpList(mOwner);
            for(int i = 0 ; i<corpList.size();i++){
                Corp c = corpList.get(i);
                String pttID =c.getPttId();
                // Rows without a PTT id are skipped, since they would give a contact with no
                // number to call or search.
                if(pttID==null||pttID.isEmpty()){
                    continue;
                }
                Contact mContact = new Contact();
                mContact.setName(c.getName());
                mContact.setNumPtt(c.getPttId());
                // Field mapping: FMC number to extension, text to department, phone to line and
                // cell phone to cell.
                mContact.setNumExtention(c.getFmcNo());
                mContact.setDepartment(c.getText());
                mContact.setPosition(c.getPosition());
                mContact.setNumLine(c.getPhone());
                mContact.setNumCell(c.getCellPhone());
                mContact.setEmail(c.getEmail());
                // Inserting at index 0 reverses the DAO order: rows A, B, C with PTT ids become
                // the list C, B, A.
                contalctList.add(0,mContact);
            }

        }
        return contalctList;
    }
    /**
     * Returns a shallow copy of the ViewModel's organization list, or an empty list when it has no
     * value yet; the value must be an ArrayList for the cast.
     */
    private ArrayList<Corp> getMyCorpList(){

        ArrayList<Corp> corpList = new ArrayList<>();
        if(mViewModel.getCorpContacts().getValue()==null){
            corpList = new ArrayList<>();
            Log.d(TAG, "CorpFragment : getMyCorpList : new()");
        }else {
            Log.d(TAG, "CorpFragment : getMyCorpList : clone() ");
            corpList = (ArrayList<Corp>) ((ArrayList<Corp>) mViewModel.getCorpContacts().getValue()).clone();
        }
        return corpList;
    }


    /**
     * Keeps the contacts whose name or number matches and builds a parallel list of highlight
     * ranges, one entry per kept contact in the same order. The adapter draws with both lists
     * together. Each range ends at start plus the search word's length.
     */
    private void setSearchedResult(List<Contact> contacts, String searchWord) {

        List<Contact> searchResultList = new ArrayList<>();
        List<ObjForSearchList> searchResultIndexList = new ArrayList<>();
        NumberMaker nm = NumberMakerImpl.getInstance();
        String pttNumber;
        String shortedPttNumber;
        String name;
        int startIndexForNumber;
        int startIndexForName;
        int startIndexForRealNumber;
        int sizeOfSearchWord = searchWord.length();
        for (int i = 0; i < contacts.size(); i++) {
            Contact c = contacts.get(i);
            pttNumber = c.getNumPtt();
            shortedPttNumber = pttNumber;

            // Group numbers are matched as stored; other numbers go through makeShortNumber first,
            // so the short form is what gets highlighted.
            if(!c.isUdg()){
                shortedPttNumber = nm.makeShortNumber(pttNumber);
            }
            name = c.getName();

            // A null name or number counts as no match (-1) and is never passed to the matcher.
            startIndexForName = name == null ? -1 : InitialSearch.findMatchStringIndex(name, searchWord);
            startIndexForNumber = pttNumber == null ? -1 : InitialSearch.findMatchStringIndex(shortedPttNumber, searchWord);
            // The full number is tried only when the short form failed. A match there keeps the
            // contact but gives no highlight range, because its offsets don't fit the shown short
            // form.
            startIndexForRealNumber = startIndexForNumber==-1 ? InitialSearch.findMatchStringIndex(pttNumber, searchWord) : -1;
            if (startIndexForNumber > -1 || startIndexForName > -1 || startIndexForRealNumber > -1) {

                // The continue on no match means only kept contacts reach the index code below,
                // which keeps both lists the same length.
                searchResultList.add(c);

            } else continue;

            // both number and name matched
            if (startIndexForNumber > -1 && startIndexForName > -1) {
                // Example: with the word "12", a name match at 3 and a short-number match at 0
                // give name range 3 to 5 and number range 0 to 2.
                searchResultIndexList.add(new ObjForSearchList(true, true,
                        startIndexForName, startIndexForName + sizeOfSearchWord,
                        startIndexForNumber, startIndexForNumber + sizeOfSearchWord));
            }

            // number matched
            else if (startIndexForNumber > -1) {
                // The single-range constructor takes false for a number range; the name branch
                // below passes true.
                searchResultIndexList.add(new ObjForSearchList(false, startIndexForNumber, startIndexForNumber + sizeOfSearchWord));
           }
            // name matched
            else if (startIndexForName > -1) searchResultIndexList.add(new ObjForSearchList(true, startIndexForName, startIndexForName + sizeOfSearchWord));

            // only the full number matched, nothing to highlight
            else searchResultIndexList.add(new ObjForSearchList(false, false, -1, -1, -1, -1));

        }
        // The no-result message is shown only for an empty result and hidden otherwise, so a later
        // search clears an earlier miss.
        if(searchResultList.size()==0){
            mBinding.contactSearchResultNothing.setVisibility(View.VISIBLE);
        }else {
            mBinding.contactSearchResultNothing.setVisibility(View.GONE);
        }
        // The source flag is passed along so the adapter draws the rows for the current source.
        mContactAdapter.setContactsOfSearchResult(searchResultList, searchWord, searchResultIndexList,mIsContact);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cast without a check, so the fragment must be hosted by MainActivity; the adapter,
        // animations and navigation all use this reference.
        mMainActivity = (MainActivity) context;
        if (context instanceof IpgP929_BaseFragment.OnFragmentInteractionListener) {
            mListener = (IpgP929_BaseFragment.OnFragmentInteractionListener) context;
        }

    }

    /**
     * Does nothing before onActivityCreated builds the adapter. It locks on the adapter, the same
     * lock the message, disconnect, profile and PTT callbacks use, so these updates don't
     * interleave.
     */
    public void setNotificationData(boolean isNotification) {
        Log.d(TAG, ": setNotificationData: " + isNotification);
        if (mContactAdapter != null) {
            Log.d(TAG, ": setNotificationData  #1");
            synchronized (mContactAdapter) {
                mContactAdapter.setVideoReady(isNotification);

                Log.d(TAG, ": setNotificationData  #3");
                mContactAdapter.refreshButtonStates();
            }
        }
    }

    /**
     * Opens or closes the speed-dial menu based on isFABOn. The view argument is read only for the
     * View.VISIBLE and View.GONE constants, so callers can pass any view, such as favTab.
     */
    public void onClickFABAdd(View view, boolean isAnimation) {

        ArrayList<Contact> contalctList = (ArrayList<Contact>) ((ArrayList<Contact>) mContactDao.getMyContactAndUdgList(mOwner)).clone();
        if(!mViewModel.isFABOn.getValue()){
            // The flag flip is posted 200 ms later, so isFABOn keeps its old value for the rest of
            // this call and during the animation.
            mBinding.addFab.postOnAnimationDelayed(() -> mViewModel.isFABOn.postValue(!mViewModel.isFABOn.getValue()),200);
            // The group button is shown only when the user-defined group call setting is exactly
            // "true"; the contact and edit buttons are always shown.
            if(svm.getString("allow_ipg_user_defined_group_call").equals("true")) {
                mBinding.addGroupFab.show();
            }
            mBinding.addContactFab.show();
            mBinding.correctContactFab.show();
            mBinding.addFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab_chg));
            mBinding.correctContactFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_show));
            mBinding.addContactFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_show));
            mBinding.addGroupFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_show));

            mBinding.correctContactFab.setClickable(true);
            mBinding.addContactFab.setClickable(true);
            mBinding.addGroupFab.setClickable(true);
            mBinding.addGroupFabText.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_show));
            mBinding.addContactFabText.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_show));
            mBinding.correctContactFabText.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_show));

            mBinding.addGroupFabText.setClickable(true);
            mBinding.addContactFabText.setClickable(true);
            mBinding.correctContactFabText.setClickable(true);
            if(svm.getString("allow_ipg_user_defined_group_call").equals("true")) {
                mBinding.addGroupFabText.setVisibility(view.VISIBLE);
            }
            mBinding.addContactFabText.setVisibility(view.VISIBLE);
            mBinding.correctContactFabText.setVisibility(view.VISIBLE);
        }
        else{

            // With isAnimation false, the close skips only the animations; the buttons are still
            // disabled and hidden and the labels set to GONE.
            mBinding.addFab.postOnAnimationDelayed(() -> mViewModel.isFABOn.postValue(!mViewModel.isFABOn.getValue()),200);
            if(isAnimation) mBinding.addFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab_chg));
            mBinding.addContactFab.setClickable(false);
            mBinding.correctContactFab.setClickable(false);
            mBinding.addGroupFab.setClickable(false);
            if(isAnimation) mBinding.addContactFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_hide));
            if(isAnimation) mBinding.addGroupFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_hide));
            if(isAnimation) mBinding.correctContactFab.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_hide));

            mBinding.addGroupFab.hide();
            mBinding.addContactFab.hide();
            mBinding.correctContactFab.hide();
            if(isAnimation) mBinding.addGroupFabText.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_hide));
            if(isAnimation) mBinding.addContactFabText.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_hide));
            if(isAnimation) mBinding.correctContactFabText.startAnimation(AnimationUtils.loadAnimation(mMainActivity, R.anim.fab1_hide));

            mBinding.addGroupFabText.setVisibility(view.GONE);
            mBinding.addContactFabText.setVisibility(view.GONE);
            mBinding.correctContactFabText.setVisibility(view.GONE);

        }
    }


    /**
     * Has no body; both add-contact controls are handled in onClick.
     */
    public void onClickAddContact() {

    }



    /**
     * Clears the group member indexes, name and memo so the group page starts empty. It then sets
     * the action-bar title and pushes back-press marker 2 before changing to page 13.
     */
    public void onClickAddGroup(){

        CallShare.setUdgMemberIndexes("");

        mMainActivity.mViewModel.setActionBarLikeTitle(getString(R.string.contact_private_group_add));
        AppShare.setGroupNameForUdg("");
        AppShare.setGroupMemoForUdg("");
        AppShare.pushBackPressScreen(2);
        MainFragmentChanger.getInstance()
                .setPageChange(mMainActivity,
                        13);
    }
    @Override
    public void onClick(View v) {
        // Fetched for every click, though only the search and exit cases use it.
        InputMethodManager imm2 = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        switch (v.getId()){

            case R.id.contact_search_button:{
                mIsSearch = true;
                mBinding.contactSearchLine.setVisibility(View.VISIBLE);
                // An open menu is closed first. Setting isFABOn true makes onClickFABAdd take its
                // close branch.
                if(mViewModel.getIsFABOn().getValue()){
                    mViewModel.setIsFABOn(true);
                    onClickFABAdd(mBinding.favTab,true);
                }
                mBinding.textToSearch.requestFocus();
                // Forces the keyboard up for the search field that just got focus.
                imm2.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            }break;

            case R.id.contact_search_exit_button:{

                mBinding.contactSearchResultNothing.setVisibility(View.GONE);
                imm2.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
                // setBack reloads with the previous source. Forcing mIsContact to true and
                // reloading again makes the my-contacts tab show personal contacts after the
                // search ends.
                setBack();
                mIsContact = true;

                if(mTabNum == ContactViewModel.FAVORITE_CONTACT_LIST) {
                    mContactAdapter.setContacts(mViewModel.getFavoriteContacts().getValue(), mIsContact);
                }else{
                    setMyContact();
                }


            }break;


            case R.id.add_contact_fab:
            // The button and its label share one handler: push back-press marker 2, then open page
            // 21.
            case R.id.add_contact_fab_text: {

                AppShare.pushBackPressScreen(2);


                MainFragmentChanger.getInstance()
                        .setPageWithInfo((MainActivity) getActivity(), 21, null);
            }break;

        }
    }

    /**
     * Clears mIsSearch before clearing the text so the search observer ignores the change. It then
     * restores the current tab's full list and hides the search line.
     */
    public void setBack(){
        Log.d(TAG, "C setBack");
        mIsSearch =false;
        mViewModel.searchText.setValue("");
        switch (mViewModel.getContactKind().getValue()) {

            case ContactViewModel.FAVORITE_CONTACT_LIST: {
                mContactAdapter.setContacts(mViewModel.getFavoriteContacts().getValue(),mIsContact);
            }
            break;
            case ContactViewModel.MY_CONTACT_LIST: {
                Log.d(TAG, ": #2222 setBack");
                setMyContact();
            }
            break;
            case ContactViewModel.CORPRATE_CONTACT_LIST: {
            }
            break;
        }
        mBinding.contactSearchLine.setVisibility(View.GONE);
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the fragment. Any message pushes back-press marker 2 and asks the host to open
     * messaging.
     */
    private Handler mMessageSendHandler = new Handler() {
        @Override
        public void handleMessage(Message inputMessage) {
            Log.d(TAG, ": mMessageSendHandler");
            AppShare.pushBackPressScreen(2);
            mListener.onMessageButton();
        }
    };


    @Override
    public void init(String... args) {

    }

    @Override
    public void release(String... args) {

    }

    /**
     * Forcing isFABOn true makes onClickFABAdd close the menu, so the fragment never resumes with
     * it open. Clearing mIsShow[0] stops observer refreshes while paused.
     */
    @Override
    public void onPause() {
        mViewModel.setIsFABOn(true);
        onClickFABAdd(mBinding.favTab, true);
        mIsShow[0] = false;
        mIsShow[1] = true;
        mIsShow[2] = false;
        mIsShow[3] = false;
        // Only the text is cleared here; mIsSearch keeps its value.
        mViewModel.setSearchText("");

        super.onPause();
    }

    /**
     * The refresh check runs before the flags are set, so it depends on the flags left by onPause
     * or onActivityCreated. Setting all flags lets observers refresh again, and CallShare.clear()
     * then resets the shared call state.
     */
    @Override
    public void onResume() {
        super.onResume();

        if((mIsShow[3]==true)){
            Log.d(TAG, ": #3333 onResume");
            if(mTabNum == ContactViewModel.FAVORITE_CONTACT_LIST) {
                mContactAdapter.setContacts(mViewModel.getFavoriteContacts().getValue(), mIsContact);
            }else{
                setMyContact();
            }
        }
        mIsShow[0] = true;
        mIsShow[1] = true;
        mIsShow[2] = true;
        mIsShow[3] = true;
        CallShare.clear();

    }

    /**
     * Hides the keyboard whenever the fragment stops, even if search is still open.
     */
    @Override
    public void onStop() {
        super.onStop();
        InputMethodManager imm = (InputMethodManager)mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
    }

    /**
     * After checking for new messages, the adapter redraws every row.
     */
    @Override
    public void onMessageReceived(ChatData chatData) {
        if (mContactAdapter != null) {
            synchronized (mContactAdapter) {
                mContactAdapter.checkNewMessage();
                mContactAdapter.notifyDataSetChanged();
            }
        }
    }



    /**
     * Passed to the child fragment in ptt_button_container, which must exist or this throws
     * NullPointerException.
     */
    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState stateCode, int pcCmdId) {
        IpgP929_BaseFragment callFragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        callFragment.onFloorControlState(call, stateCode, pcCmdId);
    }

    /**
     * Hides the search keyboard as soon as a pre-established call connects.
     */
    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int callState, boolean forceRegistered, String codec, String targetIp, String targetPort, String remoteId) {
        InputMethodManager imm2 = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
    }

    /**
     * After a disconnect, the current tab's list is rebuilt under the adapter lock.
     */
    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int callEvent, String code, boolean forceRegistered) {
        if (mContactAdapter != null) {
            synchronized (mContactAdapter) {

                if(mTabNum == ContactViewModel.FAVORITE_CONTACT_LIST) {
                    mContactAdapter.setContacts(mViewModel.getFavoriteContacts().getValue(), mIsContact);
                }else{
                    setMyContact();
                }
            }
        }
    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {

    }

    @Override
    public void onUploadFileStatus(int state) {

    }

    @Override
    public void onRegistrationState(RegistrationState stateCode, String message) {

    }

    @Override
    public void onCscLogin(CscAuthState state, String description) {

    }

    /**
     * Unlike the other adapter callbacks there is no null check, so synchronizing on a null
     * adapter would throw if this arrives before onActivityCreated.
     */
    @Override
    public void onUserProfile(UserProfile userProfile) {

        synchronized (mContactAdapter) {


            setMyContact();



        }
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganization(String id) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData serviceData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData){

    }

    @Override
    public void onGetGroupList(ServiceData serviceData){

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData){

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData){

    }

    @Override
    public void onGetPresence(ServiceData serviceData){

    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData){

    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData){

    }

    /**
     * Parses the reply into AppRoomId with Gson. Any exception, including a null parse result
     * reaching the log line, leaves tgId null. The display text is set only when a UDG call is
     * active and the room has at least two users. The messaging screen is always opened.
     */
    @Override
    public void onGetRoomId(ServiceData serviceData){

        Log.d(TAG, ": onGetRoomId: ## ret ##: "+serviceData.data);

        AppRoomId roomId = null;
        String tgId = null ;
        try {
            roomId = new Gson().fromJson(serviceData.data, AppRoomId.class);
            Log.d(TAG, ": userList "+roomId.userList);
            if(roomId != null)  tgId = roomId.tgId;
            if(roomId != null) {
                String roomNumber = roomId.roomId;
            }
        } catch (Exception e) {}

        boolean isUdgCall = CallShare.isUdgCall();
        if(tgId!=null&&isUdgCall&&roomId.userList.size()>=2) {
            DbShare.saveRoomNumberForTgid(roomId);
            String phoneStateTalker = svm.getOwner();
            // The talker label is the owner's short number followed by the user count, so a short
            // number S with three users gives "S(3)".
            phoneStateTalker = NumberMakerImpl.getInstance().makeShortNumber(phoneStateTalker) + "(" + roomId.userList.size() + ")";

            AppShare.setDisplayPhoneStateTalker(phoneStateTalker);
            Log.d(TAG, ": UDG DISPLAY: "+phoneStateTalker);
        }

        // Opens messaging through mMessageSendHandler 10 ms later, not directly inside this
        // callback.
        mMessageSendHandler.sendEmptyMessageDelayed(1, 10);
    }

    /**
     * Passed to the same child fragment as floor-control events; it must be present.
     */
    @Override
    public void onGetUdgNumber(ServiceData serviceData){
        IpgP929_BaseFragment callFragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        callFragment.onGetUdgNumber(serviceData);
    }

    @Override
    public void onGetChatHistory(ServiceData serviceData){

    }

    @Override
    public void onGetAffillation(ServiceData serviceData){

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig){

    }

    /**
     * The adapter decides the result under its lock; with no adapter yet the attempt is refused
     * with false.
     */
    @Override
    public boolean onTryPTTMessage(){
        if (mContactAdapter != null) {
            synchronized (mContactAdapter) {
                return mContactAdapter.onTryPTTMessage();
            }
        }

        return false;
    }
    /**
     * Same pattern as onTryPTTMessage: the adapter answers, and a missing adapter gives false.
     */
    @Override
    public boolean onTryPTTCall(){
        Log.d(TAG, "onTryPTTCall()");
        if (mContactAdapter != null) {
            synchronized (mContactAdapter) {
                return mContactAdapter.onTryPTTCall();
            }
        }

        return false;
    }

    /**
     * Posting to the main looper with zero delay makes the redraw run on the main thread after the
     * current message, whatever thread calls this.
     */
    public void syncCallOption(){

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mContactAdapter.notifyDataSetChanged();
            }
        }, 0);




    }

    /**
     * Call, MSRP, floor-control and chat state callbacks below have empty bodies, so these events
     * leave the list as it is.
     */
    @Override
    public void onCallState(IpgP929Call call,CallState stateCode, String stateMessage, ServiceData serviceData){


    }

    @Override
    public void onMsrpState(IpgP929Call mCall,MsrpState mState, String msrpReason){

    }

    @Override
    public void onFloorControlTalker(IpgP929Call mCall,String talker){

    }

    @Override
    public void onFloorControlLAS(IpgP929Call mCall,String lasAddress){

    }

    @Override
    public void onFloorControlError(IpgP929Call mCall,FloorControlError eventType){

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call mCall,int queueSize, int numberQueue){

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState code){

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call mCall,int callState, boolean forceRegistered, String codec, String targetIp, String targetPort, String remoteId){

    }
    @Override
    public void onPreEstablishedStateChanged(IpgP929Call mCall,int stateCode){

    }


}
