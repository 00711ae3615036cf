/*
 * Callback contract for device info, status and error reports, with reset and a way to attach a
 * ResultCallback.
 */
package device.info;

public interface DeviceCallback {
    void reset();
    void onDeviceInfo(int type, String model, String serialnum, long duration, int levelFact, String levelInput, long timeStamp, int code);
    void onStatus(String serial, String id, int success);
    void onError(String status);
    void setCallback(ResultCallback resultCallback);
}
