/*
 * Gets a usable digital key for a vehicle, and the app certificate, and reports each result to an
 * IDkListener as a code plus a text. The key entry points first look at a key cached in DkConfig
 * under the current user id joined with the VIN. If that key is not usable, they query the server
 * key list and run a callback chain of create, sync, auth and download, where each step starts the
 * next only after its server reply passes its checks. The synchronous and Async variants mirror
 * each other but call different DkApiManager methods, and some of their error codes differ.
 * autoAppCert requests a certificate, resets key status and then imports the certificate;
 * deleteDigitalKey clears local key state; init prepares the cipher engine.
 */
package com.base.bluetooth.dk.client.impl;

import android.util.Base64;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.client.IDkListener;
import com.base.bluetooth.dk.client.TSPDigitalKeyClient;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.config.DkConfig;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.constant.BleConstant;
import com.base.bluetooth.dk.constant.status.Dkey;
import com.base.bluetooth.dk.http.CertApiManager;
import com.base.bluetooth.dk.http.DkApiManager;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.http.response.AsyncTraceidDetail;
import com.base.bluetooth.dk.http.response.CertificateBean;
import com.base.bluetooth.dk.http.response.DkBean;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.dk.http.response.DkIdBean;
import com.base.bluetooth.dk.http.response.DkListBean;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;
import com.base.bluetooth.utils.TimeUtil;
import com.dalvotia.CommonOpenApi;
import com.jallatec.iwallsdk.CipherEngine;
import com.jallatec.iwallsdk.entity.CertType;
import com.jallatec.iwallsdk.entity.EnvType;
import com.jallatec.iwallsdk.entity.IWallConfig;

/**
 * Declares no instance fields. Concurrent requests therefore share only the state held by the
 * DkConfig, DkApiManager, MyApp and CipherEngine singletons it calls.
 */
public class DkIntegrateApi implements IDkIntegrateApi {


    /**
     * Serves both as the success code passed to listeners and as the code that the create, sync,
     * auth, download and reset callbacks require before the chain moves on.
     */
    public static final int CODE_SUCC_1000 = 1000;        //成功
    /**
     * Used only by deleteDigitalKey, when an exception escapes its local cleanup.
     */
    public static final int CODE_FAIL = -1;               //失败
    public static final int CODE_FIALED_901 = 901;        //无数字钥匙
    public static final int CODE_FIALED_902 = 902;        //数字钥匙已过期
    public static final int CODE_FIALED_903 = 903;        //数字钥匙未配对
    /**
     * Has no text of its own. It is reported for a status outside the handled sets in an owner
     * list or create reply, and by the Async create and download paths for missing or undecodable
     * data where the synchronous paths report 906.
     */
    public static final int CODE_FIALED_904 = 904;
    public static final int CODE_FIALED_905 = 905;        //共享钥匙状态不可用
    public static final int CODE_FIALED_906 = 906;        //数据为空
    public static final int CODE_FIALED_911 = 911;        //证书为空
    public static final int CODE_FIALED_912 = 912;        //保存证书失败

    /**
     * 自动获取个人数字钥匙
     * 离线模式下使用本地钥匙，否则查询个人钥匙列表并按状态创建、同步、鉴权、下载
     *
     * @param vin        车辆vin
     * @param termID     终端id
     * @param sourceType 钥匙来源
     * @param mode       2为离线模式
     * @param listener   回调上报接口
     */
    @Override
    public void autoDigitalKey(String vin, String termID, int sourceType, int mode, IDkListener listener) {

        //离线模式走本地走逻辑
        if (mode == 2) {
            // In offline mode the server is never contacted. The result depends only on the cached
            // bean, and every branch below returns.
            DkDetaiBean dkBean = getDkBean(vin);
            if (dkBean != null) {
                LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "autoDigitalKey offline " + dkBean.toString());
                // The validity window is inclusive at both ends. With start 100 and end 200,
                // timestamps 100 and 200 pass, while 201 reports 902.
                if (TimeUtil.getTimeStamp() <= dkBean.getEndTime() && TimeUtil.getTimeStamp() >= dkBean.getStartTime()) {
                    // The time check runs before the phone check, so an expired key bound to
                    // another phone reports 902, not 903.
                    if (!dkBean.getPhoneId().equals(DeviceUtil.getDeviceID())) {    //检查phoneID
                        LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline dk phoneid invalid");
                        onRetCb(CODE_FIALED_903, "DK phoneid not paired", listener);
                        return;
                    }
                    // On success the desc slot carries the key id rather than a message, and
                    // callers take the id from there.
                    onRetCb(CODE_SUCC_1000, dkBean.getId(), listener);
                    return;
                } else {
                    LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline dk time invalid");
                    onRetCb(CODE_FIALED_902, "digtalKey time expired", listener);
                    return;
                }
            } else {
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline dk not exist");
                onRetCb(CODE_FIALED_901, "DK not exist", listener);
                return;
            }
        }

        //查询数字钥匙状态
        getOwnerDKlist(vin, termID, Dkey.SourceType.fromVal(sourceType).getSource(), listener);
    }

    /**
     * 创建数字钥匙异步
     */
    @Override
    public void autoDigitalKeyAsync(String vin, String termID, int sourceType, IDkListener listener) {

        //本地钥匙有效时直接使用
        DkDetaiBean dkBean = getDkBean(vin);
        // This variant has no offline mode. A valid cached key ends the call at once, while a
        // missing key, a key outside its window or a key bound to another phone is only logged
        // before the server flow runs.
        if (dkBean != null) {
            LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "autoDigitalKey offline " + dkBean.toString());
            // Uses the same inclusive start and end window as the offline branch of
            // autoDigitalKey.
            if (TimeUtil.getTimeStamp() <= dkBean.getEndTime() && TimeUtil.getTimeStamp() >= dkBean.getStartTime()) {
                if (dkBean.getPhoneId().equals(DeviceUtil.getDeviceID())) {    //检查phoneID
                    onRetCb(CODE_SUCC_1000, dkBean.getId(), listener);
                    return;
                }
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline dk phoneid invalid");
            } else {
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline dk time invalid");
            }
        } else {
            LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline dk not exist");
        }

        //查询数字钥匙状态
        getOwnerDKlistAsync(vin, termID, Dkey.SourceType.fromVal(sourceType).getSource(), listener);
    }

    /**
     * Description: 获取个人的数字钥匙列表
     */
    private void getOwnerDKlist(String vin, String termID, String source, IDkListener listener) {
        // The callback's code is never checked here. Routing depends only on the returned list and
        // the status of its first entry.
        DkApiManager.getInstance().getOwnerDKList(vin, termID, source, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                DkListBean bean = (DkListBean) obj;
                // A missing or empty list means the user has no owner key yet, so one is created
                // instead of reporting an error.
                if (bean == null || bean.getDigitalKeys() == null || bean.getDigitalKeys().size() <= 0) {
                    creatOwnerKey(vin, termID, source, listener);
                    return;
                }
                LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "getOwnerDKlist: " + bean.toString());
                // Only index 0 is examined; any further keys in the list are ignored.
                DkBean shareDk = bean.getDigitalKeys().get(0);
                int status = shareDk.getStatus();
                LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "ownerDk status:" + status);

                // Routing starts at the first step still needed. Expired or deleted keys are
                // created again. Keys that are created, sending or failed to sync go to sync. Keys
                // that are synced, activated or authed go straight to auth. Every later step then
                // continues the chain down to download.
                if (status == Dkey.KeyStatus.DkExpired.getValue() || status == Dkey.KeyStatus.DkDeleted.getValue()) {
                    creatOwnerKey(vin, termID, source, listener);
                } else if (status == Dkey.KeyStatus.DkCreated.getValue() || status == Dkey.KeyStatus.DkSyncSending.getValue() || status == Dkey.KeyStatus.DkSyncFailure.getValue()) {
                    syncDKey(shareDk.getId(), listener);
                } else if (status == Dkey.KeyStatus.DkSyncSucc.getValue() || status == Dkey.KeyStatus.DkActived.getValue() || status == Dkey.KeyStatus.DkAuthed.getValue()) {
                    authDKey(shareDk.getId(), listener);
                } else {
                    // Any other status ends the flow with 904 and the server's desc.
                    onRetCb(CODE_FIALED_904, desc, listener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Transport failures pass their code and desc to the listener unchanged.
                onRetCb(code, desc, listener);
            }
        });
    }

    /**
     * Description: 获取个人的数字钥匙列表
     */
    private void getOwnerDKlistAsync(String vin, String termID, String source, IDkListener listener) {
        // Routes exactly as getOwnerDKlist does, but every branch calls the Async variants. A
        // chain started here never mixes in synchronous requests.
        DkApiManager.getInstance().AsyncGetOwnerDKList(vin, termID, source, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                DkListBean bean = (DkListBean) obj;
                if (bean == null || bean.getDigitalKeys() == null || bean.getDigitalKeys().size() <= 0) {
                    creatOwnerKeyAsync(vin, termID, source, listener);
                    return;
                }
                LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "getOwnerDKlist: " + bean.toString());
                DkBean shareDk = bean.getDigitalKeys().get(0);
                int status = shareDk.getStatus();
                LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "ownerDk status:" + status);

                if (status == Dkey.KeyStatus.DkExpired.getValue() || status == Dkey.KeyStatus.DkDeleted.getValue()) {
                    creatOwnerKeyAsync(vin, termID, source, listener);
                } else if (status == Dkey.KeyStatus.DkCreated.getValue() || status == Dkey.KeyStatus.DkSyncSending.getValue() || status == Dkey.KeyStatus.DkSyncFailure.getValue()) {
                    syncDKeyAsync(shareDk.getId(), listener);
                } else if (status == Dkey.KeyStatus.DkSyncSucc.getValue() || status == Dkey.KeyStatus.DkActived.getValue() || status == Dkey.KeyStatus.DkAuthed.getValue()) {
                    authDKeyAsync(shareDk.getId(), listener);
                } else {
                    onRetCb(CODE_FIALED_904, desc, listener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, desc, listener);
            }
        });
    }

    /**
     * Description: 获取用户共享的数字钥匙列表
     */
    @Override
    public void autoSharedDigitalKey(String vin, String termID, int source, int mode, IDkListener listener) {

        //检查离线模式
        if (mode == 2) {
            // The offline shared checks run in this order: existence, end time, then phone id.
            // Start time is not compared, so a key whose start time is still ahead passes here,
            // unlike the owner offline path.
            DkDetaiBean dkBean = getDkBean(vin);
            if (dkBean == null) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline share dk not exist");
                onRetCb(CODE_FIALED_901, "DK not exist", listener);
                return;
            }

            LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "autoSharedDigitalKey offline:" + dkBean.toString());

            // The comparison is strictly greater than, so a key is still accepted at exactly its
            // end time.
            if (TimeUtil.getTimeStamp() > dkBean.getEndTime()) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline share dk time invalid");
                onRetCb(CODE_FIALED_902, "digtalKey time expired", listener);
                return;
            }

            // Runs after the time check, so an expired key on another phone reports 902.
            if (!dkBean.getPhoneId().equals(DeviceUtil.getDeviceID())) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline share dk phoneid invalid");
                onRetCb(CODE_FIALED_903, "DK phoneid not paired", listener);
                return;
            }

            // As on the owner path, success returns the key id in desc.
            onRetCb(CODE_SUCC_1000, dkBean.getId(), listener);
            return;
        }

        //获取共享数字钥匙状态
        getSharedDKlist(vin, termID, source, listener);
    }

    /**
     * Description: 获取用户共享记录表
     */
    @Override
    public void autoSharedDigitalKeyAsync(String vin, String termID, int source, IDkListener listener) {

        //本地钥匙有效时直接使用
        DkDetaiBean dkBean = getDkBean(vin);
        // Applies the same local checks as the offline shared path, but a failed check only logs
        // and falls through to the server query.
        if (dkBean != null) {
            LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "autoSharedDigitalKey offline:" + dkBean.toString());
            if (TimeUtil.getTimeStamp() > dkBean.getEndTime()) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline share dk time invalid");
            } else {
                if (dkBean.getPhoneId().equals(DeviceUtil.getDeviceID())) {
                    onRetCb(CODE_SUCC_1000, dkBean.getId(), listener);
                    return;
                }
                LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline share dk phoneid invalid");
            }
        } else {
            LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "offline share dk not exist");
        }

        //获取共享数字钥匙状态
        getSharedDKlistAsync(vin, termID, source, listener);
    }

    /**
     * 查询共享钥匙列表，根据首个钥匙的状态进行鉴权或返回错误
     */
    private void getSharedDKlist(String vin, String termID, int source, IDkListener listener) {
        // Shared keys are never created or synced from this side. An empty list or an expired or
        // deleted key reports 901. Any sync state or unknown status reports 905. Only synced,
        // activated or authed keys go on to auth and download.
        DkApiManager.getInstance().getSharedDKList(vin, termID, source, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                DkListBean bean = (DkListBean) obj;
                if (bean == null || bean.getDigitalKeys() == null || bean.getDigitalKeys().size() <= 0) {      //获取为空
                    onRetCb(CODE_FIALED_901, desc, listener);
                    return;
                }
                LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "getSharedDKlist: " + bean.toString());
                DkBean shareDk = bean.getDigitalKeys().get(0);
                int status = shareDk.getStatus();
                LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "shareDk status:" + status);

                if (status == Dkey.KeyStatus.DkExpired.getValue() || status == Dkey.KeyStatus.DkDeleted.getValue()) {
                    onRetCb(CODE_FIALED_901, desc, listener);
                } else if (status == Dkey.KeyStatus.DkCreated.getValue() || status == Dkey.KeyStatus.DkSyncSending.getValue() || status == Dkey.KeyStatus.DkSyncFailure.getValue()) {
                    onRetCb(CODE_FIALED_905, desc, listener);       //共享钥匙处于同步态，不处理
                } else if (status == Dkey.KeyStatus.DkSyncSucc.getValue() || status == Dkey.KeyStatus.DkActived.getValue() || status == Dkey.KeyStatus.DkAuthed.getValue()) {
                    authDKey(shareDk.getId(), listener);
                } else {
                    onRetCb(CODE_FIALED_905, desc, listener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, desc, listener);
            }
        });
    }

    /**
     * Description: 获取用户共享记录表
     */
    private void getSharedDKlistAsync(String vin, String termID, int source, IDkListener listener) {
        // Same status routing as getSharedDKlist, but the accepted case continues with
        // authDKeyAsync, so the chain stays on Async calls.
        DkApiManager.getInstance().getSharedDKListAsync(vin, termID, source, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                DkListBean bean = (DkListBean) obj;
                if (bean == null || bean.getDigitalKeys() == null || bean.getDigitalKeys().size() <= 0) {      //获取为空
                    onRetCb(CODE_FIALED_901, desc, listener);
                    return;
                }
                LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "getSharedDKlist: " + bean.toString());
                DkBean shareDk = bean.getDigitalKeys().get(0);
                int status = shareDk.getStatus();
                LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "shareDk status:" + status);

                if (status == Dkey.KeyStatus.DkExpired.getValue() || status == Dkey.KeyStatus.DkDeleted.getValue()) {
                    onRetCb(CODE_FIALED_901, desc, listener);
                } else if (status == Dkey.KeyStatus.DkCreated.getValue() || status == Dkey.KeyStatus.DkSyncSending.getValue() || status == Dkey.KeyStatus.DkSyncFailure.getValue()) {
                    onRetCb(CODE_FIALED_905, desc, listener);       //共享钥匙处于同步态，不处理
                } else if (status == Dkey.KeyStatus.DkSyncSucc.getValue() || status == Dkey.KeyStatus.DkActived.getValue() || status == Dkey.KeyStatus.DkAuthed.getValue()) {
                    authDKeyAsync(shareDk.getId(), listener);
                } else {
                    onRetCb(CODE_FIALED_905, desc, listener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, desc, listener);
            }
        });
    }

    /**
     * Creates an owner key on the server and continues from the status in the reply. Only the
     * sync-succeeded status goes straight to auth. Created, sending or failed keys are synced
     * first. Activated or authed replies are not accepted here and report 904.
     */
    private void creatOwnerKey(String vin, String termID, String source, IDkListener listener) {
        DkApiManager.getInstance().createOwnerDigtalKey(vin, termID, source, new OnDkListener() {
            @Override
            public void onError(int code, String desc) {
                // The "create: " prefix tells the listener which step failed. Sync, auth and
                // download add their own prefixes the same way.
                onRetCb(code, "create: " + desc, listener);
            }

            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "create: " + desc, listener);
                    return;
                }
                DkIdBean keyBean = (DkIdBean) obj;
                // A reply without a key id cannot feed sync or auth, so the flow ends with 906.
                if (keyBean == null || keyBean.getDigitalkeyId() == null) {
                    onRetCb(CODE_FIALED_906, "create: dk is null ", listener);
                    return;
                }

                int status = keyBean.getStatus();
                if (status == Dkey.KeyStatus.DkSyncSucc.getValue()) {
                    authDKey(keyBean.getDigitalkeyId(), listener);
                } else if (status == Dkey.KeyStatus.DkCreated.getValue() || status == Dkey.KeyStatus.DkSyncSending.getValue() ||
                        status == Dkey.KeyStatus.DkSyncFailure.getValue()) {
                    syncDKey(keyBean.getDigitalkeyId(), listener);
                } else {
                    onRetCb(CODE_FIALED_904, "create: status err", listener);
                }
            }
        });
    }

    /**
     * The reply is cast to AsyncTraceidDetail rather than DkIdBean. A missing id reports 904 here,
     * where creatOwnerKey reports 906.
     */
    private void creatOwnerKeyAsync(String vin, String termID, String source, IDkListener listener) {
        DkApiManager.getInstance().AsyncCreateOwnerDigtalKey(vin, termID, source, new OnDkListener() {
            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "create: " + desc, listener);
            }

            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "create: " + desc, listener);
                    return;
                }
                AsyncTraceidDetail keyBean = (AsyncTraceidDetail) obj;
                if (keyBean == null || keyBean.getDigitalkeyId() == null) {
                    onRetCb(CODE_FIALED_904, "create: dk is null ", listener);
                    return;
                }

                int status = keyBean.getStatus();
                if (status == Dkey.KeyStatus.DkSyncSucc.getValue()) {
                    authDKeyAsync(keyBean.getDigitalkeyId(), listener);
                } else if (status == Dkey.KeyStatus.DkCreated.getValue() || status == Dkey.KeyStatus.DkSyncSending.getValue() ||
                        status == Dkey.KeyStatus.DkSyncFailure.getValue()) {
                    syncDKeyAsync(keyBean.getDigitalkeyId(), listener);
                } else {
                    onRetCb(CODE_FIALED_904, "create: status err", listener);
                }
            }
        });
    }

    /**
     * After a successful sync the same key id goes straight to auth. The reply object is not read,
     * so no new status is taken from it.
     */
    private void syncDKey(String dkid, IDkListener listener) {
        DkApiManager.getInstance().syncDigtalKey(dkid, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "sync: " + desc, listener);
                    return;
                }
                authDKey(dkid, listener);
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "sync: " + desc, listener);
            }
        });
    }

    /**
     * Mirrors syncDKey through AsyncSyncDigtalKey and continues with authDKeyAsync.
     */
    private void syncDKeyAsync(String dkid, IDkListener listener) {
        DkApiManager.getInstance().AsyncSyncDigtalKey(dkid, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "sync: " + desc, listener);
                    return;
                }
                authDKeyAsync(dkid, listener);
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "sync: " + desc, listener);
            }
        });
    }

    /**
     * A successful auth leads to downloading the key detail for the same id. The reply object is
     * ignored.
     */
    private void authDKey(String dkid, IDkListener listener) {
        DkApiManager.getInstance().authDigtalKey(dkid, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "auth: " + desc, listener);
                    return;
                }
                downloadDKey(dkid, listener);
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "auth: " + desc, listener);
            }
        });
    }

    /**
     * Uses signAuthDigtalKey instead of authDigtalKey and continues with downloadDKeyAsync.
     */
    private void authDKeyAsync(String dkid, IDkListener listener) {
        DkApiManager.getInstance().signAuthDigtalKey(dkid, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "auth: " + desc, listener);
                    return;
                }
                downloadDKeyAsync(dkid, listener);
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "auth: " + desc, listener);
            }
        });
    }

    /**
     * The last step of the synchronous chain, and the only place in it where a key from the server
     * is written to the cache and the store.
     */
    private void downloadDKey(String dkid, IDkListener listener) {
        DkApiManager.getInstance().getDigtalKeyDetail(dkid, new OnDkListener() {
            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "download: " + desc, listener);
            }

            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "download: " + desc, listener);
                    return;
                }

                DkDetaiBean keyBean = (DkDetaiBean) obj;
                // A reply without key text reports 906 before any decoding is tried.
                if (keyBean == null || keyBean.getDigitalKey() == null) {
                    onRetCb(CODE_FIALED_906, "dk dl null: " + desc, listener);
                    return;
                }
                LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "downloadDKey: " + keyBean.toString());

                //Base64解码，格式错误时抛出异常
                try {
                    Base64.decode(keyBean.getDigitalKey(), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    onRetCb(CODE_FIALED_906, "dk dl parse err: " + e.getMessage(), listener);
                    return;
                }
                // The decode result is discarded, so this only checks the format. A malformed
                // value is reported with 906 before anything is cached or saved.
                if (keyBean.getDigitalKey().length() > 0) {
                    // The cache key uses the VIN from the downloaded bean, not the caller's VIN,
                    // joined to the current user id the same way getDkBean builds it. For example,
                    // user id u1 and VIN V9 give the entry u1V9.
                    DkConfig.getInstance().addDkBean(MyApp.getInstance().getUserId() + keyBean.getVin(), keyBean);
                    // The bean goes into the in-memory map first and then through saveDKey. The
                    // listener gets the key id only after both calls have returned.
                    DkConfig.getInstance().saveDKey(keyBean);       //保存同步数字钥匙
                    onRetCb(CODE_SUCC_1000, keyBean.getId(), listener);
                } else {
                    onRetCb(CODE_FIALED_906, "dk dl parse length is 0", listener);
                }
            }
        });
    }

    /**
     * Mirrors downloadDKey through signGetDigtalKeyDetail. Each failure here reports 904 where
     * downloadDKey reports 906.
     */
    private void downloadDKeyAsync(String dkid, IDkListener listener) {
        DkApiManager.getInstance().signGetDigtalKeyDetail(dkid, new OnDkListener() {
            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "download: " + desc, listener);
            }

            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code != CODE_SUCC_1000) {
                    onRetCb(code, "download: " + desc, listener);
                    return;
                }

                DkDetaiBean keyBean = (DkDetaiBean) obj;
                if (keyBean == null || keyBean.getDigitalKey() == null) {
                    onRetCb(CODE_FIALED_904, "dk dl null: " + desc, listener);
                    return;
                }
                LogCommon.getInstance().log_debug(" >>DK_BLE_DIGEST<< ", "downloadDKey: " + keyBean.toString());
                //Base64解码，格式错误时抛出异常
                try {
                    Base64.decode(keyBean.getDigitalKey(), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    onRetCb(CODE_FIALED_904, "dk dl parse err: " + e.getMessage(), listener);
                    return;
                }
                if (keyBean.getDigitalKey() != null && keyBean.getDigitalKey().length() > 0) {
                    // Uses the same user id plus bean VIN cache key as the synchronous download.
                    DkConfig.getInstance().addDkBean(MyApp.getInstance().getUserId() + keyBean.getVin(), keyBean);
                    DkConfig.getInstance().saveDKey(keyBean);       //保存同步数字钥匙
                    onRetCb(CODE_SUCC_1000, keyBean.getId(), listener);
                } else {
                    onRetCb(CODE_FIALED_904, "dk dl parse null", listener);
                }
            }
        });
    }

    @Override
    public void autoAppCert(IDkListener listener) {
        // If a certificate already exists under the user cert id, the call ends at once with 1000
        // and no server request is made.
        if (CipherEngine.newInstance(2).isCertExist(BleConstant.getUserCertId())) {
            onRetCb(CODE_SUCC_1000, "autoAppCert is exist success", listener);
            return;
        }

        //申请证书
        CertApiManager.getInstance().createCert(Dkey.DeviceType.Phone, new OnDkListener() {
            @Override
            public void onError(int code, String desc) {
                onRetCb(code, desc, listener);
            }

            @Override
            public void onSuccess(int code, String desc, Object obj) {

                // The cast happens before the code check, and the bean is passed on even when
                // null. importCert then reports 911, but only after the reset request has
                // completed.
                CertificateBean certBean = (CertificateBean) obj;
                if (code != CODE_SUCC_1000) {    //dk拉取证书失败
                    onRetCb(code, desc, listener);
                    return;
                }
                //重置钥匙状态后导入证书
                resetDigtalKeyStatusAsync(certBean, listener);
            }
        });
    }


    /**
     * 重置数字钥匙状态，成功后导入证书
     */
    private void resetDigtalKeyStatusAsync(CertificateBean certBean, IDkListener listener) {
        // The import waits for a 1000 from the status reset. Any other code, or a transport error,
        // ends the flow here and nothing is imported.
        DkApiManager.getInstance().AsyncResetDigtalKeyStatus(new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object obj) {
                if (code == CODE_SUCC_1000) {
                    importCert(certBean, listener);
                } else {
                    onRetCb(code, desc, listener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, desc, listener);
            }
        });
    }

    /**
     * Runs synchronously and reports exactly once. It reports 1000 on success, 911 when the
     * certificate text is null or empty, and 912 when the engine rejects the import.
     */
    private void importCert(CertificateBean certBean, IDkListener listener) {
        //导入证书
        int code = CODE_SUCC_1000;
        String desc = "success";
        if (certBean == null || certBean.getCert() == null || certBean.getCert().length() <= 0) {
            code = CODE_FIALED_911;
            desc = "certificate is null";
        } else {
            // Imports the certificate text as bytes in DfCfg.CHARSET_DEF, under the same user cert
            // id that autoAppCert checks for existence.
            if (!CipherEngine.newInstance(2).importCert(BleConstant.getUserCertId(),
                    certBean.getCert().getBytes(DfCfg.CHARSET_DEF))) {
                code = CODE_FIALED_912;
                desc = "failed to save certificate";
            }
        }
        onRetCb(code, desc, listener);
    }

    /**
     * The cache key is the user id and the VIN joined with no separator. It must match the key
     * that the download steps use when storing a bean.
     */
    private DkDetaiBean getDkBean(String vin) {
        return DkConfig.getInstance().getDkBean(MyApp.getInstance().getUserId() + vin);
    }

    /**
     * The common exit for the key and certificate flows. Every result is logged at warn level,
     * success included, and a null listener is tolerated so a caller can start a flow without a
     * callback.
     */
    private void onRetCb(int code, String desc, IDkListener listener) {
        LogCommon.getInstance().log_warn(" >>DK_BLE_DIGEST<< ", "DK onRetCb code: " + code + ", desc: " + desc);
        if (listener != null) {
            listener.onReturn(code, desc);
        }
    }

    @Override
    public void deleteDigitalKey(String vin, IDkListener listener) {
        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "deletelocaldk vin:" + vin);
        try {
            // Deleting from the store and removing from the native manager both need the key id,
            // so they run only when a cached bean exists. The cache entry, key params and client
            // dk id are reset either way.
            DkDetaiBean digtalKey = getDkBean(vin);
            if (digtalKey != null) {
                LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "deletelocaldk digtalKey:" + digtalKey.toString());
                LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "deletelocaldk digtalKey id:" + digtalKey.getId());
                DkConfig.getInstance().deleteDKey(digtalKey.getId());
                NativeDkMgr.getInstance().removeDigitalKey(digtalKey.getId());
            } else {
                LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "deletelocaldk digtalKey:" + digtalKey);
            }
            String key = MyApp.getInstance().getUserId() + vin;
            // Replaces KeyParams with a fresh object. The call takes no VIN, so this reset is not
            // limited to the vehicle being deleted.
            DkConfig.getInstance().setKeyParams(new KeyParams());
            // Removes the entry under the same user id plus VIN key that getDkBean reads, so a
            // later offline lookup for this VIN finds nothing and reports 901.
            DkConfig.getInstance().removeDkBean(key);
            LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "deletelocaldk key:" + key);
            // Clears the dk id held by the TSPDigitalKeyClient singleton.
            TSPDigitalKeyClient.getInstance().setDkid(null);

            if (listener != null) {
                listener.onReturn(CODE_SUCC_1000, "delete local dk success");
            }
            LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "deletelocaldk delete local dk success;");
        } catch (Exception e) {
            LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "deletelocaldk Exception: " + e.getMessage());
            if (listener != null) {
                listener.onReturn(CODE_FAIL, e.getMessage());
            }
        }
    }

    @Override
    public boolean init(AppInfo appInfo) {
        // Returns false when no engine instance is available. The same argument 2 is passed at
        // every newInstance call in this class.
        if (CipherEngine.newInstance(2) == null) return false;

        // Returns the engine's own init result. It is given the app context and a config built
        // from the environment name, the license from appInfo and the DK cert type.
        return CipherEngine.newInstance(2).init(
                MyApp.getInstance().getContext(), //App Context
                new IWallConfig(
                        EnvType.fromName(CommonOpenApi.getInstance().getEnvType()), //环境参数
                        appInfo.getLicense(), //license
                        CertType.DK)         //SDK类型
        );
    }
}
