/*
 * Declares one void hook, onResult, that is handed a String result.
 */
package com.alratix.callback;

public interface ResultCallback {
    void onResult(String result);
}
