/*
 * View holder that sends clicks on its root view to a ClickListener2 bound to this holder.
 */
package com.welsavex.base;

public final class ClickableViewHolder extends BaseViewHolder {
    public Object presenter;
    public ItemListener attachedMenu;
    public final android.view.View view;

    public ClickableViewHolder(final android.view.View view) {
        super(view);
        this.view = view;
        view.setOnClickListener(new ClickListener2(this, 3));
    }
}
