/*
 * Holds one list item view and attaches a click listener to it at construction; the listener and
 * presenter fields start null.
 */
package com.welsavex.base;

public final class ClickViewHolder extends BaseViewHolder {
    public final ItemView itemView;
    public ItemListener listener;
    public SavedGradientItem presenter;

    public ClickViewHolder(ItemView view) {
        super(view);
        this.itemView = view;
        view.setOnClickListener(new ClickListener2(this, 1));
    }
}
