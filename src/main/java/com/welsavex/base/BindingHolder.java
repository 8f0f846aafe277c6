/*
 * Holds the Listener fixed at construction; Listener declares the one callback, which receives the
 * tapped row's WidgetTag.
 */
package com.welsavex.base;

/** Owner of widget rows (ClickListener case 4): taps on a row's WidgetTag go to listener. */
public class BindingHolder {
    public final Listener listener;

    public BindingHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemClicked(WidgetTag tag);
    }
}
