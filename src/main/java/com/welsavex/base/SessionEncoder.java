/*
 * Writes a session object into an encoder context as three named fields in a fixed order:
 * performance, then the crash-reporting settings, then the sampling rate. INSTANCE holds no state
 * and can be shared; encode casts its arguments to SessionData and ObjectEncoderContext.
 */
package com.welsavex.base;

import java.io.IOException;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    public static final FieldDescriptor PERFORMANCE_KEY = FieldDescriptor.a("performance");

    public static final FieldDescriptor CRASHLYTICS_KEY = FieldDescriptor.a("crashlytics");

    public static final FieldDescriptor SESSION_SAMPLING_RATE_KEY =
            FieldDescriptor.a("sessionSamplingRate");

    @Override
    public final void encode(Object _res, Object _env) throws IOException {
        // Any object that is not SessionData fails here with ClassCastException before anything is
        // written.
        SessionData res = (SessionData) _res;
        ObjectEncoderContext env = (ObjectEncoderContext) _env;
        env.add(PERFORMANCE_KEY, res.performance);
        env.add(CRASHLYTICS_KEY, res.crashlytics);
        env.add(SESSION_SAMPLING_RATE_KEY, res.sessionSamplingRate);
    }
}
