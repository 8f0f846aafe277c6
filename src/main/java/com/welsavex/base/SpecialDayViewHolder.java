/*
 * Keeps a row's binding beside the holder so that binding code can reach its views.
 */
package com.welsavex.base;

/** Holder of one TextItemBinding row; the binding's root is the item view. */
public final class SpecialDayViewHolder extends BaseViewHolder {
    public final TextItemBinding binding;

    public SpecialDayViewHolder(TextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
