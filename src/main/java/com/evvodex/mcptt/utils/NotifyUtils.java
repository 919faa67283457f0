/*
 * Builds and posts the app's status-bar notifications: the persistent login-state notice, incoming
 * chat message alerts, a recording-complete notice and PTT call start/end alerts, plus vibration
 * and sound helpers. Every builder comes from makeBuilder, which on Android O and later fetches or
 * creates the named channel, reapplies its importance, sound and badge settings, and returns a
 * builder bound to that channel. Each kind of notification uses a fixed id from 1 to 6. The login
 * and message paths call cancelAll before posting, so each of them replaces whatever this app had
 * showing. notifyIconOnly promotes the running service to the foreground and falls back to
 * notifyIconOnlyEx when there is no service instance.
 */
package com.evvodex.mcptt.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder;

import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.PushWakeLock;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.ktp.ui.login.SplashActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.service.IpgP929_Service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotifyUtils {

    // ==[시스템 노티로그 Id]=========================================================================================
    private static String MESSAGE_CHANNEL_ID = "MESSAGE";
    /**
     * Ids double as channel names; makeBuilder looks channels up by id, so changing an id
     * registers a new channel instead of renaming the existing one.
     */
    private static String MESSAGE_CHANNEL_NAME = "MESSAGE";

    private static String RECORD_CHANNEL_ID = "RECORD";
    private static String RECORD_CHANNEL_NAME = "RECORD";

    private static String CALL_CHANNEL_ID = "CALL";
    private static String CALL_CHANNEL_NAME = "CALL";

    private static String LOGIN_CHANNEL_ID = "LOGIN";
    private static String LOGIN_CHANNEL_NAME = "LOGIN";

    private static final String TAG = NotifyUtils.class.getSimpleName();

    //@formatter:off
	//                           상태0         상태1          상태2         상태3
	private static int[] statusIcons  = { R.drawable.icon_logout, R.drawable.icon_login, R.drawable.icon_callreceive, R.drawable.icon_messagereceive };
	//@formatter:on

	public static int NOTIFICATION_STATUS_NOLOGIN = 0;
	/**
	 * These status values index statusIcons directly, so any status outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException wherever an icon is picked.
	 */
	public static int NOTIFICATION_STATUS_LOGINED = 1;
	public static int NOTIFICATION_STATUS_CALLRECEIVED = 2;
	public static int NOTIFICATION_STATUS_MESSAGERECEIVED = 3;

	private static String callingUserId = "";
	private static String sender = "";
	private static String callNumber = "";
	private static String message = "";
	


	/**
	 * 로그인 정보 표시를 위한 함수. 서비스가 없으면 notifyIconOnlyEx로 대신 표시한다.
	 */
	public static void notifyIconOnly(Context context, int status) {
		Log.d(TAG, "notifyIconOnly : status : " + status);
		IpgP929_Service service = IpgP929_Service.getInstance();

		// notifyAll builds the same MainActivity intent with request code 9, so both resolve to
		// one shared PendingIntent.
		Intent intent = new Intent(context , MainActivity.class);
		intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
		PendingIntent contentIntent = PendingIntent.getActivity( context , 9 , intent , PendingIntent.FLAG_IMMUTABLE );
		
		// The PendingIntent above is built before this check, but only the service path uses it.
		if (service == null) {
		    notifyIconOnlyEx(context, status);
			return;
		}
		// The notification becomes the service's foreground notification below, so the service
		// instance supplies the manager and resources.
		final NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

		// Sound is left on the channel here, but it is stripped from the built notification
		// further down.
		Builder builder = makeBuilder(context, LOGIN_CHANNEL_ID, LOGIN_CHANNEL_NAME, true, NotificationManager.IMPORTANCE_LOW, false);
		Resources res = service.getResources();
		builder.setContentTitle("로그인 정보");
		// Once logged in, the text shows the owner id from settings instead of the login prompt.
		builder.setContentText(status == NOTIFICATION_STATUS_NOLOGIN ? "로그인을 해야 사용할 수 있습니다." : SettingValuesManager.getInstance().getOwner());
		builder.setSmallIcon(statusIcons[status]);
		builder.setLargeIcon(BitmapFactory.decodeResource(res, statusIcons[status]));
		builder.setContentIntent(contentIntent);
		builder.setAutoCancel(false);
		builder.setWhen(System.currentTimeMillis());
		builder.setPriority(Notification.PRIORITY_DEFAULT);
		builder.setOngoing(true);

		Notification notification = builder.build();
		// Clearing sound, vibration and their default bits keeps status refreshes silent, and
		// FLAG_NO_CLEAR keeps the notice through "clear all".
		notification.sound = null;
		notification.vibrate = null;
		notification.defaults &= ~Notification.DEFAULT_SOUND;
		notification.defaults &= ~Notification.DEFAULT_VIBRATE;
		notification.flags |= Notification.FLAG_NO_CLEAR;

		// cancelAll first drops earlier alerts such as the message notice (id 3) and the fallback
		// login notice (id 2). startForeground then posts this notice under id 1.
		notificationManager.cancelAll();
		service.startForeground(1, notification);
		Log.d(TAG, "notifyIconOnly : status end: " + statusIcons[status]);
	}

	/**
	 * 로그인 정보 표시를 위한 함수 (서비스 없이 일반 알림으로 표시)
	 */
	public static void notifyIconOnlyEx(Context context, int status) {

        Log.d(TAG, "notifyIconOnly : status : " + status);

		final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent mIntent = new Intent(context, SplashActivity.class);
        mIntent.putExtra("notificationId", 0);
        PendingIntent contentIntent  = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Without a service, the same login notice is posted as an ordinary notification under id
        // 2, with no tap action because the content intent is set to null.
        Builder builder = makeBuilder(context, LOGIN_CHANNEL_ID, LOGIN_CHANNEL_NAME, true, NotificationManager.IMPORTANCE_LOW, false);
        Notification notification = null;
        Resources res = context.getResources();
        builder.setContentTitle("로그인 정보");
        builder.setContentText(status == NOTIFICATION_STATUS_NOLOGIN ? "로그인을 해야 사용할 수 있습니다." : SettingValuesManager.getInstance().getOwner());
        builder.setSmallIcon(statusIcons[status]);
        builder.setLargeIcon(BitmapFactory.decodeResource(res, statusIcons[status]));
        builder.setContentIntent(null);
        builder.setAutoCancel(false);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setOngoing(true);

        notification = builder.build();
        notification.sound = null;
        notification.vibrate = null;
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
        notification.flags |= Notification.FLAG_NO_CLEAR;

        notificationManager.cancelAll();
        notificationManager.notify(2, notification);
        Log.d(TAG, "notifyIconOnly : status end: " + statusIcons[status]);
		
	}

	/**
	 * Removes every notification this app posted, including the ongoing login notices.
	 */
	public static void clear(Context context) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
	}

	/**
	 * 메시지 수신 알림 표시 (방 이름 + 보낸 사람 표시명 + 내용)
	 */
	public static void notifyAll(Context context, int status, ChatMessage chatMessage) {
		
		// The fields are read crosswise: the request URI gives the group, and the group id gives
		// the conversation number, falling back to the calling user when it is null or empty.
		String originUserId = chatMessage.getCallingUserId();
		String groupId    = chatMessage.getRequestUri();
		String userId = chatMessage.getGroupId();
		if(userId == null || userId.isEmpty()) {
			userId = originUserId;
		}
		
		String sender = "";
		if(groupId != null && !groupId.isEmpty()) {
    		// The first four characters are dropped, so "tel:1234" becomes "1234"; a non-empty URI
    		// shorter than four characters throws StringIndexOutOfBoundsException.
    		sender = groupId.substring(4);
		}
		
		sender = sender.replace("tel:", "");
		String callNumber = userId.replace("tel:", "");
		// The calling user id must be non-null here, since replace is called on it
		// unconditionally.
		String callingUserId = originUserId.replace("tel:", "");

		String ownerId = SettingValuesManager.getInstance().getOwner();
		Log.d(TAG, "notifyAll : chatMessage.getRequestUri()   : " + chatMessage.getRequestUri());
		Log.d(TAG, "notifyAll : chatMessage.getGroupId()      : " + chatMessage.getGroupId());
		Log.d(TAG, "notifyAll : chatMessage.getCallingUserId(): " + chatMessage.getCallingUserId());
		Log.d(TAG, "notifyAll : sender   : " + sender);
		Log.d(TAG, "notifyAll : callNumber: " + callNumber);

		PTTDataBase pttDataBase = Application.getInstance().getDataBase();
		NumberMakerImpl.getInstance();

		RoomType type = RoomType.Private;
		String roomName = "Unknown";
		// 본문 앞에 붙는 보낸 사람 표시명
		String senderLabel = "";
		String body = "";

		// PDG, UDG and LBG message types all take the group branch, and inside it the number alone
		// decides between UDG and PDG.
		if (IpgP929_Utils.isPDGMessageType(chatMessage.getPttMessageType()) || IpgP929_Utils.isUDGMessageType(chatMessage.getPttMessageType())
				|| IpgP929_Utils.isLBGMessageType(chatMessage.getPttMessageType())) {

			Log.d(TAG,"notifyAll : # group # " + callNumber);
			// A conversation number starting with "A" is treated as a UDG room, looked up among
			// the owner's stored rooms.
			if (callNumber.startsWith("A")) {
				type = RoomType.UDG;
				senderLabel = AppShare.generateDisplayLabel(type, DbShare.getName(callingUserId));
				MessageRoom messageRoom = pttDataBase.messageRoomDao().findMessageRoomByTgId(ownerId, callNumber);
				if (messageRoom != null) {
					try {
						String udgMembers = messageRoom.getMembersHash();
						// Copying into an ArrayList is needed because Arrays.asList is fixed-size
						// and remove would throw UnsupportedOperationException. remove drops only
						// the first occurrence of the owner.
						List<String> memberList = new ArrayList<>(Arrays.asList(udgMembers.split(",")));
						memberList.remove(ownerId);
						// The lookup key is the list's toString form: members "100,200,300" with
						// owner "100" give "[200, 300]".
						String roomNameInner = DbShare.getUdgToName(memberList.toString());
						roomName = roomNameInner;
						if (TextUtils.isEmpty(roomName)) {
							// With no stored name, the title counts the owner back in, so two
							// remaining members give senderLabel + "(3)".
							roomName = senderLabel + "(" + (memberList.size() + 1) + ")";
						}
					} catch (Exception e) {
                        // Any failure, such as a null members hash, falls back to the raw
                        // conversation number as the title.
                        roomName = callNumber;
					}
				} else {
					// With no stored room, the title is the sender's own label.
					roomName = AppShare.generateDisplayLabel(type, DbShare.getName(callingUserId));
				}
			} else {
				type = RoomType.PDG;
				roomName = DbShare.getGroupName(callNumber);
				senderLabel = AppShare.generateDisplayLabel(type, DbShare.getName(callingUserId));
			}
		} else {
			Log.d(TAG,"notifyAll : # private # ");

			// For private messages, title and label both come from the conversation number, not
			// from the calling user id.
			senderLabel = AppShare.generateDisplayLabel(type, DbShare.getName(callNumber));
			roomName = DbShare.getName(callNumber);
			roomName = AppShare.generateDisplayLabel(type, roomName);
		}

		
		// Content starting with an http or https URL is shown by its file name instead of the link
		// text.
		if(chatMessage.getContentText().startsWith("http:") || chatMessage.getContentText().startsWith("https:")) {
			body = senderLabel + " : " + chatMessage.getFileName();
		} else {
			body = senderLabel + " : " + chatMessage.getContentText();
		}
		
		// The stripped ids are written back into the caller's message object, so the copy stored
		// through AppShare below carries the prefix-free values.
		if(sender != null && !sender.isEmpty()) {
			chatMessage.setRequestUri(sender);
		}
		
		if(callNumber != null && !callNumber.isEmpty()) {
			chatMessage.setGroupId(callNumber);
		}
		
		if(callingUserId != null && !callingUserId.isEmpty()) {
			chatMessage.setCallingUserId(callingUserId);
		}
		
		int messageId = 9;
		Intent intent = new Intent(context , MainActivity.class);
		intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
		
		PendingIntent contentIntent = PendingIntent.getActivity( context , messageId , intent , PendingIntent.FLAG_IMMUTABLE );
		
		// The CPU wake lock is held while the alert is built and posted, and it is released as the
		// last step.
		PushWakeLock.aquireCpuWakeLock(context);
		final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// This channel is created without sound, so audible feedback comes only from the explicit
		// playNotiSound and vibration calls below.
		Builder builder = makeBuilder(context, MESSAGE_CHANNEL_ID, MESSAGE_CHANNEL_NAME, false, NotificationManager.IMPORTANCE_HIGH, false);
		
		Resources res = context.getResources();
		builder.setContentTitle(roomName);
		builder.setContentText(body);
		builder.setSmallIcon(statusIcons[status]);
		builder.setLargeIcon( BitmapFactory.decodeResource(res, statusIcons[status]));
		builder.setContentIntent(contentIntent);
		builder.setWhen(System.currentTimeMillis());
		builder.setPriority(Notification.PRIORITY_DEFAULT);
		// Ongoing stops the alert from being swiped away, auto-cancel still removes it when
		// tapped, and only-alert-once keeps updates under id 3 quiet.
		builder.setOngoing(true);
		builder.setAutoCancel(true);
		builder.setOnlyAlertOnce(true);

		Notification notification = builder.build();

		// Only the message-received status stores the message for the UI and triggers sound or
		// vibration; other statuses post the same alert silently with that status's icon.
		if(status == NOTIFICATION_STATUS_MESSAGERECEIVED) {
			
			AppShare.setChatMessageFromNoti(chatMessage);
			// The app's own sound plays only when isNotFloorIdle() returns false.
			if(!IpgP929_CallManager.getInstance().isNotFloorIdle()) {
				IpgP929_MediaManager.getInstance().playNotiSound(false);
			}

			// Vibration is controlled separately by the TOGGLE_VIBRATE_WHILE_NOTI setting.
			if(SettingValuesManager.getInstance().getBoolean("TOGGLE_VIBRATE_WHILE_NOTI")) {
				makeVibrate(context);
			}

			Log.d(TAG,": AppShare.setChatMessageFromNoti(): " + chatMessage);
		}


		// cancelAll makes the newest message replace any earlier alert, and it also clears the
		// app's other notices, such as id 2 and the recording notice.
		notificationManager.cancelAll();
		notificationManager.notify(3, notification);
		
		PushWakeLock.releaseCpuLock();
	}
	
	/**
	 * The recording notice uses a minimum-importance channel and priority, has no tap action, and
	 * is posted under id 4 without clearing other notifications.
	 */
	public static void notifyRecordComplete(Context context) {
		final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Builder builder = makeBuilder(context, RECORD_CHANNEL_ID, RECORD_CHANNEL_NAME, true, NotificationManager.IMPORTANCE_MIN, false);
		Resources res = context.getResources();

		builder.setContentTitle("녹음 완료");
		builder.setContentText("녹음이 완료되었습니다.");
		builder.setSmallIcon(R.drawable.btn_call_1_basic_on);
		builder.setLargeIcon( BitmapFactory.decodeResource(res, R.drawable.btn_call_1_basic_on));
		builder.setContentIntent(null);
		builder.setAutoCancel(true);
		builder.setWhen(System.currentTimeMillis());
		builder.setPriority(Notification.PRIORITY_MIN);
		builder.setOngoing(false);

		notificationManager.notify(4, builder.build());
	}

	/**
	 * PE 콜 알림 등록
	 */
	public static void notifyPeCallNoti(Context context) {

		final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Builder builder = makeBuilder(context, CALL_CHANNEL_ID, CALL_CHANNEL_NAME, true, NotificationManager.IMPORTANCE_HIGH, false);
		Resources res = context.getResources();

		Intent intent = new Intent(context, MainActivity.class);
		// NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, which is needed
		// when the full-screen intent fires from outside any activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //이거 중요

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		builder.setContentTitle("PTT 호출");
		builder.setContentText("PTT 호출이 왔습니다.");
		builder.setSmallIcon(R.drawable.btn_call_basic);
		builder.setLargeIcon( BitmapFactory.decodeResource(res, R.drawable.btn_call_basic));
		builder.setAutoCancel(true);
		builder.setPriority(Notification.PRIORITY_HIGH);

		builder.setWhen(System.currentTimeMillis());

		// The full-screen intent can bring MainActivity up directly for an incoming call instead
		// of only showing a heads-up notice.
		builder.setFullScreenIntent(contentIntent, true);
		
		notificationManager.notify(5, builder.build());

	}

	/**
	 * PE 콜 종료 알림 등록 (5초 후 자동 제거)
	 */
	public static void notifyPeCallEndNoti(Context context) {

		final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Builder builder = makeBuilder(context, CALL_CHANNEL_ID, CALL_CHANNEL_NAME, true, NotificationManager.IMPORTANCE_HIGH, false);
		Resources res = context.getResources();

		Intent intent = new Intent(context, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //이거 중요

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		builder.setContentTitle("PTT 호출");
		builder.setContentText("PTT 호출이 종료되었습니다.");
		builder.setSmallIcon(R.drawable.btn_call_disabled);
		builder.setLargeIcon( BitmapFactory.decodeResource(res, R.drawable.btn_call_disabled));
		builder.setAutoCancel(true);
		builder.setPriority(Notification.PRIORITY_HIGH);

		builder.setWhen(System.currentTimeMillis());

		builder.setFullScreenIntent(contentIntent, true);
		Notification notification = builder.build();

		// The end notice replaces the call notice: id 5 is cancelled and the end notice is posted
		// as id 6.
		notificationManager.cancel(5);
		notificationManager.notify(6, notification);

		// The handler is bound to the main looper, so the 5000 ms removal works even when this
		// method runs off the main thread.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				notificationManager.cancel(6);
			}
		}, 5000);
	}

	public static void makeVibrate(Context context) {
		Vibrator v = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		// Start without a delay
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// A 500 ms pulse at amplitude 10 on the 1 to 255 scale; older APIs take only the
			// duration.
			v.vibrate(VibrationEffect.createOneShot(500, 10));
		} else {
			v.vibrate(500);
		}
	}

	public static void playNotiSound(Context context) {

		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// The application context is used so the ringtone does not hold a reference to the
		// caller's context.
		Ringtone ringtone = RingtoneManager.getRingtone(context.getApplicationContext(), soundUri);
		ringtone.play();
	}

	public static void playSoundFromRawFile(Context context, int source) {

		// create returns a player that is already prepared, so start can follow directly.
		MediaPlayer mPlayer = MediaPlayer.create(context.getApplicationContext(), source);
		mPlayer.start();
	}

	/**
	 * On Android O and later, the channel's importance, sound and badge are reapplied on every
	 * call, so the most recent caller's arguments define the shared channel.
	 */
	private static NotificationCompat.Builder makeBuilder(Context context, String channelId, String description, boolean playSound, int importance, boolean showBadge) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder builder = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			NotificationChannel channel;
			channel = notificationManager.getNotificationChannel(channelId);
			if (channel == null) {
				NotificationChannel temp;
				temp = new NotificationChannel(channelId, description, importance);
				channel = temp;
			}
			// Sound is removed only when requested; otherwise a newly created channel keeps the
			// system default sound.
			if (!playSound) {
				channel.setSound(null, null);
			}

			channel.setImportance(importance);
			channel.setShowBadge(showBadge);

			// Registering or re-registering the channel must come before the builder is bound to
			// its id.
			notificationManager.createNotificationChannel(channel);

			builder = new NotificationCompat.Builder(context, channel.getId());
		} else {
			// Before O there are no channels, so importance, sound and badge arguments are ignored
			// and only the priority each caller sets takes effect.
			builder = new NotificationCompat.Builder(context);
		}
		return builder;
	}

}
