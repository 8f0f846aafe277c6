/*
 * Logs a finished result for the kind it was built with.
 */
package com.welsavex.base;

/**
 * Result consumers run on the main thread, told apart by kind; target is what the kind acts on.
 * 23: MainActivity's resume refresh finished with the number of widgets asked to redraw.
 */
public final class ContextAction implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ContextAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Every kind falls to the default branch, so each value is logged in the resume-refresh
        // form; target must be non-null, since getClass is called on it.
        switch (kind) {
            default: {
                // 23
                AppLogger.INSTANCE.log("resume refresh of " + target.getClass().getSimpleName() + ": widgets = " + value);
                return;
            }
        }
    }
}
