// Stand-in for the ad SDK (see TTAdSdk.java): the settings the app starts it with.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId;
    public String data;
    public int[] directDownloadNetworkTypes = new int[0];
    public boolean allowShowNotify;
    public boolean debug;
    public boolean supportMultiProcess;

    /**
     * This stub's Builder has six setters; the SDK's own also has appName and useTextureView.
     */
    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder directDownloadNetworkType(int... types) { config.directDownloadNetworkTypes = types; return this; }
        public Builder data(String data) { config.data = data; return this; }
        public Builder allowShowNotify(boolean allow) { config.allowShowNotify = allow; return this; }
        public Builder debug(boolean debug) { config.debug = debug; return this; }
        public Builder supportMultiProcess(boolean support) { config.supportMultiProcess = support; return this; }
        public TTAdConfig build() { return config; }
    }
}
