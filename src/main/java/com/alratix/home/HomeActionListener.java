/*
 * Listener with one confirm action and one dismiss action.
 */
package com.alratix.home;

public interface HomeActionListener {
    void onConfirm();

    void onDismiss();
}
