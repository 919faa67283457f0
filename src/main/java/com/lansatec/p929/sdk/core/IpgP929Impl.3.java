package com.lansatec.p929.sdk.core;
import android.text.TextUtils;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929CallParams;
import com.lansatec.p929.sdk.parts.PayloadType;
import com.lansatec.p929.sdk.state.CommonState;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.tools.Transports;
import com.lansatec.p929.sdk.type.CryptoSuiteType;
import com.lansatec.p929.sdk.type.MediaEncryptionType;
import com.lansatec.p929.sdk.type.TransportType;
import java.util.ArrayList;

public class IpgP929Impl implements IpgP929 {

	/**
	 * Zero until a native instance is attached; isValid is checked before the native call methods.
	 */
	private long nativePtr = 0L;
	/**
	 * Copied into every params object as conference mode before it reaches native code.
	 */
	private	boolean mixMedia = false;

	@Override
	public synchronized CommonState updateCall(IpgP929Call refcall, IpgP929CallParams cparams) {

		long ptr=refcall.getPtr();
		long cparamsPtr=0;

		if (cparams!=null) {

			// Local encryption is forced to match the peer's: SRTP only if the remote side uses
			// SRTP, otherwise None.
			if(refcall.getLocalParams()!=null)
			{
				if(refcall.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
				{
					cparams.setMediaEncryption(MediaEncryptionType.SRTP);
				}
				else{
					cparams.setMediaEncryption(MediaEncryptionType.None);
				}
			}

			cparams.setConferenceMode(mixMedia);
			cparamsPtr = cparams.getPtr();
		}

		isValid(nativePtr);
		// The native result is only logged; this method always returns CommonOK, so callers cannot
		// learn of a failed update from the return value.
		int state = updateCall(nativePtr, ptr, cparamsPtr);
		Log.d("P929Core", "updateCall State = "+state);

		return CommonState.CommonOK;
	}

	@Override
	public synchronized CommonState updateCall(IpgP929Call refcall, boolean modifyVideo) {

		// Fresh params are built here, so only the fields set below reach the update.
		IpgP929CallParamsImpl cparams = createCallParams(null);
		long ptr=refcall.getPtr();
		Log.d("P929Core", "call type = "+refcall.getPttType());

		if(refcall.getLocalParams()!=null)
		{
			if(refcall.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				cparams.setMediaEncryption(MediaEncryptionType.SRTP);
			}
			else{
				cparams.setMediaEncryption(MediaEncryptionType.None);
			}
		}

		cparams.setPttCallType(refcall.getPttType());
		cparams.setSessionName(getSdp_session());

		if ( getRecPath() != null) {
			cparams.setRecordFile(getRecPath());
		}

		// Both branches enable video; they differ only in media change mode, 1 when modifyVideo is
		// true and 2 otherwise.
		if(modifyVideo)
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(1);
			enableVideoMode(true, true);
		}
		else
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(2);
			enableVideoMode(true, true);
		}

		cparams.setConferenceMode(mixMedia);

		long cparamsPtr = cparams.getPtr();

		isValid(nativePtr);

		int state = updateCall(nativePtr, ptr, cparamsPtr);
		Log.d("P929Core", "updateCall State = "+state);

		return CommonState.CommonOK;

	}

	@Override
	public CommonState updateCall() {
		IpgP929Call call = this.getCurrentCall();
		if (call == null) { 
			Log.e("Trying to updateCall while not in call: doing nothing");
			return CommonState.CommonFail;
		}
		
		// Passing null params sends a zero params pointer to the native update, so no encryption
		// or conference-mode overrides are applied.
		updateCall(call, null);
		return CommonState.CommonOK;
	}

	public synchronized CommonState acceptCall(IpgP929Call call) {
		IpgP929CallParams params = null;
		isValid(nativePtr);

		if(call.getRemoteParams()!=null)
		{
			params = call.getCurrentParamsCopy();

			if(call.getRemoteParams().getVideoEnabled())
			{
				enableVideoMode(true,true);
			}
			else
			{
				enableVideoMode(false,false);
			}

			if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				params.setMediaEncryption(MediaEncryptionType.SRTP);
			}
			else{
				params.setMediaEncryption(MediaEncryptionType.None);
			}
			// Access info and session name are refreshed from the current settings on every
			// accept.
			params.setAccessInfo(getAccess_Network_Info());
			params.setSessionName(getSdp_session());

			params.setConferenceMode(mixMedia);
		}


		// params stays null only when the call has no remote params; in that case the native
		// overload without a params pointer is used.
		if (params != null){
			acceptCall(nativePtr, call.getPtr(), params.getPtr());
		} else {
			acceptCall(nativePtr, call.getPtr());
		}
		return CommonState.CommonOK;

	}


	@Override
	public CommonState acceptCall(IpgP929Call call, IpgP929CallParams params) {
		isValid(nativePtr);

		Log.i("P929Core", "original Type = "+call.getOriginalType());

		// In grid mode, local video follows the caller's params; otherwise it follows the remote
		// params.
		if(isP929ModeGrid())
		{
			Log.i("P929Core", "acceptCall() grid mode");

			if(params!=null)
			{
				if(params.getVideoEnabled())
				{
					enableVideoMode(true,true);
					Log.i("P929Core", "local video = true");
				}
				else
				{
					enableVideoMode(false,false);
					Log.i("P929Core", "local video = false");
				}
			}

			if(call.getRemoteParams()!=null)
			{
				if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
				{
					params.setMediaEncryption(MediaEncryptionType.SRTP);
				}
				else{
					params.setMediaEncryption(MediaEncryptionType.None);
				}
			}
		}
		else
		{
			if(call.getRemoteParams()!=null)
			{
				if(call.getRemoteParams().getVideoEnabled())
				{
					enableVideoMode(true,true);
				}
				else
				{
					enableVideoMode(false,false);
				}

				// Original type 3 maps to media change mode 2 and type 4 to mode 1; both turn
				// video on, whatever the remote params said just above.
				if(call.getOriginalType()==3)
				{
					params.setVideoEnabled(true);
					params.setMediaChangeMode(2);
					enableVideoMode(true,true);

				}else if(call.getOriginalType()==4){

					params.setVideoEnabled(true);
					params.setMediaChangeMode(1);
					enableVideoMode(true,true);
				}


				if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
				{
					params.setMediaEncryption(MediaEncryptionType.SRTP);
				}
				else{
					params.setMediaEncryption(MediaEncryptionType.None);
				}
			}else{
				Log.i("P929Core", "RemoteParams is null !");
			}
		}

		// Every path reaches here with params dereferenced, so params must be non-null on entry.
		params.setAccessInfo(getAccess_Network_Info());
		params.setSessionName(getSdp_session());
		params.setConferenceMode(mixMedia);

		acceptCall(nativePtr, call.getPtr(), params.getPtr());

		return CommonState.CommonOK;
	}

	@Override
	public synchronized CommonState acceptCallUpdate(IpgP929Call call, IpgP929CallParams params) {
		isValid(nativePtr);

		if(call.getRemoteParams()!=null)
		{
			if(call.getRemoteParams().getVideoEnabled())
			{
				enableVideoMode(true,true);
			}else{
				enableVideoMode(false,false);
			}
			if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				params.setMediaEncryption(MediaEncryptionType.SRTP);
			}else{
				params.setMediaEncryption(MediaEncryptionType.None);
			}
		}else{
			Log.i("P929Core", "RemoteParams is null !");
		}

		// params must be non-null; it is used whether or not remote params exist.
		params.setAccessInfo(getAccess_Network_Info());
		params.setSessionName(getSdp_session());
		params.setConferenceMode(mixMedia);

		acceptCallUpdate(nativePtr, call.getPtr(), params.getPtr());

		return CommonState.CommonOK;
	}

	@Override
	public synchronized CommonState acceptCallUpdate(IpgP929Call refcall, boolean modifyVideo) {

		IpgP929CallParamsImpl cparams = createCallParams(null);

		long ptr=refcall.getPtr();

		if(modifyVideo)
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(1);
			enableVideoMode(true, true);
		}
		else
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(2);
			enableVideoMode(true, true);
		}

		if(refcall.getRemoteParams()!=null)
		{
			if(refcall.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				cparams.setMediaEncryption(MediaEncryptionType.SRTP);
			}
			else{
				cparams.setMediaEncryption(MediaEncryptionType.None);
			}
		}

		// The pointer is read before the access-info, session-name and conference-mode setters
		// run, and those setters are still applied afterwards.
		long cparamsPtr = (cparams != null) ? cparams.getPtr() : 0;

		isValid(nativePtr);
		
		cparams.setAccessInfo(getAccess_Network_Info());
		cparams.setSessionName(getSdp_session());
		cparams.setConferenceMode(mixMedia);

		acceptCallUpdate(nativePtr, ptr, cparamsPtr);

		return CommonState.CommonOK;
	}

	@Override
	public synchronized CommonState endCall(IpgP929Call call) {
		return endCall(call,false);
	}

	@Override
	public synchronized CommonState endCall(IpgP929Call call, boolean bSendCancel) {
		isValid(nativePtr);
		if (call != null) {
			// A PTT call gives up floor focus before it is terminated, so the MBCP focus is
			// released before the native call ends.
			if (call.isPTTcall()) {
				mbcpSetFocus(call, false);
			}
			// bSendCancel is passed straight to the native terminate; the one-argument endCall
			// passes false.
			terminateCall(nativePtr, call.getPtr(), bSendCancel);
			return CommonState.CommonOK;
		}
		// A null call is not an error thrown to the caller; it only returns CommonFail.
		return CommonState.CommonFail;
	}

	@Override
	public synchronized void playDtmf(char dtmf) {
		// -1 is passed as the duration argument to the native DTMF player.
		playDtmf(nativePtr, dtmf, -1);
	}

	@Override
	public synchronized void stopDtmf() {
		stopDtmf(nativePtr);
	}

	public synchronized int getUploadBandwidth() {
		return getUploadBandwidth(nativePtr);
	}

	public synchronized void setUploadBandwidth(int bandwidth) {
		setUploadBandwidth(nativePtr, bandwidth);
	}

	public synchronized int getDownloadBandwidth() {
		return getDownloadBandwidth(nativePtr);
	}

	public synchronized void setDownloadBandwidth(int bandwidth) {
		setDownloadBandwidth(nativePtr, bandwidth);
	}

	private void setBandwidthLimit(int bandwidth) {
		setUploadBandwidth(bandwidth);
		setDownloadBandwidth(bandwidth);
	}

	/**
	 * The preferred size is handed to native code before the name is compared, so a null size
	 * throws only after that call. Names match case-sensitively: "720p" gives 1152, "vga" 660,
	 * "qvga" 380, and any other name 512. The same value limits both upload and download.
	 */
	public synchronized void setVideoBandwidthLimit(String size) {
		setPreferredVideoSizeByName(nativePtr, size);
		
		int bandwidth = 512; // default value for bandwidth
		if (size.equals("720p")) {
			bandwidth = 1152;
		} else if (size.equals("vga")) {
			bandwidth = 660;
		} else if (size.equals("qvga")) {
			bandwidth = 380;
		}
		
		setBandwidthLimit(bandwidth);
	}

	public void setPreferredFramerate(float fps) {
		setPreferredFramerate(nativePtr, fps);
	}

	public float getPreferredFramerate() {
		return getPreferredFramerate(nativePtr);
	}

	public synchronized void setDeviceRotation(int rotation) {
		setDeviceRotation(nativePtr, rotation);
	}

	@Override
	public synchronized void setCryptoPolicy(CryptoSuiteType type) {
		setCryptoPolicy(nativePtr, type.getValue());
	}

	@Override
	public synchronized CryptoSuiteType getCryptoPolicy() {
		return CryptoSuiteType.fromInt(getCryptoPolicy(nativePtr));
	}

	@Override
	public synchronized MediaEncryptionType getMediaEncryption() {
		return MediaEncryptionType.fromInt(getMediaEncryption(nativePtr));
	}

	@Override
	public synchronized  void setMediaEncryption(MediaEncryptionType type) {
		setMediaEncryption(nativePtr, type.getValue());
	}

	/**
	 * Only the chosen transport gets the port; the other two are set to 0. TLS ignores the port
	 * argument and always sends -1.
	 */
	public synchronized void setSignalingTransportPorts(TransportType type, int port) {
		Transports t = new Transports();
		if (type == TransportType.TransportTcp) {
			t.tcp = port;
			t.udp = 0;
			t.tls = 0;
		} else if (type == TransportType.TransportUdp) {
			t.tcp = 0;
			t.udp = port;
			t.tls = 0;
		} else if (type == TransportType.TransportTls) {
			Log.i("P929Core", "tls listening port must be use random port");
			t.tcp = 0;
			t.udp = 0;
			t.tls = -1;
		}
		setSignalingTransportPorts(nativePtr, t.udp, t.tcp, t.tls);
	}

	@Override
	public synchronized void setListenPort(TransportType type, int port) {
		setSignalingTransportPorts(type, port);
		Log.d("P929Core","listening Port = "+getSignalingTransportPorts());
	}

	public synchronized Transports getSignalingTransportPorts() {
		Transports t = new Transports();
		// The native transport indices are 0 for UDP, 1 for TCP and 3 for TLS.
		t.udp = getSignalingTransportPort(nativePtr, 0);
		t.tcp = getSignalingTransportPort(nativePtr, 1);
		t.tls = getSignalingTransportPort(nativePtr, 3);
		return t;
	}

	public boolean setTcpKeepAlive(boolean enable) {
		isValid(nativePtr);
		return setTcpKeepAlive(nativePtr, enable);
	}

	@Override
	public synchronized IpgP929Address interpretUrl(String address) {
		Log.d("P929Core", "interpretUrl() nativePtr is " + nativePtr);

		long ptr = interpretUrl(nativePtr, address);
		// A zero native pointer means the address could not be parsed. That throws outside grid
		// mode, but returns null in grid mode, so callers in grid mode must check for null.
		if (ptr != 0) {
			return new IpgP929AddressImpl(ptr, IpgP929AddressImpl.WrapMode.FromNew);
		}
		if(!isP929ModeGrid())
			throw new RuntimeException("Cannot interpret [" + address + "]");
		else
			return null;
	}

	public synchronized String[] getAudioCodecs() {
		// A null native list returns null rather than an empty array, so callers must handle null.
		long[] payloads = listAudioPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return codecsList;
	}

	private synchronized PayloadType[] getAudioCodecsPayload () {
		long[] payloads = listAudioPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return payloadsFinal;
	}

	public synchronized String[] getVideoCodecs() {
		long[] payloads = listVideoPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return codecsList;
	}

	private synchronized PayloadType[] getVideoCodecsPayload () {
		long[] payloads = listVideoPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return payloadsFinal;
	}

	@Override
	public synchronized void setAudioCodecs(String[] audioCodecsList) {
		ArrayList<PayloadType> newList = new ArrayList<PayloadType>();
		String mime;

		// Every payload with a non-empty mime is disabled first, and only those named in the list
		// are re-enabled. Enable order follows the native payload list, not the argument order,
		// and a name repeated in the list enables the same payload more than once.
		for (PayloadType pt : getAudioCodecsPayload() ) {
			mime = pt.getMime();
			if (!mime.isEmpty()) {
				enablePayloadType(nativePtr, pt.getPtr(), false);
				for (int i = 0; i < audioCodecsList.length; i++) {
					if (audioCodecsList[i].equals(mime)) {
						newList.add(pt);
					}
				}
			}
		}

		for (int i = 0; i < newList.size(); i++) {
			Log.d("P929Core","enable audio codec = "+newList.get(i).getMime());
			enablePayloadType(nativePtr, newList.get(i).getPtr(), true);
		}
	}

	@Override
	public synchronized void setVideoCodecOrder(int[] order) {
		Log.d("P929Core", "call jar setVideoCodecOrder count = "+order.length);
		setVideoCodecOrder(nativePtr, order);
	}

	@Override
	public synchronized int[] getVideoCodecOrder() {
		Log.d("P929Core", "call jar getVideoCodecOrder");
		return getVideoCodecOrder(nativePtr);
	}

	@Override
	public synchronized void setAudioCodecOrder(int[] order) {
		Log.d("P929Core", "call jar setAudioCodecOrder count = "+order.length);
		setAudioCodecOrder(nativePtr, order);
	}

	@Override
	public synchronized int[] getAudioCodecOrder() {
		Log.d("P929Core", "call jar getAudioCodecOrder");
		return getAudioCodecOrder(nativePtr);
	}

	@Override
	public synchronized void setVideoCodecs(String[] videoCodecsList) {
		ArrayList<PayloadType> newList = new ArrayList<PayloadType>();
		String mime;

		for (PayloadType pt : getVideoCodecsPayload() ) {
			mime = pt.getMime();
			if (!mime.isEmpty()) {
				enablePayloadType(nativePtr, pt.getPtr(), false);
			}
		}

		// Here the enable order follows the argument list. The payload list is fetched again for
		// each requested name, and an empty mime is never matched.
		for (int i = 0; i < videoCodecsList.length; i++) {
			for (PayloadType pt : getVideoCodecsPayload() ) {
				mime = pt.getMime();
				if (!mime.isEmpty()) {
					if (videoCodecsList[i].equals(mime)) {

						newList.add(pt);
					}
				}
			}
		}

		long[] payloadsArray = new long[newList.size()];

		for (int i = 0; i < newList.size(); i++) {
			Log.d("P929Core","enable video codec = "+newList.get(i).getMime());
			enablePayloadType(nativePtr, newList.get(i).getPtr(), true);
			payloadsArray[i] = newList.get(i).getPtr();
		}
	}

	@Override
	public synchronized float getPlaybackGain() {
		return getPlaybackGain(nativePtr);
	}

	@Override
	public synchronized void setPlaybackGain(float gain) {
		setPlaybackGain(nativePtr, gain);
	}

	@Override
	public synchronized float getMicrophoneGain() {
		return getMicrophoneGain(nativePtr);
	}

	@Override
	public synchronized void setMicrophoneGain(float gain) {
		setMicrophoneGain(nativePtr, gain);
	}

	@Override
	public synchronized void transferCall(IpgP929Call call, String referToUrl) {
		transferCall(nativePtr, call.getPtr(), referToUrl);
	}

	@Override
	public synchronized boolean pauseCall(IpgP929Call call) {
		// Success means the native call returned exactly 0.
		return pauseCall(nativePtr, call.getPtr()) == 0;
	}

	@Override
	public synchronized boolean resumeCall(IpgP929Call call) {
		return resumeCall(nativePtr, call.getPtr()) == 0;
	}

	@Override
	public synchronized IpgP929Call startNormalCall(String address, boolean hasVideo) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		IpgP929Address addr = interpretUrl(address);

		// PTT call type 1 marks an ordinary call; the private full-duplex PTT calls use 13.
		cparams.setPttCallType(1);

		if ( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		if (hasVideo) {
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}
		return inviteAddressWithParams(addr, cparams, false,0);
	}

	@Override
	public synchronized IpgP929Call startNormalCall(String address, String cryptokey, boolean hasVideo) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		IpgP929Address addr = interpretUrl(address);

		cparams.setPttCallType(1);

		if( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		if (hasVideo){
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}
		else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}

		// An empty or null key leaves the params' crypto key unset.
		if (!TextUtils.isEmpty(cryptokey))
			cparams.setCryptoKey(cryptokey);

		return inviteAddressWithParams(addr, cparams, false,0);
	}

	@Override
	public synchronized IpgP929Call startFullDuplexPrivatePTT(String address, boolean mute, String conv_id) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		// The INVITE goes to the MCPTT PSI, and the real target travels in the request URI as a
		// tel URI.
		IpgP929Address addr = interpretUrl(getMcpttPSI());

		cparams.setPttCallType(13);
		cparams.setRequestUri(IpgP929Tools.getTelUri(address));
		cparams.setSessionName(getSdp_session());
		cparams.setResourcePriority(getMyResourcePriority());

		if ( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		// Here mute drives the video flag: true enables video, false disables it.
		if (mute){
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}

		// A non-empty conv_id is stored through the crypto key setter.
		if (!TextUtils.isEmpty(conv_id))
			cparams.setCryptoKey(conv_id);

		return invitePTT(addr, cparams);
	}

	@Override
	public synchronized IpgP929Call startFullDuplexPrivatePTTWithFromName(String displayname, String address, boolean mute, String conv_id) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		IpgP929Address addr = interpretUrl(getMcpttPSI());

		cparams.setPttCallType(13);
		cparams.setRequestUri(IpgP929Tools.getTelUri(address));
		cparams.setSessionName(getSdp_session());
		cparams.setResourcePriority(getMyResourcePriority());
		cparams.setFromDisplayName(displayname);

		if ( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		if (mute){
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}

		if (!TextUtils.isEmpty(conv_id))
			cparams.setCryptoKey(conv_id);

		return invitePTT(addr, cparams);
	}
}
