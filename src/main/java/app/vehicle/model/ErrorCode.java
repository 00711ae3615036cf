/*
 * Gives each named result an int code read through getCode, one constant per code, and getEntries
 * lists every constant in declaration order, which is how a code received as a plain int can be
 * matched back to its constant.
 */
package app.vehicle.model;

import annotations.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * All twenty codes are distinct, so searching the entries for an int finds at most one constant;
 * the declaration order is not sorted by code (8160 comes before 8040), so look constants up by
 * value, never by position or ordinal.
 */
public enum ErrorCode {
                /** 操作成功 */
                 SUCCESS(1000, "")
                /** 发生异常 */
               ,ERROR_THROWABLE(-999, "Throwable Error")
                /** 上传位置信息未开启 */
               ,ERROR_LOCATION_UPLOAD_DISABLED(-110, "The location upload not enabled")
               ,ERROR_CAR_SHARE_STOP_DOOR_UNLOCK(-90, "...")
                /** 网络错误 */
               ,ERROR_NETWORK_DISCONNECT(-1, "No address associated with hostname")
                /** HTTP 500 */
               ,ERROR_HTTP_500(500, "HTTP 500")
                /** 用户会话失效 */
               ,ERROR_TOKEN_INVALID(1402, "The access token is invalid")
                /** 用户会话过期 */
               ,ERROR_TOKEN_EXPIRED(1403, "The access token is expired")
               ,ERROR_USER_NOT_AUTHORIZED(1434, "User not authorizedUser not authorized")
                /** 蓝牙钥匙分享次数超出限额 */
               ,ERROR_BLUETOOTH_KEY_SHARE_EXCEEDS(2012, "Blue tooth key sharing exceeds the maximum number of times.")
                /** 当前电源模式错误 */
               ,ERROR_POWER_MODE_WRONG(3010, "Power mode is wrong")
                /** GDPR验证失败 */
               ,ERROR_GDPR_VERIFICATION_FAILED(7062, "GDPR verification failed")
                /** 用户和车辆关联关系不存在 */
               ,ERROR_VEHICLE_NOT_ASSOCIATED(8006, "User and vehicle association does not exist")
                /** 当前无权限操作 */
               ,ERROR_NO_PERMISSION_TO_OPERATE(8160, "Currently no permission to operate")
               ,ERROR_SHARE_INFO_REMOVED(8040, "The VIN and the vehicle information bound by the uid do not exist! Please check the validity of the data")
                /** 上一次请求尚未执行完成 */
               ,ERROR_LAST_REQUEST_NOT_EXECUTED(8070, "The last request has not yet been executed, please send the command later!")
            /*
                车辆分享功能逻辑错误
            */
                /** 当前分享状态不支持本次操作 */
               ,ERROR_SHARING_STATUS_NOT_SUPPORT(17001, "The current sharing status does not support this operation")
                /** 开始取车时间格式不正确 */
               ,ERROR_SHARING_PICKUP_TIME_INCORRECT(17004, "The format of time for starting pickup the car is incorrect")
                /** 归还车辆时间格式不正确 */
               ,ERROR_SHARING_RETURN_TIME_INCORRECT(17005, "The format of time for returning the car is incorrect.")
                /** 该用户已经设置过共享权限，无法分享给同一个用户 */
               ,ERROR_SHARING_ALREADY_EXIST(17013, "A permission has been shared with the user and cannot be set repeatedly")
    ;

    /**
     * Built once from values(), so the list follows declaration order, SUCCESS first and
     * ERROR_SHARING_ALREADY_EXIST last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The code is unrelated to the ordinal: SUCCESS is ordinal 0 but code 1000, and
     * ERROR_THROWABLE is ordinal 1 but code -999.
     */
    private final int code;

    public int getCode() {
        return code;
    }

    @NonNull
    public static EnumEntries<ErrorCode> getEntries() {
        return entries;
    }

    ErrorCode(int code, String desc) {
        this.code = code;
    }
}
