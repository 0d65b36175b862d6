// Stand-in for the ad SDK, which is not rebuilt: it keeps the config it is given, shows no ad and
// reports its start as done.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Fails when init has not run, else reports success. */
    public static void start(Callback callback) {
        if (config == null) callback.fail(-1, "TTAdSdk.init was not called");
        else callback.success();
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig.data != null) config.data = adConfig.data;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public static TTAdConfig getConfig() {
        return config;
    }
}
