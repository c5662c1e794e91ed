/*
 * Declares one void hook, onIndexSelected, that is handed an int index.
 */
package com.alratix.callback;

public interface IndexCallback {
    void onIndexSelected(int index);
}
