/*
 * Hostname check for InteractSocketClient's TLS connection; each call delegates to the default
 * HostnameVerifier of HttpsURLConnection that is current at verification time.
 */
package com.alratix.data;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class SecondaryHostnameVerifier
  implements HostnameVerifier
{
  final InteractSocketClient client;
  
  SecondaryHostnameVerifier(InteractSocketClient interactSocketClient)
  {
    client = interactSocketClient;
  }
  
  public boolean verify(String hostname, SSLSession session)
  {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
