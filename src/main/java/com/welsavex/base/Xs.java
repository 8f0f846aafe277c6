package com.welsavex.base;

import java.util.ArrayList;

/**
 * A single-method consumer whose behaviour is chosen by a: 0 forwards a result to an h3, and any
 * other value fans a result out to the pending listeners for a string key. The field b holds the
 * h3 or the key.
 */
public final class Xs implements Zf {
    public final int a;
    public final Object b;

    public Xs(int idx, Object obj) {
        this.a = idx;
        this.b = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (a) {
            case 0: {
                Ys res = (Ys) obj;
                // A null result is replaced by an Ys with code -3 before forwarding.
                Ys finalRes = res != null ? res : new Ys(-3);
                ((h3) b).v(finalRes);
                return;
            }
            default: {
                Ys res = (Ys) obj;
                ArrayList list;
                // Under the Zs.c lock, the list for key b is taken out of Zs.d and removed in one
                // step. Each list is delivered at most once, and an absent key means nothing to
                // do.
                synchronized (Zs.c) {
                    HS pending = Zs.d;
                    list = (ArrayList) pending.get((String) b);
                    if (list == null) return;
                    pending.remove((String) b);
                }
                // callbacks run outside the lock
                for (int i = 0; i < list.size(); i++) {
                    ((Zf) list.get(i)).accept(res);
                }
                return;
            }
        }
    }
}
