package com.welsavex.base;

/** A listener told of each event published to the registry it is registered with. */
public interface EventCallback {
}
