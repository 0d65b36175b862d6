// Stand-in for the ad SDK (see TTAdSdk.java): the manager loads no ads.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
}
