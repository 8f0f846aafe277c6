/*
 * Sink that an Encoder writes an object's fields into, one add per field. The primitive overloads
 * avoid boxing, and each call returns a context so the calls can be chained.
 */
package com.welsavex.base;

import java.io.IOException;

/** Receives the fields an Encoder writes, each under its FieldDescriptor; calls can be chained. */
public interface ObjectEncoderContext {
    /**
     * The Object overload takes nested and boxed values; any write failure surfaces as
     * IOException.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
