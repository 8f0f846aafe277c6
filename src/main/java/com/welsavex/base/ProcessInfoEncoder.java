/*
 * Writes a ProcessDetails into an ObjectEncoderContext as four named fields: processName, pid,
 * importance and defaultProcess, in that order. The field descriptors are created once as static
 * constants and used by the single INSTANCE.
 */
package com.welsavex.base;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_KEY = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException.
        ProcessDetails processDetails = (ProcessDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(PROCESS_NAME_KEY, processDetails.processName);
        objectEncoderContext.add(PID_KEY, processDetails.pid);
        objectEncoderContext.add(IMPORTANCE_KEY, processDetails.importance);
        objectEncoderContext.add(DEFAULT_PROCESS_KEY, processDetails.defaultProcess);
    }
}
