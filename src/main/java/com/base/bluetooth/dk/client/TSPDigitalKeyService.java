/*
 * Singleton facade over DkApiManager for digital key, calibration and NFC card requests; most
 * methods pass their arguments and the caller's listener straight through, often as a plain and an
 * Async-named pair that call different DkApiManager methods. The methods that do more wrap the
 * listener: getKey checks the fetched key detail, updateKey and the resetCalibrations pair fetch
 * or receive a DkDetaiBean and store it through saveDk, and the setCalibrationGears pair finish by
 * calling updateKey. Locally cached beans live in DkConfig under the current app user id joined
 * with a vin, which the calibration methods read and saveDk writes. Wrapped results end in
 * onRetCb, which logs them and sends code 1000 to onSuccess and any other code to onError.
 */
package com.base.bluetooth.dk.client;

import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.client.impl.DkIntegrateApi;
import com.base.bluetooth.dk.config.DkConfig;
import com.base.bluetooth.dk.constant.status.Dkey;
import com.base.bluetooth.dk.http.DkApiManager;
import com.base.bluetooth.dk.http.HttpEngine;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;

/**
 * 数字钥匙客户端
 */
public class TSPDigitalKeyService {

    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, which the JVM does once and
     * under class-initialisation locking, so construction is lazy and needs no explicit
     * synchronisation.
     */
    private static class Holder {
        private final static TSPDigitalKeyService INSTANCE = new TSPDigitalKeyService();
    }

    /**
     * Every caller gets the same instance; the class keeps no fields of its own, so all request
     * state lives in DkApiManager and DkConfig.
     */
    public static final TSPDigitalKeyService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 记录结果并回调监听器，1000 表示成功
     * @param code
     * @param desc
     * @param listener
     */
    private void onRetCb(int code, String desc, OnDkListener listener) {
        // The result is logged before the null check, so it is recorded even when no listener was
        // given.
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "onRetCb code: " + code + ", desc: " + desc);
        if (listener != null) {
            // Only exactly 1000 counts as success, and onSuccess always gets null data here, so
            // callers that use onRetCb carry their payload in desc (a key id or phone coefficient)
            // rather than in data.
            if (code == HttpEngine.CODE_SUCC_1000) {
                listener.onSuccess(code, desc, null);
            } else {
                listener.onError(code, desc);
            }
        }
    }

    /**
     * 验证钥匙
     *
     * @param keyId
     *            钥匙id
     */
    public void authKey(String keyId, OnDkListener listener) {
        // Result codes and data reach the listener exactly as DkApiManager reports them; nothing
        // here filters them through onRetCb.
        DkApiManager.getInstance().authDigtalKey(keyId, listener);
    }

    /**
     * 验证钥匙
     *
     * @param keyId
     *            钥匙id
     */
    public void authKeyAsync(String keyId, OnDkListener listener) {
        // Same arguments as authKey but routed to signAuthDigtalKey instead of authDigtalKey.
        DkApiManager.getInstance().signAuthDigtalKey(keyId, listener);
    }

    /**
     * 创建所有者钥匙及同步到数字钥匙
     *
     * @param ownerUserId
     *            用户id
     * @param ownerPhone
     *            用户手机号
     * @param vin
     *            车辆vin
     */
    public void createOwnerKey(String vin, String ownerUserId,String ownerPhone, OnDkListener listener) {
        DkApiManager.getInstance().createOwnerDigtalKey(vin, ownerUserId, ownerPhone, listener);
    }

    /**
     * 创建所有者钥匙及同步到数字钥匙
     *
     * @param ownerUserId
     *            用户id
     * @param ownerPhone
     *            用户手机号
     * @param vin
     *            车辆vin
     */
    public void createOwnerKeyAsync(String vin, String ownerUserId,String ownerPhone, OnDkListener listener) {
        DkApiManager.getInstance().AsyncCreateOwnerDigtalKey(vin, ownerUserId, ownerPhone, listener);
    }

    /**
     * 删除所有KEY
     *
     * @param userId
     *            用户id
     * @param vin
     *            车辆vin
     */
    public void deleteAllKeys(String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().deleteAllDigtalKey(vin, userId, listener);
    }

    /**
     * 删除所有KEY
     *
     * @param userId
     *            用户id
     * @param vin
     *            车辆vin
     */
    public void deleteAllKeysAsync(String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().AsyncDeleteAllDigtalKey(vin, userId, listener);
    }

    /**
     * 删除指定钥匙
     *
     * @param keyId
     *            钥匙id
     */
    public void deleteKey(String keyId, OnDkListener listener) {
        DkApiManager.getInstance().deleteDigtalKey(keyId, listener);
    }

    /**
     * 删除指定钥匙
     *
     * @param keyId
     *            钥匙id
     */
    public void deleteKeyAsync(String keyId, OnDkListener listener) {
        DkApiManager.getInstance().AsyncDeleteDigtalKey(keyId, listener);
    }

    /**
     * 获取手机车钥匙灵敏度档位
     *
     * @param keyId
     *            钥匙id
     * @param vin
     *            车辆vin
     */
    public void getCalibrationGears(String keyId, String vin, OnDkListener listener) {
        DkApiManager.getInstance().getCalibrationGears(keyId, vin, listener);
    }

    /**
     * 获取手机车钥匙灵敏度档位
     *
     * @param keyId
     *            钥匙id
     * @param vin
     *            车辆vin
     */
    public void getCalibrationGearsAsync(String keyId, String vin, OnDkListener listener) {
        DkApiManager.getInstance().AsyncGetCalibrationGears(keyId, vin, listener);
    }

    /**
     * 获取手机一键匹配灵敏度档位
     */
    public void getCalibrationGearsBrandAsync(String keyId, String vin, OnDkListener listener) {
        // The request sends keyId and this device string from DeviceUtil; the vin argument is not
        // part of the call.
        String phoneBrand = DeviceUtil.getDeviceAndroidString();
        DkApiManager.getInstance().AsyncGetCalibrationGearsBrand(keyId, phoneBrand, listener);
    }

    /**
     * 获取指定数字钥匙详情
     *
     * @param keyId
     *            钥匙id
     */
    public void getDigtalKeyDetail(String keyId, OnDkListener listener) {
        DkApiManager.getInstance().getDigtalKeyDetail(keyId, listener);
    }

    /**
     * 获取指定数字钥匙详情
     *
     * @param keyId
     *            钥匙id
     */
    public void getDigtalKeyDetailAsync(String keyId, OnDkListener listener) {
        DkApiManager.getInstance().signGetDigtalKeyDetail(keyId, listener);
    }

    /**
     * app 手动获取数字钥匙
     *
     * @param keyId
     *            钥匙id
     */
    public void getKey(String keyId, OnDkListener listener) {
        // Fetches the key detail and only checks that it carries a non-empty digital key; unlike
        // updateKey it does not store the bean in DkConfig.
        DkApiManager.getInstance().getDigtalKeyDetail(keyId, new OnDkListener() {
            @Override
            public void onError(int code, String desc) {
                // Errors are routed through onRetCb, so a null listener is tolerated on this path.
                onRetCb(code, desc, listener);
            }

            @Override
            public void onSuccess(int code, String desc, Object data) {
                // A success callback whose code is not 1000 is passed to onRetCb, which turns it
                // into onError for the caller.
                if (code == HttpEngine.CODE_SUCC_1000) {
                    DkDetaiBean dkBean = (DkDetaiBean) data;
                    // A missing bean or missing digital key string becomes code 906 with the
                    // server's desc appended, for example "dk dl null: " followed by desc.
                    if (dkBean == null || dkBean.getDigitalKey() == null) {
                        onRetCb(DkIntegrateApi.CODE_FIALED_906, "dk dl null: " + desc, listener);
                        return;
                    }

                    // On a non-empty key the listener is called directly, not through onRetCb, so
                    // the caller gets the key id as desc and the whole bean as data; the listener
                    // must be non-null here.
                    if (dkBean.getDigitalKey().length() > 0) {
                        listener.onSuccess(HttpEngine.CODE_SUCC_1000, dkBean.getId(), data);
                    } else {
                        // An empty key string is treated as a failure with code 906, the same code
                        // used for a missing key.
                        onRetCb(DkIntegrateApi.CODE_FIALED_906, "dk dl parse length = 0", listener);
                    }
                } else {
                    onRetCb(code, desc, listener);
                }
            }
        });
    }

    /**
     * 获取指定数字钥匙状态
     *
     * @param keyId
     *            钥匙id
     */
    public void getKeyStatus(String keyId, OnDkListener listener) {
        DkApiManager.getInstance().getDigtalKeyState(keyId, listener);
    }

    /**
     * 获取指定数字钥匙使用记录
     *
     * @param keyId
     *            钥匙id
     * @param startTime
     *            开始时间
     * @param endTime
     *            结束时间
     * @param page
     *            页码
     * @param pageSize
     *            条数
     * @param type
     *            类型
     */
    public void getKeyUseRecords(String keyId, String vin, long startTime, long endTime, int page, int pageSize,
                                 int type, OnDkListener listener) {
        // Paging and the time range are passed unchanged; their meaning is defined by
        // DkApiManager.getKeyUseRecords.
        DkApiManager.getInstance().getKeyUseRecords(keyId, vin, startTime, endTime, page, pageSize, type, listener);
    }

    /**
     * 获取指定数字钥匙使用记录
     *
     * @param keyId
     *            钥匙id
     * @param startTime
     *            开始时间
     * @param endTime
     *            结束时间
     * @param page
     *            页码
     * @param pageSize
     *            条数
     * @param type
     *            类型
     */
    public void signGetKeyUseRecords(String keyId, String vin, long startTime, long endTime, int page, int pageSize,
                                     int type, OnDkListener listener) {
        // Same parameters as getKeyUseRecords but routed to signGetKeyUseRecords.
        DkApiManager.getInstance().signGetKeyUseRecords(keyId, vin, startTime, endTime, page, pageSize, type, listener);
    }

    /**
     * 获取所有者钥匙列表
     *
     * @param vin
     *            车辆vin
     * @param ownerUserId
     *            用户id
     * @param phone
     *            用户手机号
     */
    public void getOwnerKeyList(String vin, String ownerUserId, String phone, OnDkListener listener) {
        DkApiManager.getInstance().getOwnerDKList(vin, ownerUserId, phone, listener);
    }

    /**
     * 获取所有者钥匙列表
     *
     * @param vin
     *            车辆vin
     * @param ownerUserId
     *            用户id
     */
    public void getOwnerKeyListAsync(String vin, String ownerUserId, OnDkListener listener) {
        // This overload sends null in the phone position; the three-argument-plus-phone overload
        // further down passes a caller phone instead.
        DkApiManager.getInstance().AsyncGetOwnerDKList(vin, ownerUserId, null, listener);
    }

    /**
     * 获取共享数字钥匙列表
     *
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     * @param source
     *            查询接口
     */
    public void getSharedDigitalkey(String vin, String userId, int source, OnDkListener listener) {
        DkApiManager.getInstance().getSharedDKList(vin, userId, source, listener);
    }

    /**
     * 获取共享数字钥匙列表
     *
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     * @param source
     *            查询接口
     */
    public void getSharedDigitalkeyAsync(String vin, String userId, int source, OnDkListener listener) {
        DkApiManager.getInstance().getSharedDKListAsync(vin, userId, source, listener);
    }

    /**
     * 获取数字钥匙列表
     *
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     * @param source
     *            查询接口
     */
    public void listKeys(String vin, String userId, int source, OnDkListener listener) {
        // The int source is mapped through Dkey.SourceType.fromVal and its getSource value is sent
        // in the slot where getOwnerKeyList sends the phone number, using the same getOwnerDKList
        // call.
        DkApiManager.getInstance().getOwnerDKList(vin, userId, Dkey.SourceType.fromVal(source).getSource(), listener);
    }

    /**
     * 锁定指定数字钥匙标准卡
     *
     * @param cardId
     *            卡id
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void lockNFCCard(String cardId, String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().lockNFCCard(cardId, vin, userId, listener);
    }

    /**
     * 锁定指定数字钥匙标准卡
     *
     * @param cardId
     *            卡id
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void lockNFCCardAsync(String cardId, String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().AsyncLockNFCCard(cardId, vin, userId, listener);
    }

    /**
     * 重置校准
     */
    public void resetCalibrations(String vin, String userId, OnDkListener listener) {
        // The cache key is the app's current user id followed directly by vin, e.g. user "u1" and
        // vin "V9" give "u1V9"; it must match the key saveDk writes with, or the lookup finds
        // nothing.
        DkDetaiBean dkBean = DkConfig.getInstance().getDkBean(MyApp.getInstance().getUserId() + vin);
        if (dkBean == null) {
            // With no cached key the request is never sent and the caller gets onError with code
            // -1.
            onRetCb(-1, "resetCalib dk is null", listener);
            return;
        }
        String keyId = dkBean.getId();
        // The device id and description identify this phone to the server for the calibration
        // reset.
        String phoneId = DeviceUtil.getDeviceID();
        String phoneDesc = DeviceUtil.getDeviceString();

        DkApiManager.getInstance().resetCalibrations(keyId, phoneId, phoneDesc, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object data) {
                if (code == HttpEngine.CODE_SUCC_1000) {
                    DkDetaiBean dkBean = (DkDetaiBean) data;
                    // saveDk already reported code 906 if the returned bean is unusable, so
                    // nothing more is sent on false; on true the caller gets 1000 with the bean's
                    // phone coefficient as desc.
                    if (saveDk(dkBean, listener)) {
                        onRetCb(code, dkBean.getPhoneCoef(), listener);
                    }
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
     * 重置校准
     */
    public void resetCalibrationsAsync(String vin, String userId, OnDkListener listener) {
        // Same lookup, request and save flow as resetCalibrations, but the request goes through
        // AsyncResetCalibrations.
        DkDetaiBean dkBean = DkConfig.getInstance().getDkBean(MyApp.getInstance().getUserId() + vin);
        if (dkBean == null) {
            onRetCb(-1, "resetCalib dk is null", listener);
            return;
        }

        String keyId = dkBean.getId();
        String phoneId = DeviceUtil.getDeviceID();
        String phoneDesc = DeviceUtil.getDeviceString();

        DkApiManager.getInstance().AsyncResetCalibrations(keyId, phoneId, phoneDesc, new OnDkListener() {
            @Override
            public void onSuccess(int code, String desc, Object data) {
                if (code == HttpEngine.CODE_SUCC_1000) {
                    DkDetaiBean dkBean = (DkDetaiBean) data;
                    if (saveDk(dkBean, listener)) {
                        onRetCb(code, dkBean.getPhoneCoef(), listener);
                    }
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
     * 重置数字钥匙状态
     */
    public void resetDigtalKeyStatusAsync(OnDkListener listener) {
        DkApiManager.getInstance().AsyncResetDigtalKeyStatus(listener);
    }

    /**
     * 设置手机车钥匙灵敏度档位
     *
     * @param gears
     *            灵敏度档位
     * @param phone
     *            用户手机号
     */
    public void setCalibrationGears(String gears, String phone, OnDkListener listener) {
        // The cache key comes from MyApp's current user id and vin, not from any argument, so the
        // app must have both set before calling.
        DkDetaiBean dkBean = DkConfig.getInstance()
                .getDkBean(MyApp.getInstance().getUserId() + MyApp.getInstance().getVin());
        if (dkBean == null) {
            // No cached key means the request is skipped and the listener gets code -1.
            onRetCb(-1, "setCalib dk is null", listener);
            return;
        }
        String dkid = dkBean.getId();
        DkApiManager.getInstance().setCalibrationGears(gears, dkid, phone, new OnDkListener() {

            @Override
            public void onSuccess(int code, String desc, Object data) {
                if (code == HttpEngine.CODE_SUCC_1000) {
                    // A successful gear change is followed by updateKey, which re-fetches the key
                    // detail and stores it, so the caller's final result comes from updateKey and
                    // carries the key id as desc.
                    updateKey(dkid, listener);
                } else {
                    // The prefix marks which step failed, since a later failure inside updateKey
                    // arrives without it.
                    onRetCb(code, "setCalibrationGears: " + desc, listener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "setCalibrationGears: " + desc, listener);
            }
        });
    }

    /**
     * 设置手机车钥匙灵敏度档位
     *
     * @param gears
     *            灵敏度档位
     * @param phone
     *            用户手机号
     */
    public void setCalibrationGearsAsync(String gears, String phone, OnDkListener listener) {
        // Same lookup and -1 short-circuit as setCalibrationGears; only the request method
        // differs.
        DkDetaiBean dkBean = DkConfig.getInstance()
                .getDkBean(MyApp.getInstance().getUserId() + MyApp.getInstance().getVin());
        if (dkBean == null) {
            onRetCb(-1, "setCalib dk is null", listener);
            return;
        }

        String dkid = dkBean.getId();

        DkApiManager.getInstance().AsyncSetCalibrationGears(gears, dkid, phone, new OnDkListener() {

            @Override
            public void onSuccess(int code, String desc, Object data) {
                if (code == HttpEngine.CODE_SUCC_1000) {
                    // Even on this path the refresh goes through updateKey, which uses the
                    // non-Async getDigtalKeyDetail.
                    updateKey(dkid, listener);
                } else {
                    // Non-1000 success codes are reported as errors with the same prefix as the
                    // error callback.
                    onRetCb(code, "setCalibrationGears: " + desc, listener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                onRetCb(code, "setCalibrationGears: " + desc, listener);
            }
        });
    }

    /**
     * 同步数字钥匙状态
     *
     * @param keyId
     *            钥匙id
     */
    public void syncKey(String keyId, OnDkListener listener) {
        // Result is passed through untouched; unlike updateKey nothing is cached here.
        DkApiManager.getInstance().syncDigtalKey(keyId, listener);
    }

    /**
     * 同步数字钥匙状态
     *
     * @param keyId
     *            钥匙id
     */
    public void syncKeyAsync(String keyId, OnDkListener listener) {
        DkApiManager.getInstance().AsyncSyncDigtalKey(keyId, listener);
    }

    /**
     * 解锁指定数字钥匙标准卡
     *
     * @param cardId
     *            卡id
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void unlockNFCCard(String cardId, String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().unlockNFCCard(cardId, vin, userId, listener);
    }

    /**
     * 解锁指定数字钥匙标准卡
     *
     * @param cardId
     *            卡id
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void unlockNFCCardAsync(String cardId, String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().AsyncUnlockNFCCard(cardId, vin, userId, listener);
    }

    /**
     * 同步到数字钥匙
     *
     * @param keyId
     *            钥匙id
     */
    public void updateKey(String keyId, OnDkListener listener) {
        // Fetches the latest key detail and hands it to saveDk, so a successful call leaves
        // DkConfig holding the server's current bean for this user and vin.
        DkApiManager.getInstance().getDigtalKeyDetail(keyId, new OnDkListener() {

            @Override
            public void onSuccess(int code, String desc, Object data) {
                if (code == HttpEngine.CODE_SUCC_1000) {
                    DkDetaiBean dkBean = (DkDetaiBean) data;
                    // A false result means saveDk has already sent code 906 to the listener; a
                    // true result reports 1000 with the key id as desc.
                    if (saveDk(dkBean, listener)) {
                        onRetCb(code, dkBean.getId(), listener);
                    }
                } else {
                    onRetCb(code, desc, listener);
                }

            }

            @Override
            public void onError(int code, String desc) {
                // Request failures pass their code and desc to the listener unchanged, via
                // onRetCb.
                onRetCb(code, desc, listener);
            }
        });
    }

    /**
     * 增加标准卡
     *
     * @param cardId
     *            卡id
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void writeNFCCard(String cardId, String vin, String userId, OnDkListener listener) {
        // Adding a card uses cardId, vin and userId exactly as given, with no local cache lookup.
        DkApiManager.getInstance().writeNFCCard(cardId, vin, userId, listener);
    }

    /**
     * 增加标准卡
     *
     * @param cardId
     *            卡id
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void writeNFCCardAsync(String cardId, String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().AsyncWriteNFCCard(cardId, vin, userId, listener);
    }

    /**
     * 获取所有者钥匙列表
     *
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     * @param phone
     *            用户手机号
     */
    public void getOwnerKeyListAsync(String vin, String userId, String phone, OnDkListener listener) {
        // Overload of getOwnerKeyListAsync that forwards a caller-supplied phone instead of null.
        DkApiManager.getInstance().AsyncGetOwnerDKList(vin, userId, phone, listener);
    }

    /**
     * 获取共享数字钥匙列表
     *
     * @param vin
     *            车辆vin列表
     * @param page
     *            页码
     * @param pageSize
     *            条数
     * @param status
     *            共享状态
     * @param sort
     *            排序状态
     */
    public void getSharedDigitalkey(String vin, int page, int pageSize, int status, int source, int sort, OnDkListener listener) {
        // Paged overload: page, pageSize, status, source and sort are forwarded as given to
        // getShareDKList, unlike the three-argument version that calls getSharedDKList.
        DkApiManager.getInstance().getShareDKList(vin, page, pageSize, status, source, sort, listener);
    }

    /**
     * 获取共享数字钥匙列表
     *
     * @param vin
     *            车辆vin列表
     * @param page
     *            页码
     * @param pageSize
     *            条数
     * @param status
     *            共享状态
     * @param sort
     *            排序状态
     */
    public void getSharedDigitalkeyAsync(String vin, int page, int pageSize, int status, int source, int sort, OnDkListener listener) {
        DkApiManager.getInstance().getShareDKListAsync(vin, page, pageSize, status, source, sort, listener);
    }

    /**
     * 查询钥匙中心管理列表
     *
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void getDksOfCem(String vin, String userId, OnDkListener listener) {
        // Forwarded unchanged; the listener receives DkApiManager's result directly.
        DkApiManager.getInstance().getDksOfCem(vin, userId, listener);
    }

    /**
     * 查询钥匙中心管理列表
     *
     * @param vin
     *            车辆vin
     * @param userId
     *            用户id
     */
    public void getDksOfCemAsync(String vin, String userId, OnDkListener listener) {
        DkApiManager.getInstance().AsyncGetDksOfCem(vin, userId, listener);
    }

    /**
     * 保存数字钥匙
     */
    public boolean saveDk(DkDetaiBean dkBean, OnDkListener listener) {
        // Returns true only when the bean was stored; on false it has already called the listener
        // with code 906, so callers must not report the same failure again.
        if (dkBean == null || dkBean.getDigitalKey() == null) {
            onRetCb(DkIntegrateApi.CODE_FIALED_906, "dk dl null: ", listener);
            return false;
        }

        if (dkBean.getDigitalKey().length() > 0) {
            // Stored under the current app user id plus the bean's own vin, the same format the
            // calibration methods read, then persisted through saveDKey.
            DkConfig.getInstance().addDkBean(MyApp.getInstance().getUserId() + dkBean.getVin(), dkBean);
            DkConfig.getInstance().saveDKey(dkBean);
        } else {
            // An empty digital key is rejected with 906 and nothing is cached, so an earlier
            // cached bean for that user and vin stays in place.
            onRetCb(DkIntegrateApi.CODE_FIALED_906, "dk dl length is 0", listener);
            return false;
        }

        return true;
    }

}
