package com.alratix.data.net.service;

import okhttp3.WebSocketListener;

/**
 * Listener of the OkHttp web sockets the generators open (nothing in the app opens one).
 */
public class SocketListener extends WebSocketListener {
}
