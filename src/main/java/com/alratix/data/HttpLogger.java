/*
 * Implements OkHttp's HttpLoggingInterceptor.Logger by accumulating lines in one shared
 * StringBuilder, passing JSON body lines through JsonUtils for unescaping and formatting before
 * they are appended.
 */
package com.alratix.data;

import com.alratix.common.util.JsonUtils;
import com.alratix.common.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger
  implements HttpLoggingInterceptor.Logger
{
  private StringBuilder buffer = new StringBuilder();
  
  public HttpLogger() {}
  
  // Collects the lines of one exchange and logs them together once the response ends
  public void log(String message)
  {
    // Only a line starting "--> POST" starts a fresh buffer; lines for other request methods are
    // appended to whatever the buffer already holds.
    if (message.startsWith("--> POST")) {
      buffer.setLength(0);
    }
    // A line counts as JSON only when it opens and closes with matching braces or brackets, e.g.
    // {"a":1} or [1,2].
    if (((message.startsWith("{")) && (message.endsWith("}"))) || ((message.startsWith("[")) && (message.endsWith("]")))) {
      message = JsonUtils.formatJson(JsonUtils.unescapeUnicode(message));
    }
    buffer.append(message.concat("\n"));
    if (message.startsWith("<-- END HTTP")) {
      LogUtils.logInfo(buffer.toString());
    }
  }
}
