/*
 * Builds TLS pieces from platform defaults: the default hostname verifier, and an SSLContext
 * socket factory whose trust managers come from the default trust store. Setup failures are
 * rethrown as RuntimeException.
 */
package unnamed;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {

	public static HostnameVerifier createHostnameVerifier() {
		return HttpsURLConnection.getDefaultHostnameVerifier();
	}

	public static SSLSocketFactory createSslSocketFactory() {
		try {
			SSLContext sslContext = SSLContext.getInstance("SSL");
			// Only trust managers are supplied; the null key manager argument leaves key
			// management to the provider's default.
			sslContext.init(null, createTrustManagers(), new SecureRandom());
			return sslContext.getSocketFactory();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Trust managers backed by the platform's default trust store
	public static TrustManager[] createTrustManagers() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			return factory.getTrustManagers();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
