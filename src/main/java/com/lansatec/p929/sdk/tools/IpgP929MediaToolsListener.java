/*
 * Callback handed to the native recorder, taking a call plus recorded bytes and size.
 */
package com.lansatec.p929.sdk.tools;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;

public interface IpgP929MediaToolsListener {
    public void onReceiveRecordData(IpgP929Call call, byte[] data, int size);
}
