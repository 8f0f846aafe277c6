package com.welsavex.base;

/** Holder of one HistoryBinding row; the binding's root is the item view. */
public final class NumViewHolder extends BaseViewHolder {
    public final HistoryBinding binding;

    public NumViewHolder(HistoryBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
