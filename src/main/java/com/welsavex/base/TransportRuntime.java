/*
 * Holds a single shared runtime, built once by initialize and read through getInstance. The
 * runtime keeps two clocks, an event store and a scheduler, and starts a dispatch task on the
 * given executor as soon as it is built. createFactory turns an optional marker into a
 * RuntimeFactory made of a set of payload encodings plus a request context for the "cct" backend,
 * whose extras encode the marker's two parts.
 */
package com.welsavex.base;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {

    /**
     * Volatile so the double-checked read in initialize sees a fully built component.
     */
    public static volatile RuntimeComponent instance = null;
    public final Tag2 eventStore;
    public final TimeSource uptimeClock;
    public final TaskScheduler workScheduler;
    public final TimeSource wallClock;

    public TransportRuntime(TimeSource wallClock, TimeSource uptimeClock, Tag2 eventStore, TaskScheduler workScheduler, ExecutorBundle executorBundle) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        executorBundle.executor.execute(new DispatchRunnable2(28, executorBundle));
    }


    /**
     * Throws until initialize has set the component; after that each call returns whatever the
     * component's runtimeProvider supplies.
     */
    public static TransportRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (TransportRuntime) component.runtimeProvider.get();
    }

    /**
     * A null marker gives the single "proto" encoding and no extras. A non-null marker must be an
     * EncodedMarker, or the cast below throws, and it supplies both the encoding set and the
     * parts. For example, parts "x" and "y" give extras of "1$x\y" as UTF-8, a null second part
     * gives "1$x\", and null for both parts leaves extras null.
     */
    public final RuntimeFactory createFactory(Marker3 marker) {
        Set singleton;
        if (marker != null) {
            singleton = Collections.unmodifiableSet(EncodedMarker.encodings);
        } else {
            singleton = Collections.singleton(new PayloadEncoding("proto"));
        }
        Chain chain = RequestContext.builder();
        EncodedMarker encodedMarker = (EncodedMarker) marker;
        String firstPart = encodedMarker == null ? null : encodedMarker.firstPart;
        String secondPart = encodedMarker == null ? null : encodedMarker.secondPart;
        chain.backendName = "cct";
        byte[] extras = null;
        if (firstPart != null || secondPart != null) {
            StringBuilder firstSubPartBuilder = new StringBuilder();
            firstSubPartBuilder.append("1$").append(firstPart);
            firstSubPartBuilder.append("\\");
            if (secondPart == null) {
                secondPart = "";
            }

            extras = firstSubPartBuilder.append(secondPart)
                    .toString().getBytes(Charset.forName("UTF-8"));
        }

        chain.extras = extras;
        RequestContext request = chain.build();
        return new RuntimeFactory(singleton, request, this);
    }

    public static void initialize(Context context) {
        // The unlocked check skips the lock once the instance exists; the second check inside
        // stops two threads racing in from both building a component.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    RuntimeComponentBuilder builder = new RuntimeComponentBuilder(0);
                    // throws on a null context
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }
}
