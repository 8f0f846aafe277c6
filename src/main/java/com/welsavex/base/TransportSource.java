/*
 * One factory method: given a log name, an encoding and a payload transform, it returns the
 * transport.
 */
package com.welsavex.base;

import java.util.function.Function;

/** Gives transports that send events to a named log in one encoding. */
public interface TransportSource {
   EventTransport getTransport(String name, PayloadEncoding encoding, Function<Object, byte[]> transform);
}
