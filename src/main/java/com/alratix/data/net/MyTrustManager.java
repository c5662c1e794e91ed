/*
 * Wraps the platform's default X509 trust manager and forwards every check to it. It can also
 * build a TLS socket factory whose context has this wrapper as its only trust manager. The
 * constructor must finish first, because all three callbacks read the platform field it sets.
 */
package com.alratix.data.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the live client: checks certificates with the platform's default trust store.
 */
public class MyTrustManager implements X509TrustManager {

    private final X509TrustManager platform;

    public MyTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default certificate authorities.
            factory.init((KeyStore) null);
            // Takes the first trust manager the factory returns and casts it; the cast throws
            // ClassCastException if that manager is not an X509 one.
            platform = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Lookup and init failures are rethrown unchecked, so construction either yields a
            // delegate or fails outright.
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Every connection from the returned factory is checked through this object, and so
            // through the platform delegate; the null key managers and null random leave those at
            // their defaults.
            context.init(null, new TrustManager[]{this}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException, which fails the handshake, when the delegate rejects the
        // server chain.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
