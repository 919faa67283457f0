package com.lansatec.p929.sdk.model;

/**
 * Field names are capitalised to match the JSON keys directly.
 */
public class ResFileDownload {
    public String Data;
    public String DownloadPath;
    public String Result;
}
