/*
 * Opens a Socket.IO connection over WebSocket only, sending token, authentId and lessonId in the
 * query, and registers the Secondary* listeners and InteractMessageListener on it. Those listeners
 * update the shared connected flag and forward events to the InteractSocketListener set through
 * setListener. Because connecting starts in the constructor, events that arrive before setListener
 * reach no listener. Setup exceptions are printed, not thrown, so socket may stay null.
 */
package com.alratix.data;

import com.alratix.SslFactoryProvider;
import com.alratix.bean.YKTInteractModel;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.text.MessageFormat;

public class InteractSocketClient
{
  /**
   * Written by the socket event listeners: true after connect, false after a connect error or
   * disconnect; reconnect events leave it unchanged.
   */
  public boolean connected = false;
  InteractSocketListener listener;
  private Object lock = new Object();
  public Socket socket;
  
  public InteractSocketClient(String url, String token, String authentId, String lessonId)
  {
    connect(url, token, authentId, lessonId);
  }
  
  public void setListener(InteractSocketListener interactSocketListener)
  {
    listener = interactSocketListener;
  }
  
  public void connect(String url, String token, String authentId, String lessonId)
  {
    try
    {
      IO.Options options = new IO.Options();
      options.transports = new String[] { "websocket" };
      options.reconnection = true;
      options.reconnectionAttempts = 2;
      options.reconnectionDelay = 1000L;
      options.timeout = 5000L;
      // forceNew gives each connection its own Manager, so calling connect again opens a separate
      // socket instead of reusing one for the same URL.
      options.forceNew = true;
      options.sslContext = SslFactoryProvider.getSslContext();
      options.hostnameVerifier = new SecondaryHostnameVerifier(this);
      options.query = MessageFormat.format("token={0}&authentId={1}&lessonId={2}", new Object[] { token, authentId, lessonId });
      socket = IO.socket(url, options);
      socket
              .on("connect", new SecondaryConnectListener(this))
              .on("message", new InteractMessageListener(this))
              .on("reconnect", new SecondaryReconnectListener(this))
              .on("connect_error", new SecondaryConnectErrorListener(this))
              .on("disconnect", new SecondaryDisconnectListener(this));
      socket.connect();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static abstract interface InteractSocketListener
  {
    public abstract void onConnect();
    
    public abstract void onConnectError();
    
    public abstract void onDisconnect();
    
    public abstract void onInteract(YKTInteractModel model);
  }
}
