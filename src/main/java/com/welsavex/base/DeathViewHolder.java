/*
 * Holds a life page binding and passes its root to the base holder as the item view.
 */
package com.welsavex.base;

/** Holder of a life editor page (FamilyListAdapter). */
public final class DeathViewHolder extends BaseViewHolder {
    public final LifePageBinding binding;

    public DeathViewHolder(LifePageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
