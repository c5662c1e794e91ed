/*
 * Handles "message" events of InteractSocketClient. It prints the first argument to standard
 * output; then, when a listener is set, it parses that argument as JSON into a YKTInteractModel
 * with the app's Gson and passes the model to onInteract.
 */
package com.alratix.data;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.YKTInteractModel;

import io.socket.emitter.Emitter;

class InteractMessageListener
  implements Emitter.Listener
{
  final InteractSocketClient client;
  
  InteractMessageListener(InteractSocketClient interactSocketClient)
  {
    client = interactSocketClient;
  }
  
  public void call(Object... args)
  {
    StringBuilder logLine = new StringBuilder();
    logLine.append("-------EVENT_MESSAGE");
    // Further arguments are ignored, and with no arguments only the bare label is printed.
    if ((args != null) && (args.length > 0)) {
      logLine.append(args[0].toString());
    }
    System.out.println(logLine.toString());
    if ((args != null) && (args.length > 0) && (client.listener != null))
    {
      Gson gson = ZJApp.getGson();
      YKTInteractModel model = gson.fromJson(args[0].toString(), YKTInteractModel.class);
      client.listener.onInteract(model);
    }
  }
}
