/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.common;

/** How a scan runs: mode, timeout, auto-connect, and the rule that tells a wanted device by its scan record (0 = wanted). */
public class BleScanRuleConfig {

    public interface ConnectRule {
        int match(byte[] scanRecord);
    }

    private ConnectRule connectRule;
    private boolean autoConnect;
    private int scanMode;
    private long scanTimeOut = 10000;

    public ConnectRule getConnectRule() { return connectRule; }
    public boolean isAutoConnect() { return autoConnect; }
    public int getScanMode() { return scanMode; }
    public long getScanTimeOut() { return scanTimeOut; }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setConnectRuleEx(ConnectRule rule) {
            config.connectRule = rule;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setmScanMode(int scanMode) {
            config.scanMode = scanMode;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
