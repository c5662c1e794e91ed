/*
 * Share action callback that passes the chosen type as a string.
 */
package com.alratix.listener;

public interface ShareOnClickListener {
    void onClick(String type);
}
