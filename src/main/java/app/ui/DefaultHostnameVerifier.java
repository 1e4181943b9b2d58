/*
 * ApiClient installs this on its OkHttp client. The default verifier is fetched on every call, so
 * a changed platform default applies to later connections.
 */
package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Delegates hostname checks to the platform's default verifier.
class DefaultHostnameVerifier implements HostnameVerifier {
    final ApiClient owner;

    DefaultHostnameVerifier(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
