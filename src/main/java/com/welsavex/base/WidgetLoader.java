/*
 * A Callable that maps a list of widget ids to their EmojiWidget rows for kind 2. When an id has
 * no row, it binds an unbound row to that id and writes the change back. Every other kind throws.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the rows of placed widgets, one per app-widget id, off the main thread. Kind 2 reads the
 * emoji_widget table. An id that has no row yet is a widget just pinned from the editor: the
 * newest unbound row (widget_id 0, saved right before the pin request) is bound to it and used.
 * Ids still without a row are skipped.
 */
public final class WidgetLoader implements Callable {
    public final int kind;
    /**
     * Ids arrive as boxed numbers and are read through Number.intValue, so Integer and Long both
     * work.
     */
    public final List ids;

    public WidgetLoader(int kind, List ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2: {
                EmojiWidgetDao dao = AppDatabase.getDefault().emojiDao();
                ArrayList<EmojiWidget> result = new ArrayList<>();
                // The result keeps the order of ids, minus the ids that end up with no row.
                for (Object id : ids) {
                    int widgetId = ((Number) id).intValue();
                    EmojiWidget widget = dao.findByWidgetId(widgetId);
                    if (widget == null) {
                        // The unbound rows are read again for each missing id, so several missing
                        // ids take successive rows. For example, with unbound rows 5 and 7 and
                        // missing ids 10 and 11: id 10 gets row 7, then id 11 gets row 5.
                        widget = newestUnbound(dao.getByWidgetId(0));
                        if (widget != null) {
                            widget.widgetId = widgetId;
                            // The update is written at once, so the next lookup no longer counts
                            // this row as unbound.
                            dao.update(widget);
                        }
                    }
                    if (widget != null) {
                        result.add(widget);
                    }
                }
                return result;
            }
            default:
                // Other widget kinds load their rows through their own loaders.
                throw new IllegalArgumentException("WidgetLoader: unsupported kind " + kind);
        }
    }

    /**
     * A linear scan that keeps the row with the highest id; an empty list gives null.
     */
    private static EmojiWidget newestUnbound(List<EmojiWidget> rows) {
        EmojiWidget newest = null;
        for (EmojiWidget row : rows) {
            if (newest == null || row.id > newest.id) {
                newest = row;
            }
        }
        return newest;
    }
}
