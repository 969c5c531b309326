/*
 * Builds the SDK's Retrofit services lazily on first access to api or appApi, and both share one
 * OkHttp client whose call, read, connect and write timeouts are all 300 seconds. Each instance is
 * created once, so DataClass.base_url is read only on that first access, and later changes to it
 * do not reach a service that is already built.
 */
package com.sp.shuftipro_sdk.api

import com.google.gson.GsonBuilder
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    init {
        // Logging interceptor is configured but never attached to the client
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    private val httpClient =
        OkHttpClient.Builder()
            .callTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .connectTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()


    /**
     * Nulls are serialized, so null fields of request objects are sent as JSON null rather than
     * left out.
     */
    private val apiInstance = lazy {
        val baseUrl = getBaseUrl()

        SocketIOManager.saveLog(
            "SPMOB76", "base_url:" + baseUrl
        )
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().serializeNulls().create())
            ).client(httpClient)
            .build()
        retrofit.create(ApiService::class.java)
    }

    /**
     * The regional host is chosen when base_url contains "us" anywhere, and this converter leaves
     * null fields out.
     */
    private val appInstance = lazy {
        val baseUrl =
            if (DataClass.base_url.contains("us")) "https://us-app.idcheck.example/api/v2/" else "https://app.idcheck.example/api/v2/"

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
        retrofit.create(ApiService::class.java)
    }

    fun getBaseUrl(): String {
        // A blank base_url, or any exception while reading it, falls back to the default host, and
        // the exception message is logged first.
        return try {
            DataClass.base_url
                .takeIf {
                    it.isNotBlank()
                } ?: "https://api.idcheck.example/"
        } catch (ex: Exception) {
            SocketIOManager.saveLog(
                "SPMOB76", ex.message.toString()
            )
            "https://api.idcheck.example/"
        }
    }

    val api: ApiService
        get() = apiInstance.value

    val appApi: ApiService
        get() = appInstance.value


}
