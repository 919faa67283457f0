/*
 * Wraps one native chat room pointer; each create method asks the core for a new message of one
 * kind and returns it as a Java message object. That message is then passed to sendChatMessage,
 * which gives the core only its pointer. All eighteen kinds go through the single native
 * createMessage, so adding a kind means a new wrapper with the exact string the core expects.
 */
package com.lansatec.p929.sdk.core;

/**
 * A chat room of the native core, keyed on a destination and a peer (IpgP929Impl.getChatRoom).
 * Each create method makes a message of one kind; createMessage names the kind by the middle of
 * the method name ("ShortPrivate", "FilePreGroup", ...). File messages take the local file path.
 */
public class IpgP929ChatRoomImpl {
	/**
	 * Set once from the native side; no method here releases it.
	 */
	private final long nativePtr;

	/**
	 * Private, so instances are built only through the native side.
	 */
	private IpgP929ChatRoomImpl(long aNativePtr) {
		nativePtr = aNativePtr;
	}

	public long getPtr() {
		return nativePtr;
	}

	public String getRequestUri() {
		return getRequestUri(nativePtr);
	}

	public void markAsRead() {
		markAsRead(nativePtr);
	}

	public void setAccessInfo(String accessInfo) {
		setAccessInfo(nativePtr, accessInfo);
	}

	public void sendChatMessage(IpgP929ChatMessageImpl message) {
		// Only the message's pointer crosses to the core; a null message throws
		// NullPointerException here.
		sendChatMessage(nativePtr, message.getPtr());
	}

	public IpgP929ChatMessageImpl createShortPrivateMessage(String text) {
		// The kind string is not checked in Java, so a misspelt one shows up only at run time in
		// the core; the result is cast from Object and throws ClassCastException if the core
		// returns another type.
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "ShortPrivate", text);
	}

	public IpgP929ChatMessageImpl createShortGroupMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "ShortGroup", text);
	}

	public IpgP929ChatMessageImpl createShortUDGMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "ShortUDG", text);
	}

	public IpgP929ChatMessageImpl createShortLBGMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "ShortLBG", text);
	}

	public IpgP929ChatMessageImpl createBroadcastPrivateMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "BroadcastPrivate", text);
	}

	public IpgP929ChatMessageImpl createBroadcastGroupMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "BroadcastGroup", text);
	}

	public IpgP929ChatMessageImpl createBroadcastUDGMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "BroadcastUDG", text);
	}

	public IpgP929ChatMessageImpl createBroadcastLBGMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "BroadcastLBG", text);
	}

	/**
	 * Emergency kinds exist only for private and group targets, unlike the other text families.
	 */
	public IpgP929ChatMessageImpl createEmergencyPrivateMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "EmergencyPrivate", text);
	}

	public IpgP929ChatMessageImpl createEmergencyGroupMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "EmergencyGroup", text);
	}

	public IpgP929ChatMessageImpl createAlertPrivateMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "AlertPrivate", text);
	}

	public IpgP929ChatMessageImpl createAlertGroupMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "AlertGroup", text);
	}

	public IpgP929ChatMessageImpl createAlertUDGMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "AlertUDG", text);
	}

	public IpgP929ChatMessageImpl createAlertLBGMessage(String text) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "AlertLBG", text);
	}

	/**
	 * File kinds are spelt differently from the text kinds (FilePreGroup, FileUserDefinedGroup,
	 * FileLocationBased), so copy them exactly; the argument is a path, not message text.
	 */
	public IpgP929ChatMessageImpl createFilePrivateMessage(String path) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "FilePrivate", path);
	}

	public IpgP929ChatMessageImpl createFilePreGroupMessage(String path) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "FilePreGroup", path);
	}

	public IpgP929ChatMessageImpl createFileUserDefinedGroupMessage(String path) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "FileUserDefinedGroup", path);
	}

	public IpgP929ChatMessageImpl createFileLocationBasedMessage(String path) {
		return (IpgP929ChatMessageImpl) createMessage(nativePtr, "FileLocationBased", path);
	}

	private native String getRequestUri(long nativePtr);
	private native void markAsRead(long nativePtr);
	private native void setAccessInfo(long nativePtr, String accessInfo);
	private native void sendChatMessage(long nativePtr, long messagePtr);
	/**
	 * One entry point for every kind; text carries either the message body or the file path.
	 */
	private native Object createMessage(long nativePtr, String kind, String text);
}
