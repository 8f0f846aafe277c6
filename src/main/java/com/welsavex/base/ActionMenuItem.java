/*
 * Menu item that reports the home id. Its title, shortcut modifiers and enabled state are served
 * from public fields set after construction, not from the values stored in the superclass; the
 * getters read those fields directly.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * The toolbar's home (navigation) entry as a menu item (id android.R.id.home), with the toolbar's
 * context and title set after construction.
 */
public class ActionMenuItem extends androidx.appcompat.view.menu.ActionMenuItem {
    public int shortcutNumericModifiers;
    public int shortcutAlphabeticModifiers;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    /** 16 = enabled. */
    public int flags;
    public Context context;
    public CharSequence title;

    public ActionMenuItem() {
        // Passes no context, group 0, category order 0, ordering 0 and no title to the superclass;
        // getTitle returns the title field instead.
        super(null, 0, android.R.id.home, 0, 0, null);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public int getNumericModifiers() {
        return shortcutNumericModifiers;
    }

    @Override
    public int getAlphabeticModifiers() {
        return shortcutAlphabeticModifiers;
    }

    @Override
    public boolean isEnabled() {
        // Tests bit 16 only, so other bits in flags do not affect the result; the default flags of
        // 0 mean disabled.
        return (flags & 16) != 0;
    }
}
