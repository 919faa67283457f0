/*
 * Drives MainActivity through its dialer, call screen and video page by clicking views and sending
 * touch events to PTT buttons. It then checks the floor state, the call manager's sessions,
 * toasts, recordings and the call history database. Each test first logs in with
 * LoginJobTest.login, which leaves alice on the dialer. Far-end events such as incoming calls,
 * floor releases and call ends are raised through StandinCore, and AppLauncher.idle then lets the
 * app process them. The static helpers always act on whatever fragment MainActivity shows at that
 * moment, so a helper's effect depends on the page that the previous step left on screen.
 */
package com.evvodex.mcptt.ktp.ui.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveFragment;
import com.evvodex.mcptt.ktp.ui.video.VideoCallFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.media.IpgP929_Media_Recorder;
import com.evvodex.mcptt.media.IpgP929_Video_Recorder;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.service.IpgP929_Service;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.lansatec.p929.sdk.state.FloorControlState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import standin.AppLauncher;
import standin.StandinCore;

/** Private PTT call from the dialer, incoming calls and the special calls, from the start to the core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallJobTest {

    /**
     * Clicks one dialer key per character. Each character maps into the keys table by its offset
     * from '0', so '7' - '0' = 7 selects R.id.num7. Only digits are valid: any other character
     * gives an index outside 0..9 and throws. For that reason the '#' of a group number is clicked
     * separately through R.id.numsharp. All keys are pressed before the single idle, so the dialer
     * holds the whole number before queued work runs.
     */
    public static void type(MainActivity main, String number) {
        View page = main.getCurrentFragment().getView();
        int[] keys = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9};
        for (char c : number.toCharArray()) page.findViewById(keys[c - '0']).performClick();
        AppLauncher.idle(1);
    }

    /** Presses or releases the PTT button of the page on show (the call screen's own, or the PTT module's). */
    public static void ptt(MainActivity main, int action) {
        Fragment page = main.getCurrentFragment();
        // The call screen has its own button with id ptt_button_status. When the page has no such
        // button, the button is taken to be the root view of the child fragment in
        // ptt_button_container. A page with neither throws here.
        View button = page.getView().findViewById(R.id.ptt_button_status);
        if (button == null) button = page.getChildFragmentManager().findFragmentById(R.id.ptt_button_container).getView();
        // Both the down time and the event time are the current uptime, the clock that MotionEvent
        // timestamps use. Each call sends one single-point event at (1, 1) with no meta keys, so a
        // press and its release are two separate calls.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
        AppLauncher.idle(2);
    }

    /**
     * Clicks by id on the current page, then idles with the same count of 2 as ptt, so page
     * changes started by the click run before the caller asserts.
     */
    static void click(MainActivity main, int id) {
        main.getCurrentFragment().getView().findViewById(id).performClick();
        AppLauncher.idle(2);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the current page lacks the id.
     */
    static String text(MainActivity main, int id) {
        return ((TextView) main.getCurrentFragment().getView().findViewById(id)).getText().toString();
    }

    @Test
    public void privateCallFromTheDialerHoldsTheFloorAndLandsInTheHistory() throws Exception {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        type(main, "0102000002");
        // With a number typed, the press starts a private call to it. The floor state is read from
        // the activity's view model after the helper's idle.
        ptt(main, MotionEvent.ACTION_DOWN);
        assertEquals(FloorControlState.Granted, main.mViewModel.getFloorControlState().getValue());
        // pe_status3 shows the called party in the app's display form, not as the digits that were
        // typed.
        assertEquals("To 1*200*2", text(main, R.id.pe_status3));
        click(main, R.id.change_display_tab_button);
        assertTrue(main.getCurrentFragment() instanceof ReceiveFragment);
        assertEquals(main.getString(R.string.receive_video_talking), text(main, R.id.info_text));
        // The recorder is fetched once from the service so the same instance is checked after both
        // clicks.
        IpgP929_Media_Recorder recorder = IpgP929_Service.getInstance().getMediaRecorder();
        click(main, R.id.receive_tab_record_button); // Recording on: a file named with bob's number
        assertTrue(recorder.isRecording());
        click(main, R.id.receive_tab_record_button); // Recording off: the file is closed, the user told
        assertFalse(recorder.isRecording());
        // Stopping the recording posts a notification, and Robolectric's shadow of the
        // notification manager is asked for it under id 4.
        assertNotNull(shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4));
        // The file is taken as the first entry of the first folder under PTALK30 in external
        // storage, so nothing else may have been recorded there earlier in the test.
        File wav = new File(Environment.getExternalStorageDirectory(), "PTALK30").listFiles()[0].listFiles()[0];
        assertTrue(wav.getName(), wav.getName().endsWith("_0102000002.wav"));
        byte[] header = java.nio.file.Files.readAllBytes(wav.toPath());
        // In a standard RIFF WAV header, bytes 24 to 27 hold the sample rate as a little-endian
        // int. Wrapping those four bytes therefore reads the rate directly, here 8000.
        assertEquals(8000, java.nio.ByteBuffer.wrap(header, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt()); // HD voice off: narrowband
        // Releasing gives the floor back while the call stays up, so the state returns to Idle and
        // the call screen shows its ready text.
        ptt(main, MotionEvent.ACTION_UP);
        assertEquals(FloorControlState.Idle, main.mViewModel.getFloorControlState().getValue());
        assertEquals(main.getString(R.string.receive_video_ready_text), text(main, R.id.info_text));
        click(main, R.id.receive_tab_call_end_button);
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        // History rows are fetched by the owner string 0102000001, and the last row is taken as
        // the call just made. This needs the list ordered oldest first.
        List<CallInfoHistory> calls = PTTDataBase.getInstance(main).callInfoHistoryDao().findCallInfoHistoryByOwner("0102000001");
        CallInfoHistory last = calls.get(calls.size() - 1);
        assertEquals("0102000002", last.getToNumber()); // the called party of a private call
        assertNull(last.getGroupId());
        assertNotNull(last.getStartDateDateType());
        // Screen on incoming PTT = All calls: bob's call opens the call screen, the outgoing call before ended
        SettingValuesManager.getInstance().put("SELECT_RECEIVE_SCREEN_CHANGE", "ALL");
        // The arguments are the caller, a group id (null means a private call) and a flag left
        // false. With the screen setting at ALL, the app moves to the call screen without any
        // click.
        StandinCore.raiseIncomingCall("0102000002", null, false);
        AppLauncher.idle(2);
        assertTrue(main.getCurrentFragment() instanceof ReceiveFragment);
    }

    @Test
    public void pttOnAnEmptyDialerCallsTheQuickPttTarget() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        ptt(main, MotionEvent.ACTION_DOWN); // quick PTT off
        // With no number typed and quick PTT off, the press starts no call and only shows the
        // toast_input_number toast.
        assertEquals(main.getString(R.string.toast_input_number), ShadowToast.getTextOfLatestToast());
        // The release is still sent so the button is not left pressed before the next press.
        ptt(main, MotionEvent.ACTION_UP);
        SettingValuesManager.getInstance().put("SELECT_QUICK_PTT", "NO1"); // Quick PTT: slot 1, dave
        // NO1 points quick PTT at the number stored under SELECT_RECENT_PTT1, so the empty
        // dialer's press calls 0102000004.
        SettingValuesManager.getInstance().put("SELECT_RECENT_PTT1", "0102000004");
        ptt(main, MotionEvent.ACTION_DOWN);
        assertEquals("To 1*200*4", text(main, R.id.pe_status3));
        ptt(main, MotionEvent.ACTION_UP);
        // The far end ends the call so that the next press starts a new call instead of talking on
        // this one.
        StandinCore.raiseCallEnd();
        AppLauncher.idle(2);
        SettingValuesManager.getInstance().put("SELECT_QUICK_PTT", "RECENT"); // Quick PTT: last call (all calls)
        ptt(main, MotionEvent.ACTION_DOWN);
        // RECENT targets the last call made. That is the call to 0102000004 just ended, so the
        // display is the same as before.
        assertEquals("To 1*200*4", text(main, R.id.pe_status3));
    }

    @Test
    public void aNumberNoUserHasIsRefused() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        type(main, "0102009999");
        // The press reaches the server for a number that no user has. No call is accepted, the
        // status falls to Disconnected, and the toast carries the call error message for code 1.
        ptt(main, MotionEvent.ACTION_DOWN);
        assertEquals("Disconnected", text(main, R.id.pe_status3));
        assertEquals(null, IpgP929_CallManager.getInstance().getAcceptedPECall());
        assertEquals(IpgP929_Utils.getCallErrMsg(1), ShadowToast.getTextOfLatestToast()); // subscriber not found
    }

    @Test
    public void incomingPrivateAndGroupCallsShowTheTalkerUntilTheFarEndReleases() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // The same flow runs once as a private call (group null) and once as a group call. In both
        // cases the talker line shows the caller, not the group.
        for (String group : new String[] {null, "0703000001"}) {
            StandinCore.raiseIncomingCall("0102000002", group, false);
            AppLauncher.idle(2);
            click(main, R.id.change_display_tab_button);
            assertEquals("1*200*2", text(main, R.id.talker_or_group_text));
            assertTrue(main.getCurrentFragment() instanceof ReceiveFragment);
            assertEquals(FloorControlState.Taken, main.mViewModel.getFloorControlState().getValue());
            assertEquals(main.getString(R.string.receive_video_receiving), text(main, R.id.info_text));
            // One click on the speaker button gives the Speaker off toast, so the speaker starts
            // out on for an incoming call.
            click(main, R.id.receive_tab_speaker_button);
            assertEquals("Speaker off", ShadowToast.getTextOfLatestToast());
            // A floor release ends the far end's talk burst but not the call, so the screen
            // returns to the ready text. raiseCallEnd then brings back the dialer, which the next
            // loop pass needs as its starting page.
            StandinCore.raiseFloorRelease();
            AppLauncher.idle(1);
            assertEquals(main.getString(R.string.receive_video_ready_text), text(main, R.id.info_text));
            StandinCore.raiseCallEnd();
            AppLauncher.idle(2);
            assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        }
    }

    @Test
    public void emergencyCallGoesOutAsAnEmergencySession() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        type(main, "0102000002");
        // The emergency tab turns the next press into an emergency session, which shows in the
        // accepted call's sessionType.
        click(main, R.id.emergency_tab_button);
        ptt(main, MotionEvent.ACTION_DOWN);
        assertEquals(0x31, IpgP929_CallManager.getInstance().getAcceptedPECall().sessionType);
        click(main, R.id.change_display_tab_button);
        assertEquals(4, AppShare.getCallState()); // the call screen's emergency look
        click(main, R.id.receive_tab_emergency_call_button); // emergency off for the next call
        assertFalse(IpgP929_CallManager.getInstance().isEmergencyState());
    }

    @Test
    public void oneTouchCallKeepsTheFloorAfterTheRelease() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        type(main, "0102000002");
        click(main, R.id.onetouch_tab_button);
        ptt(main, MotionEvent.ACTION_DOWN);
        // With one-touch on, the release after the press leaves the floor Granted.
        ptt(main, MotionEvent.ACTION_UP);
        assertEquals(FloorControlState.Granted, main.mViewModel.getFloorControlState().getValue());
        click(main, R.id.onetouch_tab_button); // one-touch off: the next release gives the floor back
        // A second release is sent without a new press. Sent after one-touch is turned off, it is
        // this release that returns the floor to Idle.
        ptt(main, MotionEvent.ACTION_UP);
        assertEquals(FloorControlState.Idle, main.mViewModel.getFloorControlState().getValue());
    }

    @Test
    public void alertGoesOutAsAnAlertMessageIntoTheHistory() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        type(main, "0102000002");
        click(main, R.id.alert_tab_button);
        // In alert mode the press and release send an alert message rather than starting a call,
        // so no call is accepted and a history row records the message.
        ptt(main, MotionEvent.ACTION_DOWN);
        ptt(main, MotionEvent.ACTION_UP);
        assertEquals(null, IpgP929_CallManager.getInstance().getAcceptedPECall());
        List<CallInfoHistory> calls = PTTDataBase.getInstance(main).callInfoHistoryDao().findCallInfoHistoryByOwner("0102000001");
        CallInfoHistory last = calls.get(calls.size() - 1);
        // The alert row carries the marker text __ALERT__ and a ptt type of 10, along with the
        // called number.
        assertEquals("__ALERT__", last.getWarningText());
        assertEquals(10, last.getPttType());
        assertEquals("0102000002", last.getToNumber());
    }

    @Test
    public void aHashAndNineDigitsMakeAGroupFullDuplexCall() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // The # is clicked directly because type accepts digits only. A # followed by nine digits
        // makes the dialer treat the entry as a group number.
        click(main, R.id.numsharp);
        type(main, "703000001");
        click(main, R.id.fullduplex_tab_button);
        ptt(main, MotionEvent.ACTION_DOWN);
        ptt(main, MotionEvent.ACTION_UP);
        assertEquals(22, IpgP929_CallManager.getInstance().getCallODSessionHandle().getPttType()); // group full duplex
    }

    @Test
    public void fullDuplexCallIsAnOnDemandCallWithoutFloor() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        type(main, "0102000002");
        click(main, R.id.fullduplex_tab_button);
        ptt(main, MotionEvent.ACTION_DOWN);
        // A full-duplex call connects on the press and stays up after the release. Its session is
        // read from getCallODSessionHandle, not from the accepted PE call.
        ptt(main, MotionEvent.ACTION_UP);
        assertEquals("Full Duplex Call connected", text(main, R.id.pe_status3));
        assertEquals(13, IpgP929_CallManager.getInstance().getCallODSessionHandle().getPttType());
        // The far end closes the call. The history row keeps ptt type 13, and the full-duplex flag
        // in CallShare is reset.
        StandinCore.raiseCallEnd();
        AppLauncher.idle(2);
        List<CallInfoHistory> calls = PTTDataBase.getInstance(main).callInfoHistoryDao().findCallInfoHistoryByOwner("0102000001");
        assertEquals(13, calls.get(calls.size() - 1).getPttType());
        assertFalse(CallShare.isFullDuplexCall()); // cleared for the next call
        // the user ends the next one on the call screen
        type(main, "0102000002");
        click(main, R.id.fullduplex_tab_button);
        ptt(main, MotionEvent.ACTION_DOWN);
        click(main, R.id.change_display_tab_button);
        assertTrue(main.getCurrentFragment() instanceof ReceiveFragment);
        // back does nothing during the call and keeps the way back to the page the user came from
        AppShare.pushBackPressScreen(MainFragmentChanger.HISTORYVIEW);
        main.onBackPressed();
        assertTrue(main.getCurrentFragment() instanceof ReceiveFragment);
        assertEquals(MainFragmentChanger.HISTORYVIEW, AppShare.popBackPressScreen());
        click(main, R.id.receive_tab_call_end_button);
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        // Ending the call from the call screen returns to the dialer and also clears the on-demand
        // session handle.
        assertNull(IpgP929_CallManager.getInstance().getCallODSessionHandle());
    }

    @Test
    public void videoCallShowsTheVideoPageUntilTheFarEndEnds() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // Camera permission is granted through Robolectric's application shadow before the video
        // call starts.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingValuesManager.getInstance().put("TOGGLE_VIDEO_CALL", "CALL"); // Settings > Video mode > Video call
        type(main, "0102000002");
        click(main, R.id.video_tab_button);
        ptt(main, MotionEvent.ACTION_DOWN);
        // main_video_container is looked up on the activity rather than the page, because it lies
        // outside the fragment's view.
        assertTrue(main.getCurrentFragment() instanceof VideoCallFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_video_container).getVisibility());
        assertTrue(IpgP929_CallManager.getInstance().getAcceptedPECall().isVideoCall);
        ptt(main, MotionEvent.ACTION_UP); // the video page's own PTT button
        assertEquals(FloorControlState.Idle, main.mViewModel.getFloorControlState().getValue());
        IpgP929_Video_Recorder camera = IpgP929_Service.getInstance().getVideoRecorder();
        // The flip is checked against the side read before the click, so the test holds whichever
        // camera was active at the start.
        boolean front = camera.isFrontCamera();
        click(main, R.id.video_camera_change);
        assertEquals(!front, camera.isFrontCamera());
        StandinCore.raiseCallEnd();
        AppLauncher.idle(2);
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        List<CallInfoHistory> calls = PTTDataBase.getInstance(main).callInfoHistoryDao().findCallInfoHistoryByOwner("0102000001");
        assertTrue(calls.get(calls.size() - 1).isVideoCall());
        click(main, R.id.video_tab_button); // video off for the next call
    }
}
