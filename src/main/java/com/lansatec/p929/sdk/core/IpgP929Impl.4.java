package com.lansatec.p929.sdk.core;
import android.text.TextUtils;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.MediaDirectionType;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds call parameters for each push-to-talk session kind and sends them through invitePTT.
 * Every start method targets the address from getMcpttPSI() and identifies the real peer or group
 * by request URI or ad hoc member list.
 */
public class IpgP929Impl implements IpgP929 {

	/**
	 * Starts a full-duplex call to a list of peers, passed as ad hoc members. A null cryptoKey or
	 * an empty one leaves the key unset.
	 */
	@Override
	public IpgP929Call startFullDuplexGroupPTT(ArrayList<String> peers, boolean enableVideo, String cryptoKey) {
		// A video call with more than 4 peers returns null before any parameters are built or
		// video mode is changed, so callers must handle null. Both operands are always evaluated,
		// and a null peers list throws here.
		if (peers.size() > 4 & enableVideo) {
			Log.i("P929Core", "full duplex video group max member count is 4");
			return null;
		}

		// This method does not set a record file, unlike the single-peer variant.
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(21);
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		// The array is sized before the copy loop, so its length always matches peers. An empty
		// list gives an empty member array, and the call is still sent.
		String[] members = new String[peers.size()];

		// The call parameter and the global video mode are always set together, so the previous
		// call's mode never carries over.
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		int i = 0;
		for(String member:peers) {
			members[i++] = member;
		}

		callParams.setAdHocMembers(members);
		// Uses an emptiness check, so an empty key is skipped here. The other start methods only
		// skip null.
		if(!TextUtils.isEmpty(cryptoKey)) {
			callParams.setCryptoKey(cryptoKey);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Single-peer full-duplex call, addressed by request URI. Unlike the list variant, there is no
	 * member-count or video limit.
	 */
	@Override
	public IpgP929Call startFullDuplexGroupPTT(String peer, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(22);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());

		// The recording path is fetched once for the check and again for the value. A record file
		// is only set when a path is configured.
		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		if(!TextUtils.isEmpty(cryptoKey)) {
			callParams.setCryptoKey(cryptoKey);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Full-duplex chat-group call. It has no crypto key parameter.
	 */
	public IpgP929Call startFullDuplexChatGroupPTT(String peer, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(15);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Private call. The start methods marked synchronized serialize parameter building and
	 * enableVideoMode against each other. The unsynchronized ones do not take the lock.
	 */
	@Override
	public synchronized IpgP929Call startPrivatePTT(String peer, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(2);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		// A non-null empty key is passed through unchanged.
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Emergency variants use the emergency resource priority instead of the normal one.
	 */
	public synchronized IpgP929Call startEmergencyPrivatePTT(String peer, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(3);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	@Override
	public synchronized IpgP929Call startPreGroupPTT(String group, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(4);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}

		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Same as the three-argument version, except the caller supplies the resource priority string.
	 * This version sets no record file.
	 */
	@Override
	public IpgP929Call startPreGroupPTT(String group, boolean enableVideo, String cryptoKey, String priority) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(4);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(priority);
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * Uses the same call type, 5, as startDynamicGroupPTT. The two differ only in that this one
	 * takes no crypto key.
	 */
	public synchronized IpgP929Call startChatGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(5);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	@Override
	public synchronized IpgP929Call startDynamicGroupPTT(String group, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(5);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Ad hoc group call. The members go in the member list and no request URI is set.
	 */
	@Override
	public synchronized IpgP929Call startAdHocGroupPTT(ArrayList<String> peers, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(6);
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		String[] members = new String[peers.size()];

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		int i = 0;
		for(String member:peers) {
			members[i++] = member;
		}

		callParams.setAdHocMembers(members);

		return invitePTT(remoteAddress, callParams);
	}
	
	@Override
	public synchronized IpgP929Call startBroadcastPreGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(7);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * This overload sets no resource priority, while the two-argument version does.
	 */
	@Override
	public IpgP929Call startBroadcastPreGroupPTT(String group, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(7);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}


		return invitePTT(remoteAddress, callParams);
	}

	@Override
	public synchronized IpgP929Call startEmergencyPreGroupPTT(String group, boolean enableVideo,String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(8);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * Uses the caller's priority string in place of the emergency resource priority.
	 */
	@Override
	public IpgP929Call startEmergencyPreGroupPTT(String group, boolean enableVideo, String cryptoKey, String priority) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(8);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(priority);
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	
	public synchronized IpgP929Call startEmergencyChatGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(9);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	
	public synchronized IpgP929Call startImminentPerilPreGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(10);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	
	public synchronized IpgP929Call startImminentPerilChatGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(11);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}

	
	
	/**
	 * Ambient call. Audio direction is always set to SendRecv, and video direction is set only
	 * when video is on.
	 */
	@Override
	public synchronized IpgP929Call startAmbientPTT(String peer, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(12);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			callParams.setVideoDirection(MediaDirectionType.SendRecv);
			callParams.setAudioDirection(MediaDirectionType.SendRecv);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			callParams.setAudioDirection(MediaDirectionType.SendRecv);
			enableVideoMode(false,false);
		}


		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * Sends a file to one peer as a data-only session. A missing file throws RuntimeException
	 * before anything is sent.
	 */
	@Override
	public IpgP929Call startSendDataPrivate(String peer, String filePath)
	{
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());

		callParams.setPttCallType(16);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		File file = new File(filePath);
		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist" + file.getAbsolutePath());
		}
		// Splits the path by the last separator and the last dot. Example: "/sdcard/dl/a.png"
		// gives path "/sdcard/dl/", name "a.png" and extension "png". With no separator, the path
		// is "" and the name is the whole string. With no dot, dotIndex is -1, so the extension is
		// the whole path and the type falls to "Others".
		int dotIndex = filePath.lastIndexOf(".");
		int fNameBeginIndex = filePath.lastIndexOf(File.separator)+1;
		String filePathWithoutFileName = filePath.substring(0, fNameBeginIndex);
		String filePathFileName = filePath.substring(fNameBeginIndex);
		String fileExtention = filePath.substring(dotIndex+1);

		// Matching is case-sensitive, so "PNG" or "JPG" is sent as type 6.
		if("doc".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Document");
			callParams.setSendDataType(5);
		}
		else if("png".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Png Image");
			callParams.setSendDataType(2);
		}
		else if("jpg".equals(fileExtention) || "jpeg".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Jpeg Image");
			callParams.setSendDataType(3);
		}
		else if("mp4".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Video");
			callParams.setSendDataType(4);
		}
		else
		{
			Log.d("P929Core", "set File Type Others");
			callParams.setSendDataType(6);
		}

		Log.d("P929Core", "set File Path = [" + filePathWithoutFileName+"]");
		callParams.setSendDataPath(filePathWithoutFileName);

		Log.d("P929Core", "set File Name = [" + filePathFileName+"]");
		callParams.setSendDataFileName(filePathFileName);

		// Existence is checked again right before reading the length, because File.length()
		// returns 0 for a missing file rather than failing.
		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist");
		}
		long fileSize = file.length();
		Log.d("P929Core", "set File Size = [" + fileSize+"]");
		callParams.setSendDataFileSize(fileSize);

		// Both audio and video are turned off so the session carries only the file.
		callParams.setAudioEnabled(false);
		callParams.setVideoEnabled(false);
		enableVideoMode(false,false);

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Group variant of startSendDataPrivate, with the same file handling and call type 17.
	 */
	@Override
	public IpgP929Call startSendDataPreGroup(String group, String filePath) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(17);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		File file = new File(filePath);
		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist" + file.getAbsolutePath());
		}
		int dotIndex = filePath.lastIndexOf(".");
		int fNameBeginIndex = filePath.lastIndexOf(File.separator)+1;
		String filePathWithoutFileName = filePath.substring(0, fNameBeginIndex);
		String filePathFileName = filePath.substring(fNameBeginIndex);
		String fileExtention = filePath.substring(dotIndex+1);

		if("doc".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Document");
			callParams.setSendDataType(5);
		}
		else if("png".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Png Image");
			callParams.setSendDataType(2);
		}
		else if("jpg".equals(fileExtention) || "jpeg".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Jpeg Image");
			callParams.setSendDataType(3);
		}
		else if("mp4".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Video");
			callParams.setSendDataType(4);
		}
		else
		{
			Log.d("P929Core", "set File Type Others");
			callParams.setSendDataType(6);
		}

		Log.d("P929Core", "set File Path = [" + filePathWithoutFileName+"]");
		callParams.setSendDataPath(filePathWithoutFileName);

		Log.d("P929Core", "set File Name = [" + filePathFileName+"]");
		callParams.setSendDataFileName(filePathFileName);

		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist");
		}
		long fileSize = file.length();
		Log.d("P929Core", "set File Size = [" + fileSize+"]");
		callParams.setSendDataFileSize(fileSize);

		callParams.setAudioEnabled(false);
		callParams.setVideoEnabled(false);
		enableVideoMode(false,false);

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Chat-group variant of startSendDataPrivate, with the same file handling and call type 18.
	 */
	public IpgP929Call startSendDataChatGroup(String group, String filePath) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(18);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		File file = new File(filePath);
		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist" + file.getAbsolutePath());
		}
		int dotIndex = filePath.lastIndexOf(".");
		int fNameBeginIndex = filePath.lastIndexOf(File.separator)+1;
		String filePathWithoutFileName = filePath.substring(0, fNameBeginIndex);
		String filePathFileName = filePath.substring(fNameBeginIndex);
		String fileExtention = filePath.substring(dotIndex+1);

		if("doc".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Document");
			callParams.setSendDataType(5);
		}
		else if("png".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Png Image");
			callParams.setSendDataType(2);
		}
		else if("jpg".equals(fileExtention) || "jpeg".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Jpeg Image");
			callParams.setSendDataType(3);
		}
		else if("mp4".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Video");
			callParams.setSendDataType(4);
		}
		else
		{
			Log.d("P929Core", "set File Type Others");
			callParams.setSendDataType(6);
		}

		Log.d("P929Core", "set File Path = [" + filePathWithoutFileName+"]");
		callParams.setSendDataPath(filePathWithoutFileName);

		Log.d("P929Core", "set File Name = [" + filePathFileName+"]");
		callParams.setSendDataFileName(filePathFileName);

		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist");
		}
		long fileSize = file.length();
		Log.d("P929Core", "set File Size = [" + fileSize+"]");
		callParams.setSendDataFileSize(fileSize);

		callParams.setAudioEnabled(false);
		callParams.setVideoEnabled(false);
		enableVideoMode(false,false);

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Delegates with a second argument of 0.
	 */
	@Override
	public synchronized IpgP929Call startPESession(String urlText) {
		return startPESession(urlText,0);
	}

}
