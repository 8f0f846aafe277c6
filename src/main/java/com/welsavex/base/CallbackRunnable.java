/*
 * Acts on a StateHolder in one of two ways chosen by mode: mode 0 copies pending into current, and
 * any other mode sets pending to null.
 */
package com.welsavex.base;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final StateHolder owner;

    public CallbackRunnable(StateHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                StateHolder holder = this.owner;
                holder.current = holder.pending;
                return;
            default:
                this.owner.pending = null;
                return;
        }
    }
}
