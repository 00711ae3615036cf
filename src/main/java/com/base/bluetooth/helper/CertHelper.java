/*
 * Holder-class singleton: the instance is built on the first getInstance call; nothing else is
 * declared.
 */
package com.base.bluetooth.helper;

public class CertHelper {
    private static class Holder {
        private static final CertHelper INSTANCE = new CertHelper();
    }

    public static final CertHelper getInstance() {
        return Holder.INSTANCE;
    }

    private CertHelper() {}
}
