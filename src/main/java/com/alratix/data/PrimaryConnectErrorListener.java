/*
 * On a SocketClient connect error, it notifies any set listener first and only then clears the
 * connected flag.
 */
package com.alratix.data;

import io.socket.emitter.Emitter;

class PrimaryConnectErrorListener
  implements Emitter.Listener
{
  final SocketClient client;
  
  PrimaryConnectErrorListener(SocketClient socketClient)
  {
    client = socketClient;
  }
  
  public void call(Object... args)
  {
    if (client.listener != null) {
      client.listener.onConnectError();
    }
    client.connected = false;
  }
}
