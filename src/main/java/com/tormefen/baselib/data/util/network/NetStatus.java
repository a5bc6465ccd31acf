package com.tormefen.baselib.data.util.network;

/**
 * State of a request carried by NetworkResource. NONE_DATA means the request ended without data.
 */
public enum NetStatus {
    SUCCESS, ERROR, LOADING, LOGIN_REQUEST, NONE_DATA
}
