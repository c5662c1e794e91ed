package com.alratix.data;

import com.alratix.data.net.ResponseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestHelper
{
  public RequestHelper() {}
  
  <T> void subscribe2(io.reactivex.l<T> source, ResponseSubscriber<T> subscriber, boolean offMainThread)
  {
    // Work runs on Schedulers.b(); results go to Schedulers.c() when offMainThread is true, else
    // to the Android main thread.
    source = source.subscribeOn(Schedulers.b()).unsubscribeOn(Schedulers.b()).observeOn(offMainThread ? Schedulers.c() : AndroidSchedulers.mainThread());
    source.subscribe(subscriber);
  }
  
  /**
   * Each request ends in exactly one of these, with onError carrying the server message and code.
   */
  public static abstract interface ResultCallback<T>
  {
    public abstract void onError(String message, int code);
    
    public abstract void onResult(T result);
  }
}
