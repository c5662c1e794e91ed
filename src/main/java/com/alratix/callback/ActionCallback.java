/*
 * Declares two void, no-argument hooks, onPrimary and onSecondary, for implementers.
 */
package com.alratix.callback;

public interface ActionCallback {
    void onPrimary();
    void onSecondary();
}
