/*
 * Download body of index, installed version code and PTT ID, sent as JSON.
 */
package com.evvodex.mcptt.ota

data class DownloadRequest(val disIdx: Int, val prevVersion:String, val pttId: String)
