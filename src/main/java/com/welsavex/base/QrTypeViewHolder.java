/*
 * Wraps a ThemeSwitchBinding so that a list adapter can reach the row's views through its holder.
 */
package com.welsavex.base;

/** Holder of one ThemeSwitchBinding row; the binding's root is the item view. */
public final class QrTypeViewHolder extends BaseViewHolder {
    public final ThemeSwitchBinding binding;

    public QrTypeViewHolder(ThemeSwitchBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
