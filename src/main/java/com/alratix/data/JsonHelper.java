/*
 * Lazily created singleton wrapping one Gson built with HTML escaping disabled, so characters such
 * as < and = stay literal in the output.
 */
package com.alratix.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonHelper
{
  private static volatile JsonHelper instance;
  private static Gson gson;
  
  private JsonHelper()
  {
    gson = new GsonBuilder().disableHtmlEscaping().create();
  }
  
  public static JsonHelper getInstance()
  {
    // Double-checked locking: the volatile instance field makes the unlocked first check see a
    // fully constructed object, including the gson it set.
    if (instance == null) {
      synchronized (JsonHelper.class)
      {
        if (instance == null) {
          instance = new JsonHelper();
        }
      }
    }
    return instance;
  }
  
  public <B> B fromJson(String json, Class<B> type)
  {
    return gson.fromJson(json, type);
  }
  
  public String toJson(Object value)
  {
    return gson.toJson(value);
  }
}
