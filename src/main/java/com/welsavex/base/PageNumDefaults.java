/*
 * Builds the starting state for a new page-number widget from the label catalogue and the default
 * theme.
 */
package com.welsavex.base;

/**
 * The state of a new page-number widget (SwitchableHelper.createDefaultRequest): the last label of
 * NumeralLabels.LABELS, no emoji and the default theme; its key is the saved state, so it counts
 * as unchanged.
 */
public final class PageNumDefaults {
    private PageNumDefaults() {
    }

    public static PageNumData create() {
        PageNumWidget widget = new PageNumWidget();
        // Needs at least one label; an empty NumeralLabels.LABELS gives index -1 and throws.
        widget.pageNum = ((NumItem) NumeralLabels.LABELS.get(NumeralLabels.LABELS.size() - 1)).text;
        widget.themeId = ThemeManager.defaultThemeId;
        PageNumData data = new PageNumData(widget);
        data.originalKey = widget.getKey();
        return data;
    }
}
