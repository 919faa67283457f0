package com.evvodex.mcptt.ota

import android.os.Build
import com.google.gson.Gson
import com.evvodex.mcptt.utils.toFile
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtaServerWorker {
    suspend fun download(
        baseUrl: String,
        path: String,
        token: String?,
        downloadRequest: DownloadRequest,
        file: File
    ) {
        // Runs on the IO dispatcher so the network call and file write never block the caller's
        // thread; failures surface as IOException.
        withContext(Dispatchers.IO) {
            val api = ApiFactory.getOtaApi(baseUrl)
            val result = api.download(
                path = path,
                access_token = token,
                tranId = SecureRandom().nextInt(Int.MAX_VALUE),
                id = downloadRequest.pttId,
                clientId = "app",
                downloadRequest = downloadRequest
            )

            if (result.isSuccessful) {
                // Any earlier file is removed before writing, so a stale copy never survives a
                // successful response.
                if (file.exists()) {
                    file.delete()
                }
                result.body()?.byteStream()?.toFile(file)
                    ?: throw IOException("empty response body")
                // Only on API 23 and below is the file opened to all readers.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    // Make the downloaded file world-readable
                    file.setReadable(true, false)
                }
            } else {
                // Error details come from parsing the error body as ErrorResponse when it can be
                // read; otherwise they are left empty.
                val error = try {
                    result.errorBody()?.charStream()?.let { Gson().fromJson(it, ErrorResponse::class.java) }
                } catch (e: Exception) {
                    null
                }
                throw IOException("failed to download\n\nhttp code : "+result.code()+"\nerror : "+error)
            }
        }
    }
}
