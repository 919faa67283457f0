package com.lansatec.p929.sdk.core;

import android.text.TextUtils;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.AccessToken;
import com.lansatec.p929.sdk.model.Authorization;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.KeyInit;
import com.lansatec.p929.sdk.model.KeyProv;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.parts.ProxyConfig;
import com.lansatec.p929.sdk.state.MCFileType;
import com.lansatec.p929.sdk.state.MCRecvType;
import com.lansatec.p929.sdk.tools.IpgP929ContentTypeTools;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.CryptoSuiteType;
import java.util.ArrayList;

public class IpgP929Impl implements IpgP929 {
	private AccessToken mAccessToken;

	private Authorization mAuthorization;

	private ServiceConfig mServiceConfig;

	// This contains user profiles.
	private UserProfile mUserProfile;

	// This contains key init parameters for KMS registration
	private KeyInit mKeyInit;

	private KeyProv mKeyProv;

	private ArrayList<GroupProfile> mGroupProfile = new ArrayList<GroupProfile>();

	private IpgP929CoreListener mListener;

	private String mcptt_psi = "opf_psi";
	private String subscription_proxy = "subscription_proxy";

	private long nativePtr = 0;
	private ProxyConfig mProxy;
	
	@Override
	public void sendShortLBGMessage(String addr, String roomId, String message) {
		// The room is resolved from addr through getChatRoom(String), which rewrites addr to a
		// tel: URI unless it already contains "tel:". A null addr or message throws before
		// anything is sent.
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();

		 // Messages longer than 300 characters are cut to their first 299 characters, not 300. A
		 // 400-character message goes out as characters 0 to 298.
		 if (message.length() > 300)
             {message = message.substring(0, 299);}
		 IpgP929ChatMessageImpl chatMessage = chatRoom.createShortLBGMessage(message);

		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		
		chatRoom.sendChatMessage(chatMessage);

		// After sending, the room keyed by the request URI is looked up again and marked read.
		// That is a second lookup on the URI the native layer reports, which may differ from the
		// room built from addr.
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		// The listener is attached only after sendChatMessage returns. Any callback raised during
		// the send itself does not reach mListener.
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
	}


	/**********
	 * For Data Start
	 ***********/
	@Override
	public MCFileType getMcFileType(String msgType)
	{

        if (IpgP929ContentTypeTools.isAudioType(msgType)) {

        	return MCFileType.Audio;
        } 
        else if (IpgP929ContentTypeTools.isVideoType(msgType)) {

        	return MCFileType.Video;
        } 
        else if (IpgP929ContentTypeTools.isImageType(msgType)) {

        	return MCFileType.Image;
        } 
        else {

        	return MCFileType.Etc;
        }			                  
        
        
	}

	@Override
	public void sendFilePrivate(String addr, String roomId, String filePath, String fileName, MCFileType fileType) {
		uploadFileForMsg("message", addr, roomId, MCRecvType.User, filePath, fileName, fileType);
	}
	 
    @Override
    public void sendFilePreGroup(String addr, String roomId, String filePath, String fileName, MCFileType fileType)	
    {
    	uploadFileForMsg("message", addr, roomId, MCRecvType.Group, filePath, fileName, fileType);	
    }

    @Override
    public void sendFileUserDefinedGroup(String addr, String roomId, String filePath, String fileName, MCFileType fileType)	
    {
    	uploadFileForMsg("message", addr, roomId, MCRecvType.UDG, filePath, fileName, fileType);	
    }      
    
    @Override
    public void sendFileLocationBasedGroup(String addr, String roomId, String filePath, String fileName, MCFileType fileType)	
    {
    	uploadFileForMsg("message", addr, roomId, MCRecvType.LBG, filePath, fileName, fileType);	
    }         

	/**
	 * bPre selects a pre-arranged group file message, otherwise a private one. The message is
	 * built but never sent here; the caller must send it.
	 */
	public IpgP929ChatMessageImpl getMcData(String addr, boolean bPre, String fileName) {
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();
    	IpgP929ChatMessageImpl chatMessage;

    	if(bPre)
    	chatMessage = chatRoom.createFilePreGroupMessage(fileName);
    	else
    	chatMessage = chatRoom.createFilePrivateMessage(fileName);

		chatRoom.setAccessInfo(getAccess_Network_Info());
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
		return chatMessage;
	}

    /**
     * The four sendMcData variants differ only in which create method types the message. They keep
     * the same order: mark read, create, set access info, fill PTT room, name and size, send, then
     * attach the listener.
     */
    public void sendMcDataPrivate(String addr, String roomId, String localPath, String fileName, int fileSize) {
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();
		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFilePrivateMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
		
	}

    public void sendMcDataPreGroup(String addr, String roomId, String localPath, String fileName, int fileSize) {
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();
		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFilePreGroupMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();	
	}       
    
    public void sendMcDataUserDefinedGroup(String addr, String roomId, String localPath, String fileName, int fileSize) {
    	Log.i("P929Core", "sendMcDataUserDefinedGroup("+addr+") " + localPath);
    	IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();

		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFileUserDefinedGroupMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
	}       
  
    public void sendMcDataLocationBasedGroup(String addr, String roomId, String localPath, String fileName, int fileSize) {
    	Log.i("P929Core", "sendMcDataLocationBasedGroup("+addr+") " + localPath);
    	IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();

		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFileLocationBasedMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
	} 
    
    
    
	public synchronized IpgP929ChatRoomImpl getOrCreateChatRoom(String uri) {
		return (IpgP929ChatRoomImpl)getOrCreateChatRoom(nativePtr, uri);
	}

	public synchronized IpgP929ChatRoomImpl getChatRoom(IpgP929Address uri) {
		return (IpgP929ChatRoomImpl)getChatRoom(nativePtr, uri.getPtr());
	}

	/**
	 * The chat room is always keyed on the MCPTT PSI as destination, with the peer passed as a
	 * tel: URI. Any uri already containing "tel:" anywhere is passed through unchanged. Everything
	 * else goes through IpgP929Tools.getTelUri.
	 */
	public synchronized IpgP929ChatRoomImpl getChatRoom(String uri) {
		IpgP929Address destAddr = interpretUrl(getMcpttPSI());
		if(uri.contains("tel:")) {
			return (IpgP929ChatRoomImpl)getChatRoom2(nativePtr, destAddr.getPtr(), uri);
		} else
			return (IpgP929ChatRoomImpl)getChatRoom2(nativePtr, destAddr.getPtr(), (IpgP929Tools.getTelUri(uri)));
	}

	/**
	 * Returns null, not an empty array, when the native side returns null. Each element is cast,
	 * so a non-chat-room object from native code throws ClassCastException.
	 */
	public synchronized IpgP929ChatRoomImpl[] getChatRooms() {
		Object[] nativeArray = getChatRooms(nativePtr);
		if (nativeArray == null) {
			return null;
		}
		IpgP929ChatRoomImpl[] chatRooms = new IpgP929ChatRoomImpl[nativeArray.length];
		for (int i = 0; i < chatRooms.length; i++) {
			chatRooms[i] = (IpgP929ChatRoomImpl)nativeArray[i];
		}
		return chatRooms;
	}


	@Override
	public String getIdentity() {
		if(mProxy != null) {
			return mProxy.getIdentity();
		}
		return null;
	}

	@Override
	public IpgP929Address getIdentityAddress() {
		if(mProxy != null) {
			return mProxy.getAddress();
		}
		return null;
	}

	@Override
	public synchronized void mbcpSetFocus(IpgP929Call call, boolean focused) {
		Log.d("P929Core", "### mbcpSetFocus start");

		boolean doingVideoCall = false;
		if (call != null) {
			if (call.getRemoteParams() != null)
				doingVideoCall = call.getRemoteParams().getVideoEnabled();
			else
				Log.d("P929Core", "call.getRemoteParams() == null");
		}

		if (call != null) {
			boolean VideoCall = false;
			if (call.getLocalParams() != null)
				VideoCall = call.getLocalParams().getVideoEnabled();
			else
				Log.d("P929Core", "call.getLocalParams() == null");

			if (call.isIncoming()) {
				if (doingVideoCall) {
					Log.d("P929Core", "focused call is video call by remote");
					enableVideoMode(true, true);
				} else {
					Log.d("P929Core", "focused call is audio call by remote");
					enableVideoMode(false, false);
				}
			} else {
				if (VideoCall) {
					Log.d("P929Core", "focused call is video call by local");
					enableVideoMode(true, true);
				} else {
					Log.d("P929Core", "focused call is audio call by local");
					enableVideoMode(false, false);
				}
			}
			Log.d("P929Core", "### mbcpSetFocus : call mbcpSetFocus()");
			mbcpSetFocus(call.getPtr(), focused);
		}
	}

	@Override
	public synchronized void mbcpPressPttKey(IpgP929Call call) {
		// The three-argument overload takes an explicit field format. The one-argument press uses
		// priority 1 with format 32768, the steal variant uses priority 16 with format 32768, and
		// the one-touch variant uses priority 1 with format 128.
		mbcpPressPttKey(call.getPtr(), 1, 32768);
	}

	@Override
	public void mbcpPressPttKey(IpgP929Call call, int priority) {
		mbcpPressPttKey(call.getPtr(), priority, 32768);
	}

	@Override
	public void mbcpPressPttKey(IpgP929Call call, int priority, int mbcp_fields_format) {
		mbcpPressPttKey(call.getPtr(), priority, mbcp_fields_format);
	}

	@Override
	public synchronized void mbcpPressPttKeySteal(IpgP929Call call) {
		mbcpPressPttKey(call.getPtr(), 16, 32768);
	}

	@Override
	public synchronized void mbcpReleasePttKey(IpgP929Call call) {
		mbcpReleasePttKey(call.getPtr());
	}

	@Override
	public synchronized void setPinholePeriod(IpgP929Call call, int value) {
		setPinholePeriod(call.getPtr(), value);
	}

	@Override
	public synchronized void mbcpEnableLAS(IpgP929Call call, boolean on) {
		// A leading "tel:+" is stripped, so "tel:+8210" yields "8210". Any other form, including
		// "tel:" without a plus, is passed as is. A null profile id throws here.
		String mcpttClientId = getUserProfileId();
		String userName=null;
		if(mcpttClientId.startsWith("tel:+"))
		{
			int len = mcpttClientId.length();
			userName = mcpttClientId.substring(5, len);
		}
		else
			userName = mcpttClientId;

		mbcpEnableLAS(call.getPtr(), on, userName);
	}

	@Override
	public synchronized void mbcpAcceptPendingRequest(IpgP929Call call) {
		mbcpAcceptPendingRequest(call.getPtr());
	}

	@Override
	public synchronized void mbcpRequestQueuePosition(IpgP929Call call){
		mbcpRequestQueuePosition(call.getPtr());
	}

	@Override
	public void mbcpPressPttKeyOneTouch(IpgP929Call call) {
		mbcpPressPttKey(call.getPtr(), 1, 128);
	}

	public void setSendDataEnable(boolean enable) {
		setSendDataEnable(nativePtr, enable);
	}

	@Override
	public synchronized int getCryptoKeySize() {
		CryptoSuiteType policy = getCryptoPolicy();
		return getCryptoKeySize(nativePtr, policy.getValue());
	}

	public synchronized void subscribeOld(String uri, int exprires) {
		IpgP929Address address = interpretUrl(uri);
		subscribe(nativePtr, address.getPtr(), "message-summary", exprires, null, null, null, null);
	}

	@Override
	public synchronized Event startSubscribeForReg(boolean defaultExpires) {
		// 3600 requests a normal subscription; 0 is the expiry used to end it.
		int expires = defaultExpires ?  3600: 0;

		IpgP929Address address = interpretUrl(subscription_proxy);
		return (Event)subscribe_for_reg(nativePtr, address.getPtr(), expires, getAccess_Network_Info());
	}

	@Override
	public synchronized Event startSubscribeForConference(IpgP929Call call,boolean defaultExpires) {
		int expires;
		if(defaultExpires) {
			// Conference subscriptions use 3 as their expiry, not 3600 like the other subscribe
			// calls.
			expires = 3;
		}
		else {
			expires = 0;
		}

		IpgP929Address address = interpretUrl(mcptt_psi);
		return (Event)subscribe_for_conference(nativePtr, call.getPtr(), address.getPtr(), expires, getAccess_Network_Info());
	}

	@Override
	public synchronized Event startSubscribeForCms(boolean defaultExpires) {
		// A null user profile returns null without subscribing. mAccessToken is not checked and
		// must already be set, or this throws.
		if(mUserProfile == null)
			return null;

		int expires = (defaultExpires)? 3600: 0;

		IpgP929Address address = interpretUrl(getCmsPSI());
		String userId = mUserProfile.getName();

		// The CMS user id always goes out with a tel: prefix, added when absent.
		if(!userId.startsWith("tel:"))
			userId = "tel:" + userId;

		return (Event)subscribe_for_cms(nativePtr, address.getPtr(), expires, getAccess_Network_Info(), mAccessToken.getAccess_token(), userId);
	}

	@Override
	public synchronized Event startSubscribeForGms(boolean defaultExpires) {
		if(mUserProfile == null)
			return null;

		int expires = (defaultExpires)? 3600: 0;
		IpgP929Address address = interpretUrl(getGmsPSI());

		ArrayList<GroupInfo> listGroups = getGroups();
		ArrayList<String> tempList = new ArrayList<String>();
		// The group URIs are only validated here. Any empty URI aborts with null, and so does
		// having no groups at all. When groups exist, the subscription is always sent for
		// "tel:all" rather than the collected list.
		for (GroupInfo g: listGroups) {
			Log.i("P929Core","uri = "+ g.getUri_entry());
			Log.i("P929Core","display_name = "+ g.getDisplay_name());
			tempList.add(g.getUri_entry());
		}

		String[] addr_list = null;
		int size = tempList.size();
		addr_list = new String[size];
		boolean fail = false;
		for (int i = 0; i < size; i++) {
			String str = tempList.get(i);
			if(!TextUtils.isEmpty(str))
			{
				if(!str.startsWith("tel:")) {
					addr_list[i] = "tel:"+str;
				} 
				else
				{
					addr_list[i] = str;
				}
			} else
				fail=true;
		}

		if (fail == true) {
			for (int i = 0; i < size; i++) {
				Log.i("P929Core","" + tempList.get(i));
			}
			return null;
		}
		if(addr_list.length==0)
		{
			Log.i("P929Core","has not group");
			return null;

		}
		String temp[] = {"tel:all"};
		return (Event)subscribe_for_gms(nativePtr, address.getPtr(), expires, getAccess_Network_Info(), mAccessToken.getAccess_token(), temp);

	}


	@Override
	public Event subscribe4Regi(int exprires) {
		IpgP929Address address = interpretUrl(getMcpttPSI());
		return (Event)subscribeForGrid(nativePtr, address.getPtr(), "reg", exprires, null, null, null, null, getAccess_Network_Info());
	}

	@Override
	public Event subscribe4XcappDiff(int exprires) {
		IpgP929Address address = interpretUrl(getMcpttPSI());
		return (Event)subscribeForGrid(nativePtr, address.getPtr(), "xcap-diff", exprires, null, null, null, null, getAccess_Network_Info());

	}

	@Override
	public Event startSubscribeForFmc(boolean defaultExpires){
		int expires;
		if(defaultExpires) {
			expires = 3600;
		}
		else {
			expires = 0;
		}
		// mProxy must be set before this is called; getIdentity tolerates a null proxy, but this
		// method does not.
		IpgP929Address address = interpretUrl(mProxy.getIdentity());
		return (Event)subscribe_for_fmc(nativePtr, address.getPtr(), expires, getAccess_Network_Info());
	}


	public Authorization getAuthorization() {
		return mAuthorization;
	}

	public void setAuthorization(Authorization authorization) {
		this.mAuthorization = authorization;
	}

	public AccessToken getAccessToken() {
		return mAccessToken;
	}

	public void setAccessToken(AccessToken accessConfig) {
		this.mAccessToken = accessConfig;
	}

	public ServiceConfig getServiceConfig() {
		return mServiceConfig;
	}

	public void setServiceConfig(ServiceConfig config) {
		this.mServiceConfig = config;
	}

	public UserProfile getUserProfile() {
		return mUserProfile;
	}

	public void setUserProfile(UserProfile profile) {
		this.mUserProfile = profile;
	}

	public KeyInit getKeyInit() {
		return mKeyInit;
	}

	public void setKeyInit(KeyInit keyInit) {
		this.mKeyInit = keyInit;
	}

	public KeyProv getKeyProv() {
		return mKeyProv;
	}

	public void setKeyProv(KeyProv keyProv) {
		this.mKeyProv = keyProv;
	}

	public ArrayList<GroupProfile> getGroupProfile() {
		return mGroupProfile;
	}

	public void setGroupProfile(ArrayList<GroupProfile> groupProfile) {
		this.mGroupProfile = groupProfile;
	}

	/**
	 * Matches on the exact group URI and returns its etag trimmed. Returns null when there is no
	 * match, when the etag is null, or when uri is null.
	 */
	public String getGroupTag(String uri) {
		if (mGroupProfile != null) {
			for (GroupProfile p: mGroupProfile) {
				String g_uri = p.getGroup_uri();
				String tag = null;
				if (uri != null && uri.equals(g_uri)) {
					tag = p.getEtag();
					if (tag != null) {
						tag = tag.trim();
					}
					return tag;
				}
			}
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
		return null;
	}

	/* Add or Update */
	public void addGroupProfile(String tag, GroupProfile grouopProfile) {
		if (mGroupProfile != null && grouopProfile != null) {
			for (GroupProfile g: IpgP929Tools.nullToEmpty(mGroupProfile)) {
				// A stored profile whose group URI is null throws here, since equals is called on
				// it.
				if (g != null && g.getGroup_uri().equals(grouopProfile.getGroup_uri())) {
					mGroupProfile.remove(g);
					break;
				}
			}
			grouopProfile.setEtag(tag);
			mGroupProfile.add(grouopProfile);

			if (mUserProfile != null && grouopProfile != null) {
				mUserProfile.addOrUpdateGroupInfo(grouopProfile.getGroup_uri(), grouopProfile.getGroup_display_name(), tag);
			} else {
				if (mUserProfile == null) Log.i("P929Core","mUserProfile is null");
				if (grouopProfile == null) Log.i("P929Core","groupProfile is null");
			}
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
	}

	public void removeGroupProfile(String uri) {
		if (mGroupProfile != null) {
			for (GroupProfile p: mGroupProfile) {
				String g_uri = p.getGroup_uri();
				if (uri != null && uri.equals(g_uri)) {
					// Returning right after removal keeps the for-each loop from touching the list
					// after it has been modified.
					mGroupProfile.remove(p);
					Log.d("P929Core", "removed GroupProfile = " + g_uri);
					return;
				}
			}
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
	}

	public void removeGroupProfile() {
		if (mGroupProfile != null) {
			mGroupProfile.clear();
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
	}


    /**
     * A plain flag set by the caller; nothing in this class reads it except isIpgServer.
     */
    private boolean bIpgServer = false;
    @Override
    public boolean isIpgServer() {
        return bIpgServer;
    }
    public void setIpgServer(boolean bIpgServer) {
        this.bIpgServer = bIpgServer;
    }

}
