/*
 * Mutable group entry holding display_name, uri_entry and ipg_etag strings, each with a plain
 * getter and setter and no checks. It is a separate type from the inner AffilationInfo.GroupInfo,
 * which shares its simple name.
 */
package com.lansatec.p929.sdk.model;

public class GroupInfo {
    /**
     * Two fields declared on one line; like ipg_etag, both start null.
     */
    private String display_name, uri_entry;
    private String ipg_etag;

    public String getDisplay_name() {
        return display_name;
    }

    public String getUri_entry() {
        return uri_entry;
    }

    public String getIpg_etag() {
        return ipg_etag;
    }

    public void setUri_entry(String uri_entry) {
        this.uri_entry = uri_entry;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setIpg_etag(String ipg_etag) {
        this.ipg_etag = ipg_etag;
    }

    @Override
    public String toString() {
        // Prints uri_entry first, then display_name and ipg_etag, one per line, with unset fields
        // shown as 'null'.
        return "GroupInfo {" + "\n" +
                " uri_entry = '" + uri_entry + '\'' + "\n" +
                " display_name = '" + display_name + '\'' + "\n" +
                " ipg_etag = '" + ipg_etag + '\'' + "\n" +
                " }";
    }
}
