/*
 * Uploads, updates, queries and deletes a certificate through HttpEngine and reports each outcome
 * to an OnDkListener. createCert and updateCert choose a certificate id by device type, have
 * CipherEngine generate a CSR for it, and post it together with the local device id as JSON.
 * deleteCert and queryCert post only a device id supplied by the caller. Each request runs on the
 * RxJava io scheduler, and its callbacks arrive on the Android main thread.
 */
package com.base.bluetooth.dk.http;

import com.alibaba.fastjson.JSONObject;
import com.base.bluetooth.dk.constant.BleConstant;
import com.base.bluetooth.dk.constant.status.Dkey;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.http.response.BaseBean;
import com.base.bluetooth.dk.http.response.CertificateBean;
import com.base.bluetooth.dk.http.response.EmptyBean;
import com.base.bluetooth.dk.http.wrapper.PreObserver;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <h1>手机钥匙证书管理类</h1>
 */
public class CertApiManager {

    public static final String TAG = "CertApiManager";
    private static final int CODE_SUCC_1000 = HttpEngine.CODE_SUCC_1000;
    /**
     * -1 is the code given to the listener when a request ends with an exception instead of a
     * parsed response.
     */
    private static final int CODE_THROW_FAIL = HttpEngine.CODE_THROW_FAIL;

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE on the first access to Holder,
     * which happens only in getInstance, so the singleton is created lazily and once without
     * explicit locking.
     */
    private static class Holder {
        private static final CertApiManager INSTANCE = new CertApiManager();
    }

    public static final CertApiManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private CertApiManager() {
    }

    /**
     * 创建证书
     */
    public void createCert(Dkey.DeviceType deviceType, OnDkListener listener) {
        //1、获取证书名称
        String certId;
        // Phone uses the user certificate id. Every other DeviceType, and also null (the ==
        // comparison is false), falls through to the BLE certificate name.
        if (deviceType == Dkey.DeviceType.Phone) {
            certId = BleConstant.getUserCertId();
        } else {
            certId = BleConstant.getBleCertName();
        }
        //2、生成CSR
        final String csr = CipherEngine.newInstance(2).genCsr(certId);
        //3、上传证书申请CSR
        JSONObject o = new JSONObject();
        // The body is {"deviceId": ..., "csr": ...}. Here the device id comes from DeviceUtil and
        // not from the caller, unlike deleteCert and queryCert.
        o.put("deviceId", DeviceUtil.getDeviceID());
        o.put("csr", csr);
        // subscribeOn puts the HTTP call on the io scheduler wherever it appears in the chain,
        // while observeOn moves the callbacks below to the main thread, so the listener may update
        // UI directly.
        HttpEngine.createCert(RequestBody.create(MediaType.parse("application/json"), o.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<CertificateBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler runs first; then the failure is logged and
                        // reported as CODE_THROW_FAIL together with the exception message.
                        super.onError(e);

                        LogCommon.getInstance().log_error(" >>DK_BLE_CERT<< ", "cerate cert error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<CertificateBean> certificateBeanBaseBean) {
                        LogCommon.getInstance().log_debug(" >>DK_BLE_CERT<< ", "cerate cert: " + certificateBeanBaseBean.toString());
                        // code, msg and data are passed on exactly as the server returned them,
                        // with no comparison against CODE_SUCC_1000 here, so the listener must
                        // decide whether the code means success.
                        listener.onSuccess(certificateBeanBaseBean.getCode(), certificateBeanBaseBean.getMsg(), certificateBeanBaseBean.getData());
                    }
                });
    }


    /**
     * 删除证书
     */
    public void deleteCert(String deviceId, OnDkListener listener) {
        //1、删除证书
        JSONObject o = new JSONObject();
        // Only the device id given by the caller is sent; this method makes no CipherEngine call.
        o.put("deviceId", deviceId);

        HttpEngine.deleteCert(RequestBody.create(MediaType.parse("application/json"), o.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<EmptyBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_CERT<< ", "delete cert error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<EmptyBean> emptyBeanBaseBean) {
                        LogCommon.getInstance().log_debug(" >>DK_BLE_CERT<< ", "delete cert: " + emptyBeanBaseBean.toString());
                        listener.onSuccess(emptyBeanBaseBean.getCode(), emptyBeanBaseBean.getMsg(), emptyBeanBaseBean.getData());
                    }
                });
    }


    /**
     * 查询证书
     */
    public void queryCert(String deviceId, OnDkListener listener) {
        JSONObject o = new JSONObject();
        o.put("deviceId", deviceId);
        // Same request shape as deleteCert, but the response carries CertificateBean data, which
        // reaches onSuccess unchanged.
        HttpEngine.queryCert(RequestBody.create(MediaType.parse("application/json"), o.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<CertificateBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_CERT<< ", "query cert error: " + e.getMessage());
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<CertificateBean> certificateBeanBaseBean) {
                        LogCommon.getInstance().log_debug(" >>DK_BLE_CERT<< ", "query cert: " + certificateBeanBaseBean.toString());
                        listener.onSuccess(certificateBeanBaseBean.getCode(), certificateBeanBaseBean.getMsg(), certificateBeanBaseBean.getData());
                    }
                });
    }


    /**
     * 更新证书
     */
    public void updateCert(Dkey.DeviceType deviceType, OnDkListener listener) {
        //1、获取证书名称
        String certId;
        if (deviceType == Dkey.DeviceType.Phone) {
            certId = BleConstant.getUserCertId();
        } else {
            certId = BleConstant.getBleCertName();
        }
        //2、生成CSR,先删除再创建
        CipherEngine.newInstance(2).destroy(certId);
        // Runs after the destroy call on the same certId, so the CSR uploaded below comes from
        // this genCsr call made after the destroy.
        final String csr = CipherEngine.newInstance(2).genCsr(certId);
        //3、上传证书申请CSR

        JSONObject o = new JSONObject();
        // The body shape is identical to createCert's; only the HttpEngine endpoint differs.
        o.put("deviceId", DeviceUtil.getDeviceID());
        o.put("csr", csr);
        HttpEngine.updateCert(RequestBody.create(MediaType.parse("application/json"), o.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<CertificateBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogCommon.getInstance().log_error(" >>DK_BLE_CERT<< ", "update cert error: " + e.getMessage());
                        // Update failures are reported with -1, the same as the other three
                        // requests.
                        listener.onError(CODE_THROW_FAIL, e.getMessage());
                    }

                    @Override
                    public void _onNext(BaseBean<CertificateBean> certificateBeanBaseBean) {
                        LogCommon.getInstance().log_debug(" >>DK_BLE_CERT<< ", "update cert: " + certificateBeanBaseBean.toString());
                        listener.onSuccess(certificateBeanBaseBean.getCode(), certificateBeanBaseBean.getMsg(), certificateBeanBaseBean.getData());
                    }
                });
    }

}
