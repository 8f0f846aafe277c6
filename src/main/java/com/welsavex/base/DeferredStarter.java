/*
 * Two constructors serve two kinds. One holds a state and a deferred for invoke; the other holds a
 * cache and an editor for detachEditor. Each method reads only the fields its own constructor
 * sets, so it must be used on an object built by the matching constructor.
 */
package com.welsavex.base;

/** Completes the state's future from the deferred once the deferred is done. */
public final class DeferredStarter {
    public final ConversionState state;
    public final int kind;
    public final Deferred deferred;
    /** Kind 1: the cache and the editor to detach when writing the entry fails. */
    public DiskCache cache;
    public CacheEditor editor;

    public DeferredStarter(DiskCache cache, int kind, CacheEditor editor) {
        this.state = null;
        this.kind = kind;
        this.deferred = null;
        this.cache = cache;
        this.editor = editor;
    }

    /** Kind 1: detaches the editor from its entry, under the cache lock. */
    public void detachEditor() {
        synchronized (cache) {
            editor.detach();
        }
    }

    public DeferredStarter(ConversionState state, int kind, Deferred deferred) {
        this.state = state;
        this.kind = kind;
        this.deferred = deferred;
    }

    public void invoke(Throwable cause) {
        DeferredFuture future = state.future;
        // A non-null cause means the deferred failed or was cancelled; it becomes the future's
        // error, and no value is read.
        if (cause != null) {
            future.completer.setError(cause);
            return;
        }
        try {
            future.completer.set(deferred.getCompleted());
        } catch (Throwable e) {
            future.completer.setError(e);
        }
    }
}
