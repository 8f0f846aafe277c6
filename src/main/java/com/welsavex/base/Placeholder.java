/*
 * Exposes a single flag that a theme list reads to decide how to show its rows.
 */
package com.welsavex.base;

/**
 * Editor state seen by a theme list (PreviewThemeAdapter): whether the widget being edited uses
 * the custom theme, which lights the custom-theme row and keeps the transparent background off.
 */
public interface Placeholder {
    boolean isActive();
}
