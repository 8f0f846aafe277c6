/*
 * Encoder for an ExecutionInfo value that hands the context its five fields: threads, exception,
 * appExitInfo, signal and binaries. Each is paired with a Wq key built from that field's name, and
 * they go in that fixed order.
 */
package com.welsavex.base;

import java.io.IOException;

public final class CrashReportEncoder implements eG {

    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {

        // value must be an ExecutionInfoValue and encoderContext an fG, otherwise the casts throw
        // ClassCastException.
        ExecutionInfo executionInfo = (ExecutionInfo) value;
        fG context = (fG) encoderContext;
        ExecutionInfoValue execution = (ExecutionInfoValue) executionInfo;

        context.a(THREADS, execution.threads);
        context.a(EXCEPTION, execution.exception);
        context.a(APP_EXIT_INFO, execution.appExitInfo);
        context.a(SIGNAL, execution.signal);
        context.a(BINARIES, execution.binaries);

    }

    public static final Wq THREADS = Wq.a("threads");
    public static final Wq EXCEPTION = Wq.a("exception");
    public static final Wq APP_EXIT_INFO = Wq.a("appExitInfo");
    public static final Wq SIGNAL = Wq.a("signal");
    public static final Wq BINARIES = Wq.a("binaries");
}
