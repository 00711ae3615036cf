/*
 * Sets up the Alibaba cloud push service and keeps this device's push alias in step with the SDK.
 * initCloudChannel initializes PushServiceFactory and registers with an AliasInitCallback that
 * carries both the current alias and the stored previous one. On Android 8.0 and later it also
 * creates a notification channel. The alias methods fetch the cloud push service from that same
 * factory, which only initCloudChannel initializes in this class. Every method except
 * syncDeviceInit does nothing unless SdkConfig.enabled is true.
 */
package com.jallatec.open.http.push;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalvotia.CommonOpenApi;
import com.jallatec.open.http.DeviceInitApi;
import com.jallatec.open.http.R;
import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.utils.CacheUtils;
import com.jallatec.open.http.utils.LogUtils;
import com.jallatec.open.http.utils.StringUtils;
import com.jallatec.open.unify.iov.TspEdgeIOVSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AliPushManager {


    /**
     * The context's getApplicationContext() result is cast to Application. The two strings become
     * the push app key and app secret.
     */
    public static void initCloudChannel(final Context applicationContext, String accessKeyId,
                                        String accessKeySecret) {
        if(SdkConfig.enabled){
            PushServiceFactory.init(applicationContext);
            // The factory is initialized twice: first with the context, then with a config holding
            // the Application, key and secret. The service is fetched only after both calls.
            PushServiceFactory.init(new PushInitConfig.Builder()
                    .application((Application) applicationContext.getApplicationContext())
                    .appKey(accessKeyId)
                    .appSecret(accessKeySecret)
                    .build());
            CloudPushService mPushService = PushServiceFactory.getCloudPushService();
            String devicdId = mPushService.getDeviceId();
            String nowAlias = TspEdgeIOVSDK.getInstance().pushAliasNameQuery();
            // Falls back to an empty string when nothing is stored under PREVIOUS_ALIAS_KEY.
            String previousAlias = CommonOpenApi.
                    getInstance().getString(CacheUtils.PREVIOUS_ALIAS_KEY, "");
            LogUtils.log("other",
                    "alipush initCloudChannel devicdId:" + devicdId + ",alias:" + nowAlias);
            //阿里推送注册回调
            mPushService.register(applicationContext, new AliasInitCallback(nowAlias,
                    previousAlias));
            // Notification channels exist only from API 26 (O), so older devices skip this block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager =
                        (NotificationManager) applicationContext
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                String name = applicationContext.getString(R.string.app_name);
                String description = "notification " +
                        applicationContext.getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel =
                        new NotificationChannel("channel", name, importance);
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);
                // Durations in milliseconds alternate between off and on: wait 100, vibrate 200,
                // pause 300, vibrate 400, and so on.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200,
                        400});
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * 注销阿里推送终端 移除alias
     */
    public static void removeAliPushAlias() {
        if(SdkConfig.enabled){
            // The alias is read through CacheUtils under ALIAS_KEY, whereas initCloudChannel reads
            // PREVIOUS_ALIAS_KEY through CommonOpenApi.
            String oldAlias =
                    CacheUtils.getInstance().get(CacheUtils.ALIAS_KEY);
            CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
            cloudPushService.removeAlias(oldAlias, new RemoveAliasCallback(oldAlias));
        }
    }

    /**
     * 阿里推送绑定alias
     *
     * @param alias alias
     */
    public static void initAliPushAlias(String alias) {
        if(SdkConfig.enabled){
            // The device id is fetched only for the log line.
            String devicdId = PushServiceFactory.getCloudPushService().getDeviceId();
            LogUtils.log("other", "alipush initAliPushAlias devicdId:" + devicdId + ",alias:" + alias);
            PushServiceFactory.getCloudPushService().addAlias(alias, new AddAliasCallback(alias));
        }
    }

    /**
     * 使用推送clientId初始化设备
     */
    public static void syncDeviceInit() {
        // Unlike the other methods, this one is not gated by SdkConfig.enabled.
        String alipushId = CommonOpenApi.getInstance().getClientId();
        if(StringUtils.isNotEmpty(alipushId)){
            // Passes an empty second argument. The request runs on an IO thread, and
            // DeviceConfigConsumer or InitDeviceErrorConsumer handles the outcome on the main
            // thread.
            DeviceInitApi.initDevice(alipushId, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeviceConfigConsumer(),
                            new InitDeviceErrorConsumer());
        }
    }
}
