/*
 * Keeps a ThemeSwitchBinding so an adapter can reach its views beside the item view given to
 * BaseViewHolder.
 */
package com.welsavex.base;

/** Holder of one ThemeSwitchBinding row; the binding's root is the item view. */
public final class EmojiViewHolder extends BaseViewHolder {
    public final ThemeSwitchBinding binding;

    public EmojiViewHolder(ThemeSwitchBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
