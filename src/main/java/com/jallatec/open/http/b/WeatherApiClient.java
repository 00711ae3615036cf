/*
 * Lazily builds one shared Retrofit WeatherApi and offers its three calls as static methods. The
 * OkHttp client has an HttpLoggingInterceptor at its default level at application level. At
 * network level it runs the common headers, then signing when SdkConfig.remoteSwitch is set, then
 * an optional log interceptor. The host URL and the switch are read only when the client is built,
 * so reset is needed before new values take effect.
 */
package com.jallatec.open.http.b;

import com.dalvotia.log.CommonLogApi;
import com.dalvotia.sign.SignInterceptor;
import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.entity.AirIndexData;
import com.jallatec.open.http.entity.GeoData;
import com.jallatec.open.http.entity.ObserveData;
import com.jallatec.open.http.response.BaseResult;
import com.jallatec.open.http.utils.StringUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeatherApiClient {
    private static WeatherApi api;
    private static Retrofit retrofit;

    public static void reset() {
        // Only api is cleared, and the next fetch call rebuilds the client and Retrofit from the
        // current SdkConfig.
        api = null;
    }

    private static OkHttpClient createHttpClient() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Connect, write and read each get 15000 ms, which is 15 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .writeTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(15000L, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new CommonHeaderInterceptor());
        // This check runs once per build, so turning the switch on later adds the nonce headers at
        // once but adds the signer only after reset.
        if (SdkConfig.remoteSwitch) {
            builder.addNetworkInterceptor(new SignInterceptor());
        }
        // The log interceptor is added only if one is registered under log_common_iov.
        if (CommonLogApi.getLogInterceptor("log_common_iov") != null) {
            builder.addNetworkInterceptor(CommonLogApi.getLogInterceptor("log_common_iov"));
        }
        return builder.build();
    }

    private static WeatherApi getApi() {
        // Built on first use, so the host URL is read at that point rather than at class load.
        if (api == null) {
            String hostUrl = SdkConfig.getHostUrl2();
            retrofit = new Retrofit.Builder()
                    .client(createHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(StringUtils.toBaseUrl(hostUrl))
                    .build();
            api = retrofit.create(WeatherApi.class);
        }
        return api;
    }

    public static Observable<BaseResult<AirIndexData>> fetchAirIndex(String location,
                                                                     String language,
                                                                     String cp) {
        return getApi().fetchAirIndex(location, language, cp);
    }

    public static Observable<BaseResult<GeoData>> fetchGeoLocation(
            String longitude,
            String latitude,
            String language,
            String coordinateSystem) {
        return getApi().fetchGeoLocation(longitude, latitude, language, coordinateSystem);
    }

    public static Observable<BaseResult<ObserveData>> fetchObserve(String location,
                                                                   String language,
                                                                   String cp) {
        return getApi().fetchObserve(location, language, cp);
    }
}
