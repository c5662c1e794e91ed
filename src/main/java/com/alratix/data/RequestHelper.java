package com.alratix.data;

import com.alratix.data.net.ResponseSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestHelper
{
  public RequestHelper() {}
  
  <T> void subscribe2(Observable<T> source, ResponseSubscriber<T> subscriber, boolean offMainThread)
  {
    // Work runs on Schedulers.io(); results go to Schedulers.newThread() when offMainThread is
    // true, else to the Android main thread.
    source = source.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(offMainThread ? Schedulers.newThread() : AndroidSchedulers.mainThread());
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
