/*
 * Single conversion step; failures reach the caller as IOException.
 */
package com.welsavex.base;

import java.io.IOException;

/** Converts a value from one form to another (a response body into an object, an object into a request body). */
public interface Converter2<F> {
   Object convert(F value) throws IOException;
}
