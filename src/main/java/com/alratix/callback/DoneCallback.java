/*
 * Declares one void, no-argument hook, onDone, for implementers to supply.
 */
package com.alratix.callback;

public interface DoneCallback {
    void onDone();
}
