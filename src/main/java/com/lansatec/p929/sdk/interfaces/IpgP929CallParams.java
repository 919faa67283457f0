/*
 * Per-call media settings, built by IpgP929.createCallParams and passed to acceptCall,
 * acceptCallUpdate and updateCall. Only audio, video and media encryption have getters, so the
 * other setters are write-only through this interface.
 */
package com.lansatec.p929.sdk.interfaces;

import com.lansatec.p929.sdk.type.MediaEncryptionType;

public interface IpgP929CallParams {
    void setAudioEnabled(boolean enable);
    void setVideoEnabled(boolean enable);
    void setSessionName(String value);
    void setAccessInfo(String value);
    void setCryptoKey(String value);
    void setMediaEncryption(MediaEncryptionType type);
    void setRecordFile(String s);
    void setConferenceMode(boolean enabled);
    void setMediaChangeMode(int mode);

    boolean getAudioEnabled();
    boolean getVideoEnabled();
    public MediaEncryptionType getMediaEncryption();
    long getPtr();
}
