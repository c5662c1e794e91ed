/*
 * On connect, it sets SocketClient's connected flag before calling the listener, so send already
 * emits from within onConnect, and then logs the connection.
 */
package com.alratix.data;

import com.alratix.common.util.LogUtils;

import io.socket.emitter.Emitter;

class PrimaryConnectListener
  implements Emitter.Listener
{
  final SocketClient client;
  
  PrimaryConnectListener(SocketClient socketClient)
  {
    client = socketClient;
  }
  
  public void call(Object... args)
  {
    client.connected = true;
    if (client.listener != null) {
      client.listener.onConnect();
    }
    LogUtils.logInfo("==========socketConnect");
  }
}
