/*
 * A Callable that returns one row for a widget id, choosing the table by kind. The Object it
 * returns is an EmojiWidget, a PageNumWidget or a StickyNotesData, matching the kind passed in.
 * call blocks on the database, so it must run off the main thread.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Loads the row of one placed widget by its app-widget id, off the main thread. Kind 1 is the
 * emoji table: a widget placed before any row was saved for it gets a new default widget bound to
 * that id, so the editor saves it under that id. Kind 4 is the sticky_notes table, alike.
 */
public final class WidgetIdFunction implements Callable {
    public final int appWidgetId;
    /**
     * Picks the table: 1, 2 and 4 are handled, and every other value fails in call.
     */
    public final int kind;

    public WidgetIdFunction(int appWidgetId, int kind) {
        this.appWidgetId = appWidgetId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1: {
                // findByWidgetId gives the first row bound to the id, or null when there is none.
                EmojiWidget widget = AppDatabase.getDefault().emojiDao().findByWidgetId(appWidgetId);
                if (widget == null) {
                    // Only the widget part of the default config is kept. Setting widgetId on it
                    // ties the unsaved row to this widget, so a later save binds it.
                    widget = SwitchableHelper.createDefaultConfig().widget;
                    widget.widgetId = appWidgetId;
                }
                return widget;
            }
            case 2: {
                // The page-number table, in the same way as kind 1.
                PageNumWidget widget = AppDatabase.getDefault().pageNumDao().findByWidgetId(appWidgetId);
                if (widget == null) {
                    // Page-number widgets get their defaults from PageNumDefaults.create rather
                    // than from the emoji config.
                    widget = PageNumDefaults.create().widget;
                    widget.widgetId = appWidgetId;
                }
                return widget;
            }
            case 4: {
                // sticky_notes: a placed widget without a saved note gets a new default note bound
                // to that id.
                StickyNotesData note = AppDatabase.getDefault().stickyNotesDao().findByWidgetId(appWidgetId);
                if (note == null) {
                    // A new note is built with row id 0L and this widget id; nothing is written to
                    // the database here.
                    note = new StickyNotesData(0L, appWidgetId, 1);
                }
                return note;
            }
            default:
                // Any other kind throws instead of returning null, so a wrong kind fails at once.
                throw new IllegalArgumentException("WidgetIdFunction: unsupported kind " + kind);
        }
    }
}
