/*
 * View holder that keeps the theme-switch binding and passes the binding's root view to the base
 * holder.
 */
package com.welsavex.base;

public final class ConfigHolder extends BaseViewHolder {
    public final ThemeSwitchBinding config;

    public ConfigHolder(ThemeSwitchBinding themeSwitchBinding) {
        super(themeSwitchBinding.root);
        this.config = themeSwitchBinding;
    }
}
