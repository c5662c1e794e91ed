/*
 * Builds a new fixed-size list of the three OkHttp connection specs on every call, so callers
 * cannot add or remove specs.
 */
package com.alratix.data.net;

import java.util.Arrays;
import java.util.List;

import okhttp3.ConnectionSpec;

/**
 * Connection settings shared by the Retrofit clients: modern and compatible TLS, and plain http.
 */
public class ClientConfig {

    public List<ConnectionSpec> get() {
        return Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT);
    }
}
