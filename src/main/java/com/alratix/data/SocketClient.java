/*
 * Socket.IO client over WebSocket only that sends token, key and domainId in the query and wires
 * up the Primary* listeners plus ping and pong printers. The listeners keep the shared connected
 * flag and forward events to the SocketClientListener from setListener. Because connecting starts
 * in the constructor, events before setListener find no listener. send emits only while the flag
 * is true. Setup exceptions are printed, not thrown, so socket may stay null.
 */
package com.alratix.data;

import com.alratix.SslFactoryProvider;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.text.MessageFormat;

public class SocketClient
{
  /**
   * True after connect or reconnect, false after a connect error or disconnect; send reads it to
   * decide whether to emit.
   */
  public boolean connected = false;
  SocketClientListener listener;
  private Object lock = new Object();
  public Socket socket;
  
  public SocketClient(String url, String token, String key, String domainId)
  {
    connect(url, token, key, domainId);
  }
  
  public void setListener(SocketClientListener socketClientListener)
  {
    listener = socketClientListener;
  }
  
  // Emits on the "message" event while connected; always reports false
  public boolean send(Object message)
  {
    if ((connected) && (message != null)) {
      // Emits are serialized on the private lock, so concurrent send calls enter emit one at a
      // time.
      synchronized (lock)
      {
        socket.emit("message", message);
      }
    }
    return false;
  }
  
  public void connect(String url, String token, String key, String domainId)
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
      options.hostnameVerifier = new PrimaryHostnameVerifier(this);
      options.query = MessageFormat.format("token={0}&key={1}&domainId={2}", new Object[] { token, key, domainId });
      socket = IO.socket(url, options);
      socket
              .on("connect", new PrimaryConnectListener(this))
              .on("message", new PrimaryMessageListener(this))
              .on("reconnect", new PrimaryReconnectListener(this))
              .on("connect_error", new PrimaryConnectErrorListener(this))
              .on("disconnect", new PrimaryDisconnectListener(this))
              .on("ping", new Emitter.Listener()
      {
        public void call(Object... args)
        {
          System.out.println("-------EVENT_PING");
        }
      })
              .on("pong", new Emitter.Listener()
      {
        public void call(Object... args)
        {
          System.out.println("-------EVENT_PONG");
        }
      });
      socket.connect();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static abstract interface SocketClientListener
  {
    public abstract void onConnect();
    
    public abstract void onConnectError();
    
    public abstract void onDisconnect();
    
    public abstract void onMessage(String first, String second);
  }
}
