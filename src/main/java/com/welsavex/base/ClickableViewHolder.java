package com.welsavex.base;

public final class ClickableViewHolder extends BaseViewHolder {
    public Presenter presenter;
    public AttachedMenu attachedMenu;
    public final ClickableView view;

    public ClickableViewHolder(final ClickableView view) {
        super(view);
        this.view = view;
        view.setOnClickListener(new ClickListener(this, 3));
    }
}
