/*
 * Each constructor builds a ScopedObserver from its arguments and passes it up to
 * DelegatingObserver; this class adds no behaviour of its own.
 */
package com.welsavex.base;

/** Another name for ScopedObserver: passes events to its delegate until the scope ends. */
public final class ScopedLifecycleObserver extends DelegatingObserver {

    public ScopedLifecycleObserver(LifecycleScope scope, Subscriber2 delegate) {
        super(new ScopedObserver(scope, delegate));
    }

    public ScopedLifecycleObserver(LifecycleScope scope, ValueConsumer onNext) {
        super(new ScopedObserver(scope, onNext));
    }
}
