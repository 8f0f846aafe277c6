package com.welsavex.base;

/**
 * A name several unrelated roles share (a view binding, a request builder, a pool, a transcoder):
 * each role adds the members it needs.
 */
public class Chain {
    /** Kind 29, the binding of qr_create_qr_code_activity: root ConstraintLayout, AppBarLayout, Toolbar. */
    public Object root;
    public Object appBar;
    public Object toolbar;
    public int kind;

    public Chain() {
    }

    public Chain(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        if (kind == 29) {
            this.root = first;
            this.appBar = second;
            this.toolbar = third;
        }
    }
}
