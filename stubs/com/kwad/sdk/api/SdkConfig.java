// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): no ad is ever loaded, shown or rewarded.
package com.kwad.sdk.api;

public class SdkConfig {
    KsInitCallback initCallback;
    KsInitCallback startCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            config.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
