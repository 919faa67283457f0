/*
 * Describes one call as IpgP929 returns it. It covers direction, state, status, error info and
 * timing, PTT details, the current, local and remote IpgP929CallParams, and media controls.
 * Outgoing audio and video go through sendAudio and sendVideo with an explicit length.
 * IpgP929Listener.onReceivedAudio and onReceivedVideo carry the same byte-array-and-length shape
 * for a call.
 */
package com.lansatec.p929.sdk.interfaces;

import com.lansatec.p929.sdk.parts.ErrorInfo;
import com.lansatec.p929.sdk.state.CallDirection;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.CallStatus;

public interface IpgP929Call {
    boolean isIncoming();
    boolean requestVfu();

    IpgP929Address getFrom();
    IpgP929Address getTo();
    CallDirection getDirection();
    CallState getState();
    CallStatus getStatus();
    ErrorInfo getErrorInfo();
    long getTimestamp();

    boolean isPTTcall();
    boolean isPreEstablishSession();
    int     getPttType();
    int     getOriginalType();
    int     getDuration();
    String  getCallingUserId();
    String  getCallingGroupId();
    String  getRequestUri();
    String  getResourcePriority();
    String  getTransferFileName();
    String  getCallId();

    String getStartDate();
    int getCallDuration();

    IpgP929CallParams getCurrentParamsCopy();
    IpgP929CallParams getLocalParams();
    IpgP929CallParams getRemoteParams();
    boolean isAnswerMode();
    void sendDtmf(char digit);
    void sendVideo(byte[] frame, int length, int timestamp);
    void muteSpeaker(boolean bmute);
    void startRecording();
    void stopRecording();


    long getPtr();
    void sendAudio(byte[] rawAudio, int length);
}
