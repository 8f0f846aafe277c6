/*
 * Builds a mapping stage in a reactive chain: subscribing wraps the downstream observer in a
 * MapObserver and subscribes that to the source. MapObserver applies the mapper to each value and
 * forwards the result, and it turns a throwing or null-returning mapper into disposal of the
 * upstream plus a single terminal error.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Objects;

/** Emits the upstream's values passed through the function; a failing call ends with onError. */
public final class MappedSource extends Observable2 {
    public final Observable2 source;
    public final IoFunction mapper;

    public MappedSource(Observable2 source, IoFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        source.subscribe(new MapObserver(observer, mapper));
    }

    public static final class MapObserver implements Subscriber2 {
        final Subscriber2 downstream;
        final IoFunction mapper;
        /**
         * Set by onSubscribe; onNext relies on it being set before any value arrives.
         */
        Disposable upstream;
        /**
         * Once true, later values and terminal events are dropped, so downstream sees at most one
         * terminal event.
         */
        boolean done;

        public MapObserver(Subscriber2 downstream, IoFunction mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }
            Object mapped;
            try {
                mapped = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown here instead of being
                // delivered downstream.
                Exceptions.throwIfFatal(e);
                // Disposing before signalling the error stops the source from sending more values.
                upstream.dispose();
                onError(e);
                return;
            }
            downstream.onNext(mapped);
        }

        @Override
        public void onError(Throwable t) {
            if (!done) {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
