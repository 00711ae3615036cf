/*
 * Declares the operations of a Bluetooth LE vehicle link: connecting from a scan result, decoding
 * status bytes into JSON, reporting connection state and manufacturer data, setting listeners and
 * disconnecting.
 */
package bluetooth.vehicle;

import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import vehicle.callback.EventListener;
import vehicle.callback.VehicleListener;

public  interface  VehicleConnector {
    JSONObject getVehicleStatus(byte[] bytes);
    int getVehicleConnectStatus();
    JSONObject getManufactureDataInfo();
    boolean isServiceAlive(Context context);
    boolean connectBle(ScanResult scanResult);
    void setListener(String tel,VehicleListener vehicleListener);
    void disconnectVehicle(EventListener listener);
  int getManufacturerId(byte length);
}
