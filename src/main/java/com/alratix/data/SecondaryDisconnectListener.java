/*
 * On disconnect, it clears InteractSocketClient's connected flag before notifying any set
 * listener, then prints the event to standard output.
 */
package com.alratix.data;

import io.socket.emitter.Emitter;

class SecondaryDisconnectListener
  implements Emitter.Listener
{
  final InteractSocketClient client;
  
  SecondaryDisconnectListener(InteractSocketClient interactSocketClient)
  {
    client = interactSocketClient;
  }
  
  public void call(Object... args)
  {
    client.connected = false;
    if (client.listener != null) {
      client.listener.onDisconnect();
    }
    System.out.println("-------EVENT_DISCONNECT");
  }
}
