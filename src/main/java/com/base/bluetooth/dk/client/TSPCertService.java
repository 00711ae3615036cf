/*
 * Requests a client certificate from the server. The device id and CSR are packed into a JSON body
 * and posted through HttpEngine.createCert on an RxJava IO thread. The outcome reaches an
 * OnDkListener on the Android main thread. createClientCert is static, so callers need no
 * instance.
 */
package com.base.bluetooth.dk.client;

import com.alibaba.fastjson.JSONObject;
import com.base.bluetooth.dk.http.HttpEngine;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.http.response.BaseBean;
import com.base.bluetooth.dk.http.response.CertificateBean;
import com.base.bluetooth.dk.http.wrapper.PreObserver;
import com.base.bluetooth.utils.LogCommon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TSPCertService {
    /**
     * Lazy holder singleton; the instance is created on the first getInstance call.
     */
    public static final TSPCertService getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final TSPCertService INSTANCE = new TSPCertService();
    }

    //获取证书
    public static void createClientCert(String deviceId, String csr, final OnDkListener listener) {
        JSONObject object = new JSONObject();
        object.put("deviceId", deviceId);
        object.put("csr", csr);
        // The two fields are serialized into an application/json request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        //创建证书
        HttpEngine.createCert(requestBody).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PreObserver<BaseBean<CertificateBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        // PreObserver's own error handling runs first; the caller then gets code
                        // -1 with the throwable's message.
                        super.onError(e);
                        if (listener != null) {
                            listener.onError(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void _onNext(BaseBean<CertificateBean> certBean) {
                        // Logs the whole response before handing it on.
                        LogCommon.getInstance().log_debug(" >>DK_BLE_CERT<< ", "createCert: " + certBean.toString());
                        if (listener != null) {
                            // The server's code, message and CertificateBean are passed to the
                            // listener unchanged.
                            listener.onSuccess(certBean.getCode(), certBean.getMsg(), certBean.getData());
                        }
                    }

                });
    }


}
