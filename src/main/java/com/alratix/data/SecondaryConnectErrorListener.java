/*
 * On an InteractSocketClient connect error, it clears the connected flag before notifying any set
 * listener, so onConnectError already sees it false, and then prints the event.
 */
package com.alratix.data;

import io.socket.emitter.Emitter;

class SecondaryConnectErrorListener
  implements Emitter.Listener
{
  final InteractSocketClient client;
  
  SecondaryConnectErrorListener(InteractSocketClient interactSocketClient)
  {
    client = interactSocketClient;
  }
  
  public void call(Object... args)
  {
    client.connected = false;
    if (client.listener != null) {
      client.listener.onConnectError();
    }
    System.out.println("-------EVENT_CONNECT_ERROR");
  }
}
