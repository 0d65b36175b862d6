/*
 * Builds one OkHttpClient with file-backed cookies, 10-second connect, read and write timeouts,
 * and SslHelper's default socket factory and trust manager, then passes it to HttpClientHolder.
 * After that init switches on debug output, sets a response cache under the external cache
 * directory and sets a stat key through HttpSettings.
 */
package app.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import network.HttpSettings;
import network.support.client.HttpClientHolder;
import network.support.cookie.FileCookieJar;
import ssl.trust.SslHelper;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpInitializer {

    static {
        // 类加载时先构建一个默认的 OkHttpClient
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // The socket factory and trust manager come from one config object and are passed to the
        // builder as a pair.
        SslHelper.SocketConfig config = SslHelper.createDefaultConfig();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new FileCookieJar(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(config.sslSocketFactory, config.trustManager);
        HttpClientHolder.init(builder.build());

        HttpClientHolder.setDebug(true, true);
        // The cache size argument 100 * 1000L evaluates to 100000.
        HttpSettings.initCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        HttpSettings.setStatKey("time");
    }
}
