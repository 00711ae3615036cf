package com.jallatec.open.unify.iov;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.net.BaseOkHttpClientUtil;
import com.jallatec.open.http.a.VehicleHeaderInterceptor;
import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.entity.AuthorizationStatus;
import com.jallatec.open.http.entity.TcVehicleProfile;
import com.jallatec.open.http.request.RemoteControlRequest;
import com.jallatec.open.http.response.BaseResult;
import com.jallatec.open.http.response.RemoteControlResponse;
import com.jallatec.open.http.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The vehicle SDK's entry: the vehicle the user works with, its push alias, remote control
 * (a command sent to the vehicle service for the vehicle, with the vehicle headers) and the user's
 * authorization (consent) states for the vehicle's services.
 */
public class TspEdgeIOVSDK {
    private static final TspEdgeIOVSDK INSTANCE = new TspEdgeIOVSDK();
    private volatile TcVehicleProfile vehicle;

    interface Service {
        @POST("/remote-control/vehicle/telematics/{vin}")
        Observable<BaseResult<RemoteControlResponse>> control(@Path("vin") String vin, @Body RemoteControlRequest request);

        @GET("/user-authorization/vehicle/{vin}")
        Observable<BaseResult<List<AuthorizationStatus>>> authorizationStatus(@Path("vin") String vin);
    }

    public static TspEdgeIOVSDK getInstance() {
        return INSTANCE;
    }

    /** The vehicle chosen by the user; null before one is chosen. */
    public TcVehicleProfile getVehicle() {
        return vehicle;
    }

    public void setVehicle(TcVehicleProfile vehicle) {
        this.vehicle = vehicle;
    }

    /** The push alias of this user: the user's id (gid), or "" before login. */
    public String pushAliasNameQuery() {
        String gid = CommonOpenApi.getInstance().getCommonConfig().getGid();
        return gid == null ? "" : gid;
    }

    /** The command request for the vehicle vin, sent off the main thread. */
    public Observable<BaseResult<RemoteControlResponse>> iovVehicleControl(String vin, RemoteControlRequest request) {
        return service().control(vin, request).subscribeOn(Schedulers.io());
    }

    /** The user's authorization state of each service of the vehicle vin, asked off the main thread. */
    public Observable<BaseResult<List<AuthorizationStatus>>> getAuthorizationStatus(String vin) {
        return service().authorizationStatus(vin).subscribeOn(Schedulers.io());
    }

    private Service service() {
        return new Retrofit.Builder()
                .baseUrl(StringUtils.toBaseUrl(SdkConfig.getHostUrl2()))
                .client(BaseOkHttpClientUtil.getClient(Collections.<okhttp3.Interceptor>singletonList(new VehicleHeaderInterceptor())))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class);
    }
}
