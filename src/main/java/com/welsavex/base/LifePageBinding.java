/*
 * Groups the views of one life editor page so they are reached through fields rather than by
 * repeated lookups. The no-argument constructor leaves every field null. The seven-argument one
 * sets each field from the matching parameter in order, root first and title last.
 */
package com.welsavex.base;

import android.view.View;

/**
 * Views of one life editor page (days_i_have_left_page or death_page): background, content box,
 * icon, the lived and left texts and, on the days-left page only, the title.
 */
public final class LifePageBinding {
    public View root;
    public View background;
    public View content;
    public View icon;
    public View leftText;
    public View livedText;
    public View title;

    public LifePageBinding() {
    }

    public LifePageBinding(View root, View background, View content, View icon, View leftText, View livedText, View title) {
        this.root = root;
        this.background = background;
        this.content = content;
        this.icon = icon;
        this.leftText = leftText;
        this.livedText = livedText;
        this.title = title;
    }
}
