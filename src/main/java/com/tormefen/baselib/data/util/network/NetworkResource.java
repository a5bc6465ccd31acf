/*
 * Immutable holder of a status plus payload; each factory fixes which of data and message is null
 * for its status.
 */
package com.tormefen.baselib.data.util.network;

/**
 * A request's status with its data (on SUCCESS) or message (on LOADING and ERROR).
 */
public class NetworkResource<T> {
    public final NetStatus status;
    public final T data;
    public final String message;

    /**
     * Public, so callers can build any combination, including LOGIN_REQUEST, which no factory
     * covers.
     */
    public NetworkResource(NetStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> NetworkResource<T> loading(String message) {
        return new NetworkResource<>(NetStatus.LOADING, null, message);
    }

    public static <T> NetworkResource<T> success(T data) {
        return new NetworkResource<>(NetStatus.SUCCESS, data, null);
    }

    public static <T> NetworkResource<T> error(String message) {
        return new NetworkResource<>(NetStatus.ERROR, null, message);
    }

    public static <T> NetworkResource<T> noneData() {
        // Data and message are both null, so readers must branch on status.
        return new NetworkResource<>(NetStatus.NONE_DATA, null, null);
    }
}
