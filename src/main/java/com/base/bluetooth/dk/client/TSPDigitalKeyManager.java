/*
 * Prepares the SDK's shared services and then starts the integration layer, to which it forwards
 * every key operation. init checks that AppInfo has an app id and a license, applies its logging
 * switches, and routes the BLE and wall libraries' logs through LogCommon. It sets up
 * CommonOpenApi only when no complete configuration is present. It returns integrateApi.init(info)
 * only if none of these steps threw and, when setup was attempted, CommonOpenApi was created. The
 * other methods pass their arguments straight to the single DkIntegrateApi created in the
 * constructor.
 */
package com.base.bluetooth.dk.client;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.InitStatusMgr;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.client.impl.DkIntegrateApi;
import com.base.bluetooth.dk.client.impl.IDkIntegrateApi;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;
import com.base.bluetooth.utils.StringUtil;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.log.CommonLogApi;
import com.dalvotia.utils.ComUtils;
import com.dalvotia.utils.CommonConfig;
import com.jallatec.fastble.common.BleLogCommon;
import com.jallatec.iwallsdk.entity.IWallLogCommon;
import com.jallatec.iwallsdk.entity.WallLogCommon;
import com.hf.log.base.LogRecord;

/**
 * Singleton entry point: init sets up logging and CommonOpenApi and starts the cipher engine with the
 * licence (DkIntegrateApi.init), and the key operations are passed to DkIntegrateApi.
 */
public class TSPDigitalKeyManager implements IDkIntegrateApi {

    /**
     * Holder idiom: the instance is built on the first getInstance call, and the JVM runs class
     * initialization only once across threads.
     */
    private static class Holder {
        private static final TSPDigitalKeyManager INSTANCE = new TSPDigitalKeyManager();
    }

    public static final TSPDigitalKeyManager getInstance() {
        return TSPDigitalKeyManager.Holder.INSTANCE;
    }

    private IDkIntegrateApi integrateApi;
    /**
     * Package-private: other code gets the instance through getInstance. The delegate is fixed
     * here for the object's lifetime.
     */
    TSPDigitalKeyManager() {
        integrateApi = new DkIntegrateApi();
    }

    @Override
    public boolean init(AppInfo info) {
        try {
            // A null info, or an app id or license that fails ComUtils.checkString, returns false
            // before logging or any service is touched.
            if (info != null && ComUtils.checkString(info.getAppID()) && ComUtils.checkString(info.getLicense())) {
                InitStatusMgr.getInstance(MyApp.getInstance().getContext()).setAppInfo(info);

                // The four switches come straight from info and are set before LogCommon.init is
                // called with the context and info.
                LogCommon.getInstance().setmIsLogcat(info.isDebugLog());
                LogCommon.getInstance().setmIsLocalLog(info.isLocalLog());
                LogCommon.getInstance().setmIsCloudLog(info.isRemoteLog());
                LogCommon.getInstance().setmLogLevel(info.getLogLevel());
                LogCommon.getInstance().init(MyApp.getInstance().getContext(), info);

                // Routes the BLE library's log calls into LogCommon, so its output obeys the same
                // logcat, local, cloud and level settings.
                BleLogCommon.getInstance().setLogCommon(new BleLogCommon.IBleLogCommon() {
                    @Override
                    public void ilog_debug(String tag, String msg) {
                        LogCommon.getInstance().log_debug(tag, msg);
                    }

                    @Override
                    public void ilog_error(String tag, String msg) {
                        LogCommon.getInstance().log_error(tag, msg);
                    }

                    @Override
                    public void ilog_info(String tag, String msg) {
                        LogCommon.getInstance().log_info(tag, msg);
                    }

                    @Override
                    public void ilog_warn(String tag, String msg) {
                        LogCommon.getInstance().log_warn(tag, msg);
                    }
                });

                // Same routing for the wall library's log calls.
                WallLogCommon.getInstance().setLogCommon(new IWallLogCommon() {
                    @Override
                    public void ilog_debug(String tag, String msg) {
                        LogCommon.getInstance().log_debug(tag, msg);
                    }

                    @Override
                    public void ilog_error(String tag, String msg) {
                        LogCommon.getInstance().log_error(tag, msg);
                    }

                    @Override
                    public void ilog_info(String tag, String msg) {
                        LogCommon.getInstance().log_info(tag, msg);
                    }

                    @Override
                    public void ilog_warn(String tag, String msg) {
                        LogCommon.getInstance().log_warn(tag, msg);
                    }
                });

                LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "SDK Version: 2.11.8.42");
                // License and app secret stay out of the log
                LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "setAppInfo: appId="+info.getAppID()+", pid:"+android.os.Process.myPid());
                CommonConfig commonConfig = null;
                // A RuntimeException from reading the config is printed and treated as no config:
                // commonConfig stays null, so setup is attempted below.
                try {
                    commonConfig = CommonOpenApi.getInstance().getCommonConfig();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "initComOpenAPI commonConfig: "+commonConfig);
                // Setup runs only when there is no config or its app id or sign secret fails
                // checkString. If a complete config exists, initComOpenAPI and all the optional
                // settings below are skipped and the existing config is kept.
                if (commonConfig == null || !ComUtils.checkString(commonConfig.getAppid()) || !ComUtils.checkString(commonConfig.getSignSecret())) {
                    CommonOpenApi ret = CommonOpenApi.initComOpenAPI(MyApp.getInstance().getContext(), info.getAppID(), info.getLicense());
                    LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "initComOpenAPI ret: "+ret);
                    // A null result ends init with false, so integrateApi.init never runs.
                    if (ret == null) {
                        return false;
                    }else {
                        // Each optional value is applied only when not blank; blank ones are left
                        // unset here.
                        if (!StringUtil.isBlank(info.getBaseUrl())) {
                            CommonOpenApi.getInstance().setAreaType(info.getBaseUrl());
                        }
                        if (!StringUtil.isBlank(info.getEnv())){
                            CommonOpenApi.getInstance().setEnvType(info.getEnv());
                        }
                        if (!StringUtil.isBlank(info.getLanguageType())) {
                            CommonOpenApi.getInstance().setLanguage(info.getLanguageType());
                        }
                        if (!StringUtil.isBlank(info.getxOperate())) {
                            CommonOpenApi.getInstance().setOperator(info.getxOperate());
                        }

                        if (!StringUtil.isBlank(info.getAppSecret())) {
                            CommonOpenApi.getInstance().setAppSecret(info.getAppSecret());
                        }

                        // CA chains are set up after the area, environment, language, operator and
                        // secret have been applied.
                        CommonOpenApi.getInstance().initCaChains(MyApp.getInstance().getContext());
                    }
                }

                // The extra log config is built only when remote logging is on; it carries the
                // device id and the version string.
                if (info.isRemoteLog()) {
                    LogRecord logRecord = new LogRecord();
                    logRecord.setTime(DeviceUtil.getDeviceID());
                    logRecord.setLevel("2.11.8.42");
                    CommonLogApi.setOtherConfig(logRecord);
                }
            }else {
                return false;
            }
        } catch (Exception e) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_INIT<< ", "init Exception:"+e.getMessage());
            return false;
        }
        // the licensed start of the cipher engine decides, also when CommonOpenApi was already set up
        return integrateApi.init(info);
    }

    /**
     * Forwards to the delegate without checking that init succeeded; the result comes back only
     * through callback.
     */
    @Override
    public void autoDigitalKey(String vin, String terminalid, int keyType, int securityLevel, IDkListener callback) {
        integrateApi.autoDigitalKey(vin, terminalid, keyType, securityLevel, callback);
    }

    @Override
    public void autoDigitalKeyAsync(String vin, String terminalid, int keyType, IDkListener callback) {
        integrateApi.autoDigitalKeyAsync(vin, terminalid, keyType, callback);

    }

    @Override
    public void autoAppCert(IDkListener callback) {
        integrateApi.autoAppCert(callback);
    }

    @Override
    public void deleteDigitalKey(String id, IDkListener callback) {
        integrateApi.deleteDigitalKey(id, callback);
    }

    @Override
    public void autoSharedDigitalKey(String vin, String terminalid, int keyType, int securityLevel, IDkListener callback) {
        integrateApi.autoSharedDigitalKey(vin, terminalid, keyType, securityLevel, callback);
    }

    /**
     * Takes a share terminal id and a user id, where the synchronous shared variant takes vin and
     * terminal id; it is forwarded unchanged.
     */
    @Override
    public void autoSharedDigitalKeyAsync(String shareTermId, String userId, int keyType, IDkListener callback) {
        integrateApi.autoSharedDigitalKeyAsync(shareTermId, userId, keyType, callback);
    }

}
