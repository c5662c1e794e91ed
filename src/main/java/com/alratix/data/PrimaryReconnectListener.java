/*
 * On reconnect, it marks SocketClient as connected again without notifying the listener.
 */
package com.alratix.data;

import io.socket.emitter.Emitter;

class PrimaryReconnectListener
  implements Emitter.Listener
{
  final SocketClient client;
  
  PrimaryReconnectListener(SocketClient socketClient)
  {
    client = socketClient;
  }
  
  public void call(Object... args)
  {
    client.connected = true;
  }
}
