/*
 * Builds a TLS socket factory and the trust manager it uses, both taken from the platform's
 * default trust store. It returns them together so an HTTP client can be given both.
 */
package com.garvera.zszmHttp;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 使用系统信任的证书
     */
    public static SSLParams getSslSocketFactory() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the default system certificates.
            trustManagerFactory.init((KeyStore) null);
            SSLParams sslParams = new SSLParams();
            // Takes the first trust manager and casts it to X509TrustManager; any other type would
            // throw ClassCastException.
            sslParams.trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{sslParams.trustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            return sslParams;
        } catch (GeneralSecurityException e) {
            // Security setup failures become an unchecked IllegalStateException, so callers need
            // no try/catch.
            throw new IllegalStateException(e);
        }
    }
}
