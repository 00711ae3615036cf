/*
 * Builds one Retrofit instance on first use and hands out VehicleApi proxies from it. On the first
 * getApiService call, createRetrofit reads the saved authKey synchronously and attaches it as a
 * Bearer header to every request. It also fixes the base URL to ApiUrls.currentBaseUrl, and both
 * values stay as read for the life of this instance.
 */
package com.privalix.android.network

import com.google.gson.GsonBuilder
import com.privalix.android.PrivalixApplication
import com.privalix.android.helper.AppPreferences
import java.util.concurrent.TimeUnit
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

/**
 * 요청마다 인증 토큰을 붙이는 API 클라이언트
 */
class RkmApiClient {

    /**
     * This stays null until the first getApiService call, and nothing here resets it afterwards.
     */
    private var retrofit: Retrofit? = null

    private fun createRetrofit(): Retrofit {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val httpClient = OkHttpClient().newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))

        // 저장된 인증 토큰 획득
        val token = runBlocking {
            // runBlocking holds the calling thread until the stored key is read.
            AppPreferences.create(PrivalixApplication.instance.appContext).authKey
        }
        // Application interceptors run in the order they were added, so the logger sees each
        // request after the Authorization header is attached.
        httpClient.addInterceptor(AuthHeaderInterceptor(token))
        httpClient.addInterceptor(logging)

        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()

        // Retrofit tries converters in the order they were added: String and primitive bodies go
        // to the scalars converter, and everything else goes to Gson.
        return Retrofit.Builder()
            .baseUrl(ApiUrls.currentBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build()
    }

    /**
     * API 서비스 반환 (Retrofit 인스턴스가 없으면 생성)
     */
    fun getApiService(): VehicleApi {
        val ret = retrofit
        return if (ret != null) {
            ret.create(VehicleApi::class.java)
        } else {
            val newRet = createRetrofit()
            retrofit = newRet
            newRet.create(VehicleApi::class.java)
        }
    }

    /**
     * AuthHeaderInterceptor - 요청 헤더에 인증 토큰 추가
     */
    class AuthHeaderInterceptor(private val token: String) : Interceptor {
        /**
         * addHeader appends rather than replaces, so a request that already carries Authorization
         * is sent with two of them.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(
                chain
                    .request()
                    .newBuilder()
                    .addHeader("Authorization", "Bearer $token")
                    .build()
            )
        }
    }
}
