/*
 * Describes the one update-server call, a POST that returns the package file as raw bytes.
 */
package com.evvodex.mcptt.ota

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface OtaApi {
    /**
     * Retrofit leaves the body unbuffered, and encoded=true keeps slashes in path unescaped.
     */
    @Streaming
    @POST("{path}")
    suspend fun download(
        @Path(value = "path", encoded=true) path:String?,
        @Header("access_token") access_token: String?,
        @Header("tranId") tranId:Int,
        @Header("id") id:String,
        @Header("clientId") clientId: String,
        @Body downloadRequest: DownloadRequest
    ): Response<ResponseBody?>
}
