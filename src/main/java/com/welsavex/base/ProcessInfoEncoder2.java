/*
 * Writes a process description into an object encoder context as four named fields: process name,
 * pid, importance and default-process flag. The shared descriptors are created once and reused on
 * every call.
 */
package com.welsavex.base;

import java.io.IOException;

public final class ProcessInfoEncoder2 implements Encoder {
    /**
     * The encoder keeps no per-call state, so this one instance serves every encode call.
     */
    public static final ProcessInfoEncoder2 INSTANCE = new ProcessInfoEncoder2();
    public static final FieldDescriptor processNameKey = FieldDescriptor.of( "processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of( "pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of( "importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of( "defaultProcess");

    @Override
    public final void encode(Object model, Object context) throws IOException {
        ProcessInfo processInfo = (ProcessInfo) model;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The model must be a ProcessInfoSnapshot; any other ProcessInfo implementation fails this
        // cast with ClassCastException.
        ProcessInfoSnapshot processInfoSnapshot = (ProcessInfoSnapshot) processInfo;

        final String name = processInfoSnapshot.processName;
    	objectEncoderContext.add(processNameKey, name);
        objectEncoderContext.add(pidKey, processInfoSnapshot.pid);
        objectEncoderContext.add(importanceKey, processInfoSnapshot.importance);
        objectEncoderContext.add(defaultProcessKey, processInfoSnapshot.defaultProcess);
    }
}
