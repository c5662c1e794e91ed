/*
 * Turns a SocketClient "message" event into onMessage(first, second), using the toString values of
 * the first two arguments.
 */
package com.alratix.data;

import io.socket.emitter.Emitter;

class PrimaryMessageListener
  implements Emitter.Listener
{
  final SocketClient client;
  
  PrimaryMessageListener(SocketClient socketClient)
  {
    client = socketClient;
  }
  
  public void call(Object... args)
  {
    if ((client.listener != null) && (args != null))
    {
      String first = "";
      // A missing or null argument becomes an empty string, e.g. a one-argument event yields
      // ("payload", ""). Nothing is delivered when no listener is set or args is null.
      if ((args.length > 0) && (args[0] != null)) {
        first = args[0].toString();
      }
      String second;
      if ((args.length > 1) && (args[1] != null)) {
        second = args[1].toString();
      } else {
        second = "";
      }
      client.listener.onMessage(first, second);
    }
  }
}
