/*
 * Wraps the digital-key and NFC-card requests of HttpEngine behind one singleton and turns each
 * RxJava reply into a call on an OnDkListener. Each request is subscribed on the io scheduler and
 * its callbacks arrive on the Android main thread. A Throwable reaches the listener as code -1
 * with the exception message. Plain requests pass the server's code, message and data to onSuccess
 * whatever the code is, so the listener must check the code itself. Several Async* methods instead
 * accept only code 1000, read a trace id from the reply and hand it to getDigtalKeyTraceidDetail.
 * That method polls every 2 seconds while the server answers 2000 and gives up with -2 once 62
 * seconds have passed since the first reply.
 */
package com.base.bluetooth.dk.http;

import com.alibaba.fastjson.JSONObject;
import com.base.bluetooth.dk.constant.status.Dkey;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.http.response.AsyncDkIdBean;
import com.base.bluetooth.dk.http.response.AsyncEmptyBean;
import com.base.bluetooth.dk.http.response.AsyncTraceidDetail;
import com.base.bluetooth.dk.http.response.BaseBean;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.dk.http.response.DkIdBean;
import com.base.bluetooth.dk.http.response.DkListBean;
import com.base.bluetooth.dk.http.response.DkListCalibrationGearBean;
import com.base.bluetooth.dk.http.response.DkStateBean;
import com.base.bluetooth.dk.http.response.DkSyncBean;
import com.base.bluetooth.dk.http.response.DksOfCemBean;
import com.base.bluetooth.dk.http.response.EmptyBean;
import com.base.bluetooth.dk.http.response.KeyUseRecordBean;
import com.base.bluetooth.dk.http.wrapper.PreObserver;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;
import com.base.nfccard.response.NFCCardResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no instance state: the only per-request data (start time, trace id, listener) lives in the
 * anonymous observers and in the arguments passed along the polling chain, so one shared instance
 * can serve overlapping requests.
 */
public class DkApiManager {

    /**
     * 创建dk请求 tag
     */
    public static final String TAG = "DkApiManager";

    /**
     * 日志 tag
     */
    private static final String TAG_HTTP = " >>DK_BLE_DIGEST<< ";

    /**
     * 异步请求 dkid 操作成功后，判断超时 ( 62 秒后，为超时 )
     */
    private static final long ASYNC_TIMEOUT = 62 * 1000;
    /**
     * Public so callers can tell a polling timeout apart from a thrown error (-1) and from codes
     * the server sends; only getDigtalKeyTraceidDetail reports it.
     */
    public static final int CODE_ASYNC_TIMEOUT = -2;
    /**
     * Passed to the listener from every onError in this class, with the Throwable's message as
     * text, which may be null.
     */
    private static final int CODE_THROW_FAIL = -1;
    /**
     * Taken from HttpEngine so both classes agree on the success code; here it decides whether a
     * trace id is polled and marks a finished server-side job.
     */
    private static final int CODE_SUCC_1000 = HttpEngine.CODE_SUCC_1000;
    /**
     * Poll reply meaning the job is still running; any other code that is not 1000 ends the
     * polling as an error.
     */
    private static final int CODE_RETRY_2000 = 2000;

    /**
     * The nested Holder class is initialised by the JVM only on first access, so the instance is
     * created lazily and exactly once, even with concurrent callers.
     */
    public static final DkApiManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 创建 Owner 数字钥匙 - 车主
     *
     * @param vin
     * @param temid
     */
    public void AsyncCreateOwnerDigtalKey(String vin, String temid, String source, OnDkListener listener) {
        // Body identifies the vehicle and the caller's source plus this phone's id and model from
        // DeviceUtil. Unlike createOwnerDigtalKey, the listener only hears back after the
        // server-side job finishes or fails.
        JSONObject json = new JSONObject();
        json.put("vin", vin);
        json.put("temId", temid);
        json.put("phoneId", DeviceUtil.getDeviceID());
        json.put("source", source);
        json.put("phoneModel", DeviceUtil.getDeviceString());

        // subscribeOn moves the network call onto io wherever it sits in the chain, while
        // observeOn(mainThread) moves the callbacks below it to the UI thread, so listener code
        // may touch views.
        HttpEngine.AsyncCreateOwnerDigtalKey(
                        RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<AsyncDkIdBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // PreObserver's own error handling runs first, then the failure is logged
                        // and passed on as -1.
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "Async CreateOwnerDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<AsyncDkIdBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async CreateOwnerDigtalKey: " + value.toString());
                        // Only a 1000 reply carries a trace id worth polling; anything else is a
                        // refusal of the request itself.
                        if (value.getCode() == CODE_SUCC_1000) {
                            // The polling clock starts when this first reply arrives, not when the
                            // request was sent, so the 62-second limit covers only the polling
                            // phase.
                            long startTime = System.currentTimeMillis();
                            getDigtalKeyTraceidDetail(startTime, value.getData().getTraceId(), listener);
                        } else {
                            // Refusals reach onError with the server's own code rather than -1, so
                            // listeners see server codes in onError as well as -1 and -2.
                            listener.onError(value.getCode(), value.getMsg());
                        }
                    }
                });
    }

    public void AsyncDeleteAllDigtalKey(String vin, String temid, OnDkListener listener) {
        // Null arguments are left out of the query map instead of being sent as null; if both are
        // null an empty map is still sent.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temid != null) map.put("temId", temid);

        // Same reply handling as AsyncCreateOwnerDigtalKey: code 1000 starts trace-id polling,
        // other codes go straight to onError.
        HttpEngine.AsyncDeleteAllDigtalKey(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<AsyncEmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "Async deleteAllDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<AsyncEmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async deleteAllDigtalKey: " + value.toString());
                        if (value.getCode() == CODE_SUCC_1000) {
                            long startTime = System.currentTimeMillis();
                            // The final outcome of the delete reaches the listener only through
                            // getDigtalKeyTraceidDetail, either as its success or as -2, -1 or a
                            // server code.
                            getDigtalKeyTraceidDetail(startTime, value.getData().getTraceId(), listener);
                        } else {
                            listener.onError(value.getCode(), value.getMsg());
                        }
                    }
                });
    }

    public void AsyncDeleteDigtalKey(String digitalKeyId, OnDkListener listener) {
        // The key id is passed to HttpEngine unchanged; the reply is an async trace-id bean, so
        // completion is confirmed by polling, not by this first response.
        HttpEngine.AsyncDeleteDigtalKey(digitalKeyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<AsyncEmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "Async deleteDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<AsyncEmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async deleteDigtalKey: " + value.toString());
                        // A 1000 here only means the server accepted the delete job; the key is
                        // reported gone when polling returns 1000.
                        if (value.getCode() == CODE_SUCC_1000) {
                            long startTime = System.currentTimeMillis();
                            getDigtalKeyTraceidDetail(startTime, value.getData().getTraceId(), listener);
                        } else {
                            listener.onError(value.getCode(), value.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取校准档位列表，不是从BLE获取。这个只是获取建议值
     *
     * @param vin
     * @param temId
     */
    public void AsyncGetCalibrationGears(String vin, String temId, OnDkListener listener) {
        // Despite the Async prefix there is no polling: the reply goes to onSuccess with whatever
        // code it has, just as in getCalibrationGears, and only the HttpEngine endpoint differs.
        HttpEngine.AsyncGetCalibrationGears(vin, temId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListCalibrationGearBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getCalibrationGears error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListCalibrationGearBean> value) {
                        // Logged at info level, unlike the debug level used for key requests.
                        LogCommon.getInstance().log_info(TAG_HTTP, "getCalibrationGears: " + value.toString());
                        // A reply with a code other than 1000 still lands in onSuccess, so callers
                        // must check the code before using the gear list.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * 获取gear的推荐值，不是从BLE获取
     */
    public void AsyncGetCalibrationGearsBrand(String vin, String phoneModel, OnDkListener listener) {
        // Phone model comes from the caller here, not from DeviceUtil as in the key-creation and
        // activation requests, so a caller can ask for suggestions for another model.
        JSONObject json = new JSONObject();
        json.put("vin", vin);
        json.put("phoneModel", phoneModel);
        // No polling: the list of suggested gears comes straight back in this reply.
        HttpEngine.AsyncGetCalibrationGearsBrand(
                        RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListCalibrationGearBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getCalibrationGearsBrand error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListCalibrationGearBean> value) {
                        LogCommon.getInstance().log_info(TAG_HTTP, "getCalibrationGearsBrand ret: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });

    }

    /**
     * The first reply is the async trace-id bean, not the DksOfCemBean returned by getDksOfCem, so
     * the listener finally gets the AsyncTraceidDetail of the last poll.
     */
    public void AsyncGetDksOfCem(String vin, String temId, OnDkListener listener) {
        HttpEngine.AsyncGetDksOfCem(vin, temId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<AsyncEmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "Async getDksOfCem error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<AsyncEmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async getDksOfCem: " + value.toString());
                        // Code 1000 starts the trace-id polling with the current time as its
                        // start.
                        if (value.getCode() == CODE_SUCC_1000) {
                            long startTime = System.currentTimeMillis();
                            getDigtalKeyTraceidDetail(startTime, value.getData().getTraceId(), listener);
                        } else {
                            listener.onError(value.getCode(), value.getMsg());
                        }
                    }
                });
    }

    public void AsyncGetOwnerDKList(String vin, String temid, String source, OnDkListener listener) {
        // Builds the same owner-key filter as getOwnerDKList but sends it through
        // signGetDigtalKeyList. keyType is always the owner value; vin, temid and source are added
        // only when non-null.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temid != null) map.put("temId", temid);
        map.put("keyType", Dkey.KeyType.Owner.getValue());
        if (source != null) map.put("source", source);

        // getInstance returns this same singleton. Despite the Async prefix the reply goes
        // straight to onSuccess, with no trace-id polling.
        DkApiManager.getInstance().signGetDigtalKeyList(map, listener);
    }

    /**
     * 更新NFC门卡的状态
     *
     * @param vin
     * @param digitalKeyId
     * @param cardId
     */
    public void AsyncLockNFCCard(String vin, String digitalKeyId, String cardId, OnDkListener listener) {
        // Uses a bare Observer instead of PreObserver, so no PreObserver handling runs on either
        // path. The Disposable from onSubscribe is not kept, so nothing here can cancel the
        // request.
        HttpEngine.AsyncLockNFCCard(vin, digitalKeyId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<AsyncEmptyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AsyncEmptyBean> value) {
                        // Reply and, below, errors are both logged at debug level, unlike the
                        // error-level logging in the PreObserver methods.
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async LockNFCCard: " + value.toString());
                        // Same gate as the other trace-id calls: 1000 starts polling, any other
                        // code is reported to onError with the server's code.
                        if (value.getCode() == CODE_SUCC_1000) {
                            long startTime = System.currentTimeMillis();
                            getDigtalKeyTraceidDetail(startTime, value.getData().getTraceId(), listener);
                        } else {
                            listener.onError(value.getCode(), value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async LockNFCCard error: " + e.getMessage());
                        // A thrown error ends the request with -1; no polling is started.
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    // Nothing to do here: the listener has already been told from onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The JSON key is spelled digitalKeyId with an upper-case K, while setCalibrationGears and
     * syncDigtalKey send digitalkeyId; each spelling is left as it stands in its own request.
     */
    public void AsyncResetCalibrations(String digitalKeyId, String deviceId, String phoneModel, OnDkListener listener) {
        LogCommon.getInstance().log_info(TAG_HTTP, "setCalibrationGears dkid: " + digitalKeyId);
        JSONObject json = new JSONObject();
        json.put("digitalKeyId", digitalKeyId);
        json.put("phoneId", deviceId);
        json.put("phoneModel", phoneModel);
        // No polling: the reset reply carries the key detail bean and goes to onSuccess with its
        // raw code.
        HttpEngine.AsyncResetCalibrations(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkDetaiBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "resetCalibrations error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkDetaiBean> value) {
                        LogCommon.getInstance().log_info(TAG_HTTP, "resetCalibrations ret: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * Sends only this phone's id and model from DeviceUtil; no key or vehicle id is part of the
     * body.
     */
    public void AsyncResetDigtalKeyStatus(OnDkListener listener) {
        JSONObject json = new JSONObject();
        json.put("phoneId", DeviceUtil.getDeviceID());
        json.put("phoneModel", DeviceUtil.getDeviceString());

        // The reply is an EmptyBean, so the listener learns the outcome only from the code and
        // message.
        HttpEngine.AsyncResetDigtalKeyStatus(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "Async ResetDigtalKeyStatus error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async ResetDigtalKeyStatus: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });

    }

    /**
     * gearId goes to HttpEngine as its own argument, while the key id and gear value travel in the
     * JSON body; the value stays a string and is not parsed here.
     */
    public void AsyncSetCalibrationGears(String gearId, String digitalKeyId, String gearVal, OnDkListener listener) {
        LogCommon.getInstance().log_info(TAG_HTTP, "setCalibrationGears gearId: " + gearId +
                "; dkid: " + digitalKeyId + "; value:" + gearVal);
        JSONObject json = new JSONObject();
        json.put("digitalkeyId", digitalKeyId);
        json.put("gearValue", gearVal);
        // Same request as setCalibrationGears apart from the HttpEngine method; the reply goes to
        // onSuccess with no polling.
        HttpEngine.AsyncSetCalibrationGears(gearId,
                        RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "setCalibrationGears error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> value) {
                        LogCommon.getInstance().log_info(TAG_HTTP, "setCalibrationGears ret: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }


    /**
     * 同步数字钥匙
     *
     * @param digitalkeyId
     * @param listener
     */
    public void AsyncSyncDigtalKey(String digitalkeyId, OnDkListener listener) {
        // Body holds only the key id. Compared with syncDigtalKey, this version gets back a trace
        // id and reports the end of the sync through polling instead of returning a DkSyncBean.
        JSONObject json = new JSONObject();
        json.put("digitalkeyId", digitalkeyId);
        HttpEngine.AsyncSyncDigtalKey(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<AsyncEmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "Async syncDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<AsyncEmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async syncDigtalKey: " + value.toString());
                        // 1000 only means the sync job was accepted; the result comes from the
                        // later poll that answers 1000.
                        if (value.getCode() == CODE_SUCC_1000) {
                            long startTime = System.currentTimeMillis();
                            getDigtalKeyTraceidDetail(startTime, value.getData().getTraceId(), listener);
                        } else {
                            listener.onError(value.getCode(), value.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新NFC门卡的状态
     *
     * @param vin
     * @param digitalKeyId
     * @param cardId
     */
    public void AsyncUnlockNFCCard(String vin, String digitalKeyId, String cardId, OnDkListener listener) {
        // Same shape as AsyncLockNFCCard: bare Observer, debug-level logging on both paths, and
        // trace-id polling when the first reply is 1000.
        HttpEngine.AsyncUnlockNFCCard(vin, digitalKeyId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<AsyncEmptyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AsyncEmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async UnlockNFCCard: " + value.toString());
                        if (value.getCode() == CODE_SUCC_1000) {
                            // The listener is not called here; it is called once when polling
                            // ends.
                            long startTime = System.currentTimeMillis();
                            getDigtalKeyTraceidDetail(startTime, value.getData().getTraceId(), listener);
                        } else {
                            listener.onError(value.getCode(), value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async UnlockNFCCard error: " + e.getMessage());
                        // Thrown errors skip polling and report -1 at once.
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 注册NFC门卡的状态
     *
     * @param vin
     * @param digitalKeyId
     * @param cardId
     */
    public void AsyncWriteNFCCard(String vin, String digitalKeyId, String cardId, OnDkListener listener) {
        // Registers the card through the async endpoint; handled like AsyncLockNFCCard, so the
        // outcome arrives only after polling.
        HttpEngine.AsyncWriteNFCCard(vin, digitalKeyId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<AsyncEmptyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AsyncEmptyBean> result) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async WriteNFCCard: " + result.toString());
                        // The reply is named result here but handled exactly as in the other NFC
                        // async calls.
                        if (result.getCode() == CODE_SUCC_1000) {
                            long startTime = System.currentTimeMillis();
                            getDigtalKeyTraceidDetail(startTime, result.getData().getTraceId(), listener);
                        } else {
                            listener.onError(result.getCode(), result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async WriteNFCCard error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    // No completion work: a one-shot request delivers at most one onNext before
                    // completing.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 激活数字钥匙
     *
     * @param digitalKeyId
     */
    public void authDigtalKey(String digitalKeyId, OnDkListener listener) {
        // Activation body names the key plus this phone's id and model. The reply code reaches
        // onSuccess unchecked, so a refused activation arrives there too.
        JSONObject json = new JSONObject();
        json.put("digitalkeyId", digitalKeyId);
        json.put("phoneId", DeviceUtil.getDeviceID());
        json.put("phoneModel", DeviceUtil.getDeviceString());
        // signAuthDigtalKey builds the same body and differs only in the HttpEngine method it
        // calls.
        HttpEngine.authDigtalKey(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "authDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "authDigtalKey: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });

    }


    /**
     * 创建 Owner 数字钥匙 - 车主
     *
     * @param vin
     * @param temid
     */
    public void createOwnerDigtalKey(String vin, String temid, String source, OnDkListener listener) {
        // Same body as AsyncCreateOwnerDigtalKey, but the reply's DkIdBean goes straight to
        // onSuccess with its raw code; there is no trace id and no polling.
        JSONObject json = new JSONObject();
        json.put("vin", vin);
        json.put("temId", temid);
        json.put("phoneId", DeviceUtil.getDeviceID());
        json.put("source", source);
        json.put("phoneModel", DeviceUtil.getDeviceString());

        HttpEngine.createOwnerDigtalKey(
                        RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkIdBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "createOwnerDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkIdBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "createOwnerDigtalKey: " + value.toString());
                        // Callers must check the code before trusting the returned key id bean.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    public void deleteAllDigtalKey(String vin, String temid, OnDkListener listener) {
        // Nulls are left out of the map, as in AsyncDeleteAllDigtalKey; the result is a plain
        // EmptyBean reply, not a job to poll.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temid != null) map.put("temId", temid);

        HttpEngine.deleteAllDigtalKey(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "deleteAllDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "deleteAllDigtalKey: " + value.toString());
                        // The server's code decides whether the delete happened; onSuccess is
                        // called either way.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());

                    }
                });
    }

    public void deleteDigtalKey(String digitalKeyId, OnDkListener listener) {
        // Direct delete by key id with an EmptyBean reply; compare AsyncDeleteDigtalKey, which
        // polls a trace id.
        HttpEngine.deleteDigtalKey(digitalKeyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "deleteDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "deleteDigtalKey: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * 获取校准档位列表，不是从BLE获取。这个只是获取建议值
     *
     * @param vin
     * @param temId
     */
    public void getCalibrationGears(String vin, String temId, OnDkListener listener) {
        // Suggested gear values for a vehicle, fetched from the server, not from the car over BLE;
        // reply handling matches AsyncGetCalibrationGears.
        HttpEngine.getCalibrationGears(vin, temId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListCalibrationGearBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getCalibrationGears error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListCalibrationGearBean> value) {
                        LogCommon.getInstance().log_info(TAG_HTTP, "getCalibrationGears: " + value.toString());
                        // Raw server code is passed through, so a non-1000 answer still arrives as
                        // onSuccess.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }

                });
    }


    public void getDigtalKeyDetail(String digitalKeyId, OnDkListener listener) {
        // Fetches one key's detail bean by id and passes it to onSuccess with the server's code.
        HttpEngine.getDigtalKeyDetail(digitalKeyId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkDetaiBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getDigtalKeyDetail error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkDetaiBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getDigtalKeyDetail: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }


    /**
     * 获取数字钥匙列表
     */
    public void getDigtalKeyList(Map<String, Object> map, OnDkListener listener) {
        // The filter map is sent as the caller built it, with no keys added or removed;
        // getOwnerDKList is one caller that fills it.
        HttpEngine.getDigtalKeyList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getDigtalKeyList error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getDigtalKeyList: " + value.toString());
                        // The list bean may be accompanied by a non-1000 code; the listener
                        // decides what that means.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    public void getDigtalKeyState(String digitalKeyId, OnDkListener listener) {
        // Reads one key's state bean by id; no retry or polling, one request and one callback.
        HttpEngine.getDigtalKeyState(digitalKeyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkStateBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getDigtalKeyState error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkStateBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getDigtalKeyState: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * 获取 创建 异步操作详情 （ 循环，直到 1000 ）
     *
     * @param traceid
     * @param listener
     */
    public void getDigtalKeyTraceidDetail(long startTime, String traceid, OnDkListener listener) {
        // Each call sends one trace-id query. A 2000 reply makes the method call itself with the
        // same startTime and traceid, so polling is a chain of fresh subscriptions rather than a
        // loop, and the listener is called only once, with the final outcome.
        HttpEngine.getDigtalKeyTraceidDetail(traceid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new PreObserver<BaseBean<AsyncTraceidDetail>>() {
                    // The 2-second delay holds back replies only: under RxJava 2's delay an
                    // onError passes through at once, so a failed poll reports -1 immediately and
                    // ends the chain without retrying.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getDigtalKeyTraceidDetail error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    // Reached on the main thread 2 seconds after a reply arrives, because of the
                    // delay in the chain above.
                    @Override
                    public void _onNext(BaseBean<AsyncTraceidDetail> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "Async Circle getDigtalKeyDetail: " + value.toString());
                        switch (value.getCode()) {
                            case CODE_SUCC_1000:
                                // The job is finished; the listener gets the AsyncTraceidDetail
                                // from this last poll, not the first reply's bean.
                                listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                                break;
                            case CODE_RETRY_2000:
                                //循环调用，间隔 2 秒
                                long nowTime = System.currentTimeMillis();
                                // Example: a 2000 answer arriving at 61 900 ms keeps polling,
                                // while one arriving at 64 100 ms gives 64 100 > 62 000 and ends
                                // with -2. The test is strictly greater, so an answer at exactly
                                // 62 000 ms polls once more. Each round takes at least the
                                // 2-second delay, so there are at most 32 queries.
                                if (nowTime - startTime > ASYNC_TIMEOUT) {
                                    listener.onError(CODE_ASYNC_TIMEOUT, "Async getDigtalKeyDetail timeout");
                                } else {
                                    // subscribe returns as soon as the request is scheduled on io,
                                    // so the stack unwinds before the next reply and does not grow
                                    // across polls.
                                    getDigtalKeyTraceidDetail(startTime, traceid, listener);
                                }
                                break;
                            default:
                                // Any other code, for example a failed job, ends polling at once
                                // with the server's code and message.
                                listener.onError(value.getCode(), value.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * 获取 CEM 数字钥匙
     *
     * @param vin
     * @param temId
     * @param listener
     */
    public void getDksOfCem(String vin, String temId, OnDkListener listener) {
        // Direct CEM key query returning DksOfCemBean; AsyncGetDksOfCem sends the same arguments
        // to another endpoint and polls a trace id.
        HttpEngine.getDksOfCem(vin, temId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DksOfCemBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getDksOfCem error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DksOfCemBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getDksOfCem: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    public void getKeyUseRecords(String vin, String temId, long startTime, long endTime, int source, int pageSize, int pageIndex, OnDkListener listener) {
        // Each filter is optional. Null strings, times and page values of zero or less, and a
        // source of 0 are left out. Example: startTime 0, pageSize 20, pageIndex 0 sends only
        // pageSize among those three.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temId != null) map.put("temId", temId);
        if (startTime > 0) map.put("startTime", startTime);
        if (endTime > 0) map.put("endTime", endTime);
        // The caller's int is not sent as is: it is mapped through Dkey.SourceType.fromVal and
        // getSource, so the value sent is whatever that mapping returns.
        if (source != 0) map.put("source", Dkey.SourceType.fromVal(source).getSource());
        if (pageSize > 0) map.put("pageSize", pageSize);
        if (pageIndex > 0) map.put("pageIndex", pageIndex);

        // No polling: the record page comes back in this single reply and goes to onSuccess with
        // its code.
        HttpEngine.getKeyUseRecords(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<KeyUseRecordBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getKeyUseRecords error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<KeyUseRecordBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getKeyUseRecords: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());

                    }
                });
    }

    public void getOwnerDKList(String vin, String temid, String source, OnDkListener listener) {
        // Owner filter: keyType is always the owner value, while vin, temid and source are added
        // only when non-null.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temid != null) map.put("temId", temid);
        map.put("keyType", Dkey.KeyType.Owner.getValue());
        if (source != null) map.put("source", source);

        // Goes through getDigtalKeyList, whereas AsyncGetOwnerDKList uses signGetDigtalKeyList
        // with the same map.
        DkApiManager.getInstance().getDigtalKeyList(map, listener);
    }

    public void getShareDKList(String vin, int status, int keyType, int source, int pageSize, int pageIndex, OnDkListener listener) {
        // vin is optional and status 0 is omitted. keyType is always sent, even for 0, after
        // mapping through Dkey.KeyType.fromVal. source 0 is omitted, and page values are sent only
        // when positive.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (status != 0) map.put("status", status);
        map.put("keyType", Dkey.KeyType.fromVal(keyType).getValue());
        if (source != 0) map.put("source", Dkey.SourceType.fromVal(source).getSource());
        if (pageSize > 0) map.put("pageSize", pageSize);
        if (pageIndex > 0) map.put("pageIndex", pageIndex);

        // Shared-key list via getShareDigtalKeyList; the paired getShareDKListAsync builds the
        // same map for signGetShareDigtalKeyList.
        HttpEngine.getShareDigtalKeyList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getShareDKList error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getShareDKList: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    public void getShareDKListAsync(String vin, int status, int keyType, int source, int pageSize, int pageIndex, OnDkListener listener) {
        // Same filter rules as getShareDKList. Despite the Async suffix there is no trace-id
        // polling; only the HttpEngine method differs.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (status != 0) map.put("status", status);
        map.put("keyType", Dkey.KeyType.fromVal(keyType).getValue());
        if (source != 0) map.put("source", Dkey.SourceType.fromVal(source).getSource());
        if (pageSize > 0) map.put("pageSize", pageSize);
        if (pageIndex > 0) map.put("pageIndex", pageIndex);

        HttpEngine.signGetShareDigtalKeyList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getShareDKList error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListBean> value) {
                        // The log text matches getShareDKList, so log lines alone do not tell the
                        // two paths apart.
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getShareDKList: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    public void getSharedDKList(String vin, String temid, int source, OnDkListener listener) {
        // Fixed to the Friend key type, with status sent as the single comma-separated string
        // "4,5,6" rather than separate values. vin and temid are added when non-null and source
        // when not 0.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temid != null) map.put("temId", temid);
        map.put("keyType", Dkey.KeyType.Friend.getValue());
        if (source != 0) map.put("source", Dkey.SourceType.fromVal(source).getSource());
        map.put("status", "4,5,6");

        // Same endpoint as getShareDKList; only the filter map differs.
        HttpEngine.getShareDigtalKeyList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getSharedDKList error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getSharedDKList: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    public void getSharedDKListAsync(String vin, String temid, int source, OnDkListener listener) {
        // Identical map to getSharedDKList, sent through signGetShareDigtalKeyList; the reply is
        // handled the same way, with no polling.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temid != null) map.put("temId", temid);
        map.put("keyType", Dkey.KeyType.Friend.getValue());
        if (source != 0) map.put("source", Dkey.SourceType.fromVal(source).getSource());
        map.put("status", "4,5,6");

        HttpEngine.signGetShareDigtalKeyList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getSharedDKList error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getSharedDKList: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * 更新NFC门卡的状态
     *
     * @param vin
     * @param digitalKeyId
     * @param cardId
     */
    public void lockNFCCard(String vin, String digitalKeyId, String cardId, OnDkListener listener) {
        // Direct NFC lock with no logging: the NFCCardResponse reply reaches onSuccess with its
        // raw code, and a Throwable maps to -1.
        HttpEngine.lockNFCCard(vin, digitalKeyId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<NFCCardResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<NFCCardResponse> response) {
                        // Whatever code the server returns is forwarded as is, so the listener
                        // must check it.
                        listener.onSuccess(response.getCode(), response.getMsg(), response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Same body and reply as AsyncResetCalibrations, including the digitalKeyId spelling; only the
     * HttpEngine method differs.
     */
    public void resetCalibrations(String digitalKeyId, String deviceId, String phoneModel, OnDkListener listener) {
        LogCommon.getInstance().log_info(TAG_HTTP, "setCalibrationGears dkid: " + digitalKeyId);
        JSONObject json = new JSONObject();
        json.put("digitalKeyId", digitalKeyId);
        json.put("phoneId", deviceId);
        json.put("phoneModel", phoneModel);

        HttpEngine.resetCalibrations(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkDetaiBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "resetCalibrations error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkDetaiBean> value) {
                        LogCommon.getInstance().log_info(TAG_HTTP, "resetCalibrations ret: " + value.toString());
                        // The returned key detail bean reflects the key after the reset, if the
                        // code signals success.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * Same request as AsyncSetCalibrationGears: gearId as its own argument, key id and value in
     * the body, and an EmptyBean reply passed to onSuccess.
     */
    public void setCalibrationGears(String gearId, String digitalKeyId, String gearVal, OnDkListener listener) {
        LogCommon.getInstance().log_info(TAG_HTTP, "setCalibrationGears gearId: " + gearId +
                "; dkid: " + digitalKeyId + "; value:" + gearVal);
        JSONObject json = new JSONObject();
        json.put("digitalkeyId", digitalKeyId);
        json.put("gearValue", gearVal);
        HttpEngine.setCalibrationGears(gearId,
                        RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "setCalibrationGears error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> value) {
                        LogCommon.getInstance().log_info(TAG_HTTP, "setCalibrationGears ret: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * 激活数字钥匙
     *
     * @param digitalKeyId
     */
    public void signAuthDigtalKey(String digitalKeyId, OnDkListener listener) {
        // Same activation body as authDigtalKey, sent to HttpEngine.signAuthDigtalKey; it logs
        // under the authDigtalKey label.
        JSONObject json = new JSONObject();
        json.put("digitalkeyId", digitalKeyId);
        json.put("phoneId", DeviceUtil.getDeviceID());
        json.put("phoneModel", DeviceUtil.getDeviceString());
        HttpEngine.signAuthDigtalKey(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "authDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());

                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "authDigtalKey: " + value.toString());
                        // No polling: activation is reported from this single reply with its raw
                        // code.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });

    }

    /**
     * 获取数字钥匙详情
     */
    public void signGetDigtalKeyDetail(String digitalKeyId, OnDkListener listener) {
        // Same detail lookup as getDigtalKeyDetail through the sign variant in HttpEngine; the
        // reply is handled in the same way.
        HttpEngine.signGetDigtalKeyDetail(digitalKeyId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkDetaiBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getDigtalKeyDetail error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkDetaiBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getDigtalKeyDetail: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    /**
     * 获取数字钥匙列表
     */
    public void signGetDigtalKeyList(Map<String, Object> map, OnDkListener listener) {
        // Reached from AsyncGetOwnerDKList with an owner filter, or called directly with any
        // caller-built map.
        HttpEngine.signGetDigtalKeyList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "getDigtalKeyList error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkListBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "getDigtalKeyList: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }

    public void signGetKeyUseRecords(String vin, String temId, long startTime, long endTime, int source, int pageSize, int pageIndex, OnDkListener listener) {
        // Filters follow the same rules as getKeyUseRecords: values of zero or less and null
        // strings are skipped, and source is mapped through Dkey.SourceType.
        Map<String, Object> map = new HashMap<>();
        if (vin != null) map.put("vin", vin);
        if (temId != null) map.put("temId", temId);
        if (startTime > 0) map.put("startTime", startTime);
        if (endTime > 0) map.put("endTime", endTime);
        if (source != 0) map.put("source", Dkey.SourceType.fromVal(source).getSource());
        if (pageSize > 0) map.put("pageSize", pageSize);
        if (pageIndex > 0) map.put("pageIndex", pageIndex);

        // The only difference from getKeyUseRecords is the HttpEngine method and the log label.
        HttpEngine.signGetKeyUseRecords(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<KeyUseRecordBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "signGetKeyUseRecords error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<KeyUseRecordBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "signGetKeyUseRecords: " + value.toString());
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }

                });
    }

    /**
     * 同步数字钥匙
     *
     * @param digitalkeyId
     * @param listener
     */
    public void syncDigtalKey(String digitalkeyId, OnDkListener listener) {
        // Returns a DkSyncBean directly in the reply, where AsyncSyncDigtalKey receives a trace id
        // and polls for completion.
        JSONObject json = new JSONObject();
        json.put("digitalkeyId", digitalkeyId);
        HttpEngine.syncDigtalKey(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<DkSyncBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(TAG_HTTP, "syncDigtalKey error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<DkSyncBean> value) {
                        LogCommon.getInstance().log_debug(TAG_HTTP, "syncDigtalKey: " + value.toString());
                        // Raw server code is forwarded with the sync bean; a failed sync still
                        // arrives as onSuccess.
                        listener.onSuccess(value.getCode(), value.getMsg(), value.getData());
                    }
                });
    }


    /**
     * 更新NFC门卡的状态
     *
     * @param vin
     * @param digitalKeyId
     * @param cardId
     */
    public void unlockNFCCard(String vin, String digitalKeyId, String cardId, OnDkListener listener) {
        // Direct NFC unlock, handled like lockNFCCard: no logging, raw code to onSuccess, -1 on a
        // Throwable.
        HttpEngine.unlockNFCCard(vin, digitalKeyId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<NFCCardResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<NFCCardResponse> response) {
                        listener.onSuccess(response.getCode(), response.getMsg(), response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 注册NFC门卡的状态
     *
     * @param vin
     * @param digitalKeyId
     * @param cardId
     */
    public void writeNFCCard(String vin, String digitalKeyId, String cardId, OnDkListener listener) {
        // Direct NFC card registration with the same handling as lockNFCCard and unlockNFCCard;
        // compare AsyncWriteNFCCard, which polls.
        HttpEngine.writeNFCCard(vin, digitalKeyId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<NFCCardResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<NFCCardResponse> result) {
                        // The NFCCardResponse is passed on with whatever code it carries.
                        listener.onSuccess(result.getCode(), result.getMsg(), result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when getInstance first touches this
     * class, and class initialisation guards it against concurrent creation.
     */
    private static class Holder {
        private static final DkApiManager INSTANCE = new DkApiManager();
    }

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private DkApiManager() {
    }
}
