/*
 * Six constants with no fields or methods, ending with NETWORK_UNKNOWN and NETWORK_NO.
 */
package com.alratix.data;

/**
 * Kind of the active network, as NetStateChangeReceiver reports it.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
