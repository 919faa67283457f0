/*
 * Sits between the native core's callbacks (IpgP929CoreListener) and the application's
 * IpgP929Listener, forwarding most events and acting on a few itself. Registration-event NOTIFY
 * bodies and some raw SIP BYE text are parsed to raise forced status changes. Etags from NOTIFY
 * are compared with the last fetched etags to decide which CSC documents (user profile, service
 * config, group profiles) to fetch again. After registration succeeds, it starts subscriptions in
 * a chain (Reg, then Cms, then Gms) that subscriptionStateChanged advances through
 * mSubscribeCommand and the one-shot *Ok flags. It also runs CSC login retries on a Timer, and
 * routes multipart management responses to listener callbacks by management and command name.
 */
package com.lansatec.p929.sdk.core;

import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.interfaces.IpgP929Listener;
import com.lansatec.p929.sdk.model.AccessToken;
import com.lansatec.p929.sdk.model.AffilationInfo;
import com.lansatec.p929.sdk.model.Authorization;
import com.lansatec.p929.sdk.model.CscState;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.KeyInit;
import com.lansatec.p929.sdk.model.KeyProv;
import com.lansatec.p929.sdk.model.OtaInfo;
import com.lansatec.p929.sdk.model.ResExtension;
import com.lansatec.p929.sdk.model.ResFileDownload;
import com.lansatec.p929.sdk.model.ResFileUpload;
import com.lansatec.p929.sdk.model.ResOABase;
import com.lansatec.p929.sdk.model.ResOrgBase;
import com.lansatec.p929.sdk.model.ResOrgNode;
import com.lansatec.p929.sdk.model.ResOrgNodeChild;
import com.lansatec.p929.sdk.model.ResOrgRoot;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.parts.Content;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.parts.InfoMessage;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FCSReason;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.GlobalState;
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.PublishState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.state.SubscriptionState;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.IpgP929DeviceTools;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * One instance wraps one core and one application listener. The fields below are mutable state
 * shared between callbacks and the CSC retry timer thread. Subscription flags and handles are
 * reset either by registration state changes or by clear().
 */
public class IpgP929BaseListener implements IpgP929CoreListener {
    private static final String TAG = "P929BaseListener";
    /**
     * Application callback target. Most methods call it without a null check, so it must be
     * non-null from construction on.
     */
    private IpgP929Listener mListener;
    /**
     * Core used to query configuration, start subscriptions, fetch CSC documents and store parsed
     * profiles. Several methods guard it against null, but many call it directly.
     */
    private IpgP929Impl mCoreImpl;
    /**
     * Each flag lets one start of its stage happen. Each is set true before the subscription
     * request goes out, and all four are set back to false only when registration is cleared,
     * fails or is none. mRegistrationStateOk also stops later registration states from being
     * forwarded while it is true.
     */
    private boolean mRegistrationStateOk = false;
    private boolean mSubscribeForRegOk = false;
    private boolean mSubscribeForCmsOk = false;
    private boolean mSubscribeForGmsOk = false;

    /**
     * Live subscription handles returned by the core. A subscribe call replaces a handle by
     * clearing it; an unsubscribe terminates the handle and then clears it. clear() only clears
     * the handles, without terminating them.
     */
    private Event mSubscribeForReg;
    private Event mSubscribeForCms;
    private Event mSubscribeForGms;
    private Event mSubscribeForFmc;
    /**
     * Last etags seen for the user profile and service config, taken trimmed from the GET
     * responses. notifyReceived compares them with the new-etag of a NOTIFY to decide whether to
     * fetch again.
     */
    private String mPreTagUserProfile = null;
    private String mPreTagServiceConfig = null;
    /**
     * Etag for the user-extension document. Unlike the other two, it is updated from the NOTIFY
     * itself, right before the APK version info is requested.
     */
    private String mPreTagUserExtension = null;
    /**
     * These remember a lost/thief status and a pause/stop status, so that a later "normal" profile
     * gives one Status_Restore or Status_Start, after which the field is reset to null.
     */
    private FCSReason mReasonLostStatus;
    private FCSReason mReasonStatus;
    /**
     * The connected pre-established session call. onCoreMessage matches its call id against BYE
     * text. It is cleared when that call ends or errors, and when registration is cleared, fails
     * or is none.
     */
    private IpgP929Call mPECall = null;
    /**
     * Contact id from the last reg NOTIFY that showed an active contact with event "registered". A
     * later NOTIFY that reports that same id as terminated and unregistered is taken as a
     * duplicate login.
     */
    private String mRegiNotifyContactId = null;
    /**
     * Set by both duplicate-login paths (BYE text and reg NOTIFY). While it is true, the PE
     * session end in onCallState no longer raises PE_Session_Disconnection, so the app sees only
     * one forced change for the duplicate login.
     */
    private boolean mDuplicationLoginFlag = false;

    /**
     * Index 0 names the stage started last ("Reg", "Cms" or "Gms") and index 1 is "true" once a
     * start* method has run. subscriptionStateChanged reads both to pick the next stage when a
     * subscription becomes active.
     */
    private String[] mSubscribeCommand = {"", ""}; // 0 type, 1 start

    /**
     * Only stores the references. No subscription or timer starts until registration reports OK or
     * a CSC login fails.
     */
    public IpgP929BaseListener(IpgP929Listener listener, IpgP929Impl core) {
        mListener = listener;
        mCoreImpl = core;
    }

    /**
     * Cancels any pending CSC retry and drops all four subscription handles without sending
     * terminate. The *Ok flags and the mSubscribeCommand state are left as they are.
     */
    public void clear() {
        stopCscTimer();
        if (mSubscribeForReg != null) {
            mSubscribeForReg.clear();
            mSubscribeForReg = null;
        }
        if (mSubscribeForCms != null) {
            mSubscribeForCms.clear();
            mSubscribeForCms = null;
        }
        if (mSubscribeForGms != null) {
            mSubscribeForGms.clear();
            mSubscribeForGms = null;
        }
        if (mSubscribeForFmc != null) {
            mSubscribeForFmc.clear();
            mSubscribeForFmc = null;
        }
    }

    public IpgP929Listener getIpgP929Listener() {
        return mListener;
    }

    /**
     * Inspects raw core messages for BYE requests that end the pre-established session. When one
     * matches, it raises a forced status and returns without forwarding the message. Any other
     * message reaches the app unchanged.
     */
    @Override
    public void onCoreMessage(String message) {

        // The BYE check runs only when the core either skips the reg subscription or has
        // isKETEProtect set; otherwise every message is forwarded.
        if ((mCoreImpl.isNotUseSubscribeForRegi()
                || mCoreImpl.isKETEProtect())) {
            // Size window filter: the length must be strictly between 400 and 3000, and "BYE sip"
            // must appear after index 0. A BYE at offset 0 is not matched. For example, a
            // 1200-character message with "BYE sip" at offset 20 passes.
            if (message != null && message.length() > 400 && message.length() < 3000
                    && message.indexOf("BYE sip") > 0) {

                // The release reason only counts when the text also contains the current PE call's
                // id. A BYE for another call falls through and is forwarded.
                if (message.contains("100 register release")) {
                    if (mPECall != null && message.contains(mPECall.getCallId())) {
                        Log.i(TAG, "signal pinhole timeout because 100 register release");
                        mCoreImpl.setSkipUnregOnDestroy(true);
                        mListener.onForcedChangeStatus(FCSReason.Signal_Pinhole_Timeout, false);
                        return;
                    }
                }
                else if (message.contains("100 oam release")) {
                    // For example, an in-window BYE holding "100 oam release" and mPECall's id
                    // sets the duplicate flag and skips unregistration on destroy. The app
                    // receives Duplicate_Login instead of the raw message.
                    if (mPECall != null && message.contains(mPECall.getCallId())) {
                        Log.i(TAG, "duplication login because 100 oam release");
                        mDuplicationLoginFlag = true;
                        mCoreImpl.setSkipUnregOnDestroy(true);
                        mListener.onForcedChangeStatus(FCSReason.Duplicate_Login, false);
                        return;
                    }
                }
            }
        }
        // Reached for every message not consumed above, including the case where mPECall is null.
        mListener.onCoreMessage(message);
    }

    /**
     * The status text is forwarded first, then "reset by peer" raises Reset_By_Peer. The app
     * therefore sees the status line before the forced change.
     */
    @Override
    public void onDisplayStatus(IpgP929 ip, String message) {
        mListener.onDisplayStatus(ip, message);

        if (message != null) {
            if (message.contains("reset by peer")) {
                mListener.onForcedChangeStatus(FCSReason.Reset_By_Peer, false);
            }
        }
    }

    /**
     * Three branches by mode and event type. Grid mode ignores the body. A "reg" event is parsed
     * as reginfo XML for forced logout or refresh reasons. Any other event type is read as an
     * etag-change document that may trigger CSC refetches. In every case the NOTIFY is forwarded
     * to the app at the end, even after a parse failure.
     */
    @Override
    public void notifyReceived(IpgP929 ip, Event event, String sipEventType,
                               Content content) {
        Log.i(TAG, "onNotifyReceived() = " + sipEventType);
        // body 데이터 형태
        // application/reginfo+xml
        if (mCoreImpl.isP929ModeGrid()) {
            // nothing to do.
            Log.i(TAG, "GRID MODE");
        } else if ("reg".equals(sipEventType)) {
            // Any exception in parsing is caught and logged, which also skips every reaction
            // below. The forward at the end still runs.
            try {
                XmlPullParserFactory factory = XmlPullParserFactory
                        .newInstance();
                XmlPullParser xpp = factory.newPullParser();
                // The body is decoded as UTF-8 before parsing. A null content would throw here and
                // fall into the catch.
                String xmlData = new String(content.getData(), "UTF-8");
                Log.i(TAG, "onNotifyReceived() data = " + xmlData);
                // 아래와 같이 getData()로 xml 파서에 넣어줍니다.
                xpp.setInput(new StringReader(xmlData));

                // xml문서의 초기 event type을 저장합니다.
                int eventType = xpp.getEventType();

                // These are 0/1 markers gathered across the whole document, not per element. A
                // value set by one tag stays set while later tags are read. Only isFindContactID
                // is reset for each tag.
                int isExpired = 0;
                int isRejected = 0;
                int isDeactivated = 0;
                int isTerminated = 0;
                int isUnregistered = 0;
                int isDUpPinHole = 0;
                boolean isActive = false;
                int isDuplicate = 0;
                // contactId takes the latest "id" attribute seen. Because attributes are read in
                // order, an "event" attribute that comes before "id" in the same tag is paired
                // with the previous tag's id.
                String contactId = null;
                String firstRegiId = null;

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // xml 문서 마지막에 도달할 때까지 반복문을 돕니다.
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;

                        // Attributes are scanned in document order, so isFindContactID only
                        // affects a "state" attribute that comes after "aor" in the same tag. For
                        // example, with a registration tag (aor, state=terminated), then a contact
                        // tag (state=terminated, event=unregistered), the first tag sets
                        // isUnregistered and isTerminated. The contact's event then skips the
                        // duplicate check and sets isDUpPinHole.
                        case XmlPullParser.START_TAG: {
                            // aor 속성은 태그 단위로 확인한다.
                            boolean isFindContactID = false;
                            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                String name = xpp.getAttributeName(i);
                                String value = xpp.getAttributeValue(i);
                                Log.d(TAG, "att name = [" + name + "], value = [" + value + "]");
                                if(name.equals("id")){
                                    contactId = value;
                                }
                                if(name.equals("aor")){
                                    isFindContactID = true;
                                }
                                // isActive is sticky. After any active state, a later "shortened"
                                // or "registered" event in any tag is accepted.
                                if (name.equals("state") && value.equals("active")) {
                                    isActive = true;
                                }
                                if (name.equals("state") && value.equals("terminated")) {
                                    if(isFindContactID) {
                                        isUnregistered = 1;
                                    }
                                    isTerminated = 1;
                                }
                                // A "shortened" event after an active state only asks for an early
                                // re-registration. No forced status is raised for it.
                                if (isActive && name.equals("event") && value.equals("shortened")) {
                                    // 단축 주기로 재등록 요청
                                    isExpired = 1;
                                }

                                // Rejected and deactivated events count only after some terminated
                                // state has been seen, in this tag or an earlier one.
                                if (isTerminated == 1 && name.equals("event") && value.equals("rejected")) {
                                    isRejected = 1;
                                }

                                if (isTerminated == 1 && name.equals("event") && value.equals("deactivated")) {
                                    isDeactivated = 1;
                                }
                                // Duplicate-login test: a terminated, unregistered contact whose
                                // id equals the id remembered from an earlier NOTIFY. If the
                                // registration element itself was terminated (isUnregistered), the
                                // case goes to the pinhole check instead.
                                if(isUnregistered != 1 && isTerminated == 1 && name.equals("event") && value.equals("unregistered")) {
                                    Log.d(TAG, "##3322 duplication regi new id [" + contactId + "]");
                                    Log.d(TAG, "##3322 old contact id [" + mRegiNotifyContactId + "]");
                                    if(contactId != null && contactId.equals(mRegiNotifyContactId)) {
                                        isDuplicate = 1;
                                    }
                                }
                                // When several contacts are active and registered, the last one in
                                // the document wins. The id is stored only after the loop, so the
                                // duplicate check above always compares against the previous
                                // NOTIFY's id.
                                if (isActive && name.equals("event") && value.equals("registered")) {
                                    Log.d(TAG, "##3322 first regi id [" + contactId + "]");
                                    firstRegiId = contactId;
                                }

                                // A terminated registration element followed by an unregistered
                                // contact is read as a signalling pinhole timeout.
                                if (isUnregistered == 1 && isTerminated == 1 &&
                                        (name.equals("event") && value.equals("unregistered"))) {
                                    isDUpPinHole = 1;
                                }
                            }
                            Log.e(TAG, "---------------");
                            break;
                        }

                        case XmlPullParser.TEXT:
                            break;

                        case XmlPullParser.END_TAG:
                            break;
                        default:
                            Log.e(TAG, "unknown event type");
                            break;
                    }
                    // 다음 xml 값을 가져옵니다. 다음 값이 없으면 은 자동으로 END_DOCUMENT 상태로
                    // eventType에서 반환됩니다.
                    eventType = xpp.next();
                }

                // An empty or missing id keeps the old value, so one NOTIFY without a registered
                // contact does not erase the id used for duplicate detection.
                if(!TextUtils.isEmpty(firstRegiId)) {
                    mRegiNotifyContactId = firstRegiId;
                }

                // The reactions are independent, and more than one can fire for one NOTIFY, in
                // this order: refresh, rejected, deactivated, duplicate, pinhole. Each forced
                // change first tells the core to skip unregistration on destroy.
                if (isExpired == 1) {
                    Log.d(TAG, "start Refresh Registration -------------------------------------");
                    ip.refreshRegistration();
                }
                if(isRejected == 1) {
                    Log.d(TAG, "start Deregistration -------------------------------------");
                    ip.setSkipUnregOnDestroy(true);
                    mListener.onForcedChangeStatus(FCSReason.Changed_SSID, true);
                }
                if(isDeactivated == 1) {
                    // bunch 변경
                    ip.setSkipUnregOnDestroy(true);
                    mListener.onForcedChangeStatus(FCSReason.Changed_Bunch,false);
                }
                // Setting the duplicate flag here also stops onCallState from raising a second
                // PE_Session_Disconnection when the pre-established session then ends.
                if(isDuplicate == 1) {
                    mDuplicationLoginFlag = true;
                    ip.setSkipUnregOnDestroy(true);
                    mListener.onForcedChangeStatus(FCSReason.Duplicate_Login, false);
                }
                // The pinhole case is ignored while the client itself has asked to stop, so a stop
                // requested by the user is not reported as a timeout.
                if (isDUpPinHole == 1 && !mCoreImpl.isReqStopClient()) {
                    ip.setSkipUnregOnDestroy(true); // skip
                    mListener.onForcedChangeStatus(FCSReason.Signal_Pinhole_Timeout, true);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        } else {
            // State for the etag-change document. The *Changed markers say which document kinds
            // appeared, groupCount counts group entries, and the pre/new tag strings hold the
            // values taken from the tag that carried the matching "sel".
            int isMCProfileChanged = 0;
            int isGroupChanged = 0;
            int isServiceConfigChanged = 0;
            int isUserExtensionChanged = 0;
            boolean isNewTag = false;
            boolean isPreTag = false;
            String newTagUserProfile = null;
            String newTagServiceConfig = null;
            String newTagUserExtension = null;
            String preTagUserProfile = null;
            String preTagServiceConfig = null;
            String curGroupId = null;
            String preGroupData = null;
            int groupCount = 0;
            try {
                XmlPullParserFactory factory = XmlPullParserFactory
                        .newInstance();
                XmlPullParser xpp = factory.newPullParser();
                String xmlData = new String(content.getData(), "UTF-8");
                // 아래와 같이 getData()로 xml 파서에 넣어줍니다.
                xpp.setInput(new StringReader(xmlData));

                // xml문서의 초기 event type을 저장합니다.
                int eventType = xpp.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // xml 문서 마지막에 도달할 때까지 반복문을 돕니다.
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;

                        // Each tag's new-etag, previous-etag and sel are read first, then assigned
                        // to one document kind. The markers persist across tags and the assignment
                        // checks user-extension, service-config, user-profile and group in that
                        // order, so an earlier marker takes precedence over the kind named by a
                        // later tag.
                        case XmlPullParser.START_TAG: {
                            // 태그 단위의 sel / etag 값
                            String sel = null;
                            String preTag = null;
                            String newTag = null;
                            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                String name = xpp.getAttributeName(i);
                                String value = xpp.getAttributeValue(i);
                                Log.d(TAG, "att name = [" + name + "], value = [" + value + "]");
                                if ("new-etag".equals(name)) {
                                    Log.d(TAG, "NEW TAG");
                                    isNewTag = true;
                                    newTag = value;
                                } else if ("previous-etag".equals(name)) {
                                    Log.d(TAG, "PREV TAG");
                                    isPreTag = true;
                                    preTag = value;
                                } else if ("sel".equals(name)) {
                                    Log.d(TAG, "SEL SEL : " + value);
                                    sel = value;
                                    if (value.contains("user-profile")) {
                                        isMCProfileChanged = 1;
                                        // The document's group id is the third "/"-separated
                                        // segment of sel; for byGroupID it is the fourth. For
                                        // example, "a/b/c/d" gives "c" or "d". A sel with too few
                                        // segments throws, which ends parsing but still lets the
                                        // checks below run on what was collected.
                                        curGroupId = value.split("/")[2];
                                    } else if (value.contains("service-config")) {
                                        isServiceConfigChanged = 1;
                                        curGroupId = value.split("/")[2];
                                    } else if (value.contains("user-extension")) {
                                        isUserExtensionChanged = 1;
                                        curGroupId = value.split("/")[2];
                                    } else if (value.contains("byGroupID")) {
                                        isGroupChanged = 1;
                                        curGroupId = value.split("/")[3];
                                        // Counts the group entries in one NOTIFY. A group refetch
                                        // happens only when exactly one group changed.
                                        groupCount++;
                                    }
                                }
                            }
                            // Tags are taken only from a tag that has a non-empty sel. An etag on
                            // a tag without sel only sets isNewTag or isPreTag.
                            if (!TextUtils.isEmpty(sel)) {
                                if (isUserExtensionChanged != 0) {
                                    newTagUserExtension = newTag;
                                } else if (isServiceConfigChanged != 0) {
                                    preTagServiceConfig = preTag;
                                    newTagServiceConfig = newTag;
                                } else if (isMCProfileChanged != 0) {
                                    preTagUserProfile = preTag;
                                    newTagUserProfile = newTag;
                                } else if (isGroupChanged != 0) {
                                    // For groups only the new etag is kept. It is later compared
                                    // with the core's stored tag for that group.
                                    preGroupData = newTag;
                                }
                            }
                            break;
                        }

                        case XmlPullParser.TEXT:
                            break;

                        case XmlPullParser.END_TAG:
                            break;
                        default:
                            Log.e(TAG, "unknown event type");
                            break;
                    }
                    // 다음 xml 값을 가져옵니다. 다음 값이 없으면 은 자동으로 END_DOCUMENT 상태로
                    // eventType에서 반환됩니다.
                    eventType = xpp.next();
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
            // Handles a NOTIFY that carries only a new etag. If a service config was fetched
            // before and its etag differs from the new one, it is fetched again. For example,
            // stored "e1" and new "e2" lead to a refresh. With nothing stored yet, the check is
            // skipped.
            if (preTagServiceConfig == null && newTagServiceConfig != null && mPreTagServiceConfig != null) {
                if (!newTagServiceConfig.equals(mPreTagServiceConfig)) {
                    mCoreImpl.refreshCscServiceConfig();
                }
            }
            // Same rule for the user profile: no previous etag in the NOTIFY, a stored etag that
            // exists, and a new etag that differs from it.
            if (preTagUserProfile == null && newTagUserProfile != null && mPreTagUserProfile != null) {
                if (!newTagUserProfile.equals(mPreTagUserProfile)) {
                    mCoreImpl.refreshCscUserProfile();
                }
            }
            // The stored user-extension etag starts null, so the first non-empty tag always counts
            // as new. Each change updates the stored tag and then asks the core for APK version
            // info.
            if (isUserExtensionChanged == 1 && !TextUtils.isEmpty(newTagUserExtension)) {
                if (!newTagUserExtension.equals(mPreTagUserExtension)) {
                    // 업데이트된 데이터입니다.
                    mPreTagUserExtension = newTagUserExtension;
                    mCoreImpl.getApkVersionInfo();
                }
            }
            // Runs when both a new-etag and a previous-etag appeared somewhere in the document,
            // not necessarily on the same tag.
            if (isNewTag && isPreTag) {
                // 유저 프로파일 데이터(user_profile)의 최신화 여부를 파악한다.
                if (isMCProfileChanged == 1) {
                    Log.i(TAG, "mPreTagUserProfile = [" + mPreTagUserProfile + "]");
                    Log.i(TAG, "preTagUserProfile = [" + preTagUserProfile + "]");
                    Log.i(TAG, "newTagUserProfile = [" + newTagUserProfile + "]");
                    // A refresh happens unless the server's previous and new tags match, or the
                    // new tag equals the stored one. For example, pre "e1", new "e2", stored "e1"
                    // leads to a refresh; with stored "e2" nothing is fetched.
                    boolean isChange = true;

                    // 서버 pre tag 와 new tag 가 같으면 변경 없음
                    if (preTagUserProfile != null) {
                        if (preTagUserProfile.equals(newTagUserProfile)) {
                            isChange = false;
                        }
                    }
                    // 서버 new tag 가 기존 buffer 태그와 같으면 변경 없음
                    if (newTagUserProfile != null) {
                        if (newTagUserProfile.equals(mPreTagUserProfile)) {
                            isChange = false;
                        }
                    }

                    if (isChange) {
                        mCoreImpl.refreshCscUserProfile();
                    }
                }

                // 서비스 설정 데이터(service_config)의 최신화 여부를 파악한다.
                if (isServiceConfigChanged == 1) {
                    Log.i(TAG, "mPreTagServiceConfig = [" + mPreTagServiceConfig + "]");
                    Log.i(TAG, "preTagServiceConfig = [" + preTagServiceConfig + "]");
                    Log.i(TAG, "newTagServiceConfig = [" + newTagServiceConfig + "]");
                    boolean isChange = true;

                    // 서버 pre tag 와 new tag 가 같으면 변경 없음
                    if (preTagServiceConfig != null) {
                        if (preTagServiceConfig.equals(newTagServiceConfig)) {
                            isChange = false;
                        }
                    }
                    // 서버 new tag 가 기존 buffer 태그와 같으면 변경 없음
                    if (newTagServiceConfig != null) {
                        if (newTagServiceConfig.equals(mPreTagServiceConfig)) {
                            isChange = false;
                        }
                    }

                    if (isChange) {
                        mCoreImpl.refreshCscServiceConfig();
                    }
                }

                // 그룹 조회 데이터(group)의 최신화 여부를 파악한다. 변경된 그룹이 1개인 경우만 처리한다.
                if (isGroupChanged == 1 && groupCount == 1) {
                    boolean isChange = false;
                    String data = mCoreImpl.getGroupTag(curGroupId);
                    Log.i(TAG, "csc refresh group profile data = [" + curGroupId + "] prevTag [" + data + "]");
                    if (data != null) {
                        if (!data.equals(preGroupData)) {
                            isChange = true;
                        }
                    } else {
                        isChange = true;
                    }

                    if (isChange) {
                        mCoreImpl.removeGroupProfile(curGroupId);
                        mCoreImpl.refreshCscGroupProfile(curGroupId);
                    }
                }
            }
        }
        // The app always receives the NOTIFY after the internal handling, so any refresh or forced
        // change has already been requested.
        mListener.onNotifyReceived(ip, event, sipEventType, content);
    }

    @Override
    public void onNetworkReachableChanged(IpgP929 ip, boolean available) {
        Log.d(TAG, "onNetworkReachableChanged = " + available);
    }

    @Override
    public void infoReceived(IpgP929 ip, IpgP929Call call, InfoMessage message) {
        Log.d(TAG, "infoReceived");
    }

    /**
     * The state is forwarded first. On Active, the next stage starts from the stage recorded last:
     * Reg leads to Cms, Cms leads to Gms, and Gms ends the chain. Repeated Active events do not
     * start a stage twice because each start method checks its *Ok flag.
     */
    @Override
    public void subscriptionStateChanged(IpgP929 ip, Event event,
                                         SubscriptionState state) {
        Log.d(TAG, "subscriptionStateChanged(" + state + ") " + mSubscribeCommand[0] + "//" + mSubscribeCommand[1]);
        mListener.onSubscriptionStateChanged(ip, event, state);
        if (state == SubscriptionState.Active) {
            if ("true".equals(mSubscribeCommand[1])) {
                if ("Reg".equals(mSubscribeCommand[0])) {
                    startSubscribeForCms();
                } else if ("Cms".equals(mSubscribeCommand[0])) {
                    startSubscribeForGms();
                }
            }
        }
    }

    @Override
    public void publishStateChanged(IpgP929 ip, Event event,
                                    PublishState state) {
        Log.d(TAG, "publishStateChanged");
    }

    @Override
    public void onReportBandwidth(IpgP929Call call, float up_bandwidth,
                                  float down_bandwidth, float avUp, float avDown) {
        mListener.onReportBandwidth(call, up_bandwidth, down_bandwidth, avUp, avDown);
    }

    @Override
    public void onGlobalState(GlobalState state, String message) {
        Log.d(TAG, "onGlobalState");
        mListener.onGlobalState(state, message);
    }

    /**
     * A re-registration request from the core is reported to the app as Floor_Pinhole_Timeout with
     * true as the second argument.
     */
    @Override
    public void onReregistrationRequest(IpgP929 ip) {
        mListener.onForcedChangeStatus(FCSReason.Floor_Pinhole_Timeout, true);
    }

    /**
     * Refreshes the GIS endpoint, tears down subscriptions on network loss, resets the stage flags
     * on loss of registration, and forwards states until the first OK. The first OK starts the
     * subscription chain or the FMC subscription.
     */
    @Override
    public void onRegistrationState(RegistrationState state, String message) {
        Log.d(TAG, "onRegistrationState : state = " + state
                + ", message = " + message);

        if (mCoreImpl != null) {
            // A default GIS endpoint is set on every registration event. It is replaced when the
            // CSC address contains the matching host text, so a change of CSC address takes effect
            // at the next registration event.
            mCoreImpl.setGisAddress("gis-test.example", 60024);

            String csc = mCoreImpl.getCscAddress();
            // CSC 주소에 따라 GIS 주소 스위칭
            if (!TextUtils.isEmpty(csc)) {
                if (csc.contains("csc-service.example")) {
                    mCoreImpl.setGisAddress("gis-service.example", 443);
                }
            }
        }

        // On "network down", the Reg, Cms and Gms subscriptions are terminated and dropped; the
        // FMC handle is left alone. Their *Ok flags are reset only by the state check that
        // follows.
        if (message != null && message.contains("network down")) {
            if (mSubscribeForReg != null) {
                mSubscribeForReg.terminate();
                mSubscribeForReg.clear();
                mSubscribeForReg = null;
            }
            if (mSubscribeForCms != null) {
                mSubscribeForCms.terminate();
                mSubscribeForCms.clear();
                mSubscribeForCms = null;
            }
            if (mSubscribeForGms != null) {
                mSubscribeForGms.terminate();
                mSubscribeForGms.clear();
                mSubscribeForGms = null;
            }
        }

        // Any of these three states makes the next RegistrationOk count as a first registration
        // again. It also forgets the PE call so stale BYE matching cannot occur.
        if (state == RegistrationState.RegistrationCleared
                || state == RegistrationState.RegistrationFailed
                || state == RegistrationState.RegistrationNone) {
            mPECall = null;
            mRegistrationStateOk = false;
            mSubscribeForRegOk = false;
            mSubscribeForCmsOk = false;
            mSubscribeForGmsOk = false;
        }

        // The error code is derived only for failures. getRegiErrorCode dereferences message, so a
        // RegistrationFailed event must carry a non-null message.
        int errCode = 0;
        if (state == RegistrationState.RegistrationFailed) {
            errCode = getRegiErrorCode(message);
        }

        // States are forwarded only while not registered. For example, OK is forwarded and sets
        // the flag, a repeated OK is swallowed, and a later RegistrationCleared is forwarded
        // because the reset above ran first.
        if (!mRegistrationStateOk) {
            if (mListener != null) {
                mListener.onRegistrationState(state, message, errCode);
            }
        }

        // The first OK picks one path. With mcptt 0 and an FMC login token only the FMC
        // subscription starts. Otherwise the chain starts at Cms when the reg subscription is not
        // used, or at Reg, which chains to Cms and Gms, and the proxy IP is queried.
        if (state == RegistrationState.RegistrationOk) {
            if (!mRegistrationStateOk) {
                mRegistrationStateOk = true;
                int mcptt = mCoreImpl.getMcptt(); // 0:FMC
                if (mcptt == 0
                        && !TextUtils.isEmpty(mCoreImpl.getFmcLoginToken())) {
                    subscribeForFmc(true);
                } else {
                    if (mCoreImpl.isNotUseSubscribeForRegi()) {
                        startSubscribeForCms();
                    } else {
                        startSubscribeForReg();
                    }
                    mCoreImpl.getProxyIP();
                }
            }
            // Runs on every OK, not only the first. A pending APK index is reported until the
            // OtaController history response succeeds and resReqManagement clears it.
            String apkIndex = mCoreImpl.getApkIndex();
            if (!TextUtils.isEmpty(apkIndex)) {
                mCoreImpl.updateApkHistory(apkIndex);
            }
        }
    }

    /**
     * Handles the end of the pre-established session specially, records the connected PE call, and
     * attaches a numeric error code to errors and ends before forwarding.
     */
    @Override
    public void onCallState(IpgP929 ip, IpgP929Call call, CallState state,
                            String message) {
        Log.d(TAG, "onCallState : message = " + message);

        // When the core uses BYE for forced status, a PE session that ends with exactly "Call
        // ended" becomes a forced PE_Session_Disconnection. The method returns here, so the app
        // gets no onCallState for that end.
        if (state == CallState.CallEnd && call.isPreEstablishSession()) {
            if (mCoreImpl.useByeForedStatus()) {
                if ("Call ended".equals(message)) {
                    Log.i(TAG, "call onForcedChangeStatus because pe session disconnection");

                    // A duplicate login has already been reported, so the disconnection it causes
                    // is only logged.
                    if (!mDuplicationLoginFlag) {
                        if (mCoreImpl != null)
                            mCoreImpl.setSkipUnregOnDestroy(true);
                        if (mListener != null)
                            mListener.onForcedChangeStatus(FCSReason.PE_Session_Disconnection, false);
                    } else {
                        Log.i(TAG, "onForcedChangeStatus(PE_Session_Disconnection) request was not made because of a duplicate login.");
                    }
                    return;
                }
            }
        }

        if (CallState.Connected.equals(state)) {
            call.isPTTcall();

            // Remembering the PE call lets onCoreMessage match later BYE text against its call id.
            if (call.isPreEstablishSession()) {
                mPECall = call;
            }
        }

        int errCode = 0;
        // getCallErrorCode calls equalsIgnoreCase on the message, so Error and CallEnd events must
        // carry a non-null message.
        if (state == CallState.Error || state == CallState.CallEnd) {
            errCode = getCallErrorCode(message);

            // Only the call whose id matches the stored PE call clears it. An exception in the
            // comparison, such as a null call id, is swallowed and the stored call is kept.
            if (call.isPreEstablishSession() && mPECall != null) {
                try {
                    if (call.getCallId().equals(mPECall.getCallId())) {
                        mPECall = null;
                    }
                } catch (Exception e) {

                }
            }
        }

        mListener.onCallState(ip, call, state, message, errCode);
    }

    /**
     * Camera-switch messages become onCameraSwitch and are not delivered as chat messages.
     */
    @Override
    public void onMessageReceived(IpgP929 ip, IpgP929ChatMessage message) {
        Log.d(TAG, "onMessageReceived");
        if (message.isCameraSwitchMessage()) {
            mListener.onCameraSwitch(ip);
        } else {
            mListener.onMessageReceived(ip, message);
        }
    }

    @Override
    public void onChatMessageStateChanged(IpgP929ChatMessage msg,
                                          ChatState state) {
        Log.d(TAG, "onChatMessageStateChanged");
        mListener.onChatMessageStateChanged(msg, state);
    }

    /**
     * The queue id is passed on only for Granted and Taken; every other floor state reaches the
     * app with 0.
     */
    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state,
                                    int qid) {
        Log.d(TAG, "onFloorControlState");
        if (state == FloorControlState.Granted
                || state == FloorControlState.Taken) {
            mListener.onFloorControlState(call, state, qid);
        } else {
            mListener.onFloorControlState(call, state, 0);
        }
    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String json) {
        Log.d(TAG, "onFloorControlTalker");
        mListener.onFloorControlTalker(call, json);
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int status, int qid) {
        Log.d(TAG, "onFloorControlQueueInfo");
        mListener.onFloorControlQueueInfo(call, status, qid);
    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String location) {
        Log.d(TAG, "onFloorControlLAS");
        mListener.onFloorControlLAS(call, location);
    }

    @Override
    public void onFloorControlError(IpgP929Call call,
                                    FloorControlError errorType) {
        Log.d(TAG, "onFloorControlError");
        mListener.onFloorControlError(call, errorType);
    }

    /**
     * Pre-established incoming and connect events are logged with their identifiers and forwarded
     * unchanged.
     */
    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int type,
                                         boolean video_enable, String key, String grp_id, String member_id, String error) {
        Log.d(TAG, "onPreEstablishedIncoming : sessionId = " + key + ", groupId = " + grp_id + ", invitingUserId = " + member_id + ", isVideoCall = " + video_enable);
        mListener.onPreEstablishedIncoming(call, type, video_enable, key, grp_id, member_id, error);
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int type,
                                        boolean video_enable, String key, String grp_id, String member_id, String error) {
        Log.d(TAG, "onPreEstablishedConnect : sessionId = " + key + ", groupId = " + grp_id + ", invitingUserId = " + member_id + ", isVideoCall = " + video_enable);
        mListener.onPreEstablishedConnect(call, type, video_enable, key, grp_id, member_id, error);
    }

    /**
     * The error text is turned into a numeric reason by getDisconnectReasonCode, which needs a
     * non-null string.
     */
    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int type, String key, String error) {
        Log.d(TAG, "onPreEstablishedDisconnect");
        int code = getDisconnectReasonCode(error);
        mListener.onPreEstablishedDisconnect(call, type, key, code);
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {
        Log.d(TAG, "onPreEstablishedStateChanged");
        mListener.onPreEstablishedStateChanged(call, state);
    }

    /**
     * Each MSRP callback maps to one MsrpState. The detail string is the state's own name, except
     * for progress, which passes the percent, and for errors, which pass the reason number.
     */
    @Override
    public void onReceiveFileStarted(IpgP929Call call) {
        Log.i(TAG, "onReceiveFileStarted");
        MsrpState type = MsrpState.ReceiveFileStarted;
        mListener.onMsrpState(call, type, type.toString());
    }

    @Override
    public void onReceiveFileCompleted(IpgP929Call call) {
        Log.i(TAG, "onReceiveFileCompleted");
        MsrpState type = MsrpState.ReceiveFileCompleted;
        mListener.onMsrpState(call, type, type.toString());
    }

    @Override
    public void onReceiveFileFailed(IpgP929Call call) {
        Log.e(TAG, "onReceiveFileFailed");
        MsrpState type = MsrpState.ReceiveFileFailed;
        mListener.onMsrpState(call, type, type.toString());
    }

    /**
     * Percent values are passed as decimal text, for example 42 becomes "42".
     */
    @Override
    public void onReceiveFileProgress(IpgP929Call call, int percent) {
        Log.i(TAG, "onReceiveFileProgress = " + percent);
        MsrpState type = MsrpState.ReceiveFileProgress;
        mListener.onMsrpState(call, type, Integer.toString(percent));
    }

    @Override
    public void onSendFileStarted(IpgP929Call call) {
        Log.i(TAG, "onSendFileStarted");
        MsrpState type = MsrpState.SendFileStarted;
        mListener.onMsrpState(call, type, type.toString());
    }

    @Override
    public void onSendFileCompleted(IpgP929Call call) {
        Log.i(TAG, "onSendFileCompleted");
        MsrpState type = MsrpState.SendFileCompleted;
        mListener.onMsrpState(call, type, type.toString());
    }

    @Override
    public void onSendFileFailed(IpgP929Call call) {
        Log.e(TAG, "onSendFileFailed");
        MsrpState type = MsrpState.SendFileFailed;
        mListener.onMsrpState(call, type, type.toString());
    }

    @Override
    public void onSendFileProgress(IpgP929Call call, int percent) {
        Log.i(TAG, "onSendFileProgress = " + percent);
        MsrpState type = MsrpState.SendFileProgress;
        mListener.onMsrpState(call, type, Integer.toString(percent));
    }

    @Override
    public void onReportSent(IpgP929Call call) {
        Log.i(TAG, "onReportSent");
        MsrpState type = MsrpState.ReportSent;
        mListener.onMsrpState(call, type, type.toString());
    }

    @Override
    public void onReportReceived(IpgP929Call call) {
        Log.i(TAG, "onReportReceived");
        MsrpState type = MsrpState.ReportReceived;
        mListener.onMsrpState(call, type, type.toString());
    }

    /**
     * Path connect and disconnect events are only logged and never reach the app.
     */
    @Override
    public void onLocalConnected(IpgP929Call call, String ip) {
        Log.i(TAG, "onLocalConnected, toPath = " + ip);
    }

    @Override
    public void onLocalDisConnected(IpgP929Call call, String ip) {
        Log.i(TAG, "onLocalDisConnected, fromPath = " + ip);
    }

    @Override
    public void onRemoteConnected(IpgP929Call call, String ip) {
        Log.i(TAG, "onRemoteConnected, toPath = " + ip);
    }

    @Override
    public void onRemoteDisConnected(IpgP929Call call, String ip) {
        Log.i(TAG, "onRemoteDisConnected, toPath = " + ip);
    }

    /**
     * The numeric reason is sent as text with MsrpState.ErrorReported.
     */
    @Override
    public void onErrorReported(IpgP929Call call, int reason) {
        Log.e(TAG, "onErrorReported = " + reason);
        MsrpState type = MsrpState.ErrorReported;
        mListener.onMsrpState(call, type, Integer.toString(reason));
    }

    /**
     * Turns the native CSC login result into a CscAuthState and a user-facing message. It decides
     * whether to retry on a timer, and resets retry state on success. The app hears the result
     * unless a retry is still pending.
     */
    @Override
    public void onLogin(IpgP929 ip, String message, String json) {
        Log.i(TAG, "onLogin()");

        // The JSON code must be numeric text, because it goes through Integer.parseInt before
        // being mapped to a CscAuthState.
        CscState temp = new Gson().fromJson(json, CscState.class);
        CscAuthState cscAuthState = CscAuthState.fromInt(Integer.parseInt(temp.getCode()));
        String err_msg = temp.getRetMsg();
        // For integrated-certificate failures the raw message is shown, not the server's retMsg.
        if (cscAuthState == CscAuthState.CscIntegratedCertFail || cscAuthState == CscAuthState.CscIntegratedCertNeedSms) {
            err_msg = message;
        } else {
            if (CscAuthState.CscSuccess != cscAuthState && message != null) {
                try {
                    // Network errors keep the text after the last colon. For example,
                    // "curl_easy_perform() failed: timeout" gives " timeout", with its leading
                    // space.
                    if (message.contains("curl_easy_perform()")) {
                        err_msg = message.substring(message.lastIndexOf(":") + 1);
                    } else {
                        // Other errors take the text from two characters past the first colon to
                        // one character before the first comma. For example, "key :\"bad\", n"
                        // gives "bad". A message with no comma, or a comma before the colon,
                        // throws and falls back to the whole message.
                        err_msg = message.substring(message.indexOf(":") + 2, message.indexOf(",") - 1).trim();
                    }
                } catch (Exception e) {
                    err_msg = message;
                }
            }
        }

        // A retry is scheduled only for these failure states, only with retry enabled, and only
        // for curl network errors. Any other failure is reported at once.
        if (CscAuthState.CscAuthRequestFail == cscAuthState
                || CscAuthState.CscTokenRequestFail == cscAuthState
                || CscAuthState.CscServiceConfigRequestFail == cscAuthState
                || CscAuthState.CscUserProfileRequestFail == cscAuthState
                || CscAuthState.CscFail == cscAuthState) {

            Log.i(TAG, "message is " + message);
            Log.i(TAG, "isCscRetryUse() is " + mCoreImpl.isCscRetryUse());
            Log.i(TAG, "mCscLoginFailCnt is " + mCscLoginFailCnt);

            // "curl_easy_perform() failed: ..." 메시지 오는 경우에만 retry
            if (mCoreImpl.isCscRetryUse() && message != null && message.contains("curl_easy_perform()")) {
                // The count picks the delay: failures 1 to 3 schedule a one-shot timer with delays
                // 1 to 3, and failure 4 starts the repeating timer with delay 4. Each start first
                // cancels the previous timer.
                mCscLoginFailCnt++;

                if (mCscLoginFailCnt == 1) {
                    startCscTimer(mCoreImpl.getCscRetryDelay1());
                } else if (mCscLoginFailCnt == 2) {
                    startCscTimer(mCoreImpl.getCscRetryDelay2());
                } else if (mCscLoginFailCnt == 3) {
                    startCscTimer(mCoreImpl.getCscRetryDelay3());
                } else if (mCscLoginFailCnt == 4) {
                    startCscTimer2(mCoreImpl.getCscRetryDelay4());
                }

                // While more retries remain, the failure is not reported. For example, with a
                // retry count of 3 the first two failures return here. The third starts a timer,
                // reaches 3, and stopCscTimer cancels that timer so the failure is reported.
                if (mCscLoginFailCnt < mCoreImpl.getCscRetryCount()) {
                    return;
                }
                stopCscTimer();
            }
        } else if (CscAuthState.CscSuccess == cscAuthState) {
            // reset retry flag.
            mCscLoginFailCnt = 0;
            // Success clears the stored login data, so startNativeCsc cannot resend it until
            // reqCscLogin supplies new data.
            mCscLoginData = null;
            stopCscTimer();
        }

        // The app gets the result before cleanup of old certificate logs, which runs after every
        // login result that is not held back for a retry.
        mListener.onCscLogin(ip, cscAuthState, err_msg);
        checkCertLogFile();
    }

    @Override
    public void resCscServices(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resCscServices()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    /**
     * A response without an etag is dropped completely. Otherwise the profile is cached in the
     * core under its etag before the app sees it.
     */
    @Override
    public void resGetGroupProfile(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetGroupProfile()");
        Log.i(TAG, "etag = " + etag);
        if (TextUtils.isEmpty(etag)) {
            return;
        }
        GroupProfile temp = new Gson().fromJson(json, GroupProfile.class);
        mCoreImpl.addGroupProfile(etag, temp);
        mListener.onGroupProfile(ip, temp, json);
    }

    /**
     * Applies a fetched user profile. It is ignored when the etag is empty. It is processed only
     * when no own PTT id is known yet, or when the profile belongs to this user. Processing can
     * raise forced status changes, diff the group list, and store server endpoints. The app
     * receives the profile at the end, even an unparsed null or another user's profile.
     */
    @Override
    public void resGetUserProfile(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetUserProfile()");
        Log.i(TAG, "etag = " + etag);
        if (TextUtils.isEmpty(etag)) {
            return;
        }

        try {
            // The trimmed etag is stored before parsing, so a later NOTIFY is compared with this
            // etag even if the JSON fails to parse.
            mPreTagUserProfile = etag.trim();
        } catch (Exception e) {

        }

        // A JSON parse failure leaves temp null. The processing block is then skipped and the app
        // receives a null profile.
        UserProfile temp = null;
        try {
            temp = new Gson().fromJson(json, UserProfile.class);
        } catch (Exception e) {
        }
        String mine = mCoreImpl.getMyPttID();
        // The profile's user id is derived from its user URI by IpgP929Tools.getOnlyNumber and
        // compared with the core's own PTT id.
        String prof = temp != null ? IpgP929Tools.getOnlyNumber(temp.getMcpttUserID_uri_entry(), "tel:", "") : null;

        // 로그인 전이거나 자신의 프로파일인 경우에만 처리
        if (temp != null && (TextUtils.isEmpty(mine) || prof.equals(mine))) {
            if (temp != null) {
                // The reason is chosen by priority: logout cause first, then a lost or thief
                // device status replaces it, then the account status only if nothing is set yet,
                // then a bunch or encryption difference from the cached profile.
                FCSReason refId = null;
                boolean isExe = false;
                String logoutCause = null;
                if (temp.getIpg_logout_cause() != null) {
                    logoutCause = temp.getIpg_logout_cause().trim();

                    // Each known logout cause maps to one FCSReason and a fixed second argument.
                    // Unknown causes leave refId null so later checks can still apply.
                    if ("chg-imsi".equals(logoutCause)) {
                        refId = FCSReason.Changed_Device;
                        isExe = false;
                    } else if ("chg-ssid".equals(logoutCause)) {
                        refId = FCSReason.Changed_SSID;
                        isExe = true;
                    } else if ("chg-idpw".equals(logoutCause)) {
                        refId = FCSReason.Changed_IDPW;
                        isExe = true;
                    } else if ("chg-pw".equals(logoutCause)) {
                        refId = FCSReason.Changed_PW;
                        isExe = true;
                    } else if ("chg-id".equals(logoutCause)) {
                        refId = FCSReason.Changed_ID;
                        isExe = true;
                    }
                }
                String opCode = null;
                if (temp.getIpg_dvc_lost_status() != null) {
                    opCode = temp.getIpg_dvc_lost_status().trim();
                }
                // Lost and thief are remembered so that a later "normal" yields Status_Restore
                // once; without a remembered lost or thief status, "normal" gives no reason.
                if ("lost".equals(opCode)) {
                    refId = FCSReason.Status_Lost;
                    mReasonLostStatus = FCSReason.Status_Lost;
                } else if ("thief".equals(opCode)) {
                    refId = FCSReason.Status_Thief;
                    mReasonLostStatus = FCSReason.Status_Thief;
                } else if ("normal".equals(opCode)) {
                    if (mReasonLostStatus != null) {
                        if (mReasonLostStatus == FCSReason.Status_Lost || mReasonLostStatus == FCSReason.Status_Thief) {
                            refId = FCSReason.Status_Restore;
                            mReasonLostStatus = null;
                        }
                    }
                }
                // Pause and stop are remembered. The return to Status_Start is taken when the
                // device-lost field reads "normal" and a pause or stop was remembered.
                if (refId == null) {
                    String statusCode = null;
                    if (temp.getStatus() != null) {
                        statusCode = temp.getStatus().trim();
                    }
                    if ("pause".equals(statusCode)) {
                        refId = FCSReason.Status_Pause;
                        isExe = false;
                        mReasonStatus = FCSReason.Status_Pause;
                    } else if ("stop".equals(statusCode)) {
                        refId = FCSReason.Status_Stop;
                        isExe = false;
                        mReasonStatus = FCSReason.Status_Stop;
                    } else if ("normal".equals(opCode)) {
                        if (mReasonStatus != null) {
                            if (mReasonStatus == FCSReason.Status_Pause || mReasonStatus == FCSReason.Status_Stop) {
                                refId = FCSReason.Status_Start;
                                isExe = false;
                                mReasonStatus = null;
                            }
                        }
                    }
                }

                // Only when no other reason was found is the new profile compared with the cached
                // one. Both comparisons trim their values through IpgP929Tools.trim.
                if (refId == null) {
                    // 기존 프로파일과 비교하여 bunch / 암호화 설정 변경 확인
                    UserProfile tem1 = mCoreImpl.getUserProfile();
                    if (tem1 != null) {
                        // A new non-null organization that differs from the cached one means the
                        // bunch changed. The encryption check runs after it, so when both differ
                        // Changed_Encryption wins.
                        if (IpgP929Tools.trim(temp.getMissionCriticalOrganization()) != null && !IpgP929Tools.trim(temp.getMissionCriticalOrganization()).equals(IpgP929Tools.trim(tem1.getMissionCriticalOrganization()))) {
                            refId = FCSReason.Changed_Bunch;
                            isExe = false;
                        }
                        if (IpgP929Tools.trim(tem1.getAllow_private_call_media_protection()) != null && !IpgP929Tools.trim(tem1.getAllow_private_call_media_protection()).equals(IpgP929Tools.trim(temp.getAllow_private_call_media_protection()))) {
                            refId = FCSReason.Changed_Encryption;
                            isExe = true;
                        }
                    }
                }
                // The app is told first. For the reasons listed below the method returns, so the
                // profile is neither cached nor forwarded. Status reasons such as lost, pause or
                // restore continue and the profile is applied.
                if (refId != null) {
                    mListener.onForcedChangeStatus(refId, isExe);

                    if (refId == FCSReason.Status_Deleted
                            || refId == FCSReason.Changed_ID
                            || refId == FCSReason.Changed_PW
                            || refId == FCSReason.Changed_IDPW
                            || refId == FCSReason.Changed_Device
                            || refId == FCSReason.Changed_SSID
                            || refId == FCSReason.Changed_Bunch
                            || refId == FCSReason.Changed_Encryption) {

                        return; // 관련 데이터 pass
                    }
                }
            }

            // groups 변경 확인
            boolean isChangedGroups = false;
            // The group diff needs a registered core and a cached profile. Both group lists must
            // be non-null, because they are copied into new ArrayLists.
            if (mCoreImpl.getRegistrationState() == RegistrationState.RegistrationOk) {
                boolean isGPS = false;
                UserProfile tmp = mCoreImpl.getUserProfile();
                if (tmp != null) {
                    ArrayList<GroupInfo> prevGroups = tmp.getGroup_info();
                    ArrayList<GroupInfo> curGroups = temp.getGroup_info();
                    // The copies are trimmed to leave only removed groups (prevCopy) and added
                    // groups (curCopy), matched by URI entry. For example, previous {A,B} and
                    // current {B,C} leave removed [A] and added [C].
                    ArrayList<GroupInfo> prevCopyGroups = new ArrayList<GroupInfo>(prevGroups);
                    ArrayList<GroupInfo> curCopyGroups = new ArrayList<GroupInfo>(curGroups);

                    Log.i(TAG, "prevCopyGroups : " + prevCopyGroups.toString());
                    Log.i(TAG, "curCopyGroups : " + curCopyGroups.toString());

                    String sprevEtag = null;
                    String scurEtag = null;
                    boolean isExist = false;

                    Iterator<GroupInfo> ite = prevCopyGroups.iterator();
                    while (ite.hasNext()) {
                        GroupInfo info = ite.next();
                        isExist = false;

                        Iterator<GroupInfo> ite2 = curGroups.iterator();
                        while (ite2.hasNext()) {
                            GroupInfo info2 = ite2.next();
                            if (info2.getUri_entry().equals(info.getUri_entry())) {
                                isExist = true;
                                break;
                            }
                        }
                        // 새 목록에도 있는 그룹은 제거하여 삭제된 그룹만 남긴다.
                        if (isExist) {
                            ite.remove();
                        }
                    }

                    ite = curCopyGroups.iterator();
                    while (ite.hasNext()) {
                        GroupInfo info = ite.next();
                        isExist = false;

                        Iterator<GroupInfo> ite2 = prevGroups.iterator();
                        while (ite2.hasNext()) {
                            GroupInfo info2 = ite2.next();
                            if (info2.getUri_entry().equals(info.getUri_entry())) {
                                isExist = true;
                                break;
                            }
                        }
                        // 기존 목록에도 있는 그룹은 제거하여 추가된 그룹만 남긴다.
                        if (isExist) {
                            ite.remove();
                        }
                    }

                    Log.i(TAG, "preGroups size after remove all with prevCopyGroups : " + prevCopyGroups.size());
                    Log.i(TAG, "curGroups size after remove all with curCopyGroups : " + curCopyGroups.size());


                    // Group URIs to fetch again: groups present in both lists whose trimmed etags
                    // differ, plus every added group. For example, B with etag e2 before and e3
                    // now, and new group C, give [B, C].
                    ArrayList<String> needRsRequest = new ArrayList<String>();

                    Iterator<GroupInfo> ite3 = prevGroups.iterator();
                    while (ite3.hasNext()) {
                        GroupInfo previnfo = ite3.next();
                        sprevEtag = null;
                        if (previnfo.getIpg_etag() != null) {
                            sprevEtag = previnfo.getIpg_etag().trim();
                        }

                        Iterator<GroupInfo> ite4 = curGroups.iterator();
                        while (ite4.hasNext()) {
                            GroupInfo curinfo = ite4.next();
                            scurEtag = null;
                            if (curinfo.getIpg_etag() != null) {
                                scurEtag = curinfo.getIpg_etag().trim();
                            }

                            if (previnfo.getUri_entry().equals(curinfo.getUri_entry())) {
                                if (!TextUtils.equals(sprevEtag, scurEtag)) {
                                    // 변경을 요청함
                                    needRsRequest.add(previnfo.getUri_entry());
                                }
                            }

                        }
                    }

                    // 추가된 그룹도 요청한다.
                    if (curCopyGroups.size() > 0) {
                        isChangedGroups = true;
                        Iterator<GroupInfo> ite7 = curCopyGroups.iterator();
                        while (ite7.hasNext()) {
                            GroupInfo curinfo = ite7.next();
                            needRsRequest.add(curinfo.getUri_entry());
                        }
                    }

                    // Group fetches are sent only when the new profile's device-lost status is
                    // exactly "normal" (untrimmed).
                    if (temp != null && "normal".equals(temp.getIpg_dvc_lost_status())) {
                        isGPS = true;
                    }

                    if (needRsRequest.size() > 0 && isGPS) {
                        Iterator<String> reqCmd = needRsRequest.iterator();
                        while (reqCmd.hasNext()) {
                            String command = reqCmd.next();
                            mCoreImpl.refreshCscGroupProfile(command);
                        }
                    }

                    // Groups that are gone are reported to the app in one list.
                    if (prevCopyGroups.size() > 0) {
                        if (mListener != null)
                            mListener.onRemoveGroup(prevCopyGroups);
                    }
                }
            }

            // A profile with an IMPI switches the core to IPG server mode and takes its DNS
            // address. Without one, that mode is turned off and the DNS address is not set.
            if (temp.getIMPI() == null) {
                mCoreImpl.setIpgServer(false);
            } else {
                mCoreImpl.setIpgServer(true);
                mCoreImpl.setDnsAddress(temp.getDns());
            }
            // These setters run after any forced-change return above, so a profile that caused a
            // logout-type change never replaces the cached one.
            mCoreImpl.setBunchID(temp.getMissionCriticalOrganization());
            mCoreImpl.setCompanyID(temp.getIpg_companyCode());
            mCoreImpl.setDomain(temp.getDomain());
            mCoreImpl.setUserProfileId(temp.getName());
            mCoreImpl.setUserProfileDisplayName(temp.getUserAlias_uri_entry());
            mCoreImpl.setUserProfile(temp);

            // end point
            IpgP929Tools.parseInteger(temp.getContent_port());
            // The open API port comes from the secure field when the core uses HTTPS, otherwise
            // from the plain field. An exception while setting the address is printed and does not
            // stop the method.
            int port = IpgP929Tools.parseInteger(temp.getOpen_api_port());
            int port_s = IpgP929Tools.parseInteger(temp.getOpen_api_secure_port());
            try {
                if (mCoreImpl.isHttps()) {
                    port = port_s;
                }
                mCoreImpl.setOpenApiAddress(temp.getOpen_api_ip(), port);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The GMS subscription body is rebuilt only when groups were added, and only after the
            // new profile has been stored in the core.
            if (isChangedGroups) {
                refreshSubscribeForGms();
            }
        }
        mListener.onUserProfile(ip, temp, json);
    }

    /**
     * Applies a fetched service config. It is ignored when the etag is empty. The trimmed etag is
     * kept for NOTIFY comparison even when the config is rejected below.
     */
    @Override
    public void resGetServiceConfig(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetServiceConfig()");
        Log.i(TAG, "etag = " + etag);
        if (TextUtils.isEmpty(etag)) {
            return;
        }
        try {
            // 추후 변경사항 참조를 위해 태그를 보관해 둔다...
            mPreTagServiceConfig = etag.trim();
        } catch (Exception e) {

        }
        ServiceConfig temp = new Gson().fromJson(json, ServiceConfig.class);

        // While registered, a changed encryption type on a profile that allows media protection
        // forces a status change. The new config is then neither stored nor forwarded.
        if (checkChangedEncryptionType(temp)) {
            mListener.onForcedChangeStatus(FCSReason.Changed_Encryption_Type, false);
            return;
        }

        mCoreImpl.setServiceConfig(temp);
        mListener.onServiceConfig(ip, temp, json);
    }

    @Override
    public void resGetUeConfig(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetUeConfig()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resGetDocDir(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetDocDir()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    /**
     * The authorization and token responses are stored in the core before the app sees them, so
     * core calls made from the callback already use the new values.
     */
    @Override
    public void resAuthCode(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resAuthCode()");
        Authorization temp = new Gson().fromJson(json, Authorization.class);
        mCoreImpl.setAuthorization(temp);
        mListener.onAuthCode(ip, temp);
    }

    @Override
    public void resAccToken(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resAccToken()");
        AccessToken temp = new Gson().fromJson(json, AccessToken.class);
        mCoreImpl.setAccessToken(temp);
        mListener.onAccToken(ip, temp);
    }

    /**
     * An empty access token together with "refresh token expired" in the raw JSON asks the app to
     * log in again. The parsed token is forwarded in either case.
     */
    @Override
    public void resTokenRefresh(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resTokenRefresh() " + json);
        AccessToken temp = new Gson().fromJson(json, AccessToken.class);
        if (TextUtils.isEmpty(temp.getAccess_token())) {
            if (json != null) {
                if (json.contains("refresh token expired")) {
                    mListener.onCscReLoginRequired();
                }
            }
        }
        mListener.onTokenRefresh(ip, temp);
    }

    /**
     * The KMS init and key provisioning results are only stored in the core and are not forwarded
     * to the app.
     */
    @Override
    public void resKmsCertInit(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resKmsCertInit()");
        KeyInit temp = new Gson().fromJson(json, KeyInit.class);
        mCoreImpl.setKeyInit(temp);
    }

    @Override
    public void resKmsCertProv(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resKmsCertProv()");
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resKmsKeyProv(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resKmsKeyProv()");
        KeyProv temp = new Gson().fromJson(json, KeyProv.class);
        mCoreImpl.setKeyProv(temp);
    }

    @Override
    public void resGetServiceElement(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetServiceElement()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resCreateGrpDoc(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resCreateGrpDoc()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resRemoveGrpDoc(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resRemoveGrpDoc()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resAddGrpElement(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resAddGrpElement()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resDelGrpElement(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resDelGrpElement()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resAddGrpMember(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resAddGrpMember()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resDelGrpMember(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resDelGrpMember()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resCreateUser(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resCreateUser()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resRemoveUser(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resRemoveUser()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resAddUserElement(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resAddUserElement()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resDelUserElement(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resDelUserElement()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resCreateUE(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resCreateUE()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resRemoveUE(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resRemoveUE()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resAddUeElement(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resAddUeElement()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void resDelUeElement(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resDelUeElement()");
        Log.i(TAG, "etag = " + etag);
        Log.i(TAG, "response = " + json);
    }

    @Override
    public void onReceivedAudio(IpgP929Call call, byte[] payload, int type) {
        mListener.onReceivedAudio(call, payload, type);
    }

    @Override
    public void onReceivedVideo(IpgP929Call call, byte[] payload, int type) {
        mListener.onReceivedVideo(call, payload, type);
    }

    /**
     * Mixed conference audio is sent to the app through onMixVoice without the call object.
     */
    @Override
    public void onReceivedConferenceAudio(IpgP929Call call, byte[] payload,
                                          int type) {
        mListener.onMixVoice(payload, type);
    }

    /**
     * Once a file attached to a message is uploaded, this sends the matching MCData message, or
     * marks the message as failed. A parse failure or a FromType other than "message" does
     * nothing.
     */
    @Override
    public void resFileUpload(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resFileUpload() \n" + json);
        ResFileUpload temp = null;
        try {
            temp = new Gson().fromJson(json, ResFileUpload.class);
        } catch (Exception e) {
        }
        // Each flag is false when parsing failed. With a parsed object, the fields it reads must
        // be non-null.
        boolean orgEnable = temp != null ? temp.FromType.equals("message") : false;
        boolean downloadUrl = temp != null ? temp.DownloadUrl.startsWith("http") : false;
        boolean group = temp != null ? temp.IsGroup.equals("true") : false;

        // An HTTP(S) download URL means the upload succeeded. The message type follows IsGroup and
        // GroupType: UDG, LBG, any other value as a pre-defined group, or a private message when
        // it is not a group.
        if (orgEnable) {
            if (downloadUrl) {
                if (group) {
                    String groupType = temp.GroupType;
                    if ("UDG".equals(groupType)) { // UDG 그룹 타입
                        mCoreImpl.sendMcDataUserDefinedGroup(temp.Target, temp.RoomId, temp.DownloadUrl, temp.FileName,
                                temp.FileSize);
                    } else if ("LBG".equals(groupType)) { // LBG 그룹 타입
                        mCoreImpl.sendMcDataLocationBasedGroup(temp.Target, temp.RoomId, temp.DownloadUrl, temp.FileName,
                                temp.FileSize);
                    } else { // PDG 그룹 타입
                        mCoreImpl.sendMcDataPreGroup(temp.Target, temp.RoomId, temp.DownloadUrl, temp.FileName,
                                temp.FileSize);
                    }
                } else { // private message
                    mCoreImpl.sendMcDataPrivate(temp.Target, temp.RoomId, temp.DownloadUrl, temp.FileName,
                            temp.FileSize);
                }
            } else {
                // Without a usable URL, the pending message is looked up by target, group flag and
                // URL, and reported as FileTransferError.
                IpgP929ChatMessageImpl msg = mCoreImpl.getMcData(temp.Target, group, temp.DownloadUrl);
                mListener.onChatMessageStateChanged(msg, ChatState.FileTransferError);
            }
        }
    }

    /**
     * Success means a Result of exactly "success". On a parse failure the app gets false with null
     * data and a null path.
     */
    @Override
    public void resFileDownload(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resFileDownload() \n" + json);
        ResFileDownload temp = null;
        try {
            temp = new Gson().fromJson(json, ResFileDownload.class);
        } catch (Exception e) {
        }
        // The comparison is written as a constant-first equals, so a null Result also counts as
        // failure.
        boolean success = temp != null ? "success".equals(temp.Result) : false;

        mListener.onDownloadFile(ip, success, temp != null ? temp.Data : null, temp != null ? temp.DownloadPath : null);
    }

    /**
     * The affiliation data is parsed from the inner Response string. The app receives the raw
     * Response, or the original JSON when even the envelope could not be parsed.
     */
    @Override
    public void resGetAffillation(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetAffillation() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        AffilationInfo data = null;
        if (temp != null) {
            success = "success".equals(temp.Result);
            try {
                data = new Gson().fromJson(temp.Response, AffilationInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // data stays null when the inner JSON fails to parse, while success still follows the
        // envelope's Result.
        mListener.onGetAffilation(ip, success, data, temp != null ? temp.Response : json);
    }

    @Override
    public void resUpdateAffillation(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resUpdateAffillation() \n" + json);
        ResOABase temp = parseResOABase(json);
        String uuid = null;
        boolean success = false;
        if (temp != null) {
            uuid = temp.UUID;
            success = "success".equals(temp.Result);
        }
        mListener.onUpdateAffilation(ip, uuid, success, temp != null ? temp.Response : json);
    }

    @Override
    public void resGetOrganizationRoot(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetOrganizationRoot() \n" + json);
        ResOABase baseRes = null;
        ResOrgRoot temp = null;
        baseRes = parseResOABase(json);
        if (baseRes != null) {
            boolean success = "success".equals(baseRes.Result);
            try {
                temp = new Gson().fromJson(baseRes.Response, ResOrgRoot.class);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void resGetOrganizationNode(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetOrganizationNode() \n" + json);
        ResOABase baseRes = null;
        ResOrgNode temp = null;
        baseRes = parseResOABase(json);
        if (baseRes != null) {
            boolean success = "success".equals(baseRes.Result);
            try {
                ResOrgBase res = new Gson().fromJson(baseRes.Response, ResOrgBase.class);
                temp = new Gson().fromJson(res.result, ResOrgNode.class);
                String nodeId = res.nodeId;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void resGetOrganizationNodeChild(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetOrganizationNodeChild() \n" + json);
        ResOABase baseRes = null;
        ResOrgNodeChild temp = null;
        baseRes = parseResOABase(json);
        if (baseRes != null) {
            boolean success = "success".equals(baseRes.Result);
            try {
                ResOrgBase res = new Gson().fromJson(baseRes.Response, ResOrgBase.class);
                temp = new Gson().fromJson(res.result, ResOrgNodeChild.class);
                String nodeId = res.nodeId;

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void resGetOrganizationMemberInfo(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetOrganizationMemberInfo() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        String memId = null;
        if (temp != null) {
            success = "success".equals(temp.Result);
            memId = temp.MemId;
        }
        mListener.onGetOrganizationMemberInfo(ip, success, memId, temp != null ? temp.Response : json);
    }

    /**
     * The Response is taken as a file path. Whether the file exists is only logged; the app
     * receives the path either way.
     */
    @Override
    public void resGetOrganizationMemberPhoto(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetOrganizationMemberPhoto() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        String memId = null;
        if (temp != null) {
            success = "success".equals(temp.Result);
            memId = temp.MemId;
            File file = new File(temp.Response);
            if (file.exists()) {
                Log.i(TAG, memId + " photo exist.");
            }
        }
        mListener.onGetOrganizationMemberPhoto(ip, success, memId, temp != null ? temp.Response : json);
    }

    /**
     * No member id is read for this response, so the app always receives an empty string.
     */
    @Override
    public void resGetOrganization(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetOrganization() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        String memId = "";
        if (temp != null) {
            success = "success".equals(temp.Result);
        }
        mListener.onGetOrganization(ip, success, memId, temp != null ? temp.Response : json);
    }

    /**
     * The node id comes from the parsed envelope and is null when parsing failed.
     */
    @Override
    public void resGetOrganizationMembers(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetOrganizationMembers() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        if (temp != null) {
            success = "success".equals(temp.Result);
        }
        mListener.onGetOrganizationMembers(ip, success, temp != null ? temp.NodeId : null, temp != null ? temp.Response : json);
    }

    @Override
    public void resUpdateDeviceInfo(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resUpdateDeviceInfo() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        if (temp != null) {
            success = "success".equals(temp.Result);
        }
        mListener.onUpdateDeviceInfo(ip, success, temp != null ? temp.Response : json);
    }

    @Override
    public void resGetPresence(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetPresence() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        if (temp != null) {
            success = "success".equals(temp.Result);
        }
        mListener.onGetPresence(ip, success, temp != null ? temp.Response : json);
    }

    @Override
    public void resUpdateSTTGroups(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resUpdateSTTGroups() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        if (temp != null) {
            success = "success".equals(temp.Result);
        }
        mListener.onUpdateSTTGroups(ip, success, temp != null ? temp.Response : json);
    }

    @Override
    public void resGetSTTGroups(IpgP929 ip, String etag, String json) {
        Log.i(TAG, "resGetSTTGroups() \n" + json);
        ResOABase temp = parseResOABase(json);
        boolean success = false;
        if (temp != null) {
            success = "success".equals(temp.Result);
        }
        mListener.onGetSTTGroups(ip, success, temp != null ? temp.Response : json);
    }

    @Override
    public void resFileUploadStatus(String upLoadServerUri, long bytesWritten, long totalBytes) {
        Log.i(TAG, "resFileUploadStatus() \n");
        mListener.resFileUploadStatus(upLoadServerUri, bytesWritten, totalBytes);
    }

    /**
     * Routes a management response by its ManagementName and CommandName. success is true only for
     * a Result of "success". Some branches call the matching res* method with the same JSON, which
     * parses it again. Any unmatched pair is dropped without a callback.
     */
    @Override
    public void resReqManagement(IpgP929 ip, String multipartRequestId, String json) {
        Log.i(TAG, "resReqManagement()");

        ResOABase temp = parseResOABase(json);

        if (temp != null) {
            boolean success = "success".equals(temp.Result);
            // Only this exact BUNCH command pair is routed, to onGetWatcheeList. Other BUNCH
            // commands are dropped.
            if ("BUNCH".equals(temp.ManagementName) && "GET_getPttIdListForRemoteAmbientListening".equals(temp.CommandName)) {
                if (mListener != null) {
                    mListener.onGetWatcheeList(ip, success, temp != null ? temp.Response : json);
                }
            } else if ("UDG".equals(temp.ManagementName)) {
                if ("POST_udgNumber".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetUdgNumber(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("GET_udgMember".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetUdgMember(ip, success, temp != null ? temp.Response : json);
                    }
                }
            } else if ("GROUP".equals(temp.ManagementName)) {
                if ("POST".equals(temp.CommandName)) {
                    if (mListener != null) {
                        // ManagementName = "GROUP", CommandName = "POST"
                        mListener.onGetPdgMember(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("GET".equals(temp.CommandName)) {
                    // GROUP/GET answers two request kinds. A UUID registered as a pending
                    // group-list request is consumed and reported as the group list; any other GET
                    // is reported as a member count.
                    if (mListener != null) {
                        // ManagementName = "GROUP", CommandName = "GET"
                        if (temp != null && mCoreImpl.hasUUIDinGroupList(temp.UUID)) {
                            mCoreImpl.removeUUIDinGroupList(temp.UUID);
                            mListener.onGetGroupList(ip, success, temp != null ? temp.Response : json);
                        } else {
                            mListener.onGetGroupMemberCount(ip, success, temp != null ? temp.Response : json);
                        }
                    }
                }
            } else if ("GIS".equals(temp.ManagementName)) {
                if ("POST_updTrmnlSttus".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onUpdatePresence(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("POST_getAdresInfos".equals(temp.CommandName)) {

                } else if ("POST_updLcInfo".equals(temp.CommandName)) {

                } else if ("GET_uploadLocation".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onUpdateLocation(ip, success, temp != null ? temp.Response : json);
                    }
                }
            } else if ("MSG".equals(temp.ManagementName)) {
                if ("POST_getRoomId".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetRoomId(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("GET_getRoomHistory".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetChatList(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("GET_getMsgHistory".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetChatHistory(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("GET_getRoomMember".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetRoomMember(ip, success, temp != null ? temp.Response : json);
                    }
                }
            } else if ("USER_SETTING".equals(temp.ManagementName)) {
                if ("PUT_updateUserAppSetting".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onUpdateUserAppSetting(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("GET_getUserAppSetting".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetUserAppSetting(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("PUT_updateUserAppAgreement".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onUpdateUserAppAgreement(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("PUT_updateAppUserPermission".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onUpdateUserAppPermission(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("PUT_updateDeviceInfo".equals(temp.CommandName)) {
                    // These cases reuse the dedicated parsers by passing the request id as the
                    // etag argument; those parsers ignore it apart from their signatures.
                    resUpdateDeviceInfo(ip, multipartRequestId, json);
                }
            } else if ("ORGANIZATION".equals(temp.ManagementName)) {
                // ORGANIZATION responses go to the res* handlers above, which parse the same JSON
                // again for their own fields.
                if ("POST_getOrganization".equals(temp.CommandName)) {
                    resGetOrganization(ip, multipartRequestId, json);
                } else if ("POST_getOrganizationMembers".equals(temp.CommandName)) {
                    resGetOrganizationMembers(ip, multipartRequestId, json);
                } else if ("GET_getMemberInfo".equals(temp.CommandName)) {
                    resGetOrganizationMemberInfo(ip, multipartRequestId, json);
                } else if ("GET_getMemberPhoto".equals(temp.CommandName)) {
                    resGetOrganizationMemberPhoto(ip, multipartRequestId, json);
                }
            } else if ("AFFILIATION".equals(temp.ManagementName)) {
                if ("GET_getAffiliation".equals(temp.CommandName)) {
                    // response_get_affiliation
                    resGetAffillation(ip, multipartRequestId, json);
                } else if ("PUT_updateAffiliation".equals(temp.CommandName)) {
                    // response_update_affiliation
                    resUpdateAffillation(ip, multipartRequestId, json);
                }
            } else if ("PRESENCE".equals(temp.ManagementName)) {
                if ("POST_getPresence".equals(temp.CommandName)) {
                    // response_get_presence
                    resGetPresence(ip, multipartRequestId, json);
                }
            } else if ("STT".equals(temp.ManagementName)) {
                if ("POST_getSTTGroups".equals(temp.CommandName)) {
                    // response_get_stt_groups
                    resGetSTTGroups(ip, multipartRequestId, json);
                } else if ("PUT_updateSTTGroups".equals(temp.CommandName)) {
                    // response_update_stt_groups
                    resUpdateSTTGroups(ip, multipartRequestId, json);
                }
            } else if ("DEVICE_LOST".equals(temp.ManagementName)) {
                if ("GET_retrieveLostDevice".equals(temp.CommandName)) {
                    // response_get_lost_device
                    if (mListener != null) {
                        mListener.onGetLostDeviceInfo(ip, success, temp != null ? temp.Response : json);
                    }
                }
            } else if ("OtaController".equals(temp.ManagementName)) {
                // A successful APK history update clears the saved index, so onRegistrationState
                // stops reporting it on later registrations.
                if ("PUT_distrHistoryUpdate".equals(temp.CommandName)) {
                    // response_update_apk_history
                    if (mListener != null && success) {
                        mCoreImpl.saveApkIndex(null);
                    }
                } else if ("GET_userExtension".equals(temp.CommandName)) {
                    // response_get_user_extension
                    if (mListener != null) {
                        // The user-extension response carries OTA info. When its version is newer
                        // than the installed app version, the distribution index is saved for
                        // history reporting and the app is notified with the download URLs.
                        ResExtension res = null;
                        try {
                            res = new Gson().fromJson(temp.Response, ResExtension.class);
                        } catch (Exception e) {
                        }
                        if (res != null) {
                            OtaInfo ota_info = res.getOtaInfo();
                            if (ota_info != null) {
                                String version = ota_info.getAppVersion();
                                String disIdx = ota_info.getDisIdx();
                                if (!TextUtils.isEmpty(version)) {
                                    String appVersion = IpgP929DeviceTools.getAppVersion(mCoreImpl.getContext(), true);
                                    if (!TextUtils.isEmpty(appVersion)) {
                                        // IpgP929Tools.hasNewVersion compares the installed
                                        // version with the offered one; nothing is saved or sent
                                        // when it returns false.
                                        if (IpgP929Tools.hasNewVersion(appVersion, version)) {
                                            mCoreImpl.saveApkIndex(disIdx);
                                            mListener.onNotificationAppNewVersion(ota_info, mCoreImpl.getApkDownloadBaseUrl(), mCoreImpl.getApkDownloadUrl());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if ("RemoteAmbient".equals(temp.ManagementName)) {
                if ("GET_wathcheesList".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetWatcheeList2(ip, success, temp != null ? temp.Response : json);
                    }
                } else if ("GET_watcheeInfo".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onGetWatcheeInfo(ip, success, temp != null ? temp.Response : json);
                    }
                }
            } else if ("FMC_API".equals(temp.ManagementName)) {
                if ("POST_login".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onResFOA(ip, "FOA_login", success, temp != null ? temp.Response : json);
                    }
                } else if ("PUT_setProfile".equals(temp.CommandName)) {
                    if (mListener != null) {
                        mListener.onResFOA(ip, "FOA_setProfile", success, temp != null ? temp.Response : json);
                    }
                }
            }
        } else {
            // Reached when both Gson and the manual fallback failed, so the response is only
            // logged.
            Log.i(TAG, "ResOABase is null");
        }
    }

    /**
     * Tries Gson first and falls back to the manual splitter when Gson throws or returns null,
     * which it does for empty input. The result can still be null.
     */
    private ResOABase parseResOABase(String json) {
        ResOABase temp = null;
        try {
            temp = new Gson().fromJson(json, ResOABase.class);
        } catch (Exception e) {
            Log.d(TAG, "parseResOABase() exception: " + e);
        }

        if (temp == null) {
            temp = generateResOABase(json);
        }
        return temp;
    }

    /**
     * Manual fallback for an envelope with exactly the key order ManagementName, CommandName,
     * UUID, Result, Response. Each value must be quoted, with one space after its colon, and the
     * first four values must contain no comma. Any mismatch that throws returns null.
     */
    private ResOABase generateResOABase(String in) {
        ResOABase temp = new ResOABase();
        // {"ManagementName":"...","CommandName":"...","UUID":"...","Result":"...","Response":"..."} 형태를 직접 분해한다.
        try {
            // Each field ends at the next comma. Its value starts three characters past the colon,
            // skipping the colon, the space and the opening quote, and the closing quote is cut
            // off. For example, {"ManagementName": "MSG", gives MSG.
            int index1 = in.indexOf(",");
            String ManagementName = in.substring(1, index1).trim();
            ManagementName = ManagementName.substring(ManagementName.indexOf(":") + 3, ManagementName.length() - 1);
            in = in.substring(index1 + 1);// 다음번째꺼

            index1 = in.indexOf(",");
            String CommandName = in.substring(0, index1).trim();
            CommandName = CommandName.substring(CommandName.indexOf(":") + 3, CommandName.length() - 1);
            in = in.substring(index1 + 1);// 다음번째꺼

            index1 = in.indexOf(",");
            String UUID = in.substring(0, index1).trim();
            UUID = UUID.substring(UUID.indexOf(":") + 3, UUID.length() - 1);
            in = in.substring(index1 + 1);// 다음번째꺼

            index1 = in.indexOf(",");
            String Result = in.substring(0, index1).trim();
            Result = Result.substring(Result.indexOf(":") + 3, Result.length() - 1);
            in = in.substring(index1 + 1).trim();// 다음번째꺼

            // Response takes everything after the fourth comma up to the last character, so commas
            // inside the response body do not split it.
            String Response = in.substring(in.indexOf(":") + 3, in.length() - 1);

            temp.ManagementName = ManagementName;
            temp.CommandName = CommandName;
            temp.UUID = UUID;
            temp.Result = Result;
            temp.Response = Response;
        } catch (Exception e) {
            // A malformed envelope yields null rather than a partly filled object.
            temp = null;
            Log.d(TAG, "generateResOABase() exception: " + e);
        }
        return temp;
    }

    /**
     * Each start method sends its subscription at most once per registration. It records itself in
     * mSubscribeCommand so that its Active state moves the chain to the next stage.
     */
    private void startSubscribeForReg() {
        if (!mSubscribeForRegOk) {
            mSubscribeForRegOk = true;
            mSubscribeCommand[0] = "Reg";
            mSubscribeCommand[1] = "true";
            subscribeForReg(true);
        }
    }

    private void startSubscribeForCms() {
        if (!mSubscribeForCmsOk) {
            mSubscribeForCmsOk = true;
            mSubscribeCommand[0] = "Cms";
            mSubscribeCommand[1] = "true";
            subscribeForCms(true);
        }
    }

    private void startSubscribeForGms() {
        if (!mSubscribeForGmsOk) {
            mSubscribeForGmsOk = true;
            mSubscribeCommand[0] = "Gms";
            mSubscribeCommand[1] = "true";
            subscribeForGms(true);
        }
    }

    /**
     * Subscribing drops any old handle without terminating it and asks the core for a new one.
     * Unsubscribing terminates the live handle and then drops it.
     */
    private void subscribeForReg(boolean isSubscribe) {
        if (mCoreImpl != null) {
            if (isSubscribe) {
                if (mSubscribeForReg != null) {
                    Log.i(TAG, "mSubscribeForReg is null");
                    mSubscribeForReg.clear();
                    mSubscribeForReg = null;
                }

                mSubscribeForReg = mCoreImpl.startSubscribeForReg(true);

            } else {
                if (mSubscribeForReg != null) {
                    mSubscribeForReg.terminate();
                    mSubscribeForReg.clear();
                    mSubscribeForReg = null;
                }
            }
        } else {
            mSubscribeForReg = null;
            Log.i(TAG, "startSubscribeForReg() mP929 is null");
        }
    }

    /**
     * Returns true when a subscribe request was made, or when an existing subscription was
     * terminated. It returns false when there was nothing to stop or no core.
     */
    private boolean subscribeForCms(boolean isSubscribe) {
        if (mCoreImpl != null) {
            if (isSubscribe) {
                if (mSubscribeForCms != null) {
                    Log.i(TAG, "mSubscribeForCms is null");
                    mSubscribeForCms.clear();
                    mSubscribeForCms = null;
                }
                mSubscribeForCms = mCoreImpl.startSubscribeForCms(true);
                return true;
            } else {
                if (mSubscribeForCms != null) {
                    mSubscribeForCms.terminate();
                    mSubscribeForCms.clear();
                    mSubscribeForCms = null;
                    return true;
                }
            }
        } else {
            if (mSubscribeForCms != null) {
                mSubscribeForCms.clear();
                mSubscribeForCms = null;
            }
            Log.i(TAG, "startSubscribeForCms() mP929 is null");
        }

        return false;
    }

    /**
     * Same pattern for the GMS subscription. Its boolean result feeds stopSubscribe.
     */
    private boolean subscribeForGms(boolean isSubscribe) {
        if (mCoreImpl != null) {
            if (isSubscribe) {
                if (mSubscribeForGms != null) {
                    Log.i(TAG, "mEventForGms is null");
                    mSubscribeForGms.clear();
                    mSubscribeForGms = null;
                }

                mSubscribeForGms = mCoreImpl.startSubscribeForGms(true);

                return true;
            } else {
                if (mSubscribeForGms != null) {
                    mSubscribeForGms.terminate();
                    mSubscribeForGms.clear();
                    mSubscribeForGms = null;
                    return true;
                }
            }
        } else {
            if (mSubscribeForGms != null) {
                mSubscribeForGms.clear();
                mSubscribeForGms = null;
            }
            Log.i(TAG, "startSubscribeForGms() mP929 is null");
        }
        return false;
    }

    /**
     * Updates the live GMS subscription with a new multipart body. It does nothing when there is
     * no subscription, no core, or no access token.
     */
    private void refreshSubscribeForGms() {
        Log.d(TAG, "refreshSubscribeForGms()");
        if (mSubscribeForGms != null && mCoreImpl != null) {
            ArrayList<GroupInfo> groups = mCoreImpl.getGroups();

            // With at least one group, the resource list holds a single entry for all groups. With
            // no groups the list is sent empty.
            String entryStr = "";
            if (groups != null && groups.size() > 0) {
                entryStr += "    <entry uri=\"org.openmobilealliance.groups/global/byGroupID/tel:all\"/>\n";
            }

            String access_token = null;
            if (mCoreImpl.getAccessToken() != null) {
                access_token = mCoreImpl.getAccessToken().getAccess_token();
            }

            if (TextUtils.isEmpty(access_token)) {
                Log.i(TAG, "access token is null");
                return;
            }

            // First part: the resource list, opened by the "mcptt" boundary declared in the
            // Content type below, with CRLF after the part headers and the body.
            StringBuilder sep1 = new StringBuilder();
            sep1.append("--mcptt");
            sep1.append("\r\n");
            sep1.append("Content-Type: application/resource-lists+xml");
            sep1.append("\r\n");
            sep1.append("\r\n");
            sep1.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            sep1.append("<resource-lists xmlns=\"urn:ietf:params:xml:ns:resource-lists\">\n");
            sep1.append("  <list>\n");
            sep1.append(entryStr);
            sep1.append("  </list>\n");
            sep1.append("</resource-lists>");
            sep1.append("\r\n");

            // Second part: the current access token wrapped in an mcptt-info document.
            StringBuilder sep2 = new StringBuilder();
            sep2.append("--mcptt");
            sep2.append("\r\n");
            sep2.append("Content-Type: application/vnd.3gpp.mcptt-info+xml");
            sep2.append("\r\n");
            sep2.append("\r\n");
            sep2.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            sep2.append("<mcpttinfo xmlns=\"urn:3gpp:ns:mcpttInfo:1.0\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n");
            sep2.append("  <mcptt-Params>\n");
            sep2.append("    <mcptt-access-token>" + access_token + "</mcptt-access-token>\n");
            sep2.append("  </mcptt-Params>\n");
            sep2.append("</mcpttinfo>");
            sep2.append("\r\n");

            // The closing boundary adds "--" after the boundary name, which ends the multipart
            // body.
            StringBuilder sep3 = new StringBuilder();
            sep3.append("--mcptt--");
            sep3.append("\r\n");

            String inputBody = sep1.toString() + sep2.toString() + sep3.toString();

            // The body is turned into bytes with the platform default charset and sent as an
            // update of the existing subscription, not as a new one.
            Content body = new Content("application", "multipart/mixed;boundary=mcptt", inputBody.getBytes(), null);
            mSubscribeForGms.updateSubscribe(body);
        }
    }

    /**
     * Public entry for the FMC subscription, used by onRegistrationState on the FMC path. It
     * replaces or terminates the handle the same way as the other stages and returns whether a
     * request was made.
     */
    public boolean subscribeForFmc(boolean isSubscribe) {
        if (mCoreImpl != null) {
            if (isSubscribe) {
                if (mSubscribeForFmc != null) {
                    Log.i(TAG, "subscribeForFmc() mSubscribeForFmc is NOT null");
                    mSubscribeForFmc.clear();
                    mSubscribeForFmc = null;
                }
                mSubscribeForFmc = mCoreImpl.startSubscribeForFmc(true);
                Log.i(TAG, "subscribeForFmc() send subs");
                return true;
            } else {
                if (mSubscribeForFmc != null) {
                    Log.i(TAG, "subscribeForFmc() send de-subs");
                    mSubscribeForFmc.terminate();
                    mSubscribeForFmc.clear();
                    mSubscribeForFmc = null;
                    return true;
                }
            }
        } else {
            if (mSubscribeForReg != null) {
                mSubscribeForFmc.clear();
                mSubscribeForReg = null;
            }
            Log.i(TAG, "subscribeForFmc() mP929 is null");
        }
        return false;
    }

    /**
     * Both calls always run, because they are evaluated before the OR. The result is true if
     * either subscription was started or stopped. Reg and FMC subscriptions are not touched.
     */
    public boolean stopSubscribe() {
        Log.i(TAG, "stopSubscribe()");
        boolean sepOne = subscribeForGms(false);
        boolean sepTwo = subscribeForCms(false);

        return sepOne || sepTwo;
    }

    /**
     * True only when a space followed by a quote occurs after the first character.
     */
    private boolean isFormattedErrorMesaage(final String message) {
        if (message != null && message.contains(" \"")) {
            if (message.indexOf(" \"") > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a formatted message, the text starts six characters after the first space-quote,
     * skipping the quote and the next four characters. It ends at the first semicolon in the
     * message, or otherwise at the next quote after the start. Unformatted messages are returned
     * unchanged.
     */
    private String getErrorMessage(String message) {
        if (isFormattedErrorMesaage(message)) {
            // code : -1012, retMsg : "call failed: "subscriber is not found" ex
            // 4"
            int beyond = message.length();
            int start = message.indexOf(" \"") + 6;
            if (message.contains(";")) {
                beyond = message.indexOf(";");
            } else {
                beyond = message.indexOf("\"", start);
            }
            message = message.substring(start, beyond);
        }
        Log.d(TAG, "getErrorMessage() : " + message);

        return message;
    }

    /**
     * Maps call error text to app codes: exact case-insensitive matches first, then substring
     * checks in order, with 100 when nothing matches. Several texts share a code, such as 3 for
     * either side not being pre-established and 6 for internal or unavailable.
     */
    private int getCallErrorCode(String message) {
        message = getErrorMessage(message);

        if (message.equalsIgnoreCase("subscriber is not found")) {
            return 1;

        } else if (message.equalsIgnoreCase("subscriber is not registered")) {
            return 2;
        } else if (message.equalsIgnoreCase("calling subscriber is not Pre-Established")) {
            return 3;
        } else if (message.equalsIgnoreCase("called subscriber is not Pre-Established")) {
            return 3;
        } else if (message.equalsIgnoreCase("temporarily unavailable")) {
            return 4;
        } else if (message.equalsIgnoreCase("unable to decrypt SDP content")) {
            return 5;
        } else if (message.equalsIgnoreCase("Server internal error")) {
            return 6;
        } else if (message.equalsIgnoreCase("Service unavailable")) {
            return 6;
        }

        if (message.contains("group does not exist")) {
            return 7; // pdg/udg/adhoc group call

        } else if (message.contains("group is not pre defined group")) {
            return 8; // pre defined group call

        } else if (message.contains("group is not user defined group")) {
            return 9; // user defined group call

        } else if (message.contains("group is not location based group")) {
            return 10; // location based group call

        } else if (message.contains("unable to determine called party")) {
            return 11;
        } else if (message.contains("called member is calling member")) {
            return 12;
        } else if (message.contains("service prohibited")) {
            return 13;
        } else if (message.contains("user is not part of group")) {
            return 15;
        } else if (message.contains("user is not affiliated to this group")) {
            return 16;
        } else if (message.contains("affiliated group members does not exist")) {
            return 17;
        } else if (message.contains("available group members does not exist")) {
            return 18;
        } else if (message.contains("available adhoc members does not exist")) {
            return 19;
        } else if (message.contains("not supported service")) {
            return 20;
        } else if (message.contains("crossbunch service authorization failed")) {
            // The crossbunch text is checked before the generic one because it contains "service
            // authorization failed". For example, "crossbunch service authorization failed" yields
            // 21, not 14.
            return 21;
        } else if (message.contains("service authorization failed") || message.contains("service authorisation failed")) {
            return 14;
        }
        else if (message.contains("available encryption members does not exist")) {
            return 22;
        } else if (message.contains("group call is encrypted")) {
            return 23;
        } else if (message.contains("encryption on members does not exist")) {
            return 24;
        }
        // 100 is the fallback for any unrecognised text, including an empty one.
        return 100; // 기타 에러 처리
    }

    /**
     * Exact "Not found" gives 1 and an internal or unavailable server gives 3. Any text containing
     * "Forbidden" gives 2, and everything else 4. message must be non-null.
     */
    private int getRegiErrorCode(String message) {
        if (message.equalsIgnoreCase("Not found")) {
            return 1;
        } else if (message.equalsIgnoreCase("Server internal error")) {
            return 3;
        } else if (message.equalsIgnoreCase("Service unavailable")) {
            return 3;
        } else if (message.contains("Forbidden")) {
            return 2;
        }

        return 4;
    }

    /**
     * Substring checks in order, and the first match wins. -1 means the text is not recognised.
     */
    private int getDisconnectReasonCode(String message) {
        if (message.contains("normal release")) {
            return 0;
        } else if (message.contains("ended due to priority")) {
            return 1;
        } else if (message.contains("canceled due to Busy")) {
            return 2;
        } else if (message.contains("canceled due to No Answer")) {
            return 3;
        } else if (message.contains("canceled due to Not Accepted")) {
            return 4;
        } else if (message.contains("canceled due to priority")) {
            return 5;
        } else if (message.contains("no talker timeout")) {
            return 6;
        } else if (message.contains("service prohibited")) {
            return 7;
        } else if (message.contains("group call abandoned")) {
            return 8;
        } else if (message.contains("service authorization failed")) {
            return 9;
        } else if (message.contains("subscriber is not found")) {
            return 10;
        } else if (message.contains("subscriber is not registered")) {
            return 11;
        } else if (message.contains("talker expired")) {
            return 12;
        }
        else if (message.contains("service inactivated")) {
            return 13;
        }
        else if (message.contains("available encryption members does not exist")) {
            return 14;
        } else if (message.contains("group call is encrypted")) {
            return 15;
        }
        return -1;
    }

    /**
     * Only while registered with a cached config. The encryption types are compared as strings, so
     * two null values count as equal. A change matters only if the cached profile allows private
     * call media protection with the exact value "true".
     */
    private boolean checkChangedEncryptionType(ServiceConfig temp) {
        if (mCoreImpl.getRegistrationState() == RegistrationState.RegistrationOk) {
            ServiceConfig cur = mCoreImpl.getServiceConfig();
            if (cur != null) {
                if (!("" + cur.getIpg_encrypt_type()).equals("" + temp.getIpg_encrypt_type())) {
                    UserProfile profile = mCoreImpl.getUserProfile();
                    if (profile != null) {
                        if ("true".equals(profile.getAllow_private_call_media_protection())) {
                            // 암호화 타입의 변경은 로그인 프로파일에서 allow_private_call_media_protection 테그가 true인경우에만 유효함.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void checkCertLogFile() {
        // Certificate log files live in an ipg_log folder under external storage. Nothing happens
        // if the folder does not exist.
        File srcFolder = new File(Environment.getExternalStorageDirectory() + "/ipg_log");
        if (srcFolder.exists()) {
            Calendar curCal = Calendar.getInstance();
            long curTime = curCal.getTimeInMillis();
            Calendar fileCal = Calendar.getInstance();
            long fileTime;

            File[] child = srcFolder.listFiles();
            for (int i = 0; child != null && i < child.length; i++) {
                fileCal.setTime(new Date(child[i].lastModified()));
                fileTime = fileCal.getTimeInMillis();
                // Age in whole days by integer division, and more than 7 is required. For example,
                // a file 8.5 days old gives 8 and is deleted, while one 7.9 days old gives 7 and
                // is kept.
                int diffDay = (int) ((curTime - fileTime) / (24 * 60 * 60 * 1000));
                if (diffDay > 7) {
                    if (child[i].exists()) {
                        String fileName = child[i].toString();
                        // Only files whose path contains "mcptt_cert_log_" are deleted. The result
                        // of delete is not checked.
                        if (fileName != null && fileName.contains("mcptt_cert_log_")) {
                            child[i].delete();
                        }
                    }
                }
            }
        }
    }

    ////////////////////////////////////////////
    // CSC LOGIN RETRY
    ////////////////////////////////////////////
    private static final String CSC_TIMER = "p929_csc_login_timer";
    /**
     * mCscLoginData holds the login request passed to reqCscLogin and is replayed by each retry.
     * mCscLoginFailCnt counts failed attempts. reqCscLogin and a successful login reset both.
     */
    private Timer mCscTimer;
    private String mCscLoginData = null;
    private int mCscLoginFailCnt = 0;

    /**
     * Repeating retry used from the fourth failure on. The first run is after timeout and later
     * runs every timeout, on the Timer's own thread. Timer rejects a period that is not positive,
     * so timeout must be greater than zero.
     */
    private void startCscTimer2(final long timeout) {
        Log.i(TAG, "startCscTimer2(" + timeout + ")");
        stopCscTimer();

        if (mCoreImpl == null) {
            Log.i(TAG, "mCoreImpl == null");
            return;
        }

        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "long timer task");

                if (mCoreImpl == null) {
                    Log.i(TAG, "mCoreImpl == null");
                    stopCscTimer();
                    return;
                }

                // With ping retries on, one ping to the CSC address is run and waited for on the
                // timer thread. The login is retried only when ping exits with 0.
                if (mCoreImpl.isCscRetryUsePing()) {
                    StringBuffer sb = new StringBuffer();
                    // The command sends one packet and waits up to ten seconds for the reply.
                    sb.append("ping -c 1 -W 10 ");
                    sb.append(mCoreImpl.getCscAddress());

                    Runtime runtime = null;
                    Process proc = null;
                    runtime = Runtime.getRuntime();
                    if (runtime != null) {
                        try {
                            proc = runtime.exec(sb.toString());
                        } catch (IOException e) {
                            proc = null;
                            Log.d(TAG, "runtime.exec() : " + e.getMessage());
                        }
                    }

                    if (proc != null) {
                        try {
                            proc.waitFor();
                        } catch (InterruptedException e) {
                            Log.d(TAG, "proc.waitFor : " + e.getMessage());
                        }
                    }

                    if (proc != null) {
                        int ret = proc.exitValue();
                        Log.d(TAG, "ping result : " + ret);
                        // Exit code 0 means the host answered, so the stored login is sent again.
                        if (ret == 0) {
                            // 핑 성공 시 네이티브 로그인 재시도
                            startNativeCsc();

                        } else {
                            // 핑 실패 시 재시도 횟수만 보고한다.
                            if (mListener != null && mCoreImpl != null) {
                                String msg_failed = "";
                                // A failed ping is reported as a retry in the form
                                // count/(retryCount-1), then counted. For example, with a retry
                                // count of 6 and a count of 4 the app sees "4/5". When the count
                                // reaches the retry count, the timer stops and a final
                                // CscAuthRequestFail is sent with an empty message.
                                mListener.onCscLogin(mCoreImpl, CscAuthState.CscRetry, mCscLoginFailCnt + "/" + (mCoreImpl.getCscRetryCount() - 1));

                                mCscLoginFailCnt++;
                                if (mCscLoginFailCnt == mCoreImpl.getCscRetryCount()) {
                                    stopCscTimer();
                                    mListener.onCscLogin(mCoreImpl, CscAuthState.CscAuthRequestFail, msg_failed);
                                }
                            }
                        }
                    } else {
                        Log.d(TAG, "proc is null");
                    }
                } else {
                    startNativeCsc();
                }
            }
        };

        // A new named Timer replaces the one cancelled by stopCscTimer at the start of this
        // method.
        mCscTimer = new Timer(CSC_TIMER);
        mCscTimer.schedule(tt, timeout, timeout);
    }

    /**
     * One-shot retry. A zero delay retries at once on the caller's thread, a positive delay
     * schedules a single run, and a negative delay leaves no retry pending because the old timer
     * was already stopped.
     */
    private void startCscTimer(final long timeout) {
        Log.i(TAG, "startCscTimer(" + timeout + ")");
        stopCscTimer();

        if (mCoreImpl == null) {
            Log.i(TAG, "mCoreImpl == null");
            return;
        }

        if (timeout == 0) {
            startNativeCsc();

        } else if (timeout > 0) {
            TimerTask tt = new TimerTask() {
                @Override
                public void run() {
                    startNativeCsc();
                }
            };

            mCscTimer = new Timer(CSC_TIMER);
            mCscTimer.schedule(tt, timeout);
        }
    }

    /**
     * Resends the stored login request and reports it as a retry with count/(retryCount-1).
     * Without stored data, from reqCscLogin, nothing is sent or reported.
     */
    private void startNativeCsc() {
        if (mCoreImpl != null) {
            if (mCscLoginData != null) {
                mCoreImpl.startNativeCsc(mCscLoginData);
                mListener.onCscLogin(mCoreImpl, CscAuthState.CscRetry, mCscLoginFailCnt + "/" + (mCoreImpl.getCscRetryCount() - 1));
            }
        }
    }

    /**
     * cancel stops future runs and purge drops cancelled tasks. A run already in progress still
     * finishes.
     */
    private void stopCscTimer() {
        Log.i(TAG, "stopCscTimer()");
        if (mCscTimer != null) {
            mCscTimer.cancel();
            mCscTimer.purge();
            mCscTimer = null;
        }
    }

    /**
     * Must be called before a native CSC login so that retries have data to replay. It cancels any
     * pending retry and starts the failure count from zero.
     */
    public void reqCscLogin(String data) {
        stopCscTimer();
        mCscLoginData = data;
        mCscLoginFailCnt = 0; // reset fail count
    }
}
