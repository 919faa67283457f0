/*
 * Manages audio for the push-to-talk client: short effect tones, a repeatable notification sound,
 * audio focus, the audio mode, and routing between speaker, earpiece, wired headset and Bluetooth.
 * A single instance is built when the class loads and is registered with the Application, and init
 * must run before any playback method because it sets the context, the AudioManager, the players
 * and the loaded sound ids. Effect tones go through one SoundPool, and each one is tracked by its
 * loaded sound id and the stream id of its last play. Headset and Bluetooth broadcasts reach a
 * receiver that calls setBlueToothMode, runSpeakerMode and requestFocus. Each routing change ends
 * in setAudioMode, and outside S7 devices runSpeakerMode also reports the resulting sound path to
 * the SDK core.
 */
package com.evvodex.mcptt.manager;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.SoundPathType;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.UiUtil;

import java.io.IOException;

public class IpgP929_MediaManager
{
	private static final String TAG = "IpgP929_MediaManager";

	/**
	 * All four mode constants equal MODE_IN_COMMUNICATION, so every mode this class chooses for a
	 * headset, the speaker or Bluetooth is the same value, and only the explicit MODE_NORMAL calls
	 * differ.
	 */
	public static final int AUDIO_MODE_TYPE_NORMAL_MODE		= AudioManager.MODE_IN_COMMUNICATION;

	public static final int AUDIO_MODE_TYPE_SPEAKER_MODE_COMM = AudioManager.MODE_IN_COMMUNICATION;
	public static final int AUDIO_MODE_TYPE_SPEAKER_MODE		= AudioManager.MODE_IN_COMMUNICATION;
	public static final int AUDIO_MODE_TYPE_FOR_BT			= AudioManager.MODE_IN_COMMUNICATION;

	/**
	 * Stream types passed to requestAudioFocus, chosen by IpgP929_Utils.isNeedUseVoiceComm;
	 * nothing in this class assigns them.
	 */
	public static int AUDIO_STREAM_TYPE_VOICE_CALL;
	public static int AUDIO_STREAM_TYPE;

	// Effect sound ids
	private static final int EFFECT_NONE					= 0;
	/**
	 * Effect ids accepted by playEffect and stopEffect; any other value reaches the default case
	 * and does nothing.
	 */
	private static final int EFFECT_TALK_PERMIT 			= 1;
	private static final int EFFECT_CLEAR_TO_SEND 			= 2;
	private static final int EFFECT_REJECT 					= 3;
	private static final int EFFECT_ACK 					= 4;
	private static final int EFFECT_FAIL_TONE 				= 5;
	private static final int EFFECT_BUSY_TONE 				= 6;
	private static final int EFFECT_ALERT 					= 7;
	private static final int EFFECT_MESSAGE					= 8;
	private static final int EFFECT_PRIVATE 				= 9;
	private static final int EFFECT_ACTIVE 					= 11;
	private static final int EFFECT_DYNAMIC_CHANNEL_ALLOC 	= 12;
	private static final int EFFECT_EMERGENCY				= 13;

	/**
	 * Starting effect volume; init replaces it with the VOLUME_EFFECT setting, and playEffectEx
	 * always uses this constant directly.
	 */
	public static final float IPG_P929_EFFECT_VOLUME = 0.1F;

	/**
	 * Public string copies of framework action and extra names; the receiver registered in init
	 * matches on the framework constants themselves.
	 */
	public static final String ACTION_BT_ADAPTER_CONNECTION_STATE_CHANGED = "android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED";
	public static final String ACTION_BT_HEADSET_STATE_CHANGED = "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED";
	public static final String ACTION_BT_ADAPTER_STATE_CHANGED = "android.bluetooth.adapter.action.STATE_CHANGED";
	public static final String ACTION_WIRED_PLUG = "android.intent.action.HEADSET_PLUG";

	public static final String EXTRA_BT_ADAPTER_CONNECTION_STATE = "android.bluetooth.adapter.extra.CONNECTION_STATE";
	public static final String EXTRA_BT_HEADSET_STATE = "android.bluetooth.profile.extra.STATE";
	public static final String EXTRA_BT_ADAPTER_STATE = "android.bluetooth.adapter.extra.STATE";
	public static final String EXTRA_WIRED_STATE = "state";

	public static final int ENCODING_PCM_NUM_BITS = 2;

	/**
	 * Because AUDIO_MODE_TYPE_NORMAL_MODE is MODE_IN_COMMUNICATION and not MODE_NORMAL, this
	 * resolves to VOICE_COMMUNICATION.
	 */
	public static final int AUDIO_SOURCE =
			AUDIO_MODE_TYPE_NORMAL_MODE == AudioManager.MODE_NORMAL ? MediaRecorder.AudioSource.VOICE_RECOGNITION : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
	public static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
	public static final int SAMPLE_RATE_WB = 16000;
	public static final int SAMPLE_RATE_NB = 8000;
	public static final int INTERVAL_MS = 60;
	public static final int FRAME_SIZE_IN_NB = 720;
	public static final int INPUT_SAMPLE_RATE_WB = 16000;
	public static final int FRAME_SIZE_IN_WB = INPUT_SAMPLE_RATE_WB * INTERVAL_MS / 1000;	//960
	public static final int MIN_BUFF_SZ = 2048;

	private AudioManager				mAudio = null;
	private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = null;
	private Context						mContext = null;

	/**
	 * P929 SDK core.
	 */
	private IpgP929                     mCore = null;

	/**
	 * SoundPool sound ids returned by loadEffectSound; a value of 0 means the asset could not be
	 * opened.
	 */
	private int talk_permit;
	private int ack;
	private int reject;
	private int fail_tone;
	private int clear_to_send;
	private int busy_tone;
	private int alert;
	private int message;
	private int privateCall;
	private int dynamicCall;
	private int activeCall;
	private int emergencyCall;

	private boolean isVideoCall = false;

	/**
	 * Stream ids from the last SoundPool.play of each effect; -1 means no stream was started since
	 * the last reset, and stopEffect skips those.
	 */
	private int siTalkPermit = -1;
	private int siClearToSend = -1;
	private int siAck = -1;
	private int siReject = -1;
	private int siFailTone = -1;
	private int siBusyTone = -1;
	private int siAlert = -1;
	private int siMessage = -1;
	private int siPrivateCall = -1;
	private int siActiveCall = -1;
	private int siDynamicCall = -1;
	private int siEmergencyCall = -1;

	/**
	 * Sound id and last stream id for the dial-pad delete tone, played through the same SoundPool
	 * as the effects.
	 */
	private int dtmfDelete;
	private int siDtmfDelete = -1;

	/**
	 * Shared by every effect: at most six streams play at once, on alarm-type attributes, so
	 * ringer volume settings for notifications do not govern them.
	 */
	private SoundPool mEffectPlayer;

	private float effectVolume = IPG_P929_EFFECT_VOLUME;
	/**
	 * Set only inside the focus-change callback, never from the result of requestAudioFocus, so it
	 * reflects the last callback the system delivered.
	 */
	private boolean bHasMediaFocus = false;

	/**
	 * Eager singleton, so the static block below can register it with the Application as soon as
	 * the class is loaded.
	 */
	private static final IpgP929_MediaManager instance = new IpgP929_MediaManager();

	/**
	 * Notification players built in init and reused: each play path calls reset, then
	 * setDataSource and prepare again.
	 */
	private MediaPlayer mNotiPlayer;
	private MediaPlayer mEffectSamplePlayer;

	static {
		Application.getInstance().addManager(instance);
	}

	public static IpgP929_MediaManager getInstance() {
		return instance;
	}

	/**
	 * Order matters: mContext and mEffectPlayer must exist before the loadEffectSound calls
	 * because that method reads both, and the media-manager-ready flag is set last.
	 */
	public void init(Context context)
	{
		mContext = context;
		mAudio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
		filter.addAction(Intent.ACTION_HEADSET_PLUG);
		filter.addAction(Intent.ACTION_HEADSET_PLUG);
		filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
		filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
		mContext.registerReceiver(mMediaManagerReceiver, filter);

		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.setLegacyStreamType(AudioManager.STREAM_ALARM)
				.build();
		mEffectPlayer = new SoundPool.Builder()
				.setAudioAttributes(audioAttributes)
				.setMaxStreams(6)
				.build();
		// SoundPool loads asynchronously and this listener only logs; nothing waits for it, so a
		// play issued before a load finishes may produce no sound.
		mEffectPlayer.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int i, int i1) {
				Log.d(TAG, "Effect load complete");
			}
		});

		AudioAttributes notiAudioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
				.build();
		mNotiPlayer = new MediaPlayer();
		mNotiPlayer.setAudioAttributes(notiAudioAttributes);
		mEffectSamplePlayer = new MediaPlayer();
		mEffectSamplePlayer.setAudioAttributes(notiAudioAttributes);

		// The same ring tone is loaded once per effect, giving each effect its own sound id, so
		// stopping one does not silence the others.
		alert = loadEffectSound("ring_tone.ogg");
		message = loadEffectSound("ring_tone.ogg");
		privateCall = loadEffectSound("ring_tone.ogg");
		activeCall = loadEffectSound("ring_tone.ogg");
		dynamicCall = loadEffectSound("ring_tone.ogg");
		emergencyCall = loadEffectSound("ring_tone.ogg");

		dtmfDelete = loadEffectSound("clear_to_send.ogg");

		SettingValuesManager settings = SettingValuesManager.getInstance();
		String effectSound = settings.getString("EFFECT_SOUND");
		// A non-empty EFFECT_SOUND setting is treated as an asset folder prefix; otherwise the
		// root-level tones are used, with the busy tone reusing fail_tone.ogg.
		if (effectSound != null && !effectSound.isEmpty()) {
			setEffectSounds(effectSound);
		} else {
			talk_permit = loadEffectSound("talk_permit.ogg");
			clear_to_send = loadEffectSound("clear_to_send.ogg");
			reject = loadEffectSound("reject_tone.ogg");
			ack = loadEffectSound("ack.ogg");
			fail_tone = loadEffectSound("fail_tone.ogg");
			busy_tone = loadEffectSound("fail_tone.ogg");
		}

		// The setting is a percentage: the default 20 gives 20 / 100 = 0.2f, the left and right
		// volume passed to SoundPool.play.
		int volume = settings.getInt("VOLUME_EFFECT", 20);
		setEffectVolume(((float) volume)/100f);
		AppShare.setMediaManagerReady(true);
	}

	/**
	 * The prefix is joined directly to each file name, so it must end in a separator: "dtmf/"
	 * gives "dtmf/tone_fail.ogg". Only the six PTT tones are replaced; ring and delete tones keep
	 * their ids.
	 */
	public void setEffectSounds(String effectSoundPath) {
		talk_permit = loadEffectSound(effectSoundPath + "tone_talk_permit.ogg");
		clear_to_send = loadEffectSound(effectSoundPath + "tone_clear_to_send.ogg");
		reject = loadEffectSound(effectSoundPath + "tone_reject.ogg");
		ack = loadEffectSound(effectSoundPath + "tone_ca_ack_rcvd.ogg");
		fail_tone = loadEffectSound(effectSoundPath + "tone_fail.ogg");
		busy_tone = loadEffectSound(effectSoundPath + "tone_dispatch_busy.ogg");
	}

	/**
	 * The core is read only by setSoundPathChanged, which logs instead of forwarding while it is
	 * null.
	 */
	public void setCore(IpgP929 core)
	{
		mCore = core;
	}

	/**
	 * Releases the three players and clears their fields; the broadcast receiver and audio focus
	 * are left as they are.
	 */
	public void close()
	{
		if (mEffectPlayer != null) {
			mEffectPlayer.release();
			mEffectPlayer = null;
		}

		if (mNotiPlayer != null) {
			mNotiPlayer.release();
			mNotiPlayer = null;
		}

		if (mEffectSamplePlayer != null) {
			mEffectSamplePlayer.release();
			mEffectSamplePlayer = null;
		}
	}

	public boolean isVideoCall()
	{
		return isVideoCall;
	}

	public void setVideoCall(boolean isVideoCall)
	{
		this.isVideoCall = isVideoCall;
	}

	public int getRingerMode()
	{
		return mAudio.getRingerMode();
	}

	/**
	 * 효과음 지정
	 * EFFECT_TALK_PERMIT, EFFECT_CLEAR_TO_SEND
	 * EFFECT_REJECT, EFFECT_ACK
	 * EFFECT_FAIL_TONE, EFFECT_BUSY_TONE
	 */
	public int loadEffectSound(String soundName) {
		AssetManager assetManager = mContext.getAssets();
		// Starts at 0 so that an IOException, for example a missing asset, returns 0, which
		// playEffect then passes to SoundPool.play.
		int id = 0;
		try {
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(soundName);
			id = mEffectPlayer.load(assetFileDescriptor, 1);
			// SoundPool.load has already taken what it needs from the descriptor, so the
			// descriptor is closed here rather than kept.
			assetFileDescriptor.close();
		} catch (IOException e) {
			Log.e(TAG, e);
		}
		return id;
	}

	/**
	 * Counts completed plays of the notification sound; 0xDEAD is a stop marker that halts the
	 * repeat loop.
	 */
	private int mOutOfNetworkPlayCounter;
	public void stopNotiSound() {
		Log.e(TAG, "stopNotiSound");
		// The marker is set before reset so that a completion callback or a delayed restart
		// already posted on the main looper sees it and does not start the player again.
		mOutOfNetworkPlayCounter=0xDEAD;
		mNotiPlayer.reset();
	}
	/**
	 * Plays once with no gap between repeats.
	 */
	public void playNotiSound(boolean isCustom) {
		playNotiSound(isCustom, 1);
	}

	/** 사용자 설정 */
	public void playNotiSound(boolean isCustom, int count) {
		playNotiSound(isCustom, count, 0L);
	}

	public void playNotiSound(boolean isCustom, int count, long loopTime) {
		Log.e(TAG, "playNotiSound : isAlert "+isCustom+" count "+count + " interval "+loopTime);
		SettingValuesManager settings = SettingValuesManager.getInstance();
		// SELECT_NOTI_SOUND holds either the literal "ack.ogg" (the default) or a URI string
		// chosen by the user.
		Uri uri = Uri.parse(settings.getString("SELECT_NOTI_SOUND", "ack.ogg"));
		mNotiPlayer.reset();
		if (uri != null) {
			try {
				// Custom requests always use the bundled ack asset, whatever the setting says;
				// only a non-ack setting with isCustom false is played from its URI.
				if (uri.toString().equalsIgnoreCase("ack.ogg") || isCustom) {
					AssetManager assetManager = mContext.getAssets();
					AssetFileDescriptor afd = assetManager.openFd("ack.ogg");
					mNotiPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
				} else {
					mNotiPlayer.setDataSource(mContext, uri);
				}
				// The count restarts before each new play sequence, which also clears a 0xDEAD
				// marker left by stopNotiSound.
				mOutOfNetworkPlayCounter = 0;
				mNotiPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {
						Log.e(TAG, "playNotiSound : setOnCompletionListener mOutOfNetworkPlayCounter "+ mOutOfNetworkPlayCounter);
						if(mOutOfNetworkPlayCounter==0xDEAD)return;

						// The first play is not counted, so count 3 plays three times: completions
						// raise the counter to 1 and 2 and restart, and at 3 it stops. Count -1
						// repeats until stopNotiSound, and 0 or 1 both give a single play.
						if (count != -1 && ++mOutOfNetworkPlayCounter >= count) return;
						new Handler(Looper.getMainLooper()).postDelayed(() ->{
							// Re-checked after the delay, because stopNotiSound may run while the
							// restart is waiting.
							if (mOutOfNetworkPlayCounter < 0xDEAD)
								mNotiPlayer.start();
					}, loopTime);
					}
				});
				mNotiPlayer.prepare();
				mNotiPlayer.start();
			} catch (Exception e) {
				Log.e(TAG, "playNoti error : " + uri);
			}
			// start runs only after a successful prepare. If setDataSource or prepare threw, the
			// exception is logged and nothing is played.
		}
	}

	public void playEffectSampleSound() {
		SettingValuesManager settings = SettingValuesManager.getInstance();
		// Defaults to the "dtmf/" folder, so the sample is "dtmf/tone_talk_permit.ogg" when no
		// effect folder is set.
		String effectSound = settings.getString("EFFECT_SOUND", "dtmf/");
		mEffectSamplePlayer.reset();
		if (effectSound != null) {
			try {
				AssetManager assetManager = mContext.getAssets();
				AssetFileDescriptor afd = assetManager.openFd(effectSound + "tone_talk_permit.ogg");
				mEffectSamplePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				// Uses the current effectVolume, so the sample matches what playEffect would
				// produce after a volume change.
				mEffectSamplePlayer.setVolume(effectVolume, effectVolume);
				mEffectSamplePlayer.prepare();
			} catch (Exception e) {
				Log.e(TAG, "mEffectSamplePlayer error : " + effectSound);
			}
			mEffectSamplePlayer.start();
		}
	}


	public void stopEffectAll() {
		if( siTalkPermit != -1) mEffectPlayer.stop(siTalkPermit);
		if( siClearToSend != -1) mEffectPlayer.stop(siClearToSend);
		if( siReject != -1) mEffectPlayer.stop(siReject);
		if( siAck != -1) mEffectPlayer.stop(siAck);
		if( siFailTone != -1) mEffectPlayer.stop(siFailTone);
		if( siBusyTone != -1) mEffectPlayer.stop(siBusyTone);
		if( siAlert != -1) mEffectPlayer.stop(siAlert);
		if( siMessage != -1) mEffectPlayer.stop(siMessage);
		if( siPrivateCall != -1) mEffectPlayer.stop(siPrivateCall);
		if( siActiveCall != -1) mEffectPlayer.stop(siActiveCall);
		if( siDynamicCall != -1) mEffectPlayer.stop(siDynamicCall);
		if( siEmergencyCall != -1) mEffectPlayer.stop(siEmergencyCall);
	}

	/**
	 * 효과음 정지
	 * 
	 * @param  soundId	효과음 정지 id	
	 */
	public void stopEffect(int soundId)
	{
		// EFFECT_NONE returns before the log lines, so callers may pass it freely.
		if (soundId == EFFECT_NONE)
		{
			return;
		}

		Log.d(TAG, "stop effect sound start");
		
		switch(soundId)
		{
			case EFFECT_TALK_PERMIT:
			{
				if( siTalkPermit != -1) mEffectPlayer.stop(siTalkPermit);
			}
			break;

			case EFFECT_CLEAR_TO_SEND:
			{
				if( siClearToSend != -1) mEffectPlayer.stop(siClearToSend);
			}
			break;

			case EFFECT_REJECT:
			{
				if( siReject != -1) mEffectPlayer.stop(siReject);
			}
			break;

			case EFFECT_ACK:
			{
				if( siAck != -1) mEffectPlayer.stop(siAck);
			}
			break;

			case EFFECT_FAIL_TONE:
			{
				if( siFailTone != -1) mEffectPlayer.stop(siFailTone);
			}
			break;

			case EFFECT_BUSY_TONE:
			{
				if( siBusyTone != -1) mEffectPlayer.stop(siBusyTone);
			}
			break;

			case EFFECT_ALERT:
			{
				if( siAlert != -1) mEffectPlayer.stop(siAlert);
			}
			break;

			case EFFECT_MESSAGE:
			{
				if( siMessage != -1) mEffectPlayer.stop(siMessage);
			}
			break;

			case EFFECT_PRIVATE:
			{
				if( siPrivateCall != -1) mEffectPlayer.stop(siPrivateCall);
			}
			break;

			case EFFECT_ACTIVE:
			{
				if( siActiveCall != -1) mEffectPlayer.stop(siActiveCall);
			}
			break;

			case EFFECT_DYNAMIC_CHANNEL_ALLOC:
			{
				if( siDynamicCall != -1) mEffectPlayer.stop(siDynamicCall);
			}
			break;

			case EFFECT_EMERGENCY:
			{
				if( siEmergencyCall != -1) mEffectPlayer.stop(siEmergencyCall);
			}
			break;

			default: break;
		}
		Log.d(TAG, "stop effect sound end");
	}

	public void playDeleteDtmf() {
		// Stops the previous delete tone first, so rapid presses restart the tone instead of
		// stacking streams.
		mEffectPlayer.stop(siDtmfDelete);
		siDtmfDelete = mEffectPlayer.play(dtmfDelete, effectVolume, effectVolume, 0, 0, 1f);
	}

	/**
	 * 지정된 효과음 플레이어 시작
	 *
	 * @param  soundId	효과음 id
	 */
	public void playEffect(int soundId) {
		playEffect(soundId, 0);
	}

	/**
	 * 지정된 효과음 플레이어 시작
	 *
	 * @param  soundId	효과음 id
	 */
	public void playEffect(int soundId, int loop)
	{
		if (soundId == EFFECT_NONE)
		{
			return;
		}

		// In silent mode no effect plays and the stored stream ids are left untouched.
		if (getRingerMode() == AudioManager.RINGER_MODE_SILENT)
		{
			return;
		}

		Log.d(TAG, "play effect sound start. mode " + getAudioMode() + " ringerMode " + getRingerMode());

		switch (soundId)
		{
			case EFFECT_TALK_PERMIT:
			{
				// Each case stops its own earlier stream, clears the id, then plays again, so an
				// effect never overlaps itself and its id is -1 if nothing new started.
				stopEffect(soundId);

				siTalkPermit = -1;

				// Talk-permit and clear-to-send also require RINGER_MODE_NORMAL, so in vibrate
				// mode they stay silent while the other effects still play.
				if (getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
					siTalkPermit = mEffectPlayer.play(talk_permit, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_CLEAR_TO_SEND:
			{
				stopEffect(soundId);

				siClearToSend = -1;

				if (getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
					siClearToSend = mEffectPlayer.play(clear_to_send, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_REJECT:
			{
				stopEffect(soundId);

				siReject = -1;

				siReject = mEffectPlayer.play(reject, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_ACK:
			{
				stopEffect(soundId);

				siAck = -1;

				siAck = mEffectPlayer.play(ack, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_FAIL_TONE:
			{
				stopEffect(soundId);

				siFailTone = -1;

				siFailTone = mEffectPlayer.play(fail_tone, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_BUSY_TONE:
			{
				stopEffect(soundId);

				siBusyTone = -1;

				siBusyTone = mEffectPlayer.play(busy_tone, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_ALERT:
			{
				// Alert and private-call ring stop each other here and in EFFECT_PRIVATE, so only
				// one incoming ring sounds at a time.
				stopEffect(EFFECT_PRIVATE);
				stopEffect(soundId);

				siAlert = -1;

				siAlert = mEffectPlayer.play(alert, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_MESSAGE:
			{
				stopEffect(soundId);

				siMessage = -1;

				siMessage = mEffectPlayer.play(message, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_PRIVATE:
			{
				stopEffect(EFFECT_ALERT);
				stopEffect(soundId);

				siPrivateCall = -1;

				siPrivateCall = mEffectPlayer.play(privateCall, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_ACTIVE:
			{
				stopEffect(soundId);

				siActiveCall = -1;

				siActiveCall = mEffectPlayer.play(activeCall, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_DYNAMIC_CHANNEL_ALLOC:
			{
				stopEffect(soundId);

				siDynamicCall = -1;

				siDynamicCall = mEffectPlayer.play(dynamicCall, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			case EFFECT_EMERGENCY:
			{
				stopEffect(soundId);

				siEmergencyCall = -1;

				siEmergencyCall = mEffectPlayer.play(emergencyCall, effectVolume, effectVolume, 0, loop, 1f);
			}
			break;

			default: break;
		}
		Log.d(TAG, "play effect sound end");
	}

	public void playEffectEx(int soundId, Runnable runable)
	{
		switch (soundId)
		{
			case EFFECT_TALK_PERMIT:
			{
				// Only talk-permit is handled: a one-shot player built from a raw resource at the
				// fixed constant volume is released when it completes, and only then is the
				// runnable run. Any other id does nothing and never runs the runnable.
				final MediaPlayer talk_permit = MediaPlayer.create(mContext, R.raw.talk_permit);
				talk_permit.setVolume(IPG_P929_EFFECT_VOLUME, IPG_P929_EFFECT_VOLUME);
				talk_permit.start();
				talk_permit.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
				{
					@Override
					public void onCompletion(MediaPlayer mediaPlayer)
					{
						talk_permit.release();
						runable.run();
					}
				});
			}
		}
	}
	
	/**
	 * Both branches request focus, but the mode is set only if an earlier focus callback reported
	 * a gain, because haveMediaFocus does not reflect this request's result.
	 */
	private void setBlueToothMode(boolean isBTHeadsetMode)
	{
		if (isBTHeadsetMode)
		{
			runSpeakerMode(false);
			requestFocus();

			if (haveMediaFocus())
			{
				setAudioMode(AUDIO_MODE_TYPE_FOR_BT);
			}
		}
		else
		{
			requestFocus();

			if (haveMediaFocus())
			{
				if (IpgP929_Utils.isNeedUseVoiceComm())
					setAudioMode(AUDIO_MODE_TYPE_SPEAKER_MODE_COMM);
				else
					setAudioMode(AUDIO_MODE_TYPE_SPEAKER_MODE);
			}
		}
	}

	/**
	 * Returns false when SCO is already in the requested state, and true after it starts or stops
	 * SCO. When no Bluetooth profile is connected, it only stops SCO, whatever isBTMode asks for.
	 */
	public boolean runBTMode(boolean isBTMode)
	{
		Log.d(TAG, "runBTMode = " + isBTMode);

		if(isBTHeadsetMode())
		{
 			mAudio.setSpeakerphoneOn(false);

			if (isBTMode)
			{
				if (mAudio.isBluetoothScoOn())
				{
					Log.d(TAG, "already state");
					return false;
				}
				else
				{
					Log.d(TAG, "startBluetoothSco");

					mAudio.setBluetoothScoOn(true);
					mAudio.startBluetoothSco();

					// The mode is set only when the SCO flag reads on right after the start call.
					if (mAudio.isBluetoothScoOn())
					{
						setAudioMode(AUDIO_MODE_TYPE_FOR_BT);
						Log.d(TAG, "isBluetoothScoOn is true");
					}
				}
			}
			else
			{
				if (!mAudio.isBluetoothScoOn())
				{
					Log.d(TAG, "bt stop fail1");
					return false;
				}

				Log.d(TAG, "stopBluetoothSco1");

				mAudio.stopBluetoothSco();
				mAudio.setBluetoothScoOn(false);
			}
		}
		else
		{
			if (!mAudio.isBluetoothScoOn())
			{
				Log.d(TAG, "bt stop fail2");
				return false;
			}

			Log.d(TAG, "stopBluetoothSco2");

			mAudio.stopBluetoothSco();
			mAudio.setBluetoothScoOn(false);
		}

		return true;
	}

	public boolean requestFocus()
	{
		// Created once and reused, so abandonFocus passes the same listener instance the system
		// holds.
		if (mOnAudioFocusChangeListener == null) {
			mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
				@Override
				public void onAudioFocusChange(int focusChange) {
					Log.d(TAG, "onAudioFocusChange(" + focusChange + ")");

					// Loss values are zero or negative and gains are positive. A loss drops to
					// MODE_NORMAL, and a gain restores the Bluetooth mode, or turns the speaker on
					// when no Bluetooth profile is connected.
					if (focusChange <= 0) {
						bHasMediaFocus = false;

						setAudioMode(AudioManager.MODE_NORMAL);
					}
					else {
						bHasMediaFocus = true;

						if (isBTHeadsetMode()) {
							if (mAudio.getMode() != AUDIO_MODE_TYPE_FOR_BT) {
								runSpeakerMode(false);
								setAudioMode(AUDIO_MODE_TYPE_FOR_BT);
							}
						}
						else {
							if (!isSpeakerMode()) {
								runSpeakerMode(true);
							}
						}
					}
				}
			};
		}

		int state;
		// The focus stream follows the same voice-communication check used when choosing the
		// speaker mode.
		if (IpgP929_Utils.isNeedUseVoiceComm()) {
			state = mAudio.requestAudioFocus(mOnAudioFocusChangeListener, AUDIO_STREAM_TYPE_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
		}
		else {
			state = mAudio.requestAudioFocus(mOnAudioFocusChangeListener, AUDIO_STREAM_TYPE, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
		}

		Log.d(TAG, "requestFocus() State = " + state);

		return (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == state);

	}
	
	/**
	 * Returns true only when the system reports AUDIOFOCUS_REQUEST_GRANTED for the release;
	 * bHasMediaFocus is not changed here.
	 */
	public boolean abandonFocus()
	{
		boolean	bState = false;

		int state = mAudio.abandonAudioFocus(mOnAudioFocusChangeListener);

		if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == state)
		{
			bState = true;
		}

		Log.d(TAG, "abandonFocus State = " + bState);

		return bState;
	}
	
	public boolean haveMediaFocus()
	{
		return bHasMediaFocus;
	}	

	public boolean getWiredHeadsetState()
	{ 
		return mAudio.isWiredHeadsetOn();
	}

	/**
	 * Forwards the new route to the SDK core so it can switch its own audio output.
	 */
	private void setSoundPathChanged(SoundPathType soundPath) {
		Log.d(TAG, "setSoundPathChanged() : " + soundPath);

		if (mCore != null) {
			mCore.setSoundPathChanged(soundPath);
		} else {
			Log.e(TAG, "setSoundPathChanged() : core is null");
		}
	}

	/**
	 * Returns early before init, when mAudio is null. A wired headset is checked before Bluetooth,
	 * so a wired set wins when both are present, and either one forces the speakerphone off.
	 */
	public void runSpeakerMode(boolean isSpeakerMode)
	{
		Log.d(TAG, "runSpeakerMode() | Speaker mode change " + isSpeakerMode + " " + UiUtil.getCaller());
	    if(mAudio == null) return;
		// With no headset the speakerphone flag is changed only when it differs; both branches set
		// MODE_IN_COMMUNICATION because every mode constant has that value.
		if(!isWiredHeadsetMode() && !isBTHeadsetMode()){

			if(mAudio.isSpeakerphoneOn() != isSpeakerMode){
				mAudio.setSpeakerphoneOn(isSpeakerMode);
			}

			if (isSpeakerMode) {
				if (IpgP929_Utils.isNeedUseVoiceComm())
					setAudioMode(AUDIO_MODE_TYPE_SPEAKER_MODE_COMM);
				else
					setAudioMode(AUDIO_MODE_TYPE_SPEAKER_MODE);
			} else {
				setAudioMode(AUDIO_MODE_TYPE_SPEAKER_MODE);
			}
		}
		else
		{
			if (mAudio.isSpeakerphoneOn()) {
				mAudio.setSpeakerphoneOn(false);
			}
		}

		// Apart from S7 devices, the core gets EarPhone, Bluetooth, Speaker or Receiver, in that
		// order of precedence.
		if (!IpgP929_Utils.isS7()) {
			if (isWiredHeadsetMode()) {
				setSoundPathChanged(SoundPathType.EarPhone);
			} else if (isBTHeadsetMode()) {
				setSoundPathChanged(SoundPathType.Bluetooth);
			} else {
				if (isSpeakerMode) {
					setSoundPathChanged(SoundPathType.Speaker);
				} else {
					setSoundPathChanged(SoundPathType.Receiver);
				}
			}
		}
	}

	/**
	 * Returns false with no adapter or with Bluetooth disabled; any of the A2DP, HEADSET or HEALTH
	 * profiles being connected counts as headset mode.
	 */
	public boolean isBTHeadsetMode() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			return false;
		}

		if (adapter.isEnabled()) {
			int[] profiles = new int[]{BluetoothProfile.A2DP, BluetoothProfile.HEADSET, BluetoothProfile.HEALTH};
			for (int profile : profiles) {
				int state = adapter.getProfileConnectionState(profile);
				if (state == BluetoothProfile.STATE_CONNECTED) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Needs both the stored plug flag set by the receiver and AudioManager reporting a wired
	 * headset. This query has side effects: a true result turns the speakerphone off, and a false
	 * one clears the stored plug flag.
	 */
	public boolean isWiredHeadsetMode()
	{
	 	boolean data = false;

		if(IpgP929_SettingManager.getInstance().getWirePlugMode() && mAudio.isWiredHeadsetOn())
		{
			data = true;
			mAudio.setSpeakerphoneOn(false);
		}
		else
		{
			IpgP929_SettingManager.getInstance().setWirePlugMode(false);
		}

		return data;
	}

	public boolean isSpeakerMode()
	{
		Log.d(TAG, "isSpeakerMode()");
		return getAudioManager().isSpeakerphoneOn();
	}

	/**
	 * Runs on the main thread for each broadcast registered in init and logs how long each one
	 * took.
	 */
	private BroadcastReceiver mMediaManagerReceiver = new BroadcastReceiver()
	{
		@SuppressLint("WrongConstant")
		@Override
		public void onReceive(Context context, Intent intent)
		{
			long start = System.currentTimeMillis();
			Log.d(TAG,"[receiver] start action = "+intent.getAction() );
			if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
				int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
				Log.d(TAG, "EXTRA_BT_HEADSET_STATE state = " + state);
			} else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
				int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
				Log.d(TAG, "ACTION_BT_ADAPTER_CONNECTION_STATE_CHANGED state = " + state);
				// An adapter disconnect leaves Bluetooth mode; a connect sets the Bluetooth audio
				// mode first, then enters Bluetooth mode and requests focus.
				if (state == BluetoothAdapter.STATE_DISCONNECTED) {
					setBlueToothMode(false);
				} else if (state == BluetoothAdapter.STATE_CONNECTED) {
					// blue tooth connect
					if(mAudio.getMode() != AUDIO_MODE_TYPE_FOR_BT)
						setAudioMode(AUDIO_MODE_TYPE_FOR_BT);

					setBlueToothMode(true);
					requestFocus();
				}
			} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
				int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_DISCONNECTED);
				Log.d(TAG, "ACTION_BT_ADAPTER_STATE_CHANGED state = " + state);
				if (state == BluetoothAdapter.STATE_OFF) {
					setBlueToothMode(false);
				}

			} else if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
				int state = intent.getIntExtra("state", 0);
				Log.d(TAG, "wired state = " + state);

				// Plug state 1 means plugged, so the speaker is turned off; 0 and any other value
				// are treated as unplugged, which restores the speaker.
				if (state == 0) {
					IpgP929_SettingManager.getInstance().setWirePlugMode(false);
					runSpeakerMode(true);
				} else if (state == 1) {
					IpgP929_SettingManager.getInstance().setWirePlugMode(true);
					runSpeakerMode(false);
				} else {
					IpgP929_SettingManager.getInstance().setWirePlugMode(false);
					runSpeakerMode(true);
				}
			} else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(intent.getAction())) {
				int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
				Log.d(TAG, "ACTION_AUDIO_STATE_CHANGED state: " + state);

				// If SCO audio drops while a profile is still connected, routing falls back to the
				// non-Bluetooth mode.
				if (state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
					if (isBTHeadsetMode()) {
						Log.d(TAG, "ACTION_AUDIO_STATE_CHANGED BT enable again");
						setBlueToothMode(false);
					}
				}
			} else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
				int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0);
				Log.d(TAG, "[mMediaManagerReceiver] ACTION_CONNECTION_STATE_CHANGED state = " + state);
				if (state == BluetoothAdapter.STATE_CONNECTED) {
					// blue tooth connect
					if(mAudio.getMode() != AUDIO_MODE_TYPE_FOR_BT)
						setAudioMode(AUDIO_MODE_TYPE_FOR_BT);

					setBlueToothMode(true);
					requestFocus();
				} else if (state == BluetoothAdapter.STATE_DISCONNECTED) {
					if (IpgP929_Utils.isNeedUseVoiceComm()) {
						if(mAudio.getMode() != AUDIO_MODE_TYPE_SPEAKER_MODE_COMM)
							setAudioMode(AUDIO_MODE_TYPE_SPEAKER_MODE_COMM);

					} else {
						if(mAudio.getMode() != AUDIO_MODE_TYPE_SPEAKER_MODE)
						setAudioMode(AUDIO_MODE_TYPE_SPEAKER_MODE);
					}
					setBlueToothMode(false);
					requestFocus();
				}
			} else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(intent.getAction())) {
				// SCO state updates are only logged; no routing changes follow from them.
				int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
				int prevState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -1);
				Log.d(TAG, "ACTION_SCO_AUDIO_STATE_UPDATED state: " + state + ", prevState: " + prevState);
			}
		    // Elapsed time covers the whole handler, including any mode and focus calls it made.
		    long elapseTime= System.currentTimeMillis()-start;
			Log.d(TAG,"[receiver] end action = "+intent.getAction()+ ", elapseTime = "+elapseTime + "ms");

		}
	};

	public float getEffectVolume() {
		return effectVolume;
	}

	public void setEffectVolume(float effectVolume) {
		this.effectVolume = effectVolume;
	}

	 /**
	  * Returns to MODE_NORMAL only when the call manager has neither an accepted OD call nor an
	  * accepted PE call, and only when the current mode differs.
	  */
	 public void adjustAudioMode() {
		 Log.d(TAG, "adjustAudioMode() " + UiUtil.getCaller());
		 IpgP929_CallManager callManager = IpgP929_CallManager.getInstance();
		 if (!callManager.isExistAcceptedODCall() && !callManager.isExistAcceptedPECall()) {
			 if (getAudioManager().getMode() != AudioManager.MODE_NORMAL) {
				 Log.d(TAG,"adjustAudioMode() | Should be set to MODE_NORMAL when not on a call. current audio mode " + getAudioMode());
				 setAudioMode(AudioManager.MODE_NORMAL);
			 }
		 }
	 }

	/**
	 * Every branch sets MODE_IN_COMMUNICATION; nothing changes when isWiredHeadsetMode or
	 * isBTHeadsetMode returns true, and that check can itself change the speakerphone and plug
	 * flag.
	 */
	public void setAudioModeBySpeakerOn(boolean isSpeakerphoneOn) {
		Log.d(TAG, "setAudioModeBySpeakerOn() | isSpeakerphoneOn " + isSpeakerphoneOn + " " + UiUtil.getCaller());
		if (!isWiredHeadsetMode() && !isBTHeadsetMode()) {
			if (isSpeakerphoneOn) {
				if (IpgP929_Utils.isNeedUseVoiceComm())
					setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
				else
					setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
			} else {
				setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
			}
		}
	 }

	 /**
	  * setMode is called only when the mode differs, so repeated requests only log.
	  */
	 public void setAudioMode(int audioMode) {
		 Log.d(TAG, "setAudioMode() | mode "+audioMode + " " + UiUtil.getCaller());
		 if (getAudioManager().getMode() != audioMode) {
			 getAudioManager().setMode(audioMode);
			 Log.d(TAG, "setAudioMode() | the audio mode changed into " + getAudioMode() + " by " + audioMode);
		 } else
		 	Log.d(TAG, "setAudioMode() | already the audio mode is " + audioMode);
	 }

	 public int getAudioMode() {
		 return getAudioManager().getMode();
	 }

	 /**
	  * Before init this fetches the service through AppShare's context on every call without
	  * caching it.
	  */
	 private AudioManager getAudioManager() {
		 if (mAudio == null)
			 return (AudioManager) AppShare.getContext().getSystemService(Context.AUDIO_SERVICE);
		return mAudio;
	 }
}
