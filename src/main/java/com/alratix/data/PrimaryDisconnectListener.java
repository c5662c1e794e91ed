/*
 * On disconnect, it notifies any set listener, then clears SocketClient's connected flag so that
 * later send calls emit nothing, and logs the event.
 */
package com.alratix.data;

import com.alratix.common.util.LogUtils;

import io.socket.emitter.Emitter;

class PrimaryDisconnectListener
  implements Emitter.Listener
{
  final SocketClient client;
  
  PrimaryDisconnectListener(SocketClient socketClient)
  {
    client = socketClient;
  }
  
  public void call(Object... args)
  {
    if (client.listener != null) {
      client.listener.onDisconnect();
    }
    client.connected = false;
    LogUtils.logInfo("-------EVENT_DISCONNECT");
  }
}
