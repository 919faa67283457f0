/*
 * Lists an organisation chart one level at a time in a RecyclerView, or the owner's address book
 * turned into Corp rows, and filters either list by name or PTT number with highlight ranges.
 * onCreateView opens the database handles and chooses the back-press handler, and
 * onActivityCreated builds the adapter and observes the view model's contactKind and searchText
 * LiveData. Which query runs depends on mCorp, the node on screen (null at top), and mIsContact,
 * the address-book mode set by the spinner. Back navigation uses the shared Application.mCorpList.
 * SDK callbacks pass PTT attempts to the adapter, floor control to a child fragment, and a room-id
 * reply to the message screen.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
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
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.dao.CorpDao;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.dialer.MainCallOptionsFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageTool;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentCorpBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the activity's custom back-press listener only when it shows a node below
 * the top level; otherwise it leaves back handling to the activity.
 */
public class CorpFragment extends IpgP929_BaseFragment implements View.OnClickListener, MainActivity.CustomBackPressedListener {

    private static final String TAG = "CorpFragment";
    /**
     * Set in onAttach by casting the host, so a host that is not a MainActivity fails there with a
     * ClassCastException.
     */
    private MainActivity mMainActivity;
    /**
     * Assigned only when the host implements the listener interface, and stays null otherwise;
     * mMessageSendHandler calls onMessageButton on it.
     */
    private IpgP929_BaseFragment.OnFragmentInteractionListener mListener;
    private CorpViewModel mViewModel;
    private FragmentCorpBinding mBinding;
    private LiveData<List<Corp>> corpContacts;
    private LiveData<List<Contact>> contacts;
    private CorpAdapter corpAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private PTTDataBase mDatabase;
    private CorpDao mCorpDao;
    private SettingValuesManager settingValuesManager;
    /**
     * False selects the organisation-chart queries and true selects the address-book queries in
     * both list builders. The spinner sets it, and leaving search resets it to false.
     */
    private boolean mIsContact = false;

    private ChatMessageTool mChatMessageTool;
    /**
     * Node whose children are listed; null means the top level. It is set only by the one-argument
     * constructor, so an instance made with the no-argument constructor, as the system does when
     * it recreates a fragment, starts at the top level.
     */
    public Corp mCorp;
    private boolean mIsCorpSearch = false;

    /**
     * Keeps the node to open; nothing is written to the arguments Bundle.
     */
    public CorpFragment(Corp corp) {
        this.mCorp = corp;
    }

    public CorpFragment() {
    }

    public static CorpFragment newInstance(Corp corp) {
        CorpFragment fragment = new CorpFragment(corp);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) context;
        if (context instanceof IpgP929_BaseFragment.OnFragmentInteractionListener) {
            mListener = (IpgP929_BaseFragment.OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The database handles and settings are fetched here, before onActivityCreated, because
        // every list builder below reads mDatabase and the owner from settingValuesManager.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_corp, container, false);
        mDatabase = Application.getInstance().getDataBase();
        mCorpDao = Application.getInstance().getDataBase().corpDao();
        settingValuesManager = SettingValuesManager.getInstance();

        Application.getInstance().mCorpList.size();

        if (mCorp != null) {
            Log.d(TAG, ": setCustomBackPressedListener : mCorp.getLevel() : " + mCorp.getLevel() );

        } else {
            Log.d(TAG, ": setCustomBackPressedListener : mCorp == null ");
        }

        // At the top level (null node or level below 1) the activity's listener is cleared so its
        // default back handling runs; deeper levels route back presses to goBack.
        if (mCorp == null || mCorp.getLevel() < 1) {
            mMainActivity.setCustomBackPressedListener(null);
            Log.d(TAG, ": setCustomBackPressedListener null ");

        } else  {
            mMainActivity.setCustomBackPressedListener(this);
            Log.d(TAG, ": setCustomBackPressedListener this ");
        }

       // Clears the check flag on every corp row of the owner each time the view is built, so
       // selections from an earlier visit do not show up again.
       mDatabase.corpDao().setCheckCorpAll(settingValuesManager.getOwner(), false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shared chat tool instance, kept for the fragment's lifetime.
        mChatMessageTool = ChatMessageToolImpl.getInstance();

        // 현재 들어온 그룹의 이름을 보여준다.
        if (mCorp == null || mCorp.getLevel() == 0) {
            // Hides the back row at the top level; any other level shows the current node's name
            // in its place.
            mBinding.backButtonLinear.setVisibility(View.GONE);
        } else {
            mBinding.prevPosition.setText(mCorp.getName());
        }

        // The view model is scoped to this fragment, so each level pushed as a new fragment gets
        // its own contactKind and searchText state.
        mViewModel = new ViewModelProvider(this).get(CorpViewModel.class);

        if (mCorp != null) {
            // The parent id is -1 at the top level and the node's numeric id otherwise.
            mViewModel.setParent(mCorp.getIdToLong());
        } else {
            mViewModel.setParent(-1L);
        }

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        corpContacts = mViewModel.getCorpContacts();
        // The adapter is built with the current level's list, then given either the node itself or
        // the list again, depending on whether a node is open.
        corpAdapter = new CorpAdapter(mMainActivity, getMyCorpList());
        mBinding.corpRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.corpRecyclerView.setLayoutManager(layoutManager);
        mBinding.corpRecyclerView.setAdapter(corpAdapter);

        // 최초의 리스트를 adapter에 넣어준다.
        if (mCorp != null) {
            corpAdapter.setCorp(mCorp);
        } else {
            corpAdapter.setCorps(getMyCorpList());
        }

        // Only the drag state is acted on: when the user starts dragging the list, the keyboard is
        // closed so it no longer covers rows.
        mBinding.corpRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 드래그 상태
                    InputMethodManager imm = (InputMethodManager) ((MainActivity) getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
                }
                Log.d(TAG, ": newState: " + newState);
            }
        });


        mBinding.contactKind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Address-book mode is on only when the selected item equals the literal compared
                // here; any other item selects the organisation chart. Either way the adapter is
                // refilled with the flat search list of the new mode.
                String item = (String) parent.getItemAtPosition(pos);
                if (item.equals("내 주소록")) {
                    mIsContact = true;
                    Log.d(TAG, ": SPINNER: " + item);
                } else {
                    Log.d(TAG, ": SPINNER: "+ item);
                    mIsContact = false;
                }
                setMyCorpForSearch();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Kinds 0 and 1 switch the main page to page 2 and pass the kind along; kind 2 reloads the
        // current level. Setting the same adapter again makes the RecyclerView drop its recycled
        // views and bind every row from scratch.
        mViewModel.getContactKind().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer kind) {
                Log.d(TAG, "OBSERVE : kind: " + kind);
                switch (kind) {
                    case 0:
                        MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 2, 0);
                        break;
                    case 1:
                        MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 2, 1);
                        break;
                    case 2:
                        corpAdapter.setCorps(getMyCorpList());
                        mBinding.corpRecyclerView.setAdapter(corpAdapter);
                        break;
                    default:
                }
            }
        });



        mViewModel.getSearchText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                // An empty keyword restores the list of the current level (getMyCorpList). A non-empty
                // keyword searches the flat list across all levels in organisation mode, or the
                // address book otherwise.
                if (keyword.isEmpty()) {
                    // The kind is unboxed to int, so contactKind must already hold a value
                    // whenever the search text changes.
                    int kind = mViewModel.getContactKind().getValue();
                    switch (kind) {
                        case 0:
                            break;

                        case 2:
                            mBinding.corpSearchResultNothing.setVisibility(View.GONE);
                            corpAdapter.setCorps(getMyCorpList());
                            mBinding.corpRecyclerView.setAdapter(corpAdapter);
                            break;
                        default:
                    }

                } else {
                    int kind = mViewModel.getContactKind().getValue();
                    switch (kind) {
                        case 0:
                            break;
                        case 2:
                            // In organisation mode the search runs over every PTT-bearing member
                            // of the owner, not only the current level. In address-book mode
                            // getMyCorpList already returns the converted contacts, so it is the
                            // search source.
                            if (!mIsContact) {
                                Log.d(TAG, ": case ContactViewModel.CORPRATE_CONTACT_LIST mIsContact = false");
                                setSearchedResult(getMyCorpListForSearch(), keyword);

                            } else {
                                Log.d(TAG, ": case ContactViewModel.CORPRATE_CONTACT_LIST mIsContact = true");
                               setSearchedResult(getMyCorpList(), keyword);
                            }

                            break;
                        default:
                    }

                }
            }
        });


        // Both search buttons go to onClick, which tells them apart by view id.
        mBinding.contactSearchButton.setOnClickListener(this);
        mBinding.contactSearchExitButton.setOnClickListener(this);

        mBinding.backButtonLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        // Takes the activity's current fragment as a CorpFragment and finds the call options child
        // inside it. Both casts throw if the current fragment or the child has another type, so
        // this relies on the call options fragment being placed in call_options_container.
        Fragment didShareContainer = ((CorpFragment) mMainActivity.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.call_options_container);
        ((MainCallOptionsFragment) didShareContainer).syncCallOption();

    }

    /**
     * Refills the adapter with the current level, or with the address book while mIsContact is
     * true.
     */
    private void setMyCorp() {
        Log.d(TAG, ": ##### setMyCorp =====");
        corpAdapter.setCorps(getMyCorpList());
    }

    /**
     * Organisation mode returns the children of mCorp (the level-2 query with its id) or the
     * level-1 list at the top. A null result becomes an empty list. A non-null result is cast to
     * ArrayList and shallow-copied, so the DAO must return an ArrayList. Address-book mode turns
     * each contact that has a PTT number into a level-2 Corp.
     */
    private ArrayList<Corp> getMyCorpList() {

        List<Corp> list;
        ArrayList<Corp> listTemp = new ArrayList<Corp>();
        String owner = settingValuesManager.getOwner();

        Log.d(TAG, ": getMyCorpList: " + mCorp);
        if (!mIsContact) {
            if (mCorp != null) {
                long parent = mCorp.getIdToLong();
                list =  mDatabase.corpDao().getCorpListLevel2(owner, parent);
            } else {
                list = mDatabase.corpDao().getCorpListLevel1(owner);
            }

            ArrayList<Corp> tempList;
            if (list == null) {
                tempList = new ArrayList<Corp>();
                Log.d(TAG, ": getMyCorpList: #1");
            } else {
                // clone copies only the list, so the Corp objects are shared with the DAO result.
                tempList = (ArrayList<Corp>) ((ArrayList<Corp>) list).clone();
                Log.d(TAG, ": getMyCorpList: #2");
            }

            Log.d(TAG, ": list: size: " + tempList.size());

            for (Corp corp1 : tempList) {
                Log.d(TAG, ": corp.getLevel(): " + corp1.getLevel());
                listTemp.add(corp1);

                if (corp1.getLevel() == 3) {
                    long pa = corp1.getIdToLong();
                    List<Corp> ch = mDatabase.corpDao().getCorpContactListLevel3(owner, pa);
                    Log.d(TAG, ": parent: " + pa);
                    Log.d(TAG, ": child: " + ch);
                    for (Corp c : ch) {
                       Log.d(TAG, ": child: " + c.getPttId());
                    }
                }
            }

            Log.d(TAG, ": list2: " + listTemp.size());

        } else {
            List<Contact> contacts = mDatabase.contactDao().getMyContactAndUdgList(owner);
            for (Contact contact1 : contacts) {
                // Contacts with a null or empty PTT number are skipped, because a row without one
                // cannot be called.
                if (contact1.getNumPtt()== null) {
                    continue;
                } else if (contact1.getNumPtt().isEmpty()) {
                    continue;
                }

                Corp corp = new Corp();
                // Every converted contact gets the same fixed id and level 2, so these rows cannot
                // be told apart by id.
                corp.setId("TTT");
                corp.setLevel(2L);
                corp.setName(contact1.getName());
                corp.setPttId(contact1.getNumPtt());
                corp.setFmcNo(contact1.getNumExtention());
                corp.setText(contact1.getDepartment());
                corp.setPosition(contact1.getPosition());
                corp.setPhone(contact1.getNumLine());
                corp.setCellPhone(contact1.getNumCell());
                corp.setEmail(contact1.getEmail());

                // Inserting at index 0 reverses the DAO order: contacts A, B, C come out as C, B,
                // A.
                listTemp.add(0, corp);
            }
        }

        return listTemp;
    }

    private void setMyCorpForSearch() {
        Log.d(TAG, ": ##### setMyCorpForSearch =====");
        corpAdapter.setCorps(getMyCorpListForSearch());
    }

    /**
     * Builds the list the search runs over. Organisation mode takes the owner's whole corp list,
     * ignoring mCorp, and drops entries whose PTT id is null or empty. Address-book mode repeats
     * the conversion in getMyCorpList, including the reversed order.
     */
    private ArrayList<Corp> getMyCorpListForSearch() {

        List<Corp> list;
        ArrayList<Corp> listTemp = new ArrayList<Corp>();
        String name;
        String owner = settingValuesManager.getOwner();

        Log.d(TAG, ": getMyCorpList: " + mCorp);
        if (!mIsContact) {
            list =  mDatabase.corpDao().getMyCorpList(owner);

            for (Corp corp1 : list) {
                // PTT 번호가 없는 멤버는 보여주지 않도록 한다.
                name = corp1.getPttId();
                if (name== null) {
                    continue;
                } else if (name.isEmpty()) {
                    continue;
                }

                listTemp.add(corp1);
            }
            Log.d(TAG, ": list2: " + listTemp.size());

        } else {
            List<Contact> contacts = mDatabase.contactDao().getMyContactAndUdgList(owner);
            for (Contact contact1 : contacts) {
                if (contact1.getNumPtt()== null) {
                    continue;
                } else if (contact1.getNumPtt().isEmpty()) {
                    continue;
                }

                Corp corp = new Corp();
                corp.setId("TTT");
                corp.setLevel(2L);
                corp.setName(contact1.getName());
                corp.setPttId(contact1.getNumPtt());
                corp.setFmcNo(contact1.getNumExtention());
                corp.setText(contact1.getDepartment());
                corp.setPosition(contact1.getPosition());
                corp.setPhone(contact1.getNumLine());
                corp.setCellPhone(contact1.getNumCell());
                corp.setEmail(contact1.getEmail());

                listTemp.add(0, corp);
            }
        }

       return listTemp;
    }


    /**
     * Matches the keyword against each row's name and PTT id with
     * InitialSearch.findMatchStringIndex, where -1 means no match. A row is kept if either field
     * matches. Each kept row gets one highlight entry, so searchedCorps and objForSearchListsCorps
     * stay the same length and index i of one describes index i of the other.
     */
    private void setSearchedResult(List<Corp> corps, String text) {

        List<Corp> searchedCorps = new ArrayList<>();
        List<ObjForSearchList> objForSearchListsCorps = new ArrayList<>();

        int textLen = text.length();

        // 이름에서 같은 결과와 phoneNumber에서의 같은 결과를 다 검색한다. 초성을 구분하기 위함이다.
        for (int i = 0; i < corps.size(); i++) {

            // 1. 초성 검색
            Corp corp = corps.get(i);

            NumberMakerImpl.getInstance();
            String pttNumber = corp.getPttId();

            int indexName = -1;
            int indexPttId = -1;

            // A null name or PTT id leaves its index at -1, so that field can never match.
            if (corp.getName() == null) {
            } else {
                indexName = InitialSearch.findMatchStringIndex(corp.getName(), text);
            }

            if (corp.getPttId() == null) {
            } else {
                indexPttId = InitialSearch.findMatchStringIndex(pttNumber, text);
            }

            // 2. 둘다 존재하지 않을 경우 pass
            if ( !(indexPttId > -1 || indexName > -1) ) {
                continue;
            }

            // 3. 나머지는 다 searchedCorps에 담는다.
            searchedCorps.add(corps.get(i));

            // 4. 글씨에 하이라이트를 줄 수 있게 담는다.
            // 4-1. 둘다 값이 있는 경우
            if (indexPttId > -1 && indexName > -1) {
                // Each highlight range runs from the match index to index plus keyword length. For
                // a two-character keyword found at index 3 in the name and 0 in the PTT id, the
                // ranges are 3 to 5 and 0 to 2.
                objForSearchListsCorps.add(new ObjForSearchList(true, true,
                        indexName, indexName + textLen,
                        indexPttId, indexPttId + textLen));
            } else {
                // 4-2. 한쪽은 값이 있고 한쪽은 없는 경우
                if (indexPttId > -1) {
                    // In the single-range form the boolean is false for a PTT-id range and true
                    // for a name range, as passed here.
                    objForSearchListsCorps.add(new ObjForSearchList(
                            false,
                            indexPttId, indexPttId + textLen));
                } else if (indexName > -1) {
                    objForSearchListsCorps.add(new ObjForSearchList(
                            true,
                            indexName, indexName + textLen
                    ));
                }
            }
        }

        // 5. 해당 값이 없을때 view
        if (searchedCorps.size() == 0) {
            // The empty-result view appears only when nothing matched; an empty keyword never
            // reaches here because the observer restores the list instead.
            mBinding.corpSearchResultNothing.setVisibility(View.VISIBLE);
        } else {
            mBinding.corpSearchResultNothing.setVisibility(View.GONE);
        }

        // 6. 주소록 변경 및 재결합
        corpAdapter.setCorpsOfSearchResult(searchedCorps, text, objForSearchListsCorps);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the keyboard when the fragment stops, so it does not stay up over the next
        // screen.
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        // The input manager is fetched for every click, though only the two search buttons use it.
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.contact_search_button:
                // Opening search shows the search row, focuses the text field, forces the keyboard
                // open and fills the adapter with the flat search list, so the first keystroke
                // already searches across all levels.
                mBinding.contactSearchLine.setVisibility(View.VISIBLE);
                mBinding.textToSearch.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                Log.d(TAG, ": onClick: contact_search_button");
                mIsCorpSearch = true;
                setMyCorpForSearch();
                break;
            case R.id.contact_search_exit_button:
                imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
                // setBack clears the keyword and reloads while mIsContact may still be true. The
                // flag is reset afterwards and setMyCorp reloads again, so the screen ends on the
                // organisation chart at the current level.
                setBack();
                // 주소록에서 검색이 끝났으면 무조건 기본값으로 되돌린다.
                mIsContact = false;
                mIsCorpSearch = false;
                setMyCorp();
                break;
            case R.id.add_contact_fab:
                // Pushes back-press screen code 23 before opening page 21, so a back press from
                // there returns to this kind of screen.
                AppShare.pushBackPressScreen(23);
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 21, null);
                break;
        }
    }

    /**
     * Setting the search text to empty also fires the searchText observer, which restores the list
     * for kind 2. This method then does the same reload itself and hides the search row.
     */
    public void setBack() {
        Log.d(TAG, "OBSERVE : setBack: ");
        mViewModel.searchText.setValue("");
        int kind = mViewModel.getContactKind().getValue();
        switch (kind) {
            case 0:
                break;

            case 2:
                corpAdapter.setCorps(getMyCorpList());
                mBinding.corpRecyclerView.setAdapter(corpAdapter);
                break;
            default:
        }
        mBinding.contactSearchLine.setVisibility(View.GONE);
    }


    @Override
    public void customBackPressed() {
        goBack();
    }

    /**
     * Treats Application.mCorpList as a stack whose last entry is the node on screen. With [A, B,
     * C] it opens B with page 23, removes C and keeps [A, B]. With [A, B] it opens A, removes B
     * and, with one entry left, clears the list. With zero or one entry it switches to page 23
     * without a node, which shows the top level, and clears the list.
     */
    private void goBack() {
        int size = Application.getInstance().mCorpList.size();

        Log.d(TAG, ": ## goBack ## : SIZE B : " + size);

        // 자신이 마지막 한개만 남아 있을 경우에는 현재 보여지는 화면에는 의미가 없다.
        if (size >= 2) {

            Corp corp = Application.getInstance().mCorpList.get(size - 2);
            // The target is read before the removal because removing the last entry first would
            // shift size - 2 to a different element.
            Application.getInstance().mCorpList.remove(size - 1);

            MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 23, corp);

            size = Application.getInstance().mCorpList.size();
            Log.d(TAG, ": goBack : SIZE A : " + size);
            if (size == 1) {
                Application.getInstance().mCorpList.clear();
            }
        } else {
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 23);
            Application.getInstance().mCorpList.clear();
            Log.d(TAG, ": goBack : SIZE : CLEAR ALL ");
        }
    }


    /**
     * The SDK callbacks left empty below belong to the base fragment's contract; this screen only
     * acts on disconnects, floor-control state, user profiles, room ids and PTT attempts.
     */
    @Override
    public void init(String... args) {

    }

    @Override
    public void release(String... args) {

    }

    @Override
    public void onRegistrationState(RegistrationState state, String reason) {

    }

    @Override
    public void onCallState(IpgP929Call call, CallState callState, String desc, ServiceData data) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int callType, boolean isVideo, String localUri, String remoteUri, String shortId, String imgURL) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int callType, boolean isVideo, String localUri, String remoteUri, String shortId, String imgURL) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int reasonCode, String reason, boolean isIncoming) {
        // call 이 종료되면 이곳으로 온다.
        mDatabase.corpDao().setCheckCorpAll(settingValuesManager.getOwner(), false);

        // 화면 갱신
        if ( corpAdapter != null) {
            // Locks the adapter, the same monitor used by onTryPTTMessage and onTryPTTCall, so a
            // reload cannot run at the same time as a PTT attempt reading the adapter's selection.
            synchronized (corpAdapter) {
               setMyCorp();
            }
        }

        // Resyncs the call options child the same way onActivityCreated does, with the same
        // assumption about the current fragment's type.
        Fragment didShareContainer = ((CorpFragment) mMainActivity.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.call_options_container);
        ((MainCallOptionsFragment) didShareContainer).syncCallOption();
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int priority) {
        // Passes floor-control state to the fragment in ptt_button_container. The cast throws if
        // that container is empty or holds a fragment that is not an IpgP929_BaseFragment.
        Fragment didShareContainer = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        ((IpgP929_BaseFragment) didShareContainer).onFloorControlState(call, state, priority);
    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talkerId) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String state) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int position, int due) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {
        Fragment didShareContainer = getChildFragmentManager().findFragmentById(R.id.call_options_container);
        // The instanceof check also covers an empty container, in which case the profile update
        // changes nothing here; otherwise the call option buttons and alert settings are
        // rechecked.
        if (didShareContainer instanceof MainCallOptionsFragment) {
            ((MainCallOptionsFragment) didShareContainer).buttonEnableCheck();
            ((MainCallOptionsFragment) didShareContainer).alertEnableCheck();
        }
    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState msrpState, String data) {

    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String reason) {

    }

    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState chatState) {

    }

    @Override
    public void onGetPresence(ServiceData data) {
    }

    @Override
    public void onGetOrganization(String data) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData data) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data) {

    }

    @Override
    public void onUploadFileStatus(int status) {

    }

    @Override
    public void onDownloadFile(ServiceData data) {

    }

    @Override
    public void onGetWatcheeList(ServiceData data) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData data) {

    }

    @Override
    public void onGetGroupList(ServiceData data) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData data) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData data) {

    }

    @Override
    public void onGetAffillation(ServiceData data) {}

    @Override
    public void onUpdateAffillation(ServiceData data) {}

    @Override
    public void onUpdateDeviceInfo(ServiceData data) {}

    @Override
    public void onGetSTTGroups(ServiceData data) {
    }

    @Override
    public void onUpdateSTTGroups(ServiceData data) {
    }

    @Override
    public void onGetChatHistory(ServiceData data) {

    }

    @Override
    public void onGetUdgMember(ServiceData data) {

    }

    @Override
    public void onGetUdgNumber(ServiceData data) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData data) {

    }

    /**
     * Any message, whatever its code, pushes back-press screen code 2 and asks the host listener
     * to open messaging.
     */
    @SuppressLint("HandlerLeak")
    private Handler mMessageSendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, ": mMessageSendHandler");
            AppShare.pushBackPressScreen(2);
            mListener.onMessageButton();
        }
    };

    @Override
    public void onGetRoomId(ServiceData data) {
        // Handles the room-id reply: it saves the room and updates the talker display for a group
        // call, then always opens the message screen.
        Log.d(TAG, ": onGetRoomId: ## ret ##: " + data.data);
        String ret = data.data;
        AppRoomId appRoomId = null;

        // 리턴되는 값의 tgId를 할당된 그룹주소로 처리한다.
        String tgId = null;
        String roomId = null;

        try {
            // Any parsing failure is caught, including a null parse result, because reading
            // userList from a null object throws inside the try. tgId then stays null and the
            // group-call branch below is skipped.
            appRoomId = new Gson().fromJson(ret, AppRoomId.class);
            Log.d(TAG, ": userList " + appRoomId.userList);

            if (appRoomId != null) {
                tgId = appRoomId.tgId;
            }

            if (appRoomId != null) {
                roomId = appRoomId.roomId;
            }
        } catch (Exception e) {
        }

        boolean isUdg = CallShare.isUdgCall();

        // Runs only for a UDG call whose reply has a tgId and at least two users. If the owner's
        // short number were 1234 and three users were listed, the display would read 1234(3).
        if (tgId != null && isUdg == true && appRoomId.userList.size() >= 2) {
            // room 번호 저장
            DbShare.saveRoomNumberForTgid(appRoomId);

            // display
            String owner = settingValuesManager.getOwner();
            String talker = NumberMakerImpl.getInstance().makeShortNumber(owner);
            String display = talker + "(" + appRoomId.userList.size() + ")";
            AppShare.setDisplayPhoneStateTalker(display);

            Log.d(TAG, ": UDG DISPLAY: " + display);
        }

        // The message screen is opened through the handler after 10 ms on every reply, so the
        // navigation runs after this callback has returned.
        mMessageSendHandler.sendEmptyMessageDelayed(1, 10);
    }

    @Override
    public boolean onTryPTTMessage() {
        // The adapter decides whether a PTT message can start: result 0 allows it, result 1 shows
        // the corporate_over_500_person toast and refuses, and any other result refuses silently.
        // A missing adapter also refuses.
        if (corpAdapter != null) {
            synchronized (corpAdapter) {
                int ret = corpAdapter.onTryPTTMessage();
                if (ret == 1) {
                    IpgP929_Toast.customToast(getContext(), getContext().getString(R.string.corporate_over_500_person), 1).show();
                }
                if (ret == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");
        // Same decision as onTryPTTMessage, but asks the adapter about a PTT call.
        if (corpAdapter != null) {
            synchronized (corpAdapter) {
                int ret = corpAdapter.onTryPTTCall();
                if (ret == 1) {
                    IpgP929_Toast.customToast(getContext(), getContext().getString(R.string.corporate_over_500_person), 1).show();
                }
                if (ret == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
}
