/*
 * A Runnable whose kind picks one of two jobs on a target that must be set after construction.
 * Kind 0 treats the target as a tc0 host. When the settings' E0() returns 1, it calls a() on any
 * pending l60 of the triggers and starts an Fd0 of kind 3 on a new thread; otherwise it logs that
 * the app is not eligible. Other kinds take the tc0 stored in an S2 target and pass it a Long read
 * from O60.D.
 */
package com.welsavex.base;

public final class TriggerTask implements Runnable {
    public final int kind;
    /**
     * Must be assigned before run, since neither branch checks it.
     */
    public Object target;

    public TriggerTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                tc0 host = (tc0) this.target;
                Pg0 settings = host.t;
                qd0 triggers = host.x;
                tc0.i(settings);
                settings.w();
                if (settings.E0() == 1) {
                    tc0.g(triggers);
                    triggers.w();
                    l60 pending = triggers.t;
                    if (pending != null) {
                        pending.a();
                    }
                    tc0.g(triggers);
                    Fd0 task = new Fd0(3);
                    task.j = triggers;
                    new Thread(task).start();
                } else {
                    wb0 logger = host.q;
                    tc0.j(logger);
                    logger.q.d("registerTrigger called but app not eligible");
                }
                return;
            default:
                tc0 receiverHost = (tc0) ((S2) this.target).b;
                receiverHost.r().D((Long) O60.D.a(null));
                return;
        }
    }
}
