/*
 * A component that, after checkInitialized, lazily creates a main-looper handler and a
 * single-thread task queue. It owns an EventDispatcher whose owner is set to this controller.
 * isSkipped always returns false.
 */
package com.welsavex.base;

import android.os.Looper;

public final class MainThreadController extends ComponentBase {
    public boolean active = true;
    public final EventDispatcher eventBus;
    public LooperHandler mainHandler;
    public TaskQueue queue;
    public final ViewHelper viewHelper = new ViewHelper(this);
    public final DataHelper dataHelper = new DataHelper(this);

    public MainThreadController(ComponentHost activity) {
        super(activity);
        EventDispatcher eventBus = new EventDispatcher();
        // The dispatcher's owner is set before the dispatcher is stored, so it never sits in the
        // field without an owner.
        eventBus.owner = this;
        this.eventBus = eventBus;
    }

    public final void ensureMainHandler() {
        this.checkInitialized();

        if (this.mainHandler == null) {
            // Created on the first call only; later calls keep the same handler.
            this.mainHandler = new LooperHandler(Looper.getMainLooper(), 2);
        }
    }

    /**
     * Like ensureMainHandler: checks initialization, and creates the queue the first time. The
     * queue runs its tasks in order on one background thread.
     */
    public final TaskQueue obtainQueue() {
        this.checkInitialized();

        if (this.queue == null) {
            this.queue = java.util.concurrent.Executors.newSingleThreadExecutor()::execute;
        }
        return this.queue;
    }

    @Override
    public final boolean isSkipped() {
        return false;
    }
}
