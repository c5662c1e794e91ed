/*
 * On an InteractSocketClient reconnect, it only prints the event: the connected flag is left as it
 * is and no listener is called.
 */
package com.alratix.data;

import io.socket.emitter.Emitter;

class SecondaryReconnectListener
  implements Emitter.Listener
{
  final InteractSocketClient client;
  
  SecondaryReconnectListener(InteractSocketClient interactSocketClient)
  {
    client = interactSocketClient;
  }
  
  public void call(Object... args)
  {
    System.out.println("-------EVENT_RECONNECT");
  }
}
