/*
 * Turns the numeric codes of an MCPTT client's SDK call and chat-message objects (call and
 * registration errors, end reasons, ptt types, session types, message types, state-flag bits) into
 * Korean text, type names or yes/no categories, strips URI prefixes and domains from numbers, and
 * parses info text, member lists, durations and timestamps. The class keeps no mutable state, only
 * string constants, so its static methods can be called in any order. getOtherPartyNumber combines
 * the call-type checks, isIncoming and parseToOnlyNumber. The member-list helpers convert between
 * an ArrayList and its bracketed toString form, and getCallTypeBySessionType maps session codes
 * onto the ptt type numbers the other checks test.
 */
package com.evvodex.mcptt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.state.CallDirection;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.ptalk30.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class IpgP929_Utils
{
	private static final String TAG = "IpgP929_Utils";

	/**
	 * Prefix lengths (tel:+ and sip:+ five, sips:+ six, tel: and sip: four, sips: five) match the
	 * substring offsets used in parseToOnlyNumber.
	 */
	public static final String STR_TEL = "tel";
	public static final String STR_SIP = "sip";
	public static final String STR_TEL_PLUS = "tel:+";
	public static final String STR_SIP_PLUS = "sip:+";
	public static final String STR_TEL_ = "tel:";
	public static final String STR_SIP_ = "sip:";

	public static final String STR_SIPS = "sips";
	public static final String STR_SIPS_ = "sips:";
	public static final String STR_SIPS_PLUS = "sips:+";

	/**
	 * Each header is "tel:+" followed by three digits, eight characters in all, which is why
	 * parseToOnlyNumber cuts these prefixes with substring(8); the _NUMBER twins are the same
	 * three digits without the scheme.
	 */
	public static final String HEADER_USER 				= "tel:+825";
	public static final String HEADER_USER_NUMBER 		= "825";

	public static final String HEADER_GROUP 			= "tel:+829";
	public static final String HEADER_GROUP_NUMBER 		= "829";

	public static final String HEADER_GRID_USER 		= "tel:+625";
	public static final String HEADER_GRID_USER_NUMBER 	= "625";

	public static final String HEADER_GRID_GROUP 		= "tel:+629";
	public static final String HEADER_GRID_GROUP_NUMBER = "629";

	/**
	 *
	 * @return infoText에 의해 파싱되어진 보안,일반,긴급 데이터 구조체
	 */
	public static InfoText parseInfoText (String infoText)
	{
		// All three stay 0 when infoText is null or a key is missing. A value already parsed is
		// kept if a later item throws, because these locals live outside the try.
		int priority =0, security = 0, emergency = 0;
		if(infoText != null)
		{
			try
			{
				// Quotes are removed before splitting, so an input shaped like x y
				// "sec=1;pri=2;emr=0" has the third token sec=1;pri=2;emr=0 and gives security 1,
				// priority 2, emergency 0. Fewer than three space-separated tokens throws at the
				// index below and is only logged.
				infoText = infoText.replace("\"", "");
				String[] contents = infoText.split(" ");
				infoText =contents[2];

				String[] texts = infoText.split(";");

				String[] item;
				for(int j=0;j<texts.length;j++)
				{
					// An item without "=" or with a non-numeric value throws, and the catch ends
					// the loop, so later items are skipped. Unknown keys are ignored.
					item = texts[j].split("=");
					if(item[0].equals("sec"))
					{
						security = Integer.valueOf(item[1]);
					}
					else if(item[0].equals("pri"))
					{
						priority = Integer.valueOf(item[1]);
					}
					else if(item[0].equals("emr"))
					{
						emergency =Integer.valueOf(item[1]);
					}
				}
			}catch(Exception e)
			{
				com.lansatec.p929.sdk.tools.Log.d(TAG,"parsing error: " + e.getMessage());
			}
		}

		InfoText info = new InfoText(security, priority , emergency);
		return info;
	}

	//모듈에서 발생한 에러 코드를 한글 문장으로 변경
 	public static String getCallErrMsg(int errCode)
    {
		Log.d(TAG,"########## getCallErrMsg ## : " + errCode);
    	String msg = "";

    	// Codes 1 to 24 each have their own Korean message; zero, negatives and anything above 24
    	// get the generic unknown-error text, so the result is never empty.
    	switch (errCode) {

			case 1:
				msg = "해당 가입자를 찾을 수 없습니다.";
			    break;
				
			case 2:
				msg = "해당 가입자는 로그인 상태가 아닙니다.";
			    break;
				
			case 3:
				msg = "PE세션이 종료된 상태입니다.";
			    break;
				
			case 4:
				msg = "통화중 상태입니다.";
			    break;
				
			case 5:
				msg = "SDP 내용에 오류가 있습니다.";
			    break;
				
			case 6:
				msg = "서버 오류입니다.";
			    break;
				
			case 7:
				msg = "해당 그룹이 존재하지 않습니다.";
			    break;
				
			case 8:
				msg = "해당 그룹은 PDG가 아닙니다.";
			    break;
				
			case 9:
			    msg = "해당 그룹은 UDG가 아닙니다.";
			    break;
				
			case 10:
			    msg = "해당 그룹은 LBG가 아닙니다.";
			    break;
				
			case 11:
				msg = "발신번호가 잘 못 되었습니다.";
			    break;
				
			case 12:
				msg = "발신번호와 착신번호가 같습니다.";
			    break;
				
			case 13:
				msg = "가입자가 사용금지 상태입니다.";
			    break;
				
			case 14:
				msg = "서비스 권한이 없습니다.";
			    break;
				
			case 15:
				msg = "가입자가 그룹 맴버가 아닙니다.";
			    break;
				
			case 16:
				msg = "가입자가 그룹에 합류되어 있지 않습니다.";
			    break;
				
			case 17:
				msg = "그룹에 합류한 멤버가 없습니다.";
			    break;
				
			case 18:
				msg = "그룹에 통화 가능한 멤버가 없습니다.";
			    break;
				
			case 19:
				msg = "선별그룹에 통화 가능한 멤버가 없습니다.";
			    break;
				
			case 20:
				msg = "지원하지 않는 서비스 입니다.";
			    break;
				
			case 21:
				msg = "크로스번치 권한이 없습니다.";
			    break;
				
			case 22:
				msg = "상대방이 암호화 통신을 지원하지 않습니다.";
			    break;
				
			case 23:
				msg = "그룹호가 암호화되어 참여할 수 없습니다.";
			    break;
			    
			case 24:
				msg = "상대방이 암호화 통신을 켜지 않았습니다.";
			    break;

			default:
				msg = "알 수 없는 오류가 발생하였습니다.";
				break;
				
		} //.end switch
    	
    	return msg;

    }//.end


	/**
	 * 	endCallReason CODE 에 따른 Text 셋팅
	 */
	public static String getDisconnectReasonText(Context context,
			int status) {

		// Returns a fixed Korean sentence, or a string resource for 2 and 7. Codes 8 and 11 leave
		// the switch and reach the shared text at the end, while any code not listed, including
		// negatives, returns an empty string.
		switch (status) {
		// 정상적인 종료
		case 0:
			return "정상적으로 통화 종료 되었습니다.";

		// 서비스에 의한 호 종료
		case 1:
		case 5:
			return "서비스에 의한 호종료입니다";

		// Busy에 의한 통화종료 (가입자가 다른 콜에 참여 중)
		case 2:
			return context.getString(R.string.call_status_canceled_due_to_busy);

		// No answer에 의한 통화종료(착신이 전화 받지 않음)
		case 3:
			return "상대방 응답없음에 의한 통화 종료입니다.";

		// Rejected by User에 의한 통화종료(사용자의 거절 응답)
		case 4:
			return "상대방 통화 거절에 의한 통화 종료입니다.";

		// 일정 시간 발언이 없는 경우 종료
		case 6:
			return "일정시간 발언이 없어서 통화가 종료 되었습니다.";

		case 7:
			return context
					.getString(R.string.call_status_canceled_service_prohibited);

		case 10:
			return "해당 가입자를 찾을 수 없습니다.";
			
		case 11:
		case 8:
			// Breaking here instead of returning is what routes 8 and 11 to the final return
			// below.
			break;
	    
		case 13:
			return "부가서비스가 변경되어 통화가 종료 되었습니다.";
			
		case 14:
			return "상대방이 암호화 통신을 지원하지 않습니다.";
			
		case 15:
			return "그룹호가 암호화되어 참여할 수 없습니다.";

		// 최대 발언시간 초과에 의한 콜 종료
		case 12:
			return "최대 발언시간을 초과 하였습니다.";

		case 9:
			return "서비스 권한이 없음";

		default:
			return "";
		}

		// case 8, 11
		return "사용자에게 연결할 수 없습니다.";
	}

	/**
	 * 	full duplex 호의 endCallReason 문구에 따른 종료 사유 텍스트
	 * 	101 service authorization failed : 메시지 끝의 번호가 내 번호와 같으면 발신/착신 번호 동일 오류,
	 * 		아니면 수신자 권한 오류
	 * 	해당되지 않으면 ""
	 */
	public static String getEndCallReasonForFullduplexCall(Context context, String message)
	{
		// The substring checks run in this order and the first one found wins; a null or empty
		// message, or one matching none of them, yields "".
		if(!TextUtils.isEmpty(message))
		{
			if(message.contains("112 group call abandoned"))
			{
				return context.getString(R.string.no_one_is_available);
			}
			else if(message.contains("101 service authorization failed"))
			{
				// Takes the text after the last "=" and drops the final character, e.g. ...failed;
				// x=1234" gives 1234; with no "=", lastIndexOf is -1 and the cut starts at index
				// 0. The trimmed number is compared case-insensitively with
				// AppShare.getMyPttNumber().
				String callingNumber = message.substring(message.lastIndexOf("=")+1, message.length()-1);
				callingNumber = callingNumber.trim();
				if(callingNumber.equalsIgnoreCase(AppShare.getMyPttNumber()))
				{
					return context.getString(R.string.error_called_number_is_calling_number);
				}
				else
				{
					return context.getString(R.string.receiver_permission_error);
				}
			}
			else if(message.contains("100 canceled due to Busy"))
			{
				return context.getString(R.string.call_status_canceled_due_to_busy);
			}
			else if(message.contains("100 subscriber is not found"))
			{
				return context.getString(R.string.call_status_user_not_found);
			}
			else if(message.contains("100 canceled due to No Answer"))
			{
				return context.getString(R.string.canceled_due_to_no_anser);
			}
			else if(message.contains("100 subscriber is not registered"))
			{
				return  context.getString(R.string.call_error_user_not_login);
			}
			else if(message.contains("100 service prohibited"))
			{
				return context.getString(R.string.service_prohibited);
			}
			
		}
		
		
		return "";
		
	}
	
	/**
	 * 	get call-type-name
	 */
	public static String getPttTypeName (int pttType)
	{
		String pttTypeStr = "";
		// Maps ptt type numbers 2 to 18 to fixed name strings; values such as 1 and 19 to 22,
		// which other methods in this class produce or test, fall to the NONE name.
		switch (pttType) 
		{
			
			case 2:
				 pttTypeStr = "IPG_MCPTT_CALL_TYPE_PRIVATE"; 
				 break;
				 
				 
			case 3:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_EMERGENCY_PRIVATE"; 
				 break;
				
			case 4:
				 pttTypeStr = "IPG_MCPTT_CALL_TYPE_PRE_GROUP"; 
				 break;
				
			case 5:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_CHAT_GROUP"; 
				 break;
				
			case 6:
				 pttTypeStr = "IPG_MCPTT_CALL_TYPE_ADHOC_GROUP"; 
				 break;
				
			case 7:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_BROADCAST_GROUP"; 
				 break;
				
			case 8:
				 pttTypeStr =   "IPG_MCPTT_CALL_TYPE_EMERGENCY_PRE_GROUP"; 
				 break;
				
			case 9:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_EMERGENCY_CHAT_GROUP"; 
				 break;
				
			case 10:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_IMMINENT_PERIL_PRE_GROUP"; 
				 break;
				
			case 11:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_IMMINENT_PERIL_CHAT_GROUP"; 
				 break;
		
			case 12:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_AMBIENT"; 
				 break;
				
			case 13:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_FULL_DUPLEX_PRIVATE"; 
				 break;
				
			case 14:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_FULL_DUPLEX_PRE_GROUP"; 
				 break;
				
			case 15:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_FULL_DUPLEX_CHAT_GROUP"; 
				 break;
				
			case 16:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_DATA_SEND_PRIVATE"; 
				 break;
				
			case 17:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_DATA_SEND_PRE_GROUP"; 
				 break;
				
			case 18:
				 pttTypeStr =  "IPG_MCPTT_CALL_TYPE_DATA_SEND_CHAT_GROUP"; 
				 break;
				
			default:
				 pttTypeStr  ="IPG_MCPTT_CALL_TYPE_NONE"; 
				break;
		}
		

		return pttTypeStr ;
	}
	 	 
	 /**
	  * 	save file name 결정 하기  
	  */
	 public static String getRecordFileName(boolean isVideo)
		{
		  	 String recordPath = null;
		  	String fileName = null;
		  	
		  	// The path is the external storage root, then a yyyyMMdd_HHmmss stamp of the current
		  	// time, an underscore and video.mkv or voice.wav, e.g. root/stamp_voice.wav.
		  	// Locale.KOREA sets only the formatting locale; the time zone stays the device
		  	// default.
		  	SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA);
		     Date mTime = new Date(System.currentTimeMillis());

		     if(isVideo)
		    	 fileName = "video.mkv";
		     else
		    	 fileName = "voice.wav";
		     
		     recordPath =Environment.getExternalStorageDirectory()+"/"+mFormat.format(mTime)+"_"+fileName;
		     
		     Log.d(TAG, "rec path = "+recordPath);
		     return recordPath;
		}
	 
	 // private, ambient 호는 상대방 사용자 번호를 사용
	 public static String getOtherPartyNumber(IpgP929Call call)
	 {
		 // Starts from the group id and falls back to the request URI. For private (type 2) and
		 // ambient (type 12) calls it switches to the calling user id when isIncoming reports
		 // incoming, otherwise to the request URI. The result then goes through parseToOnlyNumber
		 // to drop scheme, header and domain.
		 String otherNumber = call.getCallingGroupId();
			if(otherNumber ==null)
			{
				otherNumber = call.getRequestUri();//requestUri로 시도한다.
			}

			if(IpgP929_Utils.isPrivateCall(call.getPttType()) || IpgP929_Utils.isAmbientCall(call.getPttType()))
			{
				// isIncoming skips its group-only check for private and ambient calls, so here it
				// returns just the SDK's own incoming flag.
				if(IpgP929_Utils.isIncoming(call))
				{
					otherNumber = call.getCallingUserId();
				}
				else
				{
					otherNumber = call.getRequestUri();
				}
			}

			otherNumber =IpgP929_Utils.parseToOnlyNumber(otherNumber);

			return otherNumber;
	 }//.end
	 
	 public static String getOtherPartyNumber(IpgP929ChatMessage call)
	 {
		 // Same fallback as the call overload, but the switch to the calling user id depends on
		 // message types 1, 13 and 10. These are private types per isPrivateMessageType, but
		 // private type 4 keeps the group id or request URI.
		 String otherNumber = call.getCallingGroupId();
			if(otherNumber ==null)
			{
				otherNumber = call.getRequestUri();//requestUri로 시도한다.
			}

			// 개별 메시지 type은 발신자 번호를 사용
			if(call.getPttMessageType() ==1 || 
				call.getPttMessageType() == 13  || 
				call.getPttMessageType() == 10) 
			{
				otherNumber = call.getCallingUserId();
			}

			otherNumber =IpgP929_Utils.parseToOnlyNumber(otherNumber);
			return otherNumber;
	 }//.end
	 
	 /**
	  * 	parsing string to number
	  */
	 public static String parseToOnlyNumber(IpgP929Call call)
	 {
		// Despite the name, this overload parses no string of its own; it returns
		// getOtherPartyNumber(call), which already applies the string parser.
		return getOtherPartyNumber(call);
	 }//.end
	 
	 //parsing sip: ==> 순수한 번호
	 public static String parseToOnlyNumber(String p_callNumber)
	 {

		 // A null input is returned as null without any checks.
		 if(p_callNumber !=null)
		 {
			 String numberToken = null;
			 String newStr = null;
				// Longer prefixes are tested first: the eight-character headers before "tel:+",
				// "sip:+" before "sip:", "sips:+" before "sips:". For example "tel:+8251234@host"
				// loses "tel:+825" and the domain, giving 1234. "tel:+1234" gives 1234, and
				// "sip:+8251234" keeps 8251234 because sip URIs are cut only by scheme.
				if(p_callNumber.startsWith(HEADER_USER))
				{
					numberToken = p_callNumber.substring(8);
					newStr = numberToken;
				}
				else if(p_callNumber.startsWith(HEADER_GROUP) || p_callNumber.startsWith(HEADER_GRID_USER) || p_callNumber.startsWith(HEADER_GRID_GROUP)) {
					numberToken = p_callNumber.substring(8);
					newStr = numberToken;
				}
				else if(p_callNumber.startsWith(STR_SIP_PLUS))
				{
					numberToken = p_callNumber.substring(5);
					newStr = numberToken;
				}
				else if(p_callNumber.startsWith(STR_SIPS_PLUS))
				{
					numberToken = p_callNumber.substring(6);
					newStr = numberToken;
				}
				else if(p_callNumber.startsWith(STR_TEL_PLUS))
			 	{
			 		numberToken = p_callNumber.substring(5);
			 		newStr = numberToken;
			 	}
				else if(p_callNumber.startsWith(STR_TEL_))
				{
					numberToken = p_callNumber.substring(4);
					newStr = numberToken;
				}
				else if(p_callNumber.startsWith(STR_SIP_))
				{
					numberToken= p_callNumber.substring(4);
					newStr = numberToken;
				}
				else if(p_callNumber.startsWith(STR_SIPS_))
				{
					numberToken = p_callNumber.substring(5);
					newStr = numberToken;
				}
				else if(p_callNumber.startsWith(HEADER_USER_NUMBER) || p_callNumber.startsWith(HEADER_GROUP_NUMBER)) {
					numberToken = p_callNumber.substring(3);
					newStr = numberToken;
				}
			 	else
				{
					// No prefix matched, so numberToken stays null and the "@" domain check below
					// is skipped: "1234@host" comes back unchanged.
					newStr = p_callNumber;
				}

				if(numberToken!=null && numberToken.contains("@"))
				{
					newStr = numberToken.substring(0, numberToken.indexOf("@"));
				}


			 return newStr;
		 }
		 
		 return p_callNumber;
	 }//.end
	 
	/**
	 * 	get line-number 
	 */
	public static String getLineNumber(Context context)
	{
		// getLine1Number may return null or empty, which is passed through. Otherwise every "+82"
		// is replaced with "0", e.g. "+821012345678" becomes "01012345678".
		TelephonyManager mTelePhonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String line2Number  = mTelePhonyManager.getLine1Number();
		
		if(!TextUtils.isEmpty(line2Number))
		{
			line2Number = line2Number.replace("+82", "0");
		}
		
		return line2Number;
	}//.end
	
	// 앞뒤 공백 제거
	public static String trim(String contents)
	{
		// Null and empty strings come back unchanged, so a null input never reaches trim().
		if(!TextUtils.isEmpty(contents))
		{
			contents = contents.trim();
		}
		
		return contents;
	}//.end
	
	//bool parsing
	public static boolean parseBool(String contents)
	{
		// Boolean.parseBoolean is true only for "true" in any letter case; " true" with a space,
		// "1" or "yes" give false, as do null and empty.
		if(!TextUtils.isEmpty(contents))
		{
			boolean result =false;
			try
			{
				result = Boolean.parseBoolean(contents);
			}catch(Exception e)
			{
				return false;
			}
			
			return result;
		}else
			return false;
	}//.end

	public static boolean isNeedUseVoiceComm() {
		// True when Build.MODEL contains any of the four fragments tested below. The checks are
		// substring matches, so any model name containing "A51" anywhere counts.
		return isS7() || isS10() || isS10Plus() || isA51();
	}

	public static boolean isS7() {
		return Build.MODEL.contains("G930");
	}

	public static boolean isS10() {
		return Build.MODEL.contains("G977");
	}

	public static boolean isS10Plus() {
		return Build.MODEL.contains("G975");
	}

	public static boolean isA51() {
		return Build.MODEL.contains("A51");
	}

	public static boolean hasActiveNetwork(Context context) {
		ConnectivityManager connMgr =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if(connMgr != null)
		{
			// On API 23 and later, the active network counts only if its capabilities report a
			// cellular or Wi-Fi transport, so one with only other transports such as Ethernet
			// returns false. Earlier versions use NetworkInfo.isConnected instead. A null
			// ConnectivityManager or no active network gives false.
			if (Build.VERSION.SDK_INT >= 23) {
				// Android 6.
				final Network network = connMgr.getActiveNetwork();
				if (network != null) {
					final NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
					return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
				}
			} else {
				// Below Android 6.
				final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
				if (activeNetwork != null) {
					return activeNetwork.isConnected();
				}
			}
		}

		return false;
	}

	// full duplex 호(13, 21, 22)의 상대방 사용자 id, "tel:" 접두어 제거
	public static String getInviteUserId(IpgP929Call call, String uri)
	{
		// Only the full-duplex types 13, 21 and 22 set an id. For 13, an outgoing call uses the
		// request URI; for 21 and 22, it uses the uri argument; incoming calls use the calling
		// user id. Every other type, and a null call, returns "".
		String userId = "";
		if(call!=null)
		{
			if(call.getPttType() == 13)
			{
				if(call.getDirection() == CallDirection.Outgoing)
					userId = call.getRequestUri();
				else
					userId = call.getCallingUserId();
			}
			else if(call.getPttType() == 21||
					call.getPttType() == 22 )
			{
				if(call.getDirection() == CallDirection.Outgoing)
					userId = uri;
				else
					userId = call.getCallingUserId();
			}

			// replace removes every "tel:" in the string, not only the leading one, e.g.
			// "tel:1234" becomes 1234.
			if(userId.startsWith(IpgP929_Utils.STR_TEL_))
				userId = userId.replace(IpgP929_Utils.STR_TEL_, "");
		}

		return userId;
	}//.end
		
	public static Intent getPTTkeyIntent(String action)
	{
		if(action == null)
		{
			Log.i(TAG,"ptt key intent action is null");
			return null;
		}
		
		// FLAG_ACTIVITY_NEW_TASK lets the intent start an activity from a non-activity Context
		// such as a service or receiver; a null action returns null instead.
		Intent intent = new Intent(action);
	     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	     return intent;
	     
		
	}//.end
	
	public static int parseInteger(String numberStr)
	{
		// -1 is returned on NumberFormatException, which also covers null and text like "12a"; an
		// input of "-1" cannot be told apart from a failure.
		int defaultNumber = -1;

		try
		{
			defaultNumber = Integer.parseInt(numberStr);

		}catch(NumberFormatException e)
		{
			e.printStackTrace();
		}

		return defaultNumber;
	}//.end


	// ambient 호 여부
	public static boolean isAmbientCall(IpgP929Call call)
	{
		if(call!=null)
		{
			return isAmbientCall(call.getPttType());
		}
		
		return false;
	}

	// 긴급 호 여부 (긴급 개별, 긴급 PDG, 긴급 chat group)
	public static boolean isEmergencyCall(IpgP929Call call)
	{
		if(call!=null)
		{
			// Emergency here means ptt types 3, 8 and 9; the imminent-peril types 10 and 11 are
			// not included. This overload is unrelated to isEmergencyCall(int), which tests a
			// state-flag bit.
			int pttType = call.getPttType();
		
			if(pttType == 9 ||
				pttType == 8 ||
				pttType == 3)
				return true;
		}
		
		return false;
	}
	
	  //PTT broadcast group
	 public static boolean isBroadcastCall(IpgP929Call call)
	 {
	 	int pttType = call.getPttType();

	 	if( pttType == 7)
	 		return true;
	 	else
	 		return false;
	 }//.end
	 
	 // Incoming 여부, 그룹호에서 발신자와 requestUri가 같으면 incoming이 아님
	public static boolean isIncoming(IpgP929Call p_call)
	{

		if(p_call != null)
		{
			// An incoming group-type call whose calling user id equals its request URI is reported
			// as not incoming. Every other case, including private and ambient calls, returns the
			// SDK's isIncoming(), and a null call gives false.
			if(!IpgP929_Utils.isPrivateCall(p_call) && !IpgP929_Utils.isAmbientCall(p_call) && p_call.isIncoming())
			{
				String calingUserId = p_call.getCallingUserId();
				String reqUrl = p_call.getRequestUri();
				
				if(calingUserId!=null && reqUrl!=null)
				{
					if(calingUserId.equals(reqUrl))
					{
						return false;
					}
				}
				
			}
			
			return p_call.isIncoming();
		}
		
		return false;
	}//.end
	
	//	PTT communication private
	public static boolean isPrivateCall(IpgP929Call call)
	{
		// Only type 2 counts; the full-duplex private type 13 is not a private call here.
		int pttType = call.getPttType();
		if( pttType == 2)
			return true;
		else
			return false;
	}//.end

	/**
	 * 	infoText의 mbr= 항목에서 UDG 멤버 목록 추출
	 */
	public static ArrayList<String> getUDGMembersByInfoText(String infoText) 
	{
		Log.d(TAG, new Object[]{"infoText = "+infoText});
		if(infoText==null || infoText.length() == 0)
			return null;
		
		// All spaces are removed first. Only when "mbr=" is found after the first character is the
		// text after it kept, to the end of the string, with its quotes removed, e.g.
		// x;mbr="a,b,c" gives [a, b, c]. Otherwise the whole space-stripped string is split on
		// commas. A null or empty input returns null, not an empty list.
		String str = infoText.replace(" ", "");
		int index = 0;
		if(str.contains("mbr="))
		{
			index = str.indexOf("mbr=");
		}

		String memberStr = str;
		if(index >0)
		{
			memberStr = str.substring(index+4);
			memberStr = memberStr.replace("\"", "");
		}

		String[] memberArr = memberStr.split(",");
		// Wrapping in a new ArrayList makes the list resizable, unlike the fixed-size view from
		// Arrays.asList.
		ArrayList<String> memberList = new ArrayList<String>(Arrays.asList(memberArr));

		return memberList;

	}//.end 
	
	/**
	 * 	message type 문자열을 정수 type으로 변환
	 */
	 public static int getMessageType(String messageType)
	 {
		 // "group" maps to 2, "udg" to 15 and "lbg" to 16, the first PDG, UDG and LBG values in
		 // the message-type checks below; any other string, for example "private", gets 1.
		 // Matching is case-sensitive.
		 int value = 1;

		 if (messageType.equals("group"))
		 {
			 value = 2;
		 }
		 else if (messageType.equals("udg")) {
			 value = 15;
		 }
		 else if (messageType.equals("lbg"))
		 {
			 value = 16;
		 }

		 return value;

	 }//.end
	 
	 /**
	  * 	저장된 멤버 정보가 있는 경우 정렬후 리스트 구성
	  */
	public static void sortArrayList(ArrayList<String> list,String cur)
	{
		// Nothing happens for a null or empty list or a null cur. Otherwise cur is added once if
		// absent and the list is sorted in place in string order, so "10" sorts before "9".
		if(list != null && list.size() >0 && cur !=null)
		{
			if(list.contains(cur) == false)
			{
				list.add(cur);
			}

			Collections.sort(list);
		}
	}

	/**
	 * 	generate memberList to String 
	 */
	public static String generateArrayListToString(ArrayList<String> members)
	 {
		 String membersStr="";
		 if(members != null && members.size() >0)
		 {
			 // ArrayList.toString gives "[a, b]", and the helper below strips brackets and spaces
			 // to "a,b"; null or empty lists return "". Spaces or brackets inside members are
			 // removed too.
			 membersStr = members+"";
			 return generateArrayListStringToString(membersStr);
		 }
		 
		 return membersStr;
	 }//.end
	 
	/**
	 * 	generate arraylist-inner to String 
	*/
	public static String generateArrayListStringToString(String membersStr)
	{
		 if(!TextUtils.isEmpty(membersStr))
		 {
			//replace arraylist inner chars
			membersStr = membersStr.replace("[", "");
			membersStr = membersStr.replace("]", "");
			membersStr = membersStr.replace(" ", "");
		 }
		 else
		 {
			 membersStr="";
		 }
		 
		 return membersStr;
	}//.end
	
	/**
	 * 	generate string to arraylist
	 */
	public static ArrayList<String> generateArrayListStringToArrayList(String membersStr)
	{
		 // Never returns null: null or empty input gives an empty list. Bracketed and plain forms
		 // both work, e.g. "[a, b]" and "a,b" become [a, b]. "[]" becomes empty, and split drops
		 // trailing empty entries, so "a,b," also gives [a, b].
		 ArrayList<String> membersArr = new ArrayList<String>();
		 if(TextUtils.isEmpty(membersStr))
				return membersArr;
		 
		 
		 String memberToString = generateArrayListStringToString(membersStr);
		 if(!TextUtils.isEmpty(memberToString))
		 {
			 String[] memberCurr = null;
			 try {
				 memberCurr = memberToString.split(",");
				 membersArr = new ArrayList<String>(Arrays.asList(memberCurr));

			 }catch (Exception e)
			 {
				 Log.e(TAG, "generateArrayListStringToArrayList() " + e.toString());
			 }
		 }
		 
		 return membersArr;
	}//.end

	/**
	 * 	string to int, 실패시 -1
	 */
	public static int valueOf(String str)
	{
		int value = -1;
		try
		{
			// trim accepts surrounding spaces like " 12 "; null or non-numeric input is caught and
			// leaves -1.
			value = Integer.valueOf(str.trim());
		}catch(Exception e)
		{
		}

		return value;
	}//.end

	/**
	 * 	SessionType값에 따른 Text변환
	 */
	public static String getSessionTypeText(int status)
	{
		String sessionTypeStr ="";

		// Each video-share code is its voice code plus 0xC0 (0x01 to 0xC1, 0x03 to 0xC3, 0x13 to
		// 0xD3, 0x23 to 0xE3). Codes not listed, including the emergency codes 0x31 and 0x33,
		// return "".
		if(status == 0x01)
			sessionTypeStr ="개별";
		else if(status == 0x03)
			sessionTypeStr ="PDG";
		else if(status == 0x13)
			sessionTypeStr ="UDG";
		else if(status == 0x23)
			sessionTypeStr ="LBG";
		else if(status == 0xF1)
			sessionTypeStr ="청취";

		else if(status == 0xC1)
			sessionTypeStr ="개별영상공유";
		else if(status == 0xD3)
			sessionTypeStr ="UDG영상공유";
		else if(status == 0xE3)
			sessionTypeStr ="LBG영상공유";
		else if(status == 0xC3)
			sessionTypeStr ="PDG영상공유";

		return sessionTypeStr;
	}//.end
	
	/**
	 *  sessionType에 따른 UDG 여부 체크
	 */
	public static boolean isUDGSessionType(int status)
	{
		// 0xD3 is the video-share form of 0x13, so voice and video UDG sessions both match;
		// isLBGSessionType below pairs 0x23 with 0xE3 the same way.
		if(status == 0x13 ||
				status == 0xD3)
			return true;

		return false;
	}//.end

	public static boolean isLBGSessionType(int status)
	{
		return status == 0x23 || status == 0xE3;
	}//.end
	
	
	public static boolean isPEPrivateSessionType(int status)
	{
		// The private codes here all end in hex digit 1: 0x01, emergency 0x31 and video 0xC1. The
		// ambient code 0xF1 is left out.
		if(status == 0x01||
				status == 0x31||
			status == 0xC1)
			return true;

		return false;
	}//.end

	public static boolean isPEVideoShareSessionType(int sessionType)
	{
		// Same four codes as isVideoShareCall; isGroupVideoShareCall drops only the private 0xC1.
		return  (sessionType == 0xC1 ||
				sessionType == 0xC3 ||
				sessionType == 0xD3 ||
				sessionType == 0xE3);
	}

	public static boolean isPEAmbientCall(int sessionType)
	{
		return sessionType == 0xF1;
	}

	public static boolean isPEGroupCallType(int pttType)
	{
		// 4, 19 and 20 are exactly the ptt types getCallTypeBySessionType returns for PDG, UDG and
		// LBG sessions, voice or video.
		return pttType == 4 || pttType == 19 || pttType == 20;
	}
	
	public static boolean isVideoShareCall(int sessionType)
	{
		return  (sessionType == 0xC1 ||  /** indiv video call **/
				sessionType == 0xC3 ||   /** pdg video call **/
				sessionType == 0xD3 ||   /** udg video call **/
				sessionType == 0xE3) /** lbg video call **/;
	}
	
	public static boolean isGroupVideoShareCall(int sessionType)
	{
		return  (
				sessionType == 0xC3 ||   /** pdg video call **/
				sessionType == 0xD3 ||   /** udg video call **/
				sessionType == 0xE3) /** lbg video call **/;
	}
	
	
	/**
	 * 	PESessionType Call(PDG, Emergency, LBG, UDG) 확인
	 */
	public static boolean isPEGroupSessionType(int status)
	{
		// Every group session code ends in hex digit 3: the PDG, UDG, LBG and emergency voice
		// codes plus the PDG, UDG and LBG video codes.
		if(status == 0x03||
				status == 0x13 || //UDG
				status == 0x23 || //LBG
				status == 0x33 || //Emergency
				status == 0xC3 || 
				status == 0xD3|| 
				status == 0xE3)
			return true;

		return false;
	}//.end

	/**
	 * 	PESessionType 긴급 Call 확인
	 */
	public static boolean isPEEmergencyCall(int status)
	{
		// 0x31 and 0x33 are the private and group emergency codes. getCallTypeBySessionType maps
		// them to the same ptt types, 2 and 4, as the non-emergency codes, so this check has to
		// run on the session type itself.
		if(status == 0x31||
		        status == 0x33)
			return true;

		return false;
	}//.end
	
	
	/**
	 * 	weather MessageType is private?
	 */
	 public static boolean isPrivateMessageType(int messageType) {
		 
		 // The four message-type families are disjoint: private 1, 4, 10, 13; PDG 2, 5, 11, 14;
		 // UDG 15, 17, 19, 21; LBG 16, 18, 20, 22.
		 if(messageType == 1 ||
		   messageType == 10 ||
		   messageType == 4 ||
		   messageType == 13)
			 return true;
		 
		return false;
	 }//.end
	 
	 
	 /**
	 * 	weather MessageType is pdg?
	 */
	  public static boolean isPDGMessageType(int messageType) {
		 
		 if(messageType == 2 ||
		   messageType == 5 ||
		   messageType == 11 ||
		   messageType == 14)
			 return true;
		 
		return false;
	 }//.end
	
	/**
	 * 	weather MessageType is udg?
	 */
	 public static boolean isUDGMessageType(int messageType) {

        if(messageType == 15 ||
          messageType == 17 ||
          messageType == 19 ||
          messageType == 21)
        	
            return true;
        
        return false;
     }//.end
	 
	public static boolean isLBGMessageType(int messageType) {
       	
        if(messageType == 16 ||
          messageType == 18 ||
          messageType == 20||
          messageType == 22)
            return true;
        
        return false;
     }//.end


	public static boolean isAlertMessageType(int messageType)
	{
		// Each alert type belongs to one family (10 private, 11 PDG, 19 UDG, 20 LBG), so an alert
		// message still passes its family check.
		if(messageType == 10 ||
				messageType == 11 ||
				messageType == 19 ||
				messageType == 20)
			return true;



		return false;
	}



	/**
	 * 	isSec이면 초, 아니면 분 단위 시간을 PTnHnMnS 형식 문자열로 변환
	 */
	public static String getPTHMS(String times, boolean isSec )
	{
		// The input goes through NumberUtil.parseInteger and is cast to int. In seconds mode, 3725
		// splits into 1 h, 2 min and 5 s and gives "PT1H2M5S". Zero parts are left out, except
		// that 0 gives "PT0S"; 60 gives "PT1M".
		int time = (int)NumberUtil.parseInteger(times);
		String ret = "";
		
		if(isSec)
		{
			int h = (int)(time / 3600);
			int m = (int)((time - h * 3600) /60);
			int s = (int)(time - h * 3600 - m * 60);
			
			if(h >0)
			{
				ret = "PT"+h+"H";
				if(m>0)
					ret +=m+"M";
				
				if(s >0)
					ret +=s+"S";
			}
			else if(m >0)
			{
				ret = "PT"+m+"M";
				if(s >0)
					ret +=s+"S";
			}
			else
				ret +="PT"+s+"S";
		}
		else
		{
			// In minutes mode, 90 gives "PT1H30M", 120 gives "PT2H" and 0 gives "PT0M".
			int h = (int)(time / 60);
			int m = (int)(time - h * 60);

			if(h >0)
			{
				ret = "PT"+h+"H";
				if(m>0)
					ret +=m+"M";
			}
			else {
				ret = "PT" + m + "M";
			}
		}
		
		return ret;
	}//.end 
	
	/**
	 * 	date-to-int  parsing utc to int
	 */
	public static int stringDateToInt(String utcStr) throws ParseException
	{
		try
		{
			// A null or empty string returns -1 without parsing. So does one shorter than the 19
			// characters of yyyy-MM-dd plus a time, or one with a character at index 10 other than
			// 'T' or a space.
			if(utcStr==null || utcStr.isEmpty())
			{
				return -1;
			}

			StringBuilder forma = new StringBuilder();
			forma.append("yyyy-MM-dd");

			if(utcStr.length() < 19)
			{
				return -1;
			}

			if(utcStr.charAt(10) == 'T')
			{
				forma.append("'T'");
				forma.append("HH:mm:ss");
			}
			else if(utcStr.charAt(10) == ' ')
			{
				forma.append(" ");
				forma.append("HH:mm:ss");
			}
			else
			{
				return -1;
			}

			// The text after the 19th character picks the zone letter: none, "Z", ±hh or ±hhmm use
			// X, ±hh:mm uses XXX, and three capital letters use Z. Anything else, such as
			// fractional seconds like ".123Z", returns -1. With no suffix, the time is read in the
			// device default time zone.
			String mantissa = utcStr.substring(19);
			if(!mantissa.equals(""))
			{
				if(mantissa.equals("Z"))
				{
					forma.append("X");
				}
				else if(Pattern.matches("[+|-]\\d{2}", mantissa))
				{
					forma.append("X");
				}
				else if(Pattern.matches("[+|-]\\d{4}", mantissa))
				{
					forma.append("X");
				}
				else if(Pattern.matches("[+|-]\\d{2}[:]\\d{2}", mantissa))
				{
					forma.append("XXX");
				}
				else if(Pattern.matches("[A-Z]{3}", mantissa))
				{
					forma.append("Z");
				}
				else
				{
					return -1;
				}
			}

			SimpleDateFormat sdf = new SimpleDateFormat(forma.toString());
			Date date = sdf.parse(utcStr);

			// This returns the time as epoch seconds, which fit in an int.
			return (int)(date.getTime() / 1000);
		}
		catch (Exception e) {
			// Parse failures are caught here and printed, so despite the throws clause the method
			// returns -1 instead of throwing.
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * 	full duplex 호 여부 체크
	 */
	public static boolean isFullDuplexPTT(int pttType) {
		// The full-duplex types are 13 (private, see isPrivateFullDuplexPTT) and 14, 21 and 22
		// (group, see isGroupFullDuplexPTT); getInviteUserId handles 13, 21 and 22.
		if(pttType == 13||
				pttType == 14||
				pttType == 21||
				pttType == 22)
			return true;
		else return false;
	}//.end

	public static boolean isGroupFullDuplexPTT(int pttType) {
		if(pttType == 14||
				pttType == 21||
				pttType == 22)
			return true;
		else return false;
	}//.end
	/**
	 * 	개별 full duplex 호 여부 체크
	 */
	public static boolean isPrivateFullDuplexPTT(int pttType) {
		if(pttType == 13)
			return true;
		else return false;
	}//.end
	
	/**
	 * 	stateFlag 긴급 bit 체크
	 */
	public static boolean isEmergencyCall(int stateFlag) {

		// bit 12 : 긴급 priority
		return (stateFlag & (1 << 12)) == (1 << 12);
	}
	
	
	/**
	 * 	ambient 조건체크
	 */
	public static boolean isAmbientCall(int messageType) {
		// Despite the parameter name, isAmbientCall(IpgP929Call) and getOtherPartyNumber call this
		// with ptt types. 12 is the ambient ptt type, while 0xF1 is the matching session code in
		// isAmbientCallSessionType.
		if(messageType == 12)
			return true;
		else return false;
	}//.end
	
	public static boolean isAmbientCallSessionType(int sessionType) {
		if(sessionType == 0xF1 )
			return true;
		else return false;
	}
	/**
	 * The mask 1 << 7 is 128, so a stateFlag such as 130 has the bit set. isEmergencyCall(int)
	 * tests 1 << 12, which is 4096, the same way.
	 */
	public static boolean isOneTouchCall(int stateFlag) {

		// bit 7 oneTouk call 
		return (stateFlag & (1 << 7)) == (1 << 7);
	}//.end
	
	public static boolean isBroadcastCall(int pttType)
	{
		if(pttType == 7)
			return true;
		else return false;
	}

	public static boolean isPrivateCall(int pttType)
	{
		return pttType == 2;
	}
	
	 /**
     * 	generate pttlist with string
     */
    public static ArrayList getPttList(String pttType, String requestUri, String pttList)
    {
		ArrayList<String> currIDS = null;
		
	  	// "private" and "group" yield a one-element list holding requestUri. Other types parse the
	  	// comma list through generateArrayListStringToArrayList, and a null pttList leaves the
	  	// result null.
	  	if(pttType.equals("private") || pttType.equals("group"))
	  	{
	  		currIDS = new ArrayList<String>();
	  		currIDS.add(requestUri);
	  	}
	  	else
	  	{
	  		if(pttList !=null)
	  		{
	  			currIDS = IpgP929_Utils.generateArrayListStringToArrayList(pttList);
	  		}
	  	}
	  	
	  	return currIDS;
   }//..end
    
    /**
     * 	SessionType에 따른 PttCall Type 리턴
     */
    public static int getCallTypeBySessionType(int sessionType)
    {
		// Unknown session codes default to type 2. The emergency codes 0x31 and 0x33 collapse to 2
		// and 4, video PDG, UDG and LBG share 4, 19 and 20 with voice, and private video 0xC1
		// gives 1.
		int pttType = 2;
    		
    	switch (sessionType) {

    	//private 
    	case 0x01:
    		pttType = 2;
			break;
		
		//PDG 
    	case 0x03:
    		pttType = 4;
			break;
	
    	//UDG
    	case 0x13:
    		pttType = 19;
			break;
			
		//LBG 
    	case 0x23:
    		pttType = 20;
			break;

		//긴급 개별
		case 0x31:
			pttType = 2;
			break;

		//긴급 그룹
		case 0x33:
			pttType = 4;
			break;
			
		case 0xC1://개별 영상 공유
    		pttType = 1;
			break;
		case 0xC3://pdg 영상 공유
    		pttType = 4;
			break;
		case 0xD3:
    		pttType = 19;
			break;
		case 0xE3:
    		pttType = 20;
			break;

		}
        return pttType;
    }//.end
    
    /**
     * 	PE server 발신 오류 텍스트 리턴
     */
	public static String getRegiErrMsg(int errCode) {
    	String msg = "";

    	// Only codes 1 to 3 have their own messages; all others get the generic unknown-error
    	// text.
    	switch (errCode) {

			case 1:
				msg = "해당 가입자를 찾을 수 없습니다.";
			    break;
				
			case 2:
				msg = "등록 과정에 오류가 발생 하였습니다.";
			    break;
				
			case 3:
				msg = "서버 오류가 발생 하였습니다.";
			    break;

			default:
				msg = "알 수 없는 오류가 발생하였습니다.";
				break;
							
		} //.end switch
    
    	return msg;
		
	}//.end 

	public static boolean isPDGSessionType(int sessionType)
	{
        // PDG voice 0x03, emergency group 0x33 and PDG video 0xC3 count; UDG and LBG codes do not.
        if(sessionType == 0x03 || 
        		sessionType == 0x33 ||
        		sessionType == 0xC3)
        	return true;
        else
        	return false;	
	}//.end

	// infoText에서 파싱한 보안, 우선순위, 긴급 값
	public static class InfoText
	{
		/**
		 * In this class, only parseInfoText fills these, from the sec, pri and emr keys; each is 0
		 * when its key is missing. The constructor takes security before priority.
		 */
		public int security;
		public int priority;
		public int emergency;

		public InfoText(int security, int priority, int emergency)
		{
			this.security = security;
			this.priority = priority;
			this.emergency = emergency;
		}
	}


}//.end class IpgP929_Utils
