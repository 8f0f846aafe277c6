/*
 * View holder that keeps the row binding beside the item view, so a bind step can reach the row's
 * child views directly.
 */
package com.welsavex.base;

/** Holder of one UserQuotesItemBinding row; the binding's root is the item view. */
public final class QuoteViewHolder extends BaseViewHolder {
    public final UserQuotesItemBinding binding;

    public QuoteViewHolder(UserQuotesItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
