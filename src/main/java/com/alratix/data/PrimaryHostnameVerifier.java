/*
 * Hostname check for SocketClient's TLS connection; each call delegates to the default
 * HostnameVerifier of HttpsURLConnection that is current at verification time.
 */
package com.alratix.data;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class PrimaryHostnameVerifier
  implements HostnameVerifier
{
  final SocketClient client;
  
  PrimaryHostnameVerifier(SocketClient socketClient)
  {
    client = socketClient;
  }
  
  public boolean verify(String hostname, SSLSession session)
  {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
