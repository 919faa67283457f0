/*
 * Shows the in-call receive screen for push-to-talk calls and keeps it in step with call,
 * floor-control and pre-established session callbacks. onAttach must run before the handlers built
 * in onCreateView fire, because they read the activity it stores, and onActivityCreated relies on
 * the binding inflated in onCreateView. onActivityCreated resolves the name to display from the
 * shared call flags, starts two self-rescheduling one-second timers, and picks the PTT button
 * drawables and the shared call state value from the accepted call and current talker. Later
 * floor-control events repaint the same button through setFloorStateToView. Touching the PTT
 * button builds outgoing call info through createDialNumberInfo and forwards key down and up to
 * the activity listener.
 */
package com.evvodex.mcptt.ktp.ui.receiveCall;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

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
import com.evvodex.mcptt.commons.GetUdgNumberTask2;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.manager.IpgP929_UdgManager;
import com.evvodex.mcptt.media.IpgP929_Media_Recorder;
import com.evvodex.mcptt.model.AppCallModel;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentReceiveBinding;
import com.evvodex.mcptt.service.IpgP929_Service;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReceiveFragment extends IpgP929_BaseFragment implements View.OnClickListener, View.OnTouchListener
{
    private static final String TAG = "ReceiveFragment";
    private ReceiveViewModel mViewModel;
    private FragmentReceiveBinding mBinding;
    private NumberMaker mNumberMaker;
    private MainActivity mMainActivity;

    private AppShare mAppShare;

    private boolean mIsButtonPressed = false;

    private Handler mRecordHandler = null;
    private Handler mCallTimeHandler = null;

    private Toast mPermissionToast = null;


    public GetUdgNumberTask2 mGetUdgNumberTask = null;

    /**
     * Audio codec labels, paired by index with mCodecPayloadNumListAudio, so "AMR" at index 2 goes
     * with payload 101.
     */
    private String[] mCodecMimeListAudio =
            {"PCMU", "PCMA", "AMR", "AMR-WB", "Opus", "Opus(HD Voice)"};
    private int[] mCodecPayloadNumListAudio = {0, 8, 101, 98, 99, 97};
    /**
     * Video codec labels, paired by index with mCodecPayloadNumListVideo, so "H264(480x640)" at
     * index 2 goes with payload 103.
     */
    private String[] mCodecMimeListVideo =
            {"H263", "H264(240x320)", "H264(480x640)", "H264(720x1280)"};
    private int[] mCodecPayloadNumListVideo = {34, 104, 103, 102};
    private int mSelectedPayloadNumAudio = 0;
    private int mSelectedPayloadNumVideo = 1;
    private PTTDataBase mDatabase;
    private SettingValuesManager svm;
    private OnFragmentInteractionListener mListener;

    private AnimationDrawable mFrameAnimation = null;
    private boolean mIsBeginAnimation = false;

    /**
     * Cache of talker number to display name filled by getTalkerName; it lives as long as the
     * fragment and is emptied in onDetach.
     */
    private Map<String, String> displayTalkerMap = new HashMap<>();
    public static ReceiveFragment newInstance()
    {
        return new ReceiveFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.d(TAG, ": onCreateView ");

        mDatabase = Application.getInstance().getDataBase();
        svm = SettingValuesManager.getInstance();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receive, container, false);
        // Recording timer: it reads the recorder every second and reschedules itself even when the
        // activity says no UI update is needed, so the loop keeps going until message 1 is
        // removed.
        mRecordHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {

                // mMainActivity is set in onAttach, which runs before any message can reach this
                // handler.
                if (mMainActivity.isNeedUpdateCallStateUI())
                {
                    IpgP929_Media_Recorder media_recorder = IpgP929_Service.getInstance().getMediaRecorder();
                    if (media_recorder.isRecording())
                    {
                        String str_time = NumberUtil.getTimeString(media_recorder.getRecordingTime());
                        mBinding.recHhmmss.setText(str_time);
                    } else
                    {
                        mBinding.recHhmmss.setText("00:00:00");
                    }
                }
                // Message 1 is the only message this loop uses, so removeMessages(1) in onDetach
                // and onPreEstablishedDisconnect stops it.
                mRecordHandler.sendEmptyMessageDelayed(1, 1000);
            }
        };

        // Call timer: it shows the time elapsed since the shared call start time and reposts
        // itself every 1000 ms; onActivityCreated starts it only when an OD session handle exists.
        mCallTimeHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                long beginCallTime = AppShare.getBeginCallTime();
                String time = NumberUtil.getTimeString(System.currentTimeMillis() - beginCallTime);
                mBinding.calltimeHhmmss.setText(time);
                mCallTimeHandler.sendEmptyMessageDelayed(1, 1000);
            }
        };


        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast fails for any host that is not MainActivity, so this fragment can only be
        // attached to that activity.
        mMainActivity = (MainActivity) context;

        // An empty short toast is built once against the activity so it can be reused later.
        mPermissionToast = Toast.makeText(mMainActivity, "", Toast.LENGTH_SHORT);
        // The listener is optional here, but onTouch calls it without a check, so the host must
        // implement the interface for the PTT button to work.
        if (context instanceof OnFragmentInteractionListener)
        {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();


        // Pending ticks are removed and the handlers dropped so neither timer keeps posting after
        // the fragment leaves its activity.
        if (mRecordHandler != null)
        {
            mRecordHandler.removeMessages(1);
            mRecordHandler = null;
        }

        if (mCallTimeHandler != null)
        {
            mCallTimeHandler.removeMessages(1);
            mCallTimeHandler = null;
        }
        mListener = null;

        // Cached talker names are discarded so a later attach looks them up again.
        displayTalkerMap.clear();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and bound to the layout, so setPttName below
        // updates the bound name view.
        mViewModel = new ViewModelProvider(this).get(ReceiveViewModel.class);

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        IpgP929Call call_od_handle = null;

        // Each time the screen is built it resets the shared receive-view-change flag and the
        // video-on flag.
        AppShare.setReceiveViewChange(false);
        CallShare.setVideoOn(false);

        String number = AppShare.getIncomingCallNumber();

        String name = AppShare.getIncomingCallShortNumber();

        Log.d(TAG, ": onActivityCreated: incomingCallNumber : " + number);

        // A 14-character number loses its first 4 characters, for example "12345678901234" becomes
        // "5678901234"; any other length is kept as is.
        if (number != null)
        {

            if (number.length() == 14)
            {
                String Numbers = number.substring(4);
                number = Numbers;
                Log.d(TAG, "makeShortNumber : NUMBERS 2 : " + number);
            }
        }


        Log.d(TAG, "ReceiveFragment : incomingCallNumber : " + number);

        NumberMaker numberMaker = NumberMakerImpl.getInstance();

        // The three shared call flags are tested in order below, so the full-duplex branches are
        // reached only when none of private, group or UDG is set.
        boolean bPrivate = CallShare.isPrivateCall();
        boolean bGroup = CallShare.isGroupCall();
        boolean bUDG = CallShare.isUdgCall();

        boolean isFullDuplexCall = false;
        boolean isUDGFullDuplexCall = false;
        // The OD session handle is read once here and reused by the name branches and the button
        // setup further down.
        call_od_handle = this.mCallManager.getCallODSessionHandle();
        if (call_od_handle != null)
        {
            int fullduplex_pttType = call_od_handle.getPttType();
            Log.i(TAG, ": onActivityCreated: FullDuflexPttType : " + mCallManager.getCallODSessionHandle().getPttType());
            // PTT type 13 sets the full-duplex flag, and types 14, 21 and 22 set the UDG
            // full-duplex flag; other types set neither.
            if (fullduplex_pttType == 13)
            {
                isFullDuplexCall = true;
            } else if (fullduplex_pttType == 14
                    || fullduplex_pttType == 21
                    || fullduplex_pttType == 22)
            {
                isUDGFullDuplexCall = true;
            }

            // With an OD session the call-time view is shown at zero and the call timer starts
            // after 10 ms, then ticks every second.
            mBinding.calltimeHhmmss.setVisibility(View.VISIBLE);
            mBinding.calltimeHhmmss.setText("00:00:00");

            if (mCallTimeHandler != null)
            {
                mCallTimeHandler.sendEmptyMessageDelayed(1, 10);
            }
        }

        // A missing or empty shared number is rebuilt from the call flags, and for a UDG call this
        // yields the "##"-joined short numbers.
        if (number == null || number.isEmpty())
        {
            number = getIncomingCallNumber();
        }


        // Private calls show the stored name for the number.
        if (bPrivate)
        {
            name = DbShare.getName(number);
        } else if (bGroup)
        {
            // Group calls use the stored group name for the current owner, falling back to the
            // short group number when there is no row or the name is empty.
            GroupInfo info = mDatabase.groupInfoDao().findGroupInfoByGroupNum(svm.getString("mOwner"), number);
            if (info != null)
            {
                if (!info.getGroupName().isEmpty())
                {
                    name = info.getGroupName();
                } else
                {
                    name = numberMaker.makeShortGroupNumber(number);
                }
            } else
            {
                name = numberMaker.makeShortGroupNumber(number);
            }
            // For group calls the number is replaced by the display name.
            number = name;
        } else if (bUDG)
        {
            // UDG calls show the number string itself, which may be the "##"-joined list.
            name = number;
        } else if (isFullDuplexCall)
        {
            // An incoming full-duplex call is named after the calling user id, an outgoing one
            // after the request URI, with the "tel:" prefix removed in both cases.
            if (call_od_handle != null)
            {
                if (call_od_handle.isIncoming())
                {
                    number = call_od_handle.getCallingUserId().replace("tel:", "");
                } else
                {
                    number = call_od_handle.getRequestUri().replace("tel:", "");
                }
                name = DbShare.getName(number);
            }
        } else if (isUDGFullDuplexCall)
        {
            if (call_od_handle != null)
            {
                Log.d(TAG, "DEVA : isUDGFullDuplexCall");
                String requestGroupid = null;
                IpgP929_UdgManager udgm = IpgP929_UdgManager.getInstance();
                // For an incoming UDG full-duplex call the member list is only requested here, and
                // the name is set later in onGetUdgMember once the reply arrives.
                if (call_od_handle.isIncoming())
                {
                    if (!TextUtils.isEmpty(call_od_handle.getCallingGroupId()))
                    {
                        String groupid = call_od_handle.getCallingGroupId().replace("tel:", "");
                        getCore().getUdgMember(groupid);
                    }
                } else
                {
                    if (!TextUtils.isEmpty(call_od_handle.getRequestUri()))
                    {
                        requestGroupid = call_od_handle.getRequestUri().replace("tel:", "");
                        //일단은 UDG 안이름이 A~ 아니면 B~ 로만 구성되니까 아래와 같이 처리함
                        Log.d(TAG, "DEVA : isUDGFullDuplexCall requestGroupid : " + requestGroupid);
                        // Only request group ids starting with "A" or "B" get a member-count name;
                        // other ids keep the name read from AppShare.
                        if (requestGroupid.startsWith("A") ||
                                requestGroupid.startsWith("B"))
                        {
                            int memberCount = udgm.getMemberCount(requestGroupid);
                            String myNumber = svm.getOwner();
                            // The name is the owner's own short number followed by the member
                            // count, so 3 members give "<short owner>(3)".
                            name = numberMaker.makeShortNumber(myNumber) + "(" + memberCount + ")";
                        }
                    }
                }
            }
        }

        // The resolved name goes to the view model; it may still be the shared short number when
        // no branch changed it.
        mViewModel.setPttName(name);

        mBinding.cancelButton.setOnClickListener(this);


        mBinding.pttButtonStatus.setOnTouchListener(this);


        Log.d(TAG, ": svm.getString(svm.ALLOW_IPG_CLIENT_RECORD) : " + svm.getString("allow_ipg_client_record"));
        mBinding.recHhmmss.setText("00:00:00");
        String talker = CallShare.getTalker();
        AppPeModel pe_accepted = mCallManager.getAcceptedPECall();
        // The recording timer starts 10 ms after the screen opens, whatever the call state.
        mRecordHandler.sendEmptyMessageDelayed(1, 10); //수신 창에 들어오자마자 타이머가 돕니당.


        // With an accepted pre-established call, the talker picks the look: the owner gets the
        // talking look, another talker the receiving look, and no talker the waiting look.
        if (mCallManager.isExistAcceptedPECall())
        {
            Log.d(TAG, ": onActivityCreated : " + talker);

            // The owner's talking look is applied only when the activity asks for call-state UI
            // updates; otherwise the button is left as it is.
            if (talker.equals(svm.getOwner()))
            {
                if (mMainActivity.isNeedUpdateCallStateUI())
                {
                    // Emergency wins when the call manager is in emergency state or the accepted
                    // call's info text contains "emr=1", and then stores shared call state 4
                    // instead of 2.
                    if (mCallManager.isEmergencyState() || pe_accepted.infoText.contains("emr=1"))
                    {
                        mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_emer));
                        mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_emergency));
                        AppShare.setCallState(4);
                    } else
                    {
                        mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_sent));
                        mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_sent));
                        AppShare.setCallState(2);
                    }

                    mBinding.infoText.setText(R.string.receive_video_talking);
                }
            }
            else if (!talker.isEmpty())
            {
                // Another party holds the floor, so the receiving look is used, stored as shared
                // call state 3, or 4 when emergency.
                if (mCallManager.isEmergencyState() || pe_accepted.infoText.contains("emr=1"))
                {
                    mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_emer));
                    mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_emergency));
                    AppShare.setCallState(4);
                } else
                {
                    mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_reception));
                    mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_reception));
                    AppShare.setCallState(3);
                }

                mBinding.infoText.setText(R.string.receive_video_receiving);


                // The talker label is filled only when it is still empty, by reusing the talker
                // callback with no session.
                if (mBinding.talkerOrGroupText.getText().length() == 0)
                {
                    onFloorControlTalker(null, talker);
                }
            } else
            {
                // An empty talker means nobody holds the floor, so the waiting look is shown and
                // shared call state 5 is stored.
                mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_wait));
                mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_wait));
                AppShare.setCallState(5);
                mBinding.infoText.setText(R.string.receive_video_ready_text);
            }
        } else
        {

            // Without a pre-established call, an OD session gets the talking look and full-duplex
            // text but leaves the shared call state unchanged.
            if (call_od_handle != null)
            {
                mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_sent));
                mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_sent));
                mBinding.infoText.setText(R.string.receive_video_fullduplex);
            } else
            {
                mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_wait));
                mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_wait));
                AppShare.setCallState(5);
                mBinding.infoText.setText(R.string.receive_video_ready_text);
            }
        }
        // An accepted OD call hides the recording icon and time.
        if (getCallManager().isExistAcceptedODCall())
        {
            mBinding.recImg.setVisibility(View.INVISIBLE);
            mBinding.recHhmmss.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
        if (mCallManager == null)
        {
            Log.d(TAG, "ReceiverFragment : onResume : mCallManager : NULL");
        }
    }

    /**
     * Returns the SDK call handle held by the pre-established session model, or null when there is
     * no such session.
     */
    private IpgP929Call getCurrentCall()
    {
        AppCallModel AppCallModel =
                getCallManager().getCallPESession();

        if (AppCallModel != null)
        {
            Log.d(TAG, "getCurrentCall : GOOD ");
            return AppCallModel.callHandle;

        } else
        {
            Log.d(TAG, "getCurrentCall : BAD NULL ");
            return null;
        }
    }

    /**
     * Falls back to the IpgP929_CallManager singleton when the inherited field is still null, and
     * stores it so later direct uses of mCallManager see it.
     */
    private IpgP929_CallManager getCallManager()
    {
        if (mCallManager == null)
        {
            mCallManager = IpgP929_CallManager.getInstance();
        }
        return mCallManager;
    }

    /**
     * Rebuilds the dial number from the call flags, with the shared incoming number as the
     * fallback for the UDG case.
     */
    private String getIncomingCallNumber()
    {
        return getIncomingCallNumber(AppShare.getIncomingCallNumber());
    }

    // UDG 번호는 "##" 구분자로 이어 붙인다.
    private String getIncomingCallNumber(String number)
    {
        // For UDG with short numbers a, b and c the loop gives "a", then "##a##b", then
        // "##a##b##c"; a single entry gives "a" with no separator, and an empty list returns the
        // passed-in number unchanged.
        NumberMaker nm = NumberMakerImpl.getInstance();
        boolean bPrivate = CallShare.isPrivateCall();
        boolean bGroup = CallShare.isGroupCall();
        boolean bUDG = CallShare.isUdgCall();

        // Only the first set flag counts, in the order private, group, UDG.
        if (bPrivate)
        {
            number = CallShare.getCallNumber();
        } else if (bGroup)
        {
            number = CallShare.getGroupCallNumber();
        } else if (bUDG)
        {
            ArrayList<String> udgNumbers = CallShare.getUdgCallNumber();
            int count = 0;
            for (String udgNumber : udgNumbers)
            {
                count++;
                if (count == 1)
                {
                    number = nm.makeShortNumber(udgNumber);
                } else if (count == 2)
                {
                    number = "##" + number + "##" + nm.makeShortNumber(udgNumber);
                } else
                {
                    number = number + "##" + nm.makeShortNumber(udgNumber);
                }
            }
        } else
        {
            // When no call flag is set the result is the empty string, not null.
            number = "";
        }
        return number;
    }

    @Override
    public void onClick(View v)
    {
        // Views are told apart by id, so any other view registered with this listener is ignored.
        int id = v.getId();
        if (id == R.id.cancel_button)
        {
            // During an OD session, cancel ends that call through the core and stays on screen;
            // the CallEnd callback then closes it.
            if (mCallManager.getCallODSessionHandle() != null)
            {
                if (getCore() != null)
                {
                    getCore().endCall(mCallManager.getCallODSessionHandle());
                }
                return;
            }
            // Without an OD session, cancel just leaves the screen through the activity's back
            // handling.
            getActivity().onBackPressed();
        } else if (id == R.id.main_title_bar)
        {
            Log.d(TAG, "ReceiveFragment : onClick : pttStatusBar #2");
        }
    }

    @Override
    public void onCallState(IpgP929Call callsession, CallState state, String errorLabel, ServiceData data)
    {
        // Only CallEnd is handled: the screen is closed if still attached and the call timer
        // stops; other states are ignored.
        if (state == CallState.CallEnd)
        {
            if (getActivity() != null)
            {
                getActivity().onBackPressed();
            }

            if (mCallTimeHandler != null)
            {
                mCallTimeHandler.removeMessages(1);
            }
        }
    }

    @Override
    public void onFloorControlState(IpgP929Call callsession, FloorControlState state, int receiveCallType)
    {
        Log.d(TAG, ": onFloorControlState : " + state.toString());


        // The view is updated first, and on Granted the emergency button is cleared afterwards.
        setFloorStateToView(callsession, state, receiveCallType);

        if (state == FloorControlState.Granted)
        {
            // The buttons child fragment is looked up through whatever ReceiveFragment the
            // activity reports as current, found in the call options container.
            if (mMainActivity.getCurrentFragment() instanceof ReceiveFragment)
            {
                ReceiveFragment receiveFragment = (ReceiveFragment) mMainActivity.getCurrentFragment();
                ReceiveButtonsFragment receiveButtonsFragment = (ReceiveButtonsFragment) receiveFragment.getChildFragmentManager().findFragmentById(R.id.call_options_container);
                receiveButtonsFragment.clearEmergencyButton();
            }
        }
    }

    @Override
    public void onFloorControlTalker(IpgP929Call callsession, String talker)
    {
        // The talker label shows the stored name through generatePrivateNumber, and the view model
        // gets the plain name.
        String name = DbShare.getName(talker);
        mBinding.talkerOrGroupText.setText(AppShare.generatePrivateNumber(name));
        mViewModel.setPttName(name);
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call callsession, int cause, String message, boolean flag)
    {
        Log.d(TAG, ": onPreEstablishedDisconnect ");
        // Shared call state returns to 0 and the recording display and timer are reset along with
        // both recording flags.
        AppShare.setCallState(0);
        mBinding.recHhmmss.setText("00:00:00");

        if (mRecordHandler != null)
        {
            mRecordHandler.removeMessages(1);
        }

        Application.getInstance().setAudioRecording(false);
        Application.getInstance().setVideoRecording(false);

        // The screen is left for every cause except 241, which leaves it only when the
        // ambient-alert toggle is on.
        if (cause != 241 || svm.getBoolean("TOGGLE_AMBIENT_ALERT"))
        {
            mBinding.infoText.setText(R.string.receive_video_call_ended);
            getActivity().onBackPressed();
        }
    }

    /**
     * Maps a floor-control state to the PTT button drawables, info text and shared call state
     * value; None and any unlisted state also close the screen.
     */
    void setFloorStateToView(IpgP929Call callsession, FloorControlState state, int receiveCallType)
    {
        Log.d(TAG, ": setFloorStateToView : " + state.toString());

        // Idle shows the waiting look with shared call state 5.
        if (state.equals(FloorControlState.Idle)) //ready
        {
            mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_wait));
            mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_wait));
            AppShare.setCallState(5);

            mBinding.infoText.setText(R.string.receive_video_ready_text);
        } else if (state.equals(FloorControlState.Taken) || state.equals(FloorControlState.Revoked))  //receiving
        {
            // For Taken and Revoked the emergency look depends only on the received call type, not
            // on the call manager's emergency state.
            if (IpgP929_Utils.isEmergencyCall(receiveCallType))
            {
                mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_emer));
                mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_emergency));
                AppShare.setCallState(4);
            } else
            {

                mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_reception));
                mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_reception));
                AppShare.setCallState(3);
            }

            mBinding.infoText.setText(R.string.receive_video_receiving);

        } else if (state.equals(FloorControlState.Granted))  //talking
        {

            // Granted changes nothing unless the activity asks for call-state UI updates, and
            // emergency here also follows the call manager's emergency state.
            if (mMainActivity.isNeedUpdateCallStateUI())
            {
                if (IpgP929_Utils.isEmergencyCall(receiveCallType) || IpgP929_CallManager.getInstance().isEmergencyState() == true)
                {
                    mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_emer));
                    mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_emergency));
                    AppShare.setCallState(4);
                } else
                {

                    mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_sent));
                    mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_sent));
                    AppShare.setCallState(2);
                }

                mBinding.infoText.setText(R.string.receive_video_talking);
            }
        } else if (FloorControlState.Denied.equals(state))
        {

        } else if (FloorControlState.None.equals(state))
        {
            // None ends the call on screen: state 0, both recording flags off, then back
            // navigation; Denied above changes nothing.
            mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_wait));
            mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_wait));
            AppShare.setCallState(0);

            mBinding.infoText.setText(R.string.receive_video_call_ended);

            // 녹음 상태 초기화
            Application.getInstance().setAudioRecording(false);
            Application.getInstance().setVideoRecording(false);


            getActivity().onBackPressed();

        } else
        {
            // Any state not matched above shows the unregistered look with shared call state 6 and
            // closes the screen.
            mBinding.pttButtonStatus.setImageDrawable(getResources().getDrawable(R.drawable.ani_unregi));
            mBinding.pttButtonStatus.setBackground(getResources().getDrawable(R.drawable.circle_unregist));
            AppShare.setCallState(6);

            mBinding.infoText.setText(R.string.receive_video_unregist);

            getActivity().onBackPressed();
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent ev)
    {

        // The PTT button forwards presses to the host listener as key down and key up.
        switch (ev.getAction())
        {
            // Outgoing call info is prepared before the key-down is forwarded, so the listener
            // sees it when one could be built.
            case MotionEvent.ACTION_DOWN:
                checkDialNum();

                mListener.onPTTKeyDown();
                // Returning true on down keeps the following move, up and cancel events coming to
                // this listener.
                return true;

            case MotionEvent.ACTION_MOVE:
                break;

            // Up and cancel both count as release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsButtonPressed = false;
                mListener.onPTTKeyUp();
                break;

            default:
                break;
        }

        return false;
    }

    /**
     * The lifecycle hooks and callbacks from here on with empty bodies ignore their events on this
     * screen.
     */
    @Override
    public void init(String... args)
    {

    }

    @Override
    public void release(String... args)
    {

    }

    @Override
    public void onGetUdgNumber(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetPresence(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetOrganization(String data)
    {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetGroupList(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetWatcheeList(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetChatHistory(ServiceData dataInfo)
    {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData dataInfo)
    {

    }

    /**
     * Runs after the member request sent from onActivityCreated and replaces the display name for
     * an incoming UDG full-duplex call.
     */
    @Override
    public void onGetUdgMember(ServiceData dataInfo)
    {
        Log.d(TAG, "DEVA : isUDGFullDuplexCall onGetUdgMember()");
        IpgP929Call call_od_handle = null;

        call_od_handle = this.mCallManager.getCallODSessionHandle();
        if (call_od_handle != null && dataInfo != null)
        {
            IpgP929_UdgManager udgm = IpgP929_UdgManager.getInstance();
            Log.d(TAG, "DEVA : isUDGFullDuplexCall getCallingGroupId : " + call_od_handle.getCallingGroupId());
            // Only an incoming call that carries a group id is renamed; outgoing calls were named
            // in onActivityCreated.
            if (call_od_handle.isIncoming() &&
                    !TextUtils.isEmpty(call_od_handle.getCallingGroupId()))
            {
                String userid = call_od_handle.getCallingUserId().replace("tel:", "");
                String groupid = call_od_handle.getCallingGroupId().replace("tel:", "");
                String name = null;
                Log.d(TAG, "DEVA : isUDGFullDuplexCall mFullDuplexGroupid : " + groupid);
                // As in onActivityCreated, only group ids starting with "A" or "B" get a member
                // count.
                if (groupid.startsWith("A") ||
                        groupid.startsWith("B"))
                {
                    int memberCount = udgm.getMemberCount(groupid);
                    // The caller's stored name plus the count, so a group with 4 members shows
                    // "<caller name>(4)".
                    name = DbShare.getName(userid) + "(" + memberCount + ")";
                    mViewModel.setPttName(name);
                }
            }
        }
    }

    @Override
    public void onGetUserAppSetting(ServiceData dataInfo)
    {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetSTTGroups(ServiceData dataInfo)
    {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetAffillation(ServiceData dataInfo)
    {

    }

    @Override
    public void onUpdateAffillation(ServiceData dataInfo)
    {

    }

    @Override
    public void onUploadFileStatus(int data)
    {

    }

    @Override
    public void onDownloadFile(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetOrganizationNode(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData dataInfo)
    {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData dataInfo)
    {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state)
    {

    }

    @Override
    public void onCscLogin(CscAuthState state, String data)
    {

    }

    @Override
    public void onFloorControlError(IpgP929Call callsession, FloorControlError error)
    {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call callsession, String data)
    {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call callsession, int position, int priority)
    {

    }

    @Override
    public void onGetRoomId(ServiceData dataInfo)
    {

    }

    @Override
    public void onGroupProfile(GroupProfile profile)
    {

    }

    @Override
    public void onMessageReceived(ChatData chatData)
    {

    }

    @Override
    public void onMsrpState(IpgP929Call callsession, MsrpState state, String data)
    {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call callsession, int type, boolean flag, String data1, String data2, String data3, String data4)
    {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call callsession, int type, boolean flag, String data1, String data2, String data3, String data4)
    {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call callsession, int state)
    {

    }

    @Override
    public void onRegistrationState(RegistrationState state, String data)
    {

    }

    @Override
    public void onServiceConfig(ServiceConfig config)
    {

    }

    @Override
    public void onUserProfile(UserProfile profile)
    {

    }

    /**
     * Message sending is not offered from this screen.
     */
    @Override
    public boolean onTryPTTMessage()
    {
        return false;
    }

    /**
     * Fills the call manager's outgoing call info from the current call's number and returns
     * whether that worked.
     */
    @Override
    public boolean onTryPTTCall()
    {
        Log.d(TAG, "onTryPTTCall()");
        ArrayList<String> dials = new ArrayList<String>();

        // The rebuilt number is never null in practice, since the no-flag case returns an empty
        // string.
        String dialNum = getIncomingCallNumber();
        if (dialNum == null)
            return false;

        boolean isVideoCall = CallShare.isVideoCall();
        boolean isShareCall = CallShare.isVideoShareCall();
        boolean isOnetouch = mCallManager.isOneTouchState();
        boolean isEmergency = mCallManager.isEmergencyState();
        boolean isAlert = CallShare.isAlertCall();
        // Passing isPttCall true means a private number gives type 2, a group number type 4 and a
        // UDG number type 19.
        int callType = createDialNumberInfo(dialNum, dials, true, false);

        // An unusable number stops here and no outgoing info is stored.
        if (callType == -1)
            return false;

        // A 10-character number not starting with "##" is forced to type 2, so "#123456789" would
        // move from group type 4 to 2.
        if (dialNum != null && dialNum.length() == 10 && !dialNum.startsWith("##"))
        {
            callType = 2;
        }


        // The outgoing info combines the current call's video, share, one-touch, emergency and
        // alert flags with the computed type and numbers.
        mCallManager.setOutgoingCallInfo(isVideoCall, isShareCall, isOnetouch, isEmergency, isAlert, callType, dials);

        return true;
    }

    /**
     * Plays media manager effect 6.
     */
    private void busyTone()
    {
        IpgP929_MediaManager.getInstance().playEffect(6);
    }

    /**
     * Looks up a display name for a talker number, caching each result so repeated talkers skip
     * the database.
     */
    private String getTalkerName(String number)
    {
        String name = displayTalkerMap.get(number);
        // An empty cached name is treated like a miss and looked up again.
        if (TextUtils.isEmpty(name))
        {
            String mOwner = svm.getOwner();

            name = null;
            // The contact lookup uses the owner from getOwner, while the corp lookup below reads
            // the "mOwner" setting.
            Contact contact = mDatabase.contactDao().findContactByPttNumber(mOwner, number);
            if (contact != null)
            {
                // A contact that exists but has an empty name leaves the name null, so it falls
                // through to generatePrivateNumber and the corp table is not tried.
                if (!TextUtils.isEmpty(contact.getName()))
                {
                    name = contact.getName();
                }

            } else
            {
                // The corp table is searched only when no contact row exists and corp contact
                // sharing is on.
                if (svm.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false))
                {
                    Corp corp = mDatabase.corpDao().findCorpByPttNumber(svm.getString("mOwner"), number);
                    if (corp != null)
                    {
                        name = corp.getName();
                    }
                }
            }

            // A number with no stored name shows through generatePrivateNumber.
            if (name == null)
            {
                name = AppShare.generatePrivateNumber(number);
            }

            // The result is cached even when it came from the fallback.
            displayTalkerMap.put(number, name);
        }
        return name;
    }

    /**
     * Builds outgoing call info once from the number the full call UI left behind, and only when
     * none is stored yet.
     */
    private void checkDialNum()
    {
        // Existing outgoing info is kept, so repeated presses do not rebuild it.
        if (mCallManager.mOutgoingCallInfo == null)
        {
            ArrayList<String> dials = new ArrayList<String>();

            // A null dial number or an invalid one returns without building outgoing info.
            String dialNum = mCallManager.getDialNumberForFullUI();
            if (dialNum == null)
                return;

            boolean isVideoCall = CallShare.isVideoCall();
            boolean isShareCall = CallShare.isVideoShareCall();
            boolean isOnetouch = mCallManager.isOneTouchState();
            boolean isEmergency = mCallManager.isEmergencyState();
            boolean isAlert = CallShare.isAlertCall();
            // Same rules as onTryPTTCall: PTT call, not video, and a 10-character number not
            // starting with "##" becomes type 2.
            int callType = createDialNumberInfo(dialNum, dials, true, false);

            if (callType == -1)
                return;

            if (dialNum != null && dialNum.length() == 10 && !dialNum.startsWith("##"))
            {
                callType = 2;
            }

            mCallManager.setOutgoingCallInfo(isVideoCall, isShareCall, isOnetouch, isEmergency, isAlert, callType, dials);
            // The full-UI dial number is cleared once it has been used, so a later press takes it
            // only if it is set again.
            mCallManager.setDialNumberForFullUI(null);
        }
    }

    /**
     * 다이얼 번호를 확인하여 번호를 dials에 넣고 통화 타입을 반환하는 함수
     *
     * @param dialNum
     * @param dials
     * @return 통화 타입, 잘못된 번호이면 -1
     */
    private int createDialNumberInfo(String dialNum, ArrayList<String> dials, boolean isPttCall, boolean isVideoCall)
    {
        // Type starts at 0, which is what a very short UDG string returns with dials left empty.
        NumberMaker nm = NumberMakerImpl.getInstance();
        int callType = 0;

        // UDG is checked before group, so a string that matches both is treated as UDG.
        if (nm.isUdg(dialNum))
        {
            // A UDG string of up to 2 characters returns 0 rather than -1, so callers go on with
            // type 0 and no numbers.
            if (dialNum.length() <= 2)
            {
                return callType;
            }
            // The UDG string is split into its member numbers, and an empty or null result marks
            // it invalid.
            ArrayList<String> udgDials = nm.makeNumsArrayListForUdg(dialNum);
            if (udgDials == null || (udgDials.size() < 1))
            {
                return -1;
            }

            // PTT or video UDG calls get type 19; otherwise 15.
            if (isPttCall || isVideoCall)
            {
                callType = 19;
            } else
            {
                callType = 15;
            }
            dials.addAll(udgDials);
        } else
        {
            // Group input must be longer than the leading character; a lone "#" is rejected.
            if (nm.isGroup(dialNum))
            {
                // # 만 있는 경우 return
                if (dialNum.length() <= 1)
                {
                    Log.d(TAG, "DialerFragment : number : GRP : only #");

                    return -1;
                }

                // The first character is dropped before conversion, so "#1234" converts "1234"; an
                // empty result is rejected.
                String groupNumber = nm.inputNumToGroup(dialNum.substring(1));
                if (TextUtils.isEmpty(groupNumber))
                {
                    return -1;
                }
                // The PTT flag is checked before the video flag, so PTT wins when both are set.
                if (isPttCall)
                {
                    callType = 4;
                } else if (isVideoCall)
                {
                    callType = 11;
                } else
                {
                    callType = 2;
                }

                dials.add(groupNumber);
                Log.d(TAG, "# GROUP NUMBER : " + dialNum);
            } else
            {
                // A private number is accepted only when it converts to exactly 10 characters.
                String result = nm.inputNumToPrivate(dialNum);
                if (result == null || result.length() != 10)
                {
                    return -1;
                }
                if (isPttCall)
                {
                    callType = 2;
                } else if (isVideoCall)
                {
                    callType = 10;
                } else
                {
                    callType = 1;
                }
                dials.add(result);
            }
        }
        return callType;
    }
}
