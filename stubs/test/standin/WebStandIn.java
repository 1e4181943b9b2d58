/*
 * Stand-in for the outside web, which no machine here reaches: a local HTTPS server (MockWebServer in
 * tunnel-proxy mode) that the app's own OkHttp client reaches through the JVM's https proxy and trust-store
 * settings, with a certificate for each host the app calls. It answers the launch connectivity check
 * (GET https://www.google.com) with 200, and the two payment gateways' create-payment calls as a billing
 * stand-in that answers unpaid: a payment_url for a payment page that never completes. Anything else: 404.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class WebStandIn {
    private static final String[] HOSTS = {"www.google.com", "pay.ebdpay.top", "pay.payments.example"};
    private static HeldCertificate authority;
    private static HandshakeCertificates certificates;
    private static MockWebServer server;

    private WebStandIn() {
    }

    /** Starts the server (once) and points the JVM's https proxy and trust store at it. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        if (authority == null) {
            authority = new HeldCertificate.Builder().certificateAuthority(0).build();
            HeldCertificate.Builder host = new HeldCertificate.Builder().signedBy(authority);
            for (String name : HOSTS) {
                host.addSubjectAlternativeName(name);
            }
            certificates = new HandshakeCertificates.Builder().heldCertificate(host.build()).build();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("web-stand-in", authority.certificate());
            File file = File.createTempFile("web-stand-in", ".p12");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                store.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        server = new MockWebServer();
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.useHttps(certificates.sslSocketFactory(), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    /** Shuts the server down; the proxy settings stay, so every request fails as with no connection. */
    public static synchronized void stop() throws Exception {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /** The next request that reached a host (not the proxy's CONNECT), waiting up to five seconds. */
    public static RecordedRequest takeRequest() throws InterruptedException {
        MockWebServer current;
        synchronized (WebStandIn.class) {
            current = server;
        }
        RecordedRequest request;
        do {
            request = current.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && "CONNECT".equals(request.getMethod()));
        return request;
    }

    private static MockResponse answer(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse();
        }
        String host = String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "");
        String path = request.getRequestUrl() == null ? request.getPath() : request.getRequestUrl().encodedPath();
        if (host.equals("www.google.com")) {
            return new MockResponse().setBody("<html><body>ok</body></html>");
        }
        if (path.equals("/api/payment/create")) {
            String page = "https://" + host + "/checkout/" + UUID.randomUUID();
            return new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"status\":1,\"payment_url\":\"" + page + "\"}");
        }
        if (path.startsWith("/checkout/")) {
            return new MockResponse().setBody("<html><body>Payment pending</body></html>");
        }
        return new MockResponse().setResponseCode(404);
    }
}
