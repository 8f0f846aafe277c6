package com.welsavex.base;

/** One event handed to a Callback2 listener. It carries no data of its own. */
public final class CallbackEvent {
}
