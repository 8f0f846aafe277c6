/*
 * Writes string or boolean values, each call returning a writer for chaining.
 */
package com.welsavex.base;

import java.io.IOException;

public interface JsonWriter2 {

    JsonWriter2 value(String value) throws IOException;

    JsonWriter2 value(boolean value) throws IOException;
}
