/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.callback;

import android.os.Handler;

public abstract class BleBaseCallback {
    private String key;
    private Handler handler;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public Handler getHandler() { return handler; }
    public void setHandler(Handler handler) { this.handler = handler; }
}
