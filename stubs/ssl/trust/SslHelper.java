// Stand-in for the HTTP library's SSL helper, which no registry serves: the system's default trust.
package ssl.trust;

import java.security.KeyStore;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {
    /** A socket factory and the trust manager it was made with. */
    public static class SocketConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SocketConfig createDefaultConfig() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            SocketConfig config = new SocketConfig();
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) config.trustManager = (X509TrustManager) tm;
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{config.trustManager}, null);
            config.sslSocketFactory = context.getSocketFactory();
            return config;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("no default TLS trust", e);
        }
    }
}
