/*
 * Builds a TLS SSLContext initialised with the platform's default key managers, trust managers and
 * random source; a missing algorithm becomes an IllegalStateException.
 */
package com.alratix;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * socket.io 客户端使用的 SSLContext
 */
public class SslFactoryProvider {

    public static SSLContext getSslContext() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            return sslContext;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
