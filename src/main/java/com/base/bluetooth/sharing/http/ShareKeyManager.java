/*
 * Wraps the key-sharing HTTP calls behind one shared instance. Each public method builds its
 * request, either as a JSON body or as a parameter map, and hands it to HttpEngine. The call runs
 * on the RxJava io scheduler, and its outcome reaches an OnDkListener on the Android main thread.
 * Every method follows the same pattern: log the result, pass the response's code, message and
 * data to onSuccess, and map any thrown error to onError with CODE_THROW_FAIL. The class keeps no
 * instance fields, so calls share no state and need no particular order; each returns at once
 * while its request runs in the background.
 */
package com.base.bluetooth.sharing.http;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONObject;
import com.base.bluetooth.dk.http.HttpEngine;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.http.response.BaseBean;
import com.base.bluetooth.dk.http.response.EmptyBean;
import com.base.bluetooth.dk.http.response.ShareListBean;
import com.base.bluetooth.dk.http.wrapper.PreObserver;
import com.base.bluetooth.sharing.entity.ShareKeyDetailBean;
import com.base.bluetooth.sharing.entity.ShareVehicleBean;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareKeyManager {
    public static final String TAG = "ShareKeyManager";
    /**
     * Code passed to onError whenever the Rx stream fails, for example on a network or parsing
     * error; a decoded response body always goes to onSuccess instead.
     */
    private static final int CODE_THROW_FAIL = -1;

    /**
     * The JVM initializes Holder only on the first getInstance call, so the instance is created
     * lazily and exactly once without explicit locking.
     */
    private static class Holder {
        private static final ShareKeyManager INSTANCE = new ShareKeyManager();
    }

    public static final ShareKeyManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private so the only instance is the one Holder creates.
     */
    private ShareKeyManager() {
    }

    /**
     * subscribe returns a Disposable that is dropped here, which is why the lint check is
     * suppressed; once started, the request cannot be cancelled through this class.
     */
    @SuppressLint("CheckResult")
    public void acceptShareKey(String shareId, String userId, final OnDkListener listner) {
        // Besides the share and user ids, the accept body carries this phone's device id and model
        // string taken from DeviceUtil.
        final JSONObject requestBing = new JSONObject();
        requestBing.put("shareId", shareId);
        requestBing.put("userId", userId);
        requestBing.put("phoneId", DeviceUtil.getDeviceID());
        requestBing.put("phoneModel", DeviceUtil.getDeviceString());
        // subscribeOn(io) puts the network call on the io scheduler whatever its place in the
        // chain, and observeOn(mainThread) delivers both callbacks on the main thread so the
        // listener can update UI directly.
        HttpEngine.acceptShareKey(RequestBody.create(MediaType.parse("application/json"), requestBing.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first, then logging, then the listener
                        // callback.
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "acceptShareKey error: " + e.getMessage());
                        // getMessage can be null for exceptions built without a message; it is
                        // passed to the listener as is.
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "acceptShareKey : " + mBaseBean.toString());
                        // The response's code, message and data are forwarded without being
                        // inspected here; for this call data is an EmptyBean.
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

    /**
     * userType is an int, so it is serialized as a JSON number alongside the two string ids.
     */
    @SuppressLint("CheckResult")
    public void cancelShareKey(String shareId, String userId, int userType, final OnDkListener listner) {
        final JSONObject requestBing = new JSONObject();
        requestBing.put("shareId", shareId);
        requestBing.put("userId", userId);
        requestBing.put("userType", userType);
        HttpEngine.cancelShareKey(RequestBody.create(MediaType.parse("application/json"), requestBing.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "cancelShareKey error: " + e.getMessage());
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "cancelShareKey : " + mBaseBean.toString());
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

    /**
     * The caller supplies the whole JSON body; it is sent as its toString form with no fields
     * added or checked.
     */
    @SuppressLint("CheckResult")
    public void creatShareKey(JSONObject requestBing, final OnDkListener listner) {
        HttpEngine.creatShareKey(RequestBody.create(MediaType.parse("application/json"), requestBing.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "creatShareKey error: " + e.getMessage());
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "creatShareKey : " + mBaseBean.toString());
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void finishShareKey(String shareId, String userId, final OnDkListener listner) {
        // The finish body combines the caller's ids with the return location fields below.
        final JSONObject requestBing = new JSONObject();
        requestBing.put("shareId", shareId);
        requestBing.put("userId", userId);
        // The return address and both coordinates are fixed literals, identical on every call; the
        // coordinates are sent as strings, not numbers.
        requestBing.put("returnAddress", "浙江省杭州市滨江区政府附近");
        requestBing.put("returnLongitude", "120.1674270630");
        requestBing.put("returnLatitude", "30.1866830906");
        HttpEngine.finishShareKey(RequestBody.create(MediaType.parse("application/json"), requestBing.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<ShareVehicleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "finishShareKey error: " + e.getMessage());
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<ShareVehicleBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "finishShareKey : " + mBaseBean.toString());
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

    /**
     * Paging values go into a parameter map rather than a JSON body; pageIndex and pageSize are
     * passed through without any range check.
     */
    @SuppressLint("CheckResult")
    public void getAcceptList(int pageIndex, int pageSize, final OnDkListener listner) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("pageIndex", pageIndex);
        httpParams.put("pageSize", pageSize);
        // The map is handed to HttpEngine as is; how it is encoded into the request is decided
        // there.
        HttpEngine.getAcceptList(httpParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<ShareListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "getAcceptList error: " + e.getMessage());
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<ShareListBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "getAcceptList : " + mBaseBean.toString());
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

    /**
     * Looks up one share by id; userType selects the perspective and is sent along with shareId in
     * the parameter map.
     */
    @SuppressLint("CheckResult")
    public void getShareKeyDetail(String shareId, int userType, final OnDkListener listner) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("shareId", shareId);
        httpParams.put("userType", userType);
        HttpEngine.getShareKeyDetail(httpParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<ShareKeyDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "getShareKeyDetail error: " + e.getMessage());
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<ShareKeyDetailBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "getShareKeyDetail : " + mBaseBean.toString());
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

    /**
     * Takes the same paging parameters and returns the same ShareListBean shape as getAcceptList,
     * but goes through HttpEngine.getShareList.
     */
    @SuppressLint("CheckResult")
    public void getShareList(int pageIndex, int pageSize, final OnDkListener listner) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("pageIndex", pageIndex);
        httpParams.put("pageSize", pageSize);
        HttpEngine.getShareList(httpParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<ShareListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "getShareList error: " + e.getMessage());
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<ShareListBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "getShareList : " + mBaseBean.toString());
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

    /**
     * The reject body holds only the share and user ids, with no device fields, unlike
     * acceptShareKey.
     */
    @SuppressLint("CheckResult")
    public void rejectShareKey(String shareId, String userId, final OnDkListener listner) {
        final JSONObject requestBing = new JSONObject();
        requestBing.put("shareId", shareId);
        requestBing.put("userId", userId);
        HttpEngine.rejectShareKey(RequestBody.create(MediaType.parse("application/json"), requestBing.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_DIGEST<< ", "rejectShareKey error: " + e.getMessage());
                        listner.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> mBaseBean) {
                        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "rejectShareKey : " + mBaseBean.toString());
                        // As in every method here, onSuccess also receives responses whose code
                        // may signal a server-side failure, so the listener must check the code
                        // itself.
                        listner.onSuccess(mBaseBean.getCode(), mBaseBean.getMsg(), mBaseBean.getData());
                    }
                });
    }

}
