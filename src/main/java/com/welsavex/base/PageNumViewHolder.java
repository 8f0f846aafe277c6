/*
 * Wraps one row binding so that the adapter can reach the row's child views through the holder.
 */
package com.welsavex.base;

/** Holder of one PageNumItemBinding row; the binding's root is the item view. */
public final class PageNumViewHolder extends BaseViewHolder {
    public final PageNumItemBinding binding;

    public PageNumViewHolder(PageNumItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
