/*
 * Builds the preview page's model from the given lists or their defaults and from the look stored
 * in AppConfig. The model counts as active when that look uses the custom theme.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the special-days preview page: the events shown, the theme list and the previewed look
 * (starting from the stored AppConfig), with the snapshot last written.
 */
public final class PreviewModel implements Placeholder {
    public final ArrayList events;
    public final List themes;
    public final PreviewData preview;
    public PreviewData saved;

    /** Null lists take their defaults (mask as Kotlin's default arguments). */
    public PreviewModel(ArrayList events, List themes, int defaultsMask) {
        // After construction, events and themes are never null; a passed list is kept as the same
        // object.
        this.events = events != null ? events : new ArrayList();
        this.themes = themes != null ? themes : ThemeManager.listThemes(ColorCategory.SPECIAL_DAYS, true);
        AppConfig config = AppConfig.getInstance();
        // The config values are copied once, at construction, so later config changes do not reach
        // preview.
        this.preview = new PreviewData(config.themeId, config.themeExtra, config.textSize);
    }

    @Override
    public boolean isActive() {
        return preview.isActive();
    }
}
