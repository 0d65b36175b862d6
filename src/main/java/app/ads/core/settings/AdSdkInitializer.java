/*
 * Sets up the ad SDK and starts it, passing results on to the caller's callback. initialize builds
 * a config from AdSettings.getAppId and the stored personal-ads choice, calls TTAdSdk.init only
 * the first time, and then always calls start. start calls TTAdSdk.start only while the started
 * flag is false, and a failure clears the flag so a later call can try again. The two static flags
 * are state shared across the process. setPersonalAdsEnabled stores the choice and pushes the new
 * data to the SDK.
 */
package app.ads.core.settings;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import tai.mengzhu.circle.App;

public class AdSdkInitializer {
    public static boolean started;
    public static boolean initialized;

    /**
     * For open=true this returns [{"name":"personal_ads_type","value":"1"}]; if building the JSON
     * throws, it returns an empty string.
     */
    public static String personalAdsJson(boolean open) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", open ? "1" : "0");
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdSettings.getAppId())
                .directDownloadNetworkType()
                .data(personalAdsJson(AdSdkInitializer.isPersonalAdsEnabled()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    public static void start(final TTAdSdk.Callback cb) {
        if (!started) {
            // The flag is set before the asynchronous start, so a second call does not start
            // again; that call gets cb.success() at once, even if the first start has not
            // finished.
            started = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (cb != null) cb.success();
                }

                @Override
                public void fail(int code, String msg) {
                    // Clearing the flag lets a later start or initialize call retry the SDK start.
                    setStarted(false);
                    if (cb != null) cb.fail(code, msg);
                }
            });
        } else if (cb != null) {
            cb.success();
        }
    }

    public static void setPersonalAdsEnabled(boolean open) {
        App.getContext()
                .getSharedPreferences("ADNotice", 0)
                .edit()
                .putBoolean("isOpen", open)
                .apply();
        // This config sets only the data field, carrying the new personal-ads value to the running
        // SDK.
        TTAdConfig config = new TTAdConfig.Builder()
                .data(personalAdsJson(open))
                .build();
        TTAdSdk.updateAdConfig(config);
    }

    public static boolean isPersonalAdsEnabled() {
        // Defaults to true when nothing has been stored, so personal ads stay on until they are
        // turned off.
        return App.getContext()
                .getSharedPreferences("ADNotice", 0)
                .getBoolean("isOpen", true);
    }

    public static boolean setStarted(boolean v) {
        started = v;
        return v;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void initialize(TTAdSdk.Callback callback) {
        if (!initialized) {
            TTAdConfig config = buildConfig();
            TTAdSdk.init(App.getContext(), config);
            // The flag keeps later calls from running init again.
            initialized = true;
        }
        start(callback);
    }

    /**
     * Delegates to initialize.
     */
    public static void init(TTAdSdk.Callback cb) {
        initialize(cb);
    }
}
