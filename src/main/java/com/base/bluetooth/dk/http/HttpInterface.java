/*
 * Retrofit service interface that declares the app's HTTP endpoints: client certificates, the
 * digital key lifecycle, calibration gears, NFC card write/lock/unlock, key use records and car
 * sharing. Retrofit builds the implementation at runtime. Most methods return an RxJava Observable
 * of BaseBean<T>, so a call-adapter factory for Observable must be registered with the Retrofit
 * instance, and the request is sent only when subscribed. Many calls come in v1/v2 pairs with the
 * same arguments. Several v2 variants return Async* beans, and getDigtalKeyTraceidDetail looks up
 * a sync result by a traceId path segment. downloadFile and refreshToken return a plain Call that
 * the caller executes or enqueues itself.
 */
package com.base.bluetooth.dk.http;

import com.base.bluetooth.dk.http.response.AsyncDkIdBean;
import com.base.bluetooth.dk.http.response.AsyncEmptyBean;
import com.base.bluetooth.dk.http.response.AsyncTraceidDetail;
import com.base.bluetooth.dk.http.response.BaseBean;
import com.base.bluetooth.dk.http.response.CertificateBean;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.dk.http.response.DkIdBean;
import com.base.bluetooth.dk.http.response.DkListBean;
import com.base.bluetooth.dk.http.response.DkListCalibrationGearBean;
import com.base.bluetooth.dk.http.response.DkStateBean;
import com.base.bluetooth.dk.http.response.DkSyncBean;
import com.base.bluetooth.dk.http.response.DksOfCemBean;
import com.base.bluetooth.dk.http.response.EmptyBean;
import com.base.bluetooth.dk.http.response.KeyUseRecordBean;
import com.base.bluetooth.dk.http.response.ShareListBean;
import com.base.bluetooth.dk.http.response.TokenEntity;
import com.base.bluetooth.sharing.entity.ShareKeyDetailBean;
import com.base.bluetooth.sharing.entity.ShareVehicleBean;
import com.base.nfccard.response.NFCCardResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpInterface {
    /***
     * 获取证书
     * @param requestBody
     * @return
     */
    @POST("/dk-pki/api/v1/cert/client")
    Observable<BaseBean<CertificateBean>> createCert(@Body RequestBody requestBody);
    /***
     * 获取证书
     * @param requestBody
     * @return
     */
    @GET("/dk-pki/api/v1/cert/client")
    Observable<BaseBean<CertificateBean>> queryCert(@Body RequestBody requestBody);
    /***
     * 更新证书
     * @param requestBody
     * @return
     */
    @PUT("/dk-pki/api/v1/cert/client")
    Observable<BaseBean<CertificateBean>> updateCert(@Body RequestBody requestBody);
    /***
     * 删除证书
     * @param requestBody
     * @return
     */
    @HTTP(method = "DELETE", path = "/dk-pki/api/v1/cert/client", hasBody = true)
    Observable<BaseBean<EmptyBean>> deleteCert(@Body RequestBody requestBody);

    /***
     * 创建数字钥匙
     * @param requestBody
     * @return
     */
    @POST("/digitalkey-service-20/api/v1/digitalkeys")
    Observable<BaseBean<DkIdBean>> createOwnerDigtalKey(@Body RequestBody requestBody);
    /***
     * 新版数字钥匙
     * @param requestBody
     * @return
     */
    @POST("/digitalkey-service-20/api/v2/digitalkeys")
    Observable<BaseBean<AsyncDkIdBean>> AsyncCreateOwnerDigtalKey(@Body RequestBody requestBody);
    /***
     *同步数字钥匙
     * @param requestBody
     * @return
     */
    @POST("/digitalkey-service-20/api/v1/digitalkeys/sync")
    Observable<BaseBean<DkSyncBean>> syncDigtalKey(@Body RequestBody requestBody);

    /**新版同步数字钥匙
     *
     * @param requestBody
     * @return
     */
    @POST("/digitalkey-service-20/api/v2/digitalkeys/sync")
    Observable<BaseBean<AsyncEmptyBean>> AsyncSyncDigtalKey(@Body RequestBody requestBody);

    /***
     * 认证数字钥匙
     * @param requestBody
     * @return
     */
    @PUT("/digitalkey-service-20/api/v1/digitalkeys/auth")
    Observable<BaseBean<EmptyBean>> authDigtalKey(@Body RequestBody requestBody);
    /**
     * v2 counterpart of authDigtalKey, sent as a PUT to the v2 auth path with the same RequestBody
     * and the same EmptyBean result. The other "sign" methods follow the same pattern: they keep
     * the v1 signature and response type and only switch the path to v2. A caller can therefore
     * swap between the two versions without changing how it builds the request or parses the
     * reply.
     */
    @PUT("/digitalkey-service-20/api/v2/digitalkeys/auth")
    Observable<BaseBean<EmptyBean>> signAuthDigtalKey(@Body RequestBody requestBody);
    /***
     * 查询自己的数字钥匙列表
     * @param vin
     * @return
     */
    @GET("/digitalkey-service-20/api/v1/digitalkeys")
    Observable<BaseBean<DkListBean>> getOwnerDigtalKey(@Query("vin") String vin);
    /***
     * 查询自己的数字钥匙列表
     * @param vin
     * @return
     */
    @GET("/digitalkey-service-20/api/v2/digitalkeys")
    Observable<BaseBean<DkListBean>> signGetOwnerDigtalKey(@Query("vin") String vin);
    //获取标定档位列表
    @GET("/digitalkey-service-20/api/v1/calibration-gears/{vin}")
    Observable<BaseBean<DkListCalibrationGearBean>> getCalibrationGears(@Path("vin") String vin);
    //获取标定档位列表
    @GET("/digitalkey-service-20/api/v2/calibration-gears/{vin}")
    Observable<BaseBean<DkListCalibrationGearBean>> asyncGetCalibrationGears(@Path("vin") String vin);
    //设置标定档位
    @PUT("/digitalkey-service-20/api/v1/calibration-gears/{gearId}")
    Observable<BaseBean<EmptyBean>> setCalibrationGears(@Path("gearId") String vin,@Body RequestBody body);
    //设置标定档位
    @PUT("/digitalkey-service-20/api/v2/calibration-gears/{gearId}")
    Observable<BaseBean<EmptyBean>> asyncSetCalibrationGears(@Path("gearId") String vin,@Body RequestBody body);
    //根据品牌型号获取标定档位列表
    @POST("digitalkey-service-20/api/v2/calibration-gears-brand")
    Observable<BaseBean<DkListCalibrationGearBean>> asyncGetCalibrationGearsBrand(@Body RequestBody body);
    /***
     * 获取数字钥匙详情
     * @param digitalkeyId
     * @return
     */
    @GET("/digitalkey-service-20/api/v1/digitalkeys/{digitalkeyId}")
    Observable<BaseBean<DkDetaiBean>> getDigtalKeyDetail(@Path("digitalkeyId") String digitalkeyId);
    /***
     * 获取数字钥匙详情
     * @param digitalkeyId
     * @return
     */
    @GET("/digitalkey-service-20/api/v2/digitalkeys/{digitalkeyId}")
    Observable<BaseBean<DkDetaiBean>> signGetDigtalKeyDetail(@Path("digitalkeyId") String digitalkeyId);
    /***
     * 删除钥匙
     * @param digitalkeyId
     * @return
     */
    @DELETE("/digitalkey-service-20/api/v1/digitalkeys/{digitalkeyId}")
    Observable<BaseBean<EmptyBean>> deleteDigtalKey(@Path("digitalkeyId") String digitalkeyId);
    /***
     * 删除钥匙
     * @param digitalkeyId
     * @return
     */
    @DELETE("/digitalkey-service-20/api/v2/digitalkeys/{digitalkeyId}")
    Observable<BaseBean<AsyncEmptyBean>> AsyncDeleteDigtalKey(@Path("digitalkeyId") String digitalkeyId);
    /***
     * 删除钥匙
     * @param params
     * @return
     */
    @DELETE("/digitalkey-service-20/api/v2/digitalkeys")
    Observable<BaseBean<AsyncEmptyBean>> AsyncDeleteAllDigtalKey(@QueryMap Map<String, Object> params);
    /***
     * 查询钥匙移动状态
     * @param digitalkeyId
     * @return
     */
    @GET("/digitalkey-service-20/api/v1/getDkStatus")
    Observable<BaseBean<DkStateBean>> getDigtalKeyState(@Query("digitalkeyId") String digitalkeyId);
    /***
     * 根据VIN和temId查询CEM上的钥匙
     * @return
     */
    @GET("/digitalkey-service-20/api/v1/getDksOfCem/{vin}/{temId}")
    Observable<BaseBean<DksOfCemBean>> getDksOfCem(@Path("vin") String vin,@Path("temId") String temId);

    //查询当前traceId 新版同步状态
    @GET("/digitalkey-service-20/api/v2/getDkSyncResult/{traceId}")
    Observable<BaseBean<AsyncTraceidDetail>> getDigtalKeyTraceidDetail(@Path("traceId") String traceId);

    //根绝VIN获取所有设备列表
    @GET("/digitalkey-service-20/api/v2/getDksOfCem/{vin}/{temId}")
    Observable<BaseBean<AsyncEmptyBean>> AsyncGetDksOfCem(@Path("vin") String vin,@Path("temId") String temId);
    /***
     * 写入NFC卡
     * @param temId
     * @return
     */
    @POST("/digitalkey-service-20/api/v1/nfc/card/write")
    Observable<BaseBean<NFCCardResponse>> writeNFCCard(@Body Map temId);
    //写卡新版本
    @POST("/digitalkey-service-20/api/v2/nfc/card/write")
    Observable<BaseBean<AsyncEmptyBean>> AsyncWriteNFCCard(@Body Map temId);
    //锁卡新版本
    @POST("/digitalkey-service-20/api/v2/nfc/card/lock")
    Observable<BaseBean<AsyncEmptyBean>> AsyncLockNFCCard(@Body Map temId);
    //解锁卡片新版本
    @POST("/digitalkey-service-20/api/v2/nfc/card/unlock")
    Observable<BaseBean<AsyncEmptyBean>> AsyncUnlockNFCCard(@Body Map temId);
    /***
     * 锁定NFC卡
     * @param temId
     * @return
     */
    @POST("/digitalkey-service-20/api/v1/nfc/card/lock")
    Observable<BaseBean<NFCCardResponse>> lockNFCCard(@Body Map temId);
    /***
     * 解锁NFC卡
     * @param temId
     * @return
     */
    @POST("/digitalkey-service-20/api/v1/nfc/card/unlock")
    Observable<BaseBean<NFCCardResponse>> unlockNFCCard(@Body Map temId);
    /***
     * 获取钥匙使用记录
     * @param temId
     * @return
     */
    @GET("/digitalkey-service-20/api/v1/getKeyUseRecords")
    Observable<BaseBean<KeyUseRecordBean>> getKeyUseRecords(@QueryMap Map<String, Object>temId);

    //获取钥匙使用记录
    @GET("/digitalkey-service-20/api/v2/getKeyUseRecords")
    Observable<BaseBean<KeyUseRecordBean>> signGetKeyUseRecords(@QueryMap Map<String, Object>temId);
    /***
     * 根据VIN查询我的钥匙列表
     * @param temId
     * @return
     */
    @GET("/digitalkey-service-20/api/v1/digitalkeys")
    Observable<BaseBean<DkListBean>> getDigtalKeyList(@QueryMap Map<String, Object>temId);
    /***
     * 根据VIN查询我的钥匙列表
     * @param temId
     * @return
     */
    @GET("/digitalkey-service-20/api/v2/digitalkeys")
    Observable<BaseBean<DkListBean>> signGetDigtalKeyList(@QueryMap Map<String, Object>temId);

    /***
     * 删除所有钥匙
     * @param temId
     * @return
     */
    @DELETE("/digitalkey-service-20/api/v1/digitalkeys")
    Observable<BaseBean<EmptyBean>> deleteAllDigtalKey(@QueryMap Map<String, Object>temId);
    /***
     * 重置数字钥匙状态
     * @param temId
     * @return
     */
    @POST("/digitalkey-service-20/api/v2/digitalkeys/reset-dk-status")
    Observable<BaseBean<EmptyBean>> AsyncResetDigtalKeyStatus(@Body RequestBody temId);

    /***
     * 根据VIN查询给我的钥匙列表
     * @param temId
     * @return
     */
    @GET("/digitalkey-service-20/api/v1/shared-digitalkeys")
    Observable<BaseBean<DkListBean>> getShareDigtalKeyList(@QueryMap Map<String, Object>temId);
    /***
     * 根据VIN查询给我的钥匙列表
     * @param temId
     * @return
     */
    @GET("/digitalkey-service-20/api/v2/shared-digitalkeys")
    Observable<BaseBean<DkListBean>> signGetShareDigtalKeyList(@QueryMap Map<String, Object>temId);
    /***
     * 查询进行中的共享任务列表
     * @param temId
     * @return
     */
    @GET("/tsp-carsharing-platform/api/v1/car-sharing-in-progress")
    Observable<BaseBean<ShareListBean>> getShareList(@QueryMap Map<String, Object>temId);
    /***
     * 查询待接受的共享任务列表列表
     * @param temId
     * @return
     */
    @GET("/tsp-carsharing-platform/api/v1/accept-car-sharing-in-progress")
    Observable<BaseBean<ShareListBean>> getAcceptList(@QueryMap Map<String, Object>temId);
    /***
     * 查询分享的钥匙详情
     * @param temId
     * @return
     */
    @GET("/tsp-carsharing-platform/api/v1/car-sharing-detail")
    Observable<BaseBean<ShareKeyDetailBean>> getShareKeyDetail(@QueryMap Map<String, Object>temId);
    /***
     * 同意共享钥匙
     * @param reqBody
     * @return
     */
    @POST("/tsp-carsharing-platform/api/v1/accept-car-sharing")
    Observable<BaseBean<EmptyBean>> acceptShareKey(@Body RequestBody reqBody);
    /***
     * 拒绝共享
     * @param reqBody
     * @return
     */
    @POST("/tsp-carsharing-platform/api/v1/reject-car-sharing")
    Observable<BaseBean<EmptyBean>> rejectShareKey(@Body RequestBody reqBody);
    /***
     * 取消共享
     * @param reqBody
     * @return
     */
    @POST("/tsp-carsharing-platform/api/v1/cancel-car-sharing")
    Observable<BaseBean<EmptyBean>> cancelShareKey(@Body RequestBody reqBody);
    /***
     * 创建共享钥匙
     * @param reqBody
     * @return
     */
    @POST("/tsp-carsharing-platform/api/v1/create-car-sharing")
    Observable<BaseBean<EmptyBean>> createShareKey(@Body RequestBody reqBody);
    /***
     * 完成数字钥匙共享
     * @param reqBody
     * @return
     */
    @POST("/tsp-carsharing-platform/api/v1/finish-car-sharing")
    Observable<BaseBean<ShareVehicleBean>> finishShareKey(@Body RequestBody reqBody);
    /***
     * 修改共享钥匙进来的钥匙信息
     * @param reqBody
     * @return
     */
    @POST("/tsp-carsharing-platform/api/v1/update-car-sharing")
    Observable<BaseBean<EmptyBean>> modifyShareKey(@Body RequestBody reqBody);
    /***
     * 重置标定档位
     * @param reqBody
     * @return
     */
    @PUT("/digitalkey-service-20/api/v1/digitalkeys/reset-calibrations")
    Observable<BaseBean<DkDetaiBean>> resetCalibrations(@Body RequestBody reqBody);
    /***
     * 重置标定档位
     * @param reqBody
     * @return
     */
    @PUT("/digitalkey-service-20/api/v2/digitalkeys/reset-calibrations")
    Observable<BaseBean<DkDetaiBean>> asyncResetCalibrations(@Body RequestBody reqBody);
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * 刷新Accesstokken
     *
     * @return 刷新token
     */
    @FormUrlEncoded
    @PUT("/api/v1/access_token/{token}")
    Call<BaseBean<TokenEntity>> refreshToken(@Path("token") String token, @Field("refreshToken") String refreshToken);

}
