/*
 * Keeps the row binding next to the holder, so bind code reaches the image without lookups.
 */
package com.welsavex.base;

/** Holder of one AvatarItemBinding row; the binding's root is the item view. */
public final class AvatarViewHolder extends BaseViewHolder {
    public final AvatarItemBinding binding;

    public AvatarViewHolder(AvatarItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
