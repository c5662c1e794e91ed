/*
 * Login method choice callback, identified by an int code.
 */
package com.alratix.listener;

public interface LoginWayClickListener {
    void onClick(int code);
}
