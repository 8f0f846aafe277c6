/*
 * Writes a throwable record into an object encoder context under five field names: type, reason,
 * frames, causedBy and overflowCount. The class holds only static constants, so the one INSTANCE
 * can be reused.
 */
package com.welsavex.base;

import java.io.IOException;

public final class StackTraceEncoder implements Encoder
{
    public static final StackTraceEncoder INSTANCE = new StackTraceEncoder();
    public static final FieldDescriptor typeKey = FieldDescriptor.of("type");
    public static final FieldDescriptor reasonKey = FieldDescriptor.of("reason");
    public static final FieldDescriptor framesKey = FieldDescriptor.of("frames");
    public static final FieldDescriptor causedByKey = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor overflowCountKey = FieldDescriptor.of("overflowCount");

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        ThrowableRecord throwableRecord = (ThrowableRecord)value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        // The record must be a ThrowableData; any other ThrowableRecord fails this cast with
        // ClassCastException.
        ThrowableData throwableData = (ThrowableData)throwableRecord;
        String str = throwableData.type;
        objectEncoderContext.add(typeKey, str);
        objectEncoderContext.add(reasonKey, throwableData.reason);
        objectEncoderContext.add(framesKey, throwableData.frames);
        objectEncoderContext.add(causedByKey, throwableData.causedBy);
        objectEncoderContext.add(overflowCountKey, throwableData.overflowCount);
    }
}
