/*
 * Supplies the default UTF-8 charset used to turn strings into bytes, plus a lazily created
 * singleton bound to the shared "PrefHelper.client" preferences.
 */
package com.base.bluetooth.dk.config;

import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.helper.SharedPrefHelper;

import java.nio.charset.Charset;

public class DfCfg {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset CHARSET_DEF = UTF_8;
    private final String SP_BASE_URL = "baseUrl";
    private final String SP_ENV = "env";
    private SharedPrefHelper spHelper;

    /**
     * Only the Holder class triggers this constructor, so using CHARSET_DEF never touches
     * preferences.
     */
    private DfCfg() {
        this.spHelper = SharedPrefHelper.getInstance(MyApp.getInstance().getContext(), "PrefHelper.client");
    }

    private static class Holder {
        private static final DfCfg INSTANCE = new DfCfg();
    }

    public static final DfCfg getInstance() {
        return Holder.INSTANCE;
    }
}
