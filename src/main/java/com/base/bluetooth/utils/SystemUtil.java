/*
 * Device helpers built on Build.BRAND, PowerManager and activity launches. The brand checks
 * compare the lower-cased brand with fixed names. The battery helpers query whether this package
 * is exempt from battery optimization and open the system prompt to request the exemption. The
 * private go methods open vendor auto-start or security screens through showActivity, trying other
 * packages when a launch throws; they start activities from the context that MyApp.getInstance()
 * returns. bytearrayCopy is a bounds-checked wrapper around System.arraycopy.
 */
package com.base.bluetooth.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.base.bluetooth.application.MyApp;

public class SystemUtil {

    private static String TAG = "SystemUtil";

    /**
     * Tries an explicit component first. If startActivity throws, for example because that
     * activity is absent on the device, it falls back to a second activity in the same package.
     */
    private void goHuaweiSetting() {
        try {
            showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } catch (Exception e) {
            showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
        }
    }

    private void goLetvSetting() {
        showActivity("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
    }

    private void goMeizuSetting() {
        showActivity("com.meizu.safe");
    }

    /**
     * Tries four packages in order and moves on only when the previous launch throws. An exception
     * from the last one reaches the caller.
     */
    private void goOPPOSetting() {
        try {
            showActivity("com.coloros.phonemanager");
        } catch (Exception e) {
            try {
                showActivity("com.oppo.safe");
            } catch (Exception e1) {
                try {
                    showActivity("com.coloros.oppoguardelf");
                } catch (Exception e2) {
                    showActivity("com.coloros.safecenter");
                }
            }
        }
    }

    /**
     * Same fallback pattern, with two packages.
     */
    private void goSamsungSetting() {
        try {
            showActivity("com.samsung.android.sm_cn");
        } catch (Exception e) {
            showActivity("com.samsung.android.sm");
        }
    }

    private void goSmartisanSetting() {
        showActivity("com.smartisanos.security");
    }

    private void goVIVOSetting() {
        showActivity("com.iqoo.secure");
    }

    private void goXiaomiSetting() {
        showActivity("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean checkBattOptimizeState(Context context) {
        return isIgnoringBatteryOptimizations(context);
    }

    public static boolean isHuawei() {
        // A null brand never matches; otherwise either of two brand strings counts as a match.
        if (Build.BRAND == null) {
            return false;
        } else {
            return Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // If the power service is unavailable the method returns false, so callers treat the app
        // as not exempt.
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }

    public static boolean isLeTV() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("letv");
    }

    public static boolean isMeizu() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("meizu");
    }

    public static boolean isOPPO() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("oppo");
    }

    public static boolean isSamsung() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("samsung");
    }

    public static boolean isSmartisan() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("smartisan");
    }

    public static boolean isVIVO() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("vivo");
    }

    public static boolean isXiaomi() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("xiaomi");
    }

    public static void setIgnoreBatteryOptimize(Context context) {
        //调用此方法之前需要检查是否已经开启，只有没有开启的情况下才需要跳转到设置页面
        //直接弹出设置忽略电池优化配置选项
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package: URI names this app as the subject of the exemption request.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // Starts the prompt from the given context as it is and lets any launch exception reach
        // the caller, whereas requestIgnoreBatteryOptimizations catches it.
        context.startActivity(intent);
    }

    private void showActivity(@NonNull String packageName) {
        // Opens the package's launch entry. An exception thrown here is what lets the go methods
        // move on to their next package.
        MyApp.getInstance().getContext().startActivity(
                MyApp.getInstance().getContext().getPackageManager().getLaunchIntentForPackage(packageName)
        );
    }

    private void showActivity(@NonNull String packageName, @NonNull String activityDir) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        // NEW_TASK is required when startActivity is called from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().getContext().startActivity(intent);
    }

    /**
     * Returns false without copying when either array is null, or when fewer than length elements
     * remain from srcPos in src or from destPos in dest. For example, src of length 10 with srcPos
     * 8 and length 3 leaves only 2, so it returns false. Negative positions or length are not
     * checked here; they go to System.arraycopy, which throws for them.
     */
    public static boolean bytearrayCopy(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        if (src == null) {
            return false;
        }
        if (dest == null) {
            return false;
        }
        if (src.length - srcPos < length) {
            return false;
        }
        if (dest.length - destPos < length) {
            return false;
        }
        System.arraycopy(src, srcPos, dest, destPos, length);
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
