/*
 * Holds a life page binding and passes its root to the base holder as the item view.
 */
package com.welsavex.base;

/** Holder of a life editor page (FamilyListAdapter). */
public final class DaysLeftViewHolder extends BaseViewHolder {
    public final LifePageBinding binding;

    public DaysLeftViewHolder(LifePageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
