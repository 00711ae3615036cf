/*
 * Posts a device init request carrying a push id and model code to the device platform and emits
 * the parsed DeviceConfigResponse. Each call builds a fresh Retrofit instance on the host from
 * SdkConfig.getHostUrl2(), with BaseOkHttpClientUtil's default client, Gson conversion and an
 * RxJava2 adapter.
 */
package com.jallatec.open.http;

import com.dalvotia.net.BaseOkHttpClientUtil;
import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.request.DeviceInitRequest;
import com.jallatec.open.http.response.DeviceConfigResponse;
import com.jallatec.open.http.utils.StringUtils;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Registers this device (its push client id) with the vehicle service, which answers the
 * device's configuration.
 */
public class DeviceInitApi {

    interface Service {
        @POST("/device-platform/api/v1/device/init")
        Observable<DeviceConfigResponse> initDevice(@Body DeviceInitRequest request);
    }

    public static Observable<DeviceConfigResponse> initDevice(String alipushId, String modelCode) {
        DeviceInitRequest request = new DeviceInitRequest();
        request.setAlipushId(alipushId);
        request.setModelCode(modelCode);
        // Nothing is sent until the returned Observable is subscribed, and because the host is
        // read on every call, a changed SdkConfig host takes effect on the next call.
        return new Retrofit.Builder()
                .baseUrl(StringUtils.toBaseUrl(SdkConfig.getHostUrl2()))
                .client(BaseOkHttpClientUtil.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class)
                .initDevice(request);
    }
}
