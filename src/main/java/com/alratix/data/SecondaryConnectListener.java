/*
 * On connect, it sets InteractSocketClient's connected flag before notifying any set listener, so
 * onConnect sees it true, and then prints a marker line.
 */
package com.alratix.data;

import io.socket.emitter.Emitter;

class SecondaryConnectListener
  implements Emitter.Listener
{
  final InteractSocketClient client;
  
  SecondaryConnectListener(InteractSocketClient interactSocketClient)
  {
    client = interactSocketClient;
  }
  
  public void call(Object... args)
  {
    client.connected = true;
    if (client.listener != null) {
      client.listener.onConnect();
    }
    System.out.println("-------socketConnect");
  }
}
