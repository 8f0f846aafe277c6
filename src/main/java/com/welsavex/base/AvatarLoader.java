/*
 * Reads the widget rows for a batch of placed app-widget ids and returns one list per call,
 * choosing the table by kind. Each table's loop looks a row up by widget id. When none exists, it
 * tries to adopt the single row the editor kept in memory, writing the new widget id both to the
 * table and to that in-memory copy, so later calls find the row directly. Result order follows the
 * order of ids. QR codes go through one transaction in MergeWork instead of the loop.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.awp.StickyNotesAWP;
import com.welsavex.pixmoji.widget.avatar.AvatarAWP;
import com.welsavex.pixmoji.widget.pagenum.PageNumAWP;
import com.welsavex.pixmoji.widget.qrcode.QrCodeAWP;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the avatar rows of placed avatar widgets (kind 0), one per app-widget id, off the main
 * thread. An id without a row is a widget just pinned from the editor: the row the editor handed
 * over in AvatarAWP.avatarCache, when stored and not yet bound, is bound to it. Ids still without
 * a row are skipped. Kind 3 loads page-number rows (loadPageNums), kind 5 sticky notes alike
 * (loadStickyNotes).
 */
public final class AvatarLoader implements Callable {
    public final int kind;
    public final List ids;

    public AvatarLoader(int kind, List ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public Object call() {
        // Kinds 5, 3 and 4 branch off first; kind 0 and any other value load avatars.
        if (kind == 5) {
            return loadStickyNotes();
        }
        if (kind == 3) {
            return loadPageNums();
        }
        if (kind == 4) {
            return loadQrCodes();
        }
        AvatarDao dao = AppDatabase.getDefault().avatarDao();
        ArrayList<AvatarData> result = new ArrayList<>();
        for (Object id : ids) {
            // Every element of ids must be a Number; any other element throws ClassCastException.
            int widgetId = ((Number) id).intValue();
            // Runs after any earlier binding in this loop, so a repeated id finds the row bound on
            // its first occurrence, and that row appears twice in the result.
            AvatarData avatar = dao.findByWidgetId(widgetId);
            if (avatar == null) {
                AvatarData cache = AvatarAWP.avatarCache;
                // The cached row is reloaded from the table by its id, so the binding works on the
                // stored state; a cache with id 0 or less has not been saved and is ignored.
                AvatarData stored = cache != null && cache.id > 0 ? dao.getById(cache.id) : null;
                // A row that is already bound is never moved: with ids [7, 8] both new, 7 takes
                // the cached row, and 8 finds it bound and is skipped.
                if (stored != null && stored.widgetId == 0) {
                    stored.widgetId = widgetId;
                    dao.update(stored);
                    // Keeps the editor's copy in step, so it no longer looks unbound.
                    cache.widgetId = widgetId;
                    avatar = stored;
                }
            }
            if (avatar != null) {
                result.add(avatar);
            }
        }
        return result;
    }

    /**
     * Kind 3: the page-number rows of placed widgets. An id without a row is a widget just pinned
     * from the editor: the stored row the editor mirrors in PageNumAWP.pageConfig, when not yet
     * bound, is bound to it. Ids still without a row are skipped.
     */
    private Object loadPageNums() {
        PageNumDao dao = AppDatabase.getDefault().pageNumDao();
        ArrayList<PageNumWidget> result = new ArrayList<>();
        for (Object id : ids) {
            int widgetId = ((Number) id).intValue();
            PageNumWidget widget = dao.findByWidgetId(widgetId);
            if (widget == null) {
                PageNumWidget mirror = PageNumAWP.pageConfig;
                PageNumWidget stored = mirror != null && mirror.id > 0 ? dao.getById(mirror.id) : null;
                if (stored != null && stored.widgetId == 0) {
                    stored.widgetId = widgetId;
                    dao.update(stored);
                    mirror.widgetId = widgetId;
                    widget = stored;
                }
            }
            if (widget != null) {
                result.add(widget);
            }
        }
        return result;
    }

    /**
     * Kind 5: the sticky notes of placed widgets. An id without a note is a widget just pinned from
     * the editor: the stored note the editor mirrors in StickyNotesAWP.notes, when not yet bound,
     * is bound to it. Any id still without a note gets an empty default note for that id, so the
     * widget is drawn and a tap opens the editor for it.
     */
    private Object loadStickyNotes() {
        StickyNotesDao dao = AppDatabase.getDefault().stickyNotesDao();
        ArrayList<StickyNotesData> result = new ArrayList<>();
        for (Object id : ids) {
            int widgetId = ((Number) id).intValue();
            StickyNotesData note = dao.findByWidgetId(widgetId);
            if (note == null) {
                StickyNotesData mirror = StickyNotesAWP.notes;
                StickyNotesData stored = mirror != null && mirror.id > 0 ? dao.getById(mirror.id) : null;
                if (stored != null && stored.widgetId == 0) {
                    stored.widgetId = widgetId;
                    dao.update(stored);
                    mirror.widgetId = widgetId;
                    note = stored;
                }
            }
            // Unlike avatars and page numbers, notes never skip an id; the default note has id 0
            // and is not written to the table here.
            if (note == null) {
                note = new StickyNotesData(0L, widgetId, 1);
            }
            result.add(note);
        }
        return result;
    }

    /**
     * Kind 4: the QR rows of placed widgets, bound as MergeWork 4 does in one transaction: unbound
     * rows (QrCodeAWP.cachedWidget first) take the new ids, remaining ids get new qr_type 0 rows.
     */
    private Object loadQrCodes() {
        QrCodeDao dao = AppDatabase.getDefault().qrCodeDao();
        // ids is copied, so MergeWork works on its own list rather than the caller's.
        return AppComponent.runQuery((Database2) dao.database, false, true,
                new MergeWork(dao, new ArrayList(ids), QrCodeAWP.cachedWidget, 4));
    }
}
