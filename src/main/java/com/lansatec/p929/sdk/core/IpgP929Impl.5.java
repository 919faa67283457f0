package com.lansatec.p929.sdk.core;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.parts.ProxyConfig;
import com.lansatec.p929.sdk.state.GlobalState;
import com.lansatec.p929.sdk.state.Reason;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.VideoSizeType;
import java.util.ArrayList;

/**
 * Keeps the native handle in nativePtr and passes it as the first argument of every native call,
 * so its value decides which native instance each call acts on.
 */
public class IpgP929Impl implements IpgP929 {
	private long nativePtr = 0L;

	// PTT session Inviation 요청을 추가로 한다.
	@Override
	public synchronized IpgP929Call startPESession(String mba_crypto_key, int callMode){

		// Each call starts from fresh default params, so nothing carries over from an earlier
		// session.
		IpgP929CallParamsImpl lcParams = createCallParams(null);
		// The target is the MCPTT PSI. The startPECall and endPECall methods send to the
		// pre-established PSI instead.
		IpgP929Address       preEstPsi = interpretUrl(getMcpttPSI());

		int local_callType = callMode;

		// The key only selects the log line here; an empty key is still passed on below as the
		// crypto key.
		if(mba_crypto_key != null && mba_crypto_key.length() > 0) {
			Log.d("P929Core", "startPESession : Use SRTP");
		}
		else {
			Log.d("P929Core", "startPESession : Use RTP");
		}
		Log.d("P929Core", "###7 getMcpttPSI = [" + getMcpttPSI() + "]");

		// Call type 0 is fixed on the params; the caller's callMode travels separately as the
		// invite's call type.
		lcParams.setPttCallType(0);
		lcParams.setSessionName(getSdp_session());
		lcParams.setResourcePriority(getMyResourcePriority());

		if(mba_crypto_key != null) {
			lcParams.setCryptoKey(mba_crypto_key);
		}

		// Video is always enabled for a pre-established session, whatever callMode is.
		lcParams.setVideoEnabled(true);

		return invitePreEst(preEstPsi, lcParams, local_callType);
	}

	// Pre-establish session 요청을 보낸다.
	private synchronized IpgP929Call invitePreEst(final IpgP929Address lAddr, IpgP929CallParamsImpl lParams, int local_callType) {
		long native_addr_ptr = lAddr.getPtr();
		long native_param_ptr = lParams.getPtr();
		// Audio bandwidth, access network info and conference mode are set on the params after
		// their native pointer is read but before the invite, so they reach the native side
		// through that same object.
		lParams.setAudioBandwidth(0);
		lParams.setAccessInfo(getAccess_Network_Info());
		lParams.setConferenceMode(mixMedia);

		// A null result becomes a RuntimeException, so callers get either a call object or an
		// exception, never null.
		IpgP929Call lCall = (IpgP929Call)inviteAddressWithParams(nativePtr, native_addr_ptr, native_param_ptr, true, local_callType);

		if(lCall == null) {
			throw new RuntimeException("Unable to invite with params " + lAddr.asString());
		}

		return lCall;
	}

	@Override
	public synchronized void startPECall(IpgP929Call call, ArrayList<String> refer_list, int referMode, boolean endVTFlag, boolean orderQuit, boolean cancel, boolean listFlag, final int mba_mcc_affiliated_group_Id, final int mba_mcc_subaffilicated_group_Id) {
		// A null list does nothing. An empty list is still sent as a zero-length address array.
		if(refer_list == null)
			return;

		// Copies the list into a plain array because referTo takes String[]. Later changes to
		// refer_list do not affect what is sent.
		int num_of_external_par = refer_list.size();
		String[] remote_par_addreses = new String[num_of_external_par];

		for(int i = 0;i < num_of_external_par;i++) {
			remote_par_addreses[i] = refer_list.get(i);
		}

		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		Log.d("P929Core", "###7 getMcpttPSI = [" + getPreEstPSI() + "]");

		long preEstPsiPtr = preEstPsi.getPtr();

		// Video mode follows endVTFlag: both arguments are true when it is set and both are false
		// otherwise.
		if(endVTFlag)
			enableVideoMode(true, true);
		else
			enableVideoMode(false, false);

		// The referTo is sent from the existing call to the pre-established PSI and carries every
		// remote address in one request.
		referTo(nativePtr, call.getPtr(), preEstPsiPtr, remote_par_addreses, referMode, endVTFlag, orderQuit, cancel, listFlag, mba_mcc_affiliated_group_Id, mba_mcc_subaffilicated_group_Id);

	}



	@Override
	public synchronized void startPECall(IpgP929Call call, String refer_id, int referMode, boolean endVTFlag, boolean orderQuit, boolean cancel, boolean listFlag, final int mba_mcc_affiliated_group_Id, final int mba_mcc_subaffilicated_group_Id) {
		String[] remote_par_addreses = null;
		// A null id does nothing. Otherwise the id is sent as a one-element address list, the same
		// form the list overload uses.
		if(refer_id == null)
			return;

		remote_par_addreses = new String[1];

		remote_par_addreses[0] = refer_id;

		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		Log.d("P929Core", "###7 getMcpttPSI = [" + getPreEstPSI() + "]");

		long preEstPsiPtr = preEstPsi.getPtr();

		if(endVTFlag)
			enableVideoMode(true, true);
		else
			enableVideoMode(false, false);

		referTo(nativePtr, call.getPtr(), preEstPsiPtr, remote_par_addreses, referMode, endVTFlag, orderQuit, cancel, listFlag, mba_mcc_affiliated_group_Id, mba_mcc_subaffilicated_group_Id);
	}

	@Override
	public synchronized void startPEAmbientCall(IpgP929Call call, String fixedLocation_id, boolean endVTFlag, final int mba_mcc_affiliated_group_Id, final int mba_mcc_subaffilicated_group_Id) {
		String[] remote_par_addreses = null;
		// A null location id does nothing and no refer is sent.
		if(fixedLocation_id == null)
			return;

		remote_par_addreses = new String[1];

		remote_par_addreses[0] = fixedLocation_id;

		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		Log.d("P929Core", "###7 getMcpttPSI = [" + getPreEstPSI() + "]");

		long preEstPsiPtr = preEstPsi.getPtr();

		if(endVTFlag)
			enableVideoMode(true, true);
		else
			enableVideoMode(false, false);

		// Refer mode 12 and three false flags are fixed here, so only the location id, video flag
		// and group ids vary between ambient calls.
		referTo(nativePtr, call.getPtr(), preEstPsiPtr, remote_par_addreses, 12, endVTFlag, false, false, false, mba_mcc_affiliated_group_Id, mba_mcc_subaffilicated_group_Id);
	}

	// Pre-establish session을 종료한다.
	@Override
	public synchronized void endPECall(IpgP929Call call) {

		// The PSI is looked up again on every call rather than kept, so a changed pre-established
		// PSI takes effect on the next end request.
		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		long preEstPsiPtr = preEstPsi.getPtr();
		referBye(nativePtr, call.getPtr(), preEstPsiPtr);
	}

	// PTT session Inviation 요청을 추가로 한다.
	private synchronized IpgP929Call invitePTT(final IpgP929Address lAddr, IpgP929CallParamsImpl lParams) {
		// lAddr is checked for null only in grid mode, where a null address returns null with no
		// invite sent.
		if(isP929ModeGrid()) {
			if(lAddr == null)
				return null;
		}
		long native_addr_ptr = lAddr.getPtr();

		long native_param_ptr = lParams.getPtr();
		lParams.setAudioBandwidth(0);
		lParams.setAccessInfo(getAccess_Network_Info());
		lParams.setConferenceMode(mixMedia);

		// Calls the native invitePTT overload, not inviteAddressWithParams, so no event flag or
		// call type is passed.
		IpgP929Call lCall = (IpgP929Call)invitePTT(nativePtr, native_addr_ptr, native_param_ptr);

		if(lCall == null) {
			throw new RuntimeException("Unable to invite with params " + lAddr.asString());
		}

		return lCall;
	}

	// PTT session Inviation 요청을 추가로 한다.
	private synchronized IpgP929Call inviteAddressWithParams(final IpgP929Address lAddr, IpgP929CallParamsImpl lParams, boolean enableEvents, int local_callType) {
		// The null check happens only in grid mode, so this method can return null there while a
		// failed native invite still throws.
		if(isP929ModeGrid()) {
			if(lAddr == null)
				return null;
		}
		long native_addr_ptr = lAddr.getPtr();
		long native_param_ptr = lParams.getPtr();
		lParams.setAudioBandwidth(0);
		lParams.setAccessInfo(getAccess_Network_Info());
		lParams.setConferenceMode(mixMedia);

		// enableEvents and local_callType are passed through unchanged, unlike invitePreEst, which
		// always sends true.
		IpgP929Call lCall = (IpgP929Call)inviteAddressWithParams(nativePtr, native_addr_ptr, native_param_ptr, enableEvents, local_callType);

		if(lCall == null) {
			throw new RuntimeException("Unable to invite with params " + lAddr.asString());
		}

		return lCall;
	}

	@Override
	public synchronized IpgP929Call findPTTCallbyCallID(String GroupId) {
		// The result is cast straight from the native lookup, so it is null when no call matches.
		return (IpgP929Call) findPTTCallbyCallID(nativePtr, GroupId);
	}

	@Override
	public synchronized void acceptPECall(IpgP929Call call, String refer_list_id) {
        acceptPECall(nativePtr, call.getPtr(), refer_list_id);
	}


	@Override
	public synchronized void declinePECall(IpgP929Call call, String refer_list_id) {
        declinePECall(nativePtr, call.getPtr(), refer_list_id);
	}

	@Override
	public synchronized void busyPECall(IpgP929Call call, String refer_list_id) {
        busyPECall(nativePtr, call.getPtr(), refer_list_id);
	}

	/**
	 * Height is read before width, and the two values go into VideoSizeType as width then height.
	 */
	@Override
	public VideoSizeType getPreviewVideoSize() {
		VideoSizeType videoSize;
		int height = getPreviewVideoSizeHeight(nativePtr);
		int width = getPreviewVideoSizeWidth(nativePtr);
		videoSize = new VideoSizeType(width, height);
		return videoSize;
	}

	/**
	 * Not synchronized, unlike most native wrappers here, so it can run at the same time as a
	 * synchronized call.
	 */
	public void mbcpSetEnable(boolean enable){
		mbcpSetEnable(nativePtr, enable);
	}

	/**
	 * A null call is sent as the zero pointer, which clears the current call on the native side.
	 */
	@Override
	public synchronized void setCurrentCall(IpgP929Call call) {
		if(call == null) {
			setCurrentCall(nativePtr, 0L);
		} else {
			setCurrentCall(nativePtr, call.getPtr());
		}

	}

	@Override
	public void setCallVideoWindow(Object w, IpgP929Call call) {
		// The native window is set only when both the window and the call are present. Otherwise
		// each missing one is logged and nothing else happens.
		if(call != null && w != null)
			setCallVideoWindowId(nativePtr, w, call.getPtr());
		else {
			if(call == null)
				Log.e("P929Core", "call is null");
			if(w == null)
				Log.e("P929Core", "w is null");
		}

	}

	@Override
	public synchronized int getCallsNb() {
		return getCallsNb(nativePtr);
	}


	@Override
	public synchronized IpgP929Call[] getCalls() {
		// The array is sized from a count read before the loop. The whole method holds the lock,
		// so other synchronized methods here cannot change the calls in between.
		int size = getCallsNb(nativePtr);
		IpgP929Call[] list = new IpgP929Call[size];

		for (int i = 0; i < list.length; i++) {
			list[i] = (IpgP929Call) getCall(nativePtr, i);
		}

		return list;
	}

	@Override
	public synchronized void declineCall(IpgP929Call call, Reason reason) {
		// A null call or reason throws before the native decline is reached.
		declineCall(nativePtr, call.getPtr(), reason.getValue());
	}

	/**
	 * This value is applied as the conference mode on every outgoing invite's params. Nothing in
	 * this file sets it, so it stays false.
	 */
	private boolean mixMedia = false;

	@Override
	public GlobalState getGlobalState() {
		return GlobalState.fromInt(getGlobalState(nativePtr));
	}

	@Override
	public synchronized void refreshRegistration() {

		refreshRegistration(nativePtr);
	}

	@Override
	public void setSkipUnregOnDestroy(boolean skip) {
		setSkipUnregOnDestroy(nativePtr, skip);
	}

	private IpgP929CoreListener mListener;
	private ProxyConfig mProxy;

	/**
	 * Without a ProxyConfig the state is RegistrationNone rather than a native query.
	 */
	@Override
	public synchronized RegistrationState getRegistrationState() {
		if(mProxy != null) {
			return mProxy.getState();
		}
		else
		{
			return RegistrationState.RegistrationNone;
		}
	}

	@Override
	public synchronized int getRegExpireTime() {
		// Returns 0 when there is no ProxyConfig, so callers cannot tell this case from an expire
		// time of 0.
		if(mProxy != null) {
			return mProxy.getRegExpire();
		}
		else
		{
			Log.e("P929Core", "ProxyConfig is null. can not check expire time.");
			return 0;
		}
	}

	@Override
	public synchronized int getMaxCalls() {
		return getMaxCalls(nativePtr);
	}
	@Override
	public synchronized void setMaxCalls(int max) {
		setMaxCalls(nativePtr, max);
	}

	/**
	 * Unlike getProxyIP, this does not check mProxy for null.
	 */
	@Override
	public String getProxyUri() {
		return  mProxy.getProxy();
	}

	/**
	 * An empty string and port 0 stand for no ProxyConfig.
	 */
	public String getProxyIP() {
		String IP = "";
		if(mProxy != null) {
			IP = mProxy.getProxyIP();
		}
		return IP;
	}
	public int getProxyPort() {
		int port = 0;
		if(mProxy != null) {
			port = mProxy.getProxyPort();
		}
		return port;
	}


	@Override
	public String getProxyDomain() {
		return mProxy.getDomain();
	}

	/**
	 * The message body is empty; only the camera switch flag carries meaning.
	 */
	@Override
	public void sendCameraSwitchRequest(String GroupId) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		// The group room is marked read before the send and the request URI room is marked read
		// after it, so neither shows the outgoing message as unread.
		lRoom.markAsRead();

		// 2. shortPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortPrivateMessage("");
		lApiChatMsg.setCameraSwitchMessage(true);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		// The room is looked up again by the request URI after sending, which can be a different
		// room from the GroupId room.
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		// The listener is attached after sendChatMessage returns, so it only gets callbacks that
		// arrive after this point.
		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendShortPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		// The length check reads message.length(), so a null message throws here before any send.
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. shortPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendShortGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. shortGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendBroadcastPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendBroadcastGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendBroadcastUDGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastUDGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastUDGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendBroadcastLBGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastLBGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastLBGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	public void sendEmergencyPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. emergencyPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createEmergencyPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	public void sendEmergencyGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. emergencyGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createEmergencyGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendAlertPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendAlertGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendAlertUDGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertUDGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertUDGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendAlertLBGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertLBGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertLBGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendShortUDGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. shortUDGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortUDGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

}
