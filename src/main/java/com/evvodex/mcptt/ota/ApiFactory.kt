/*
 * Builds Retrofit clients for the update server. Each getOtaApi call makes a new Retrofit bound to
 * the given base URL. Every instance shares one OkHttp client that logs full bodies, and Moshi
 * handles JSON conversion.
 */
package com.evvodex.mcptt.ota

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiFactory {

    private fun retrofit(baseUrl:String): Retrofit {
        return Retrofit.Builder().apply {
            client(httpClient)
            baseUrl(baseUrl)
            addConverterFactory(MoshiConverterFactory.create())
        }.build()
    }

    fun getOtaApi(baseUrl: String): OtaApi {
        return retrofit(baseUrl).create(OtaApi::class.java)
    }

    private val logInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
        // Keep the access token out of the request log
        redactHeader("access_token")
    }
    private val httpClient = OkHttpClient().newBuilder().apply {
        addInterceptor(logInterceptor)
    }.build()

}
