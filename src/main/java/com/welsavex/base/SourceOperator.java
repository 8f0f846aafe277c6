/*
 * An Observable2 whose subscribeActual picks one of three subscription strategies by kind. It
 * casts upstream and extra to the types that kind expects.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Behaviour depends on kind. 0 wraps the observer for a scope (a LifecycleScope). 1 maps the values
 * through an IoFunction. Any other value subscribes upstream on a TaskScheduler.
 */
public final class SourceOperator extends Observable2 {
    public final int kind;
    public final Object upstream;
    public final Object extra;

    /**
     * A wrong type for source or handlerOrObserver fails with a ClassCastException when
     * subscribing, not here at construction.
     */
    public SourceOperator(Object source, int kind, Object handlerOrObserver) {
        super();
        this.kind = kind;
        this.upstream = source;
        this.extra = handlerOrObserver;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        switch (this.kind) {
            case 0:
                Observable2 scopeSource = (Observable2) this.upstream;
                ScopedObserver wrappedObserver = new ScopedObserver((LifecycleScope) this.extra, observer);
                scopeSource.subscribe(wrappedObserver);
                break;
            case 1:
                Observable2 flow = (Observable2) this.upstream;
                MappedSource.MapObserver collector = new MappedSource.MapObserver(observer, (IoFunction) this.extra);
                flow.subscribe(collector);
                break;
            default:
                Observable2 upstream = (Observable2) this.upstream;
                UpstreamObserver parent = new UpstreamObserver(observer, upstream);
                // Downstream receives the parent through onSubscribe before any work is scheduled,
                // so it holds a handle from the start.
                observer.onSubscribe(parent);
                TaskScheduler scheduler = (TaskScheduler) this.extra;
                Disposable task = scheduler.schedule(parent);
                DisposableSlot timed = parent.disposable;
                // The scheduled task's Disposable goes into the parent's slot, so the parent holds
                // the handle to the scheduled work.
                DisposeHelper.replace(timed, task);
                break;
        }
    }
}
