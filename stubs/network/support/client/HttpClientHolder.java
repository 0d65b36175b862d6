// Stand-in for the HTTP library's client holder, which no registry serves: keeps the OkHttpClient
// that RxHttpInitializer builds.
package network.support.client;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static void setDebug(boolean debugLog, boolean segment) {
        debug = debugLog;
        segmentPrint = segment;
    }

    public static boolean isDebug() {
        return debug;
    }
}
