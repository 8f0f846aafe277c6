/*
 * One object serves both as the tab-label strategy of the emoji editor's TabLayoutMediator and as
 * the listener of its colour picker; both paths read or write the editor's data.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

import java.util.List;

/**
 * Emoji editor callbacks: names the pager tabs after their TabInfo titles, and takes the colour
 * chosen in the custom colour picker as the widget's custom background.
 */
public final class ActivityCallback implements TabLayoutMediator.TabConfigurationStrategy, ColorPickerDialog.Listener {
    /**
     * Held as Object, but always an EmojiEditorActivity because the only constructor takes one;
     * each method casts it back.
     */
    public final Object activity;

    public ActivityCallback(EmojiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        List tabs = ((EmojiEditorActivity) activity).data.tabs;
        // position indexes data.tabs directly, so a position past the end of the list throws.
        tab.setText(((TabInfo) tabs.get(position)).title);
    }

    /** The picked colour becomes the custom background; the theme id marks it as custom. */
    @Override
    public void onColorPicked(int color) {
        EmojiEditorActivity editor = (EmojiEditorActivity) activity;
        EmojiWidget widget = editor.data.widget;
        widget.customBgColor = color;
        widget.themeId = ThemeManager.CUSTOM_THEME_ID;
        // Redraws the editor so the new background shows at once.
        editor.refreshViews();
    }
}
