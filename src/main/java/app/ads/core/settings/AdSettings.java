/*
 * Holds ad configuration in mutable static fields, which are read and written through static
 * getters and setters with no persistence. Every caller in the process shares these values, and a
 * later set replaces an earlier one. getChannel chooses a channel code based on whether the app's
 * channel string resource equals "huawei".
 */
package app.ads.core.settings;

import android.text.TextUtils;

import com.hkyd.dawgafawdwa.R;

import tai.mengzhu.circle.App;

public class AdSettings {

    /**
     * AdSdkInitializer.buildConfig reads this through getAppId, so setAppId must run before the
     * first initialize for a new value to reach the SDK.
     */
    public static String appId = "1";
    public static String presetAppKey = "YOUR_APP_KEY";
    public static String appKey = "";
    public static String appSecret = "";
    public static boolean debugMode = true;
    public static String reserved = "";
    public static String deviceId = "";
    public static String channelName = "";
    public static String channelCode = "";
    public static String defaultChannelCode = "";
    public static String extraData = "";
    public static boolean huaweiPlatform;
    public static boolean obfuscation;
    public static boolean adEnabled = true;
    public static int showFullScreen = 1;

    public static void setDeviceId(String deviceId) {
        AdSettings.deviceId = deviceId;   
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setDefaultChannel(String defaultChannel) {
        defaultChannelCode = defaultChannel;
    }

    public static boolean isHuawei() {
        // Reads the string resource on every call through App.getContext(); the comparison is
        // case-sensitive.
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }

    public static String getAppId() {
        return appId;
    }

    public static String getChannel() {
        if (isHuawei()) {
            // On the huawei channel any code passed to setChannel is ignored.
            return defaultChannelCode;
        } else {
            // With channelCode "" and defaultChannelCode "abc" this returns "abc"; with
            // channelCode "xyz" it returns "xyz". TextUtils.isEmpty also treats null as empty.
            return !TextUtils.isEmpty(channelCode) ? channelCode : defaultChannelCode;
        }
    }

    public static String getChannelName() {
        return channelName;
    }

    public static void setAppId(String appId) {
        AdSettings.appId = appId;
    }

    public static String getExtraData() {
        return extraData;
    }

    public static void setAppSecret(String appSecret) {
        AdSettings.appSecret = appSecret;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setChannelName(String channelName) {
        AdSettings.channelName = channelName;
    }

    public static void setChannel(String appChannel) {
        channelCode = appChannel;
    }

    public static void setAppKey(String appKey) {
        AdSettings.appKey = appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setExtraData(String extraData) {
        AdSettings.extraData = extraData;
    }

    // Accepts a value but intentionally does nothing with it.
    public static void setOption(String option) {
    }
}
