package com.evvodex.mcptt.type;

/**
 * Build-wide defaults of the client.
 */
public class IpgP929_Feature {
    /** SIP domain used until a profile or the server settings give one. */
    public static final String IPG_P929_DEFAULT_DOMAIN = "mcptt.server.example";
}
