/*
 * Passes the binding's root to the base holder as the row view and keeps the binding so the
 * adapter can reach the title and icon.
 */
package com.welsavex.base;

/** Holder of one theme switch row (daily_theme_switch_item) in PreviewThemeAdapter. */
public final class ThemeViewHolder extends BaseViewHolder {
    public final ThemeSwitchBinding binding;

    public ThemeViewHolder(ThemeSwitchBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
