/*
 * Accessors for an address's parts, returned by IpgP929.interpretUrl and
 * IpgP929Call.getFrom/getTo.
 */
package com.lansatec.p929.sdk.interfaces;

public interface IpgP929Address {
    String asString();
    String asStringUriOnly();
    String getUserName();
    String getDisplayName();
    String getDomain();
    int getPort();
    void delete();
    long getPtr();
}
