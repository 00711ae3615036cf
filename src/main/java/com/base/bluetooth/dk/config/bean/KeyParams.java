/*
 * Carries the identifiers and byte material that a BLE session is set up with: user and vehicle
 * identifiers and their default variants, key and terminal ids, two service URLs, calibration
 * bytes, a key byte array, a company byte and two behavior flags. Values are stored as given. The
 * setters for term id, user id, user default, vin and vin default log each new value under the "
 * >>DK_BLE_INIT<< " tag first, while the other setters only assign. toString covers most fields
 * for logging.
 */
package com.base.bluetooth.dk.config.bean;

import com.base.bluetooth.dk.constant.CompanyType;
import com.base.bluetooth.utils.LogCommon;

import java.io.Serializable;
import java.util.Arrays;

public class KeyParams implements Serializable {


    /**
     * 是否支持重发
     */

    private boolean isResendAble = true;

    /**
     * 用户id
     */

    private String userId;


    /**
     * 用户typeid
     */

    private String userIdDefault;

    /**
     * 车辆vin码
     */

    private String vin;

    /**
     * 车辆vindefault码
     */

    private String vinDefault;


    /**
     * 车辆DKId
     */

    private String dkId;

    /**
     * 客户端id
     */

    private String termId;

    /**
     * DK激活服务地址
     */

    private String dkUrl;

    /**
     * 证书服务urldomain
     */

    private String certUrl;

    /**
     * 投产映射文件data byte数据
     */

    private byte[] calibData;

    /**
     * AES密钥
     */

    private byte[] cmacKey;

    /**
     * 公司ver版本
     */

    private byte company = CompanyType.Geely.getVal();

    /**
     * 电压值
     */

    private int criticalValue = 5;


    /**
     * 是否重连（同个vin）
     */

    private boolean isAutoConnect = false;

    /**
     * String concatenation turns a null argument into the text null in the log line, and the null
     * is still stored.
     */
    public void setTermId(String termId) {
        LogCommon.getInstance().
                log_info(" >>DK_BLE_INIT<< ",
                        "setTermId: " + termId);
        this.termId = termId;
    }

    public void setUserId(String userId) {

        LogCommon.getInstance().
                log_info(" >>DK_BLE_INIT<< ",
                        "setUserId: " + userId);
        this.userId = userId;
    }

    public void setUserIdDefault(String userIdDefault) {

        LogCommon.getInstance().
                log_info(" >>DK_BLE_INIT<< ",
                        "setUserIdDefault: " + userIdDefault);
        this.userIdDefault = userIdDefault;
    }

    public void setVin(String vin) {

        LogCommon.getInstance().
                log_info(" >>DK_BLE_INIT<< ",
                        "setVin: " + vin);
        this.vin = vin;
    }

    public void setVinDefault(String vinDefault) {

        LogCommon.getInstance().
                log_info(" >>DK_BLE_INIT<< ",
                        "setVinDefault: " + vinDefault);
        this.vinDefault = vinDefault;
    }

    @Override
    public String toString() {
        // Prints both byte arrays element by element through Arrays.toString, so the key bytes
        // appear in full in any log of this object. userIdDefault and vinDefault are left out.
        return "KeyParams{" +
                "isResendAble=" + isResendAble +
                ", userId='" + userId + '\'' +
                ", vin='" + vin + '\'' +
                ", dkId='" + dkId + '\'' +
                ", termId='" + termId + '\'' +
                ", dkUrl='" + dkUrl + '\'' +
                ", certUrl='" + certUrl + '\'' +
                ", calibData=" + Arrays.toString(calibData) +
                ", cmacKey=" + Arrays.toString(cmacKey) +
                ", company=" + company +
                ", criticalValue=" + criticalValue +
                ", isAutoConnect=" + isAutoConnect +
                '}';
    }

    /**
     * Returns the stored array itself rather than a copy, so changes a caller makes to it show up
     * in this object. It is null until setCalibData is called.
     */
    public byte[] getCalibData() {
        return calibData;
    }

    public String getCertUrl() {
        return certUrl;
    }

    /**
     * Like getCalibData, this hands back the same array reference that setCmacKey stored.
     */
    public byte[] getCmacKey() {
        return cmacKey;
    }

    public byte getCompany() {
        return company;
    }

    public int getCriticalValue() {
        return criticalValue;
    }

    public String getDkId() {
        return dkId;
    }

    public String getDkUrl() {
        return dkUrl;
    }

    public String getTermId() {
        return termId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdDefault() {
        return userIdDefault;
    }

    public String getVin() {
        return vin;
    }

    public String getVinDefault() {
        return vinDefault;
    }

    public boolean isAutoConnect() {
        return isAutoConnect;
    }

    public boolean isResendAble() {
        return isResendAble;
    }

    /**
     * Off by default; only this setter turns it on.
     */
    public void setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
    }

    /**
     * Keeps the caller's array reference, so later writes to that array change what this object
     * holds.
     */
    public void setCalibData(byte[] calibData) {
        this.calibData = calibData;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public void setCmacKey(byte[] cmacKey) {
        this.cmacKey = cmacKey;
    }

    /**
     * Accepts any byte and does not check it against CompanyType. CompanyType.fromVal maps an
     * unknown byte back to the 0x01 constant.
     */
    public void setCompany(byte company) {
        this.company = company;
    }

    /**
     * Stored without a range check, so zero or negative values pass through.
     */
    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public void setDkId(String dkId) {
        this.dkId = dkId;
    }

    public void setDkUrl(String dkUrl) {
        this.dkUrl = dkUrl;
    }

    /**
     * On by default, so a caller must pass false to turn resending off.
     */
    public void setResendAble(boolean resendAble) {
        isResendAble = resendAble;
    }
}
