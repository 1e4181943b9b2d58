/*
 * ApiClient installs this as the TLS trust manager. The system trust manager is looked up once, at
 * construction. If none is found, every client and server check throws CertificateException, so
 * all chains are rejected and no issuers are reported.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Delegates certificate checks to the platform's default trust store.
class DefaultTrustManager implements X509TrustManager {
    final ApiClient owner;
    private final X509TrustManager delegate;

    DefaultTrustManager(ApiClient owner) {
        this.owner = owner;
        this.delegate = systemTrustManager();
    }

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The first X509TrustManager is used. If there is none, or setup throws, null
                    // is returned and the checks below refuse every chain.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ignored) {
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No system trust manager available");
        }
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No system trust manager available");
        }
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, not null, when there is no delegate.
        return delegate == null ? new X509Certificate[0] : delegate.getAcceptedIssuers();
    }
}
