/*
 * Holds one lazily built Retrofit service whose OkHttp client can redirect every request to
 * another server before it is sent.
 */
package com.galtevik.ai.app.utils.api

import com.galtevik.ai.app.api.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * The setting api.server.url (a system property, read on every request) sends each request to
     * that server; without it the hosts of AllApi stay.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // A value that is not a valid http or https URL makes toHttpUrl throw, and the request
        // fails.
        val server = System.getProperty("api.server.url")?.toHttpUrl()
            ?: return@addInterceptor chain.proceed(request)
        // Only scheme, host and port are swapped; the request's path and query stay.
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }.build()

    /**
     * Built on first access; every caller then shares this instance and its client.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(AllApi.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
