// Stand-in for the HTTP library's settings, which no registry serves: the response cache (an
// OkHttp disk cache in the given folder) and its mode, and the statistics header key.
package network;

import java.io.File;

import okhttp3.Cache;
import rxhttp.wrapper.cahce.CacheMode;

public class HttpSettings {
    private static Cache cache;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static String statKey;

    public static void initCache(File directory, long maxSize, CacheMode mode) {
        cache = new Cache(directory, maxSize);
        cacheMode = mode;
    }

    public static Cache getCache() { return cache; }
    public static CacheMode getCacheMode() { return cacheMode; }
    public static void setStatKey(String key) { statKey = key; }
    public static String getStatKey() { return statKey; }
}
