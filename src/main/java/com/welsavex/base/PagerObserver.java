/*
 * Change observer whose callbacks b through f ignore their positions and payload and all run a().
 * For kind 0, a() sets two fields of the ViewPager2 target to true. For any other kind it calls
 * refresh on a ListStore target.
 */
package com.welsavex.base;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerObserver extends LM {
    public final int kind;
    public final Object target;

    public PagerObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.m = true;
                viewPager2.t.l = true;
                return;
            default:
                ((ListStore) this.target).refresh();
        }
    }
    @Override
    public final void b() {
        a();
    }
    @Override
    public final void c(int start, int count, Object payload) {
        a();
    }
    @Override
    public final void d(int start, int count) {
        a();
    }
    @Override
    public final void e(int start, int count) {
        a();
    }
    @Override
    public final void f(int start, int count) {
        a();
    }
}
