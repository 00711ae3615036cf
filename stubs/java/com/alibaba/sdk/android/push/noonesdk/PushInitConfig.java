package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

/**
 * Stand-in for the cloud push SDK behind com.jallatec.open.http.push (it cannot be had): only the members
 * the open SDK calls. The application and the app key and secret the push channel is opened with.
 */
public class PushInitConfig {
    final Application application;
    final String appKey;
    final String appSecret;

    PushInitConfig(Builder b) {
        this.application = b.application;
        this.appKey = b.appKey;
        this.appSecret = b.appSecret;
    }

    public static class Builder {
        private Application application;
        private String appKey;
        private String appSecret;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public PushInitConfig build() {
            return new PushInitConfig(this);
        }
    }
}
