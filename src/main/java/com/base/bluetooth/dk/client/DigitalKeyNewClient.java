/*
 * Adapts the VehicleConnector interface onto the TSPDigitalKeyClient singleton. Connection,
 * disconnection, connect-status and listener calls are forwarded to it. Each outward callback is
 * rewrapped, so a null caller listener is simply skipped. The other methods work locally: liveness
 * comes from the application's DK20 init flag, status bytes and manufacturer data become fastjson
 * objects, and the manufacturer id is built from a business-type byte. It is used through one
 * lazily created instance.
 */
package com.base.bluetooth.dk.client;

import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.bean.ManufacturerDataEntity;
import com.base.bluetooth.dk.bean.vehicle.VehicleEngine;
import com.base.bluetooth.dk.callback.listener.BleClientListener;
import com.base.bluetooth.utils.BytesUtil;

import bluetooth.vehicle.VehicleConnector;

import vehicle.callback.EventListener;

import vehicle.callback.VehicleListener;

public class DigitalKeyNewClient implements VehicleConnector {
    /**
     * Initialization-on-demand holder: INSTANCE is created on the first call, and class loading
     * makes that thread-safe without locks.
     */
    public static final DigitalKeyNewClient getInstance() {
        return DigitalKeyNewClient.Holder.INSTANCE;
    }

    private static class Holder {
        private static final DigitalKeyNewClient INSTANCE = new DigitalKeyNewClient();
    }

    @Override
    public boolean connectBle(ScanResult scanResult) {
        // Returns the delegate's result unchanged; no connection state is kept here.
        return TSPDigitalKeyClient.getInstance().connectBle(scanResult);

    }

    @Override
    public void disconnectVehicle(final EventListener listener) {
        // IDkListener's code and message are mapped onto EventListener.onEvent with a null third
        // argument; with a null listener the result is dropped.
        TSPDigitalKeyClient.getInstance().disconnectVehicle(new IDkListener() {
            @Override
            public void onReturn(int code, String message) {
                if (listener != null) {
                    listener.onEvent(code, message, null);
                }
            }
        });

    }

    @Override
    public void setListener(String mac, final VehicleListener listener) {
        // Each BleClientListener callback passes the same arguments on to the VehicleListener
        // after a null check. A null listener still registers a wrapper, so events for mac are
        // received and discarded.
        TSPDigitalKeyClient.getInstance().setListener(mac, new BleClientListener() {

            @Override
            public void onConnectSuccess(String deviceMac, int code) {
                if (listener != null) {
                    listener.onConnectSuccess(deviceMac, code);
                }

            }

            @Override
            public void onVehicleStatusUpdate(byte[] vehicleStatus) {
                if (listener != null) {
                    listener.onVehicleStatusUpdate(vehicleStatus);
                }
            }

            @Override
            public void onRpaChallenge(byte status) {
                if (listener != null) {
                    listener.onRpaChallenge(status);
                }
            }

            @Override
            public void onRpaSync(byte[] timeToExp) {
                if (listener != null) {
                    listener.onRpaSync(timeToExp);
                }
            }

            @Override
            public void onRpaStatus(byte isSupport, boolean frameEnable) {
                if (listener != null) {
                    listener.onRpaStatus(isSupport, frameEnable);
                }
            }

            @Override
            public void onCarControlExecuted(byte[] vehicleStatus) {
                if (listener != null) {
                    listener.onCarControlExecuted(vehicleStatus);
                }
            }

            @Override
            public void onCarControlSendResult(boolean succ) {
                if (listener != null) {
                    listener.onCarControlSendResult(succ);
                }

            }

            @Override
            public void onSendTimeout() {
                if (listener != null) {
                    listener.onSendTimeout();
                }

            }

            @Override
            public void onSendSuccess(int instId) {
                if (listener != null) {
                    listener.onSendSuccess(instId);
                }
            }

            @Override
            public void onError(int code, byte[] err) {
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onConnectFail(int code, String msg) {
                if (listener != null) {
                    listener.onConnectFail(code, msg);
                }
            }

            @Override
            public void onCustResp(int cmdId, int respcode, byte[] response) {
                if (listener != null) {
                    listener.onCustResp(cmdId, respcode, response);
                }
            }

            @Override
            public void onDisConnected(int code) {
                if (listener != null) {
                    listener.onDisConnected(code);
                }
            }

        });

    }

    @Override
    public int getVehicleConnectStatus() {
        return TSPDigitalKeyClient.getInstance().getVehicleConnectStatus();
    }

    @Override
    public boolean isServiceAlive(Context context) {
        // The context argument is not consulted; liveness is the DK20 SDK init flag on the
        // application singleton.
        return MyApp.getInstance().isDK20SDKInit();
    }

    @Override
    public JSONObject getVehicleStatus(byte[] body) {
        // VehicleEngine decodes the raw status body and fastjson converts the result; the cast
        // expects the bean to map to a JSON object rather than an array.
        return (JSONObject) JSON.toJSON(new VehicleEngine().getVehicleStatus(body));
    }

    @Override
    public JSONObject getManufactureDataInfo() {
        // Serializes a freshly constructed ManufacturerDataEntity, so the JSON holds whatever that
        // class sets up by default.
        return (JSONObject) JSON.toJSON(new ManufacturerDataEntity());
    }

    @Override
    public int getManufacturerId(byte businessType) {
        // Places businessType third and 0xFE last. For example, businessType 0x02 gives {0x00,
        // 0x00, 0x02, 0xFE}; the resulting int depends on bytes2Int's byte order.
        byte[] byteSubarray = new byte[]{0x00, 0x00, businessType, (byte) 0xFE};
        return BytesUtil.bytes2Int(byteSubarray);

    }

}
