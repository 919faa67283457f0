/*
 * Wraps one SDK call handle with the details, floor, talker and media state the app keeps for that
 * call. The constructor reads the call id, pre-established flag, PTT type and direction from the
 * handle and looks up the other party's number. Every other field starts at its default and is
 * updated by callers through the public fields. setPeModel links the call to its session model
 * afterwards.
 */
package com.evvodex.mcptt.model;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.state.CallDirection;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.utils.IpgP929_Utils;

public class AppCallModel {
    private static final String TAG = "AppCallModel";

    public AppPeModel mAppPeModel;

    public String callName = null;
    public String callNumber = null;
    public int callTypeIndex = 0;
    public boolean preEstablishedCall = false;
    public int callPriority = 0;
    public CallDirection callDirection = null;
    public IpgP929Call callHandle = null;
    public String callId = null;
    public FloorControlState preFloorState = FloorControlState.None;
    public FloorControlState floorState = FloorControlState.None;
    public boolean isVideo = false;
    public int floorDuration = 0;
    public long connectedCallTime = 0;
    public boolean switchingMedia = false;
    public String talkerNumber;
    public String talkerName;
    public int indicator;

    /**
     * The call must be non-null, because its getters are called without a check.
     */
    public AppCallModel(IpgP929Call call) {
        this.callHandle = call;
        this.callId = call.getCallId();
        this.preEstablishedCall = call.isPreEstablishSession();
        this.callTypeIndex = call.getPttType();
        this.callDirection = call.getDirection();
        String number = IpgP929_Utils.getOtherPartyNumber(call);
        this.callNumber = number;
        // The name starts as the number and changes only if a caller assigns callName.
        this.callName = number;
        this.connectedCallTime = System.currentTimeMillis();

        Log.d(TAG,"AppCallModel() "+ this.callNumber);
    }

    public void setPeModel(AppPeModel peModel) {
        this.mAppPeModel = peModel;
    }
}
