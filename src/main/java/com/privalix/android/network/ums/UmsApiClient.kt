/*
 * Builds one Retrofit instance for the UMS base URL on first use and hands out VehicleApi proxies
 * from it. createRetrofit reads the stored auth key once, blocking until it has it, and fixes it
 * into an interceptor that adds a Bearer header to every request. getService builds the instance
 * on its first call and reuses it afterwards, so a later change of the auth key or of
 * ApiUrls.currentUmsUrl does not reach this client. Requests pass the auth interceptor, then the
 * logger, with one-minute timeouts and a pool that keeps no idle connections.
 */
package com.privalix.android.network.ums

import android.content.pm.ApplicationInfo
import com.google.gson.GsonBuilder
import com.privalix.android.PrivalixApplication
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.ApiUrls
import com.privalix.android.network.VehicleApi
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class UmsApiClient {

    /**
     * Set by createRetrofit and then reused by every later getService call.
     */
    private var retrofit: Retrofit? = null

    private fun createRetrofit(): Retrofit {

        // The second setLevel replaces the first, so in debuggable builds the logger runs at BODY and
        // records headers and full request and response bodies; otherwise it logs nothing.
        val debuggable = (PrivalixApplication.instance.appContext.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
            .setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

        val httpClient: OkHttpClient.Builder = OkHttpClient().newBuilder()

        // The same one-minute value covers connect, write and read; the pool keeps zero idle
        // connections, so a connection is closed once it goes idle.
        val timeout = 1L
        httpClient.connectTimeout(timeout, TimeUnit.MINUTES).writeTimeout(timeout, TimeUnit.MINUTES)
            .readTimeout(timeout, TimeUnit.MINUTES).connectionPool(ConnectionPool(0, 5L, TimeUnit.MINUTES))

        // runBlocking holds the calling thread until the preference read returns; the token
        // captured here stays fixed for the life of this Retrofit.
        val authToken = runBlocking {
            AppPreferences.create(PrivalixApplication.instance.appContext).authKey

        }

        // Interceptors run in the order they are added, so the logger already sees the
        // Authorization header.
        httpClient.addInterceptor(AuthHeaderInterceptor(authToken))
        httpClient.addInterceptor(logging)

        val client = httpClient.build()

        val gson = GsonBuilder().disableHtmlEscaping().create()
        // The scalars converter is registered first, so String and primitive bodies are sent and
        // read as plain text and all other types fall through to Gson.
        retrofit = Retrofit.Builder()
            .baseUrl(ApiUrls.currentUmsUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
        return retrofit!!
    }

    fun getService(): VehicleApi {
        // Retrofit.create builds a new proxy on every call; only the Retrofit itself is cached.
        return if (null == retrofit) {
            retrofit = createRetrofit()
            retrofit!!.create(VehicleApi::class.java)
        } else retrofit!!.create(VehicleApi::class.java)
    }

    /**
    * add auth key in header
    */
    class AuthHeaderInterceptor(private val token: String?) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is put into the string as is, so a null token yields the header value
            // "Bearer null".
            val request = chain.request().newBuilder().addHeader("Authorization", "Bearer $token").build()
            return chain.proceed(request)
        }
    }
}
