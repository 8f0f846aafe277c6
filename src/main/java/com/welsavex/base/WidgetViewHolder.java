/*
 * Keeps the TextItemBinding beside its holder, so binding code reaches the row's views without
 * looking them up.
 */
package com.welsavex.base;

/** Holder of one TextItemBinding row; the binding's root is the item view. */
public final class WidgetViewHolder extends BaseViewHolder {
    public final TextItemBinding binding;

    public WidgetViewHolder(TextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
