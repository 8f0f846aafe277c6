/*
 * Rebuilds the tilted-editor pages from the database off the main thread. Each stored row whose
 * Uri points to an existing file is decoded and themed by ColorPaletteCallable, then the row's
 * saved fields are copied onto the fresh page and its theme refs are re-marked from the row's
 * themeId. Pages come out in the order getAll returns rows.
 */
package com.welsavex.base;

import android.net.Uri;
import android.util.Size;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Tilted editor without a draft, in the background: the stored pages (table tilted_photo, in
 * position order), each with its image decoded at size and its palette themes rebuilt, the stored
 * theme selected. Pages whose source image is gone are left out.
 */
public final class ComputeCallable implements Callable {
    public final PhotoPickerController controller;
    public final Size size;

    public ComputeCallable(PhotoPickerController controller, Size size) {
        this.controller = controller;
        this.size = size;
    }

    @Override
    public Object call() throws Exception {
        List<ThemeItem> rows = AppDatabase.getDefault().tiltedPhotoDao().getAll();
        List<ThemeItem> pages = new ArrayList<>();
        for (ThemeItem row : rows) {
            Uri src = row.getUri();
            // A null Uri or a path with no file behind it drops the row silently; the list shrinks
            // rather than failing.
            if (src == null || !new java.io.File(src.getPath()).exists()) {
                continue;
            }
            // Called directly, so the decoding runs on this callable's own thread.
            ThemeItem page = (ThemeItem) new ColorPaletteCallable(controller, src, size, 1).call();
            // The freshly built page lacks the stored identity and render fields, so they are
            // copied from the row.
            page.id = row.id;
            page.destName = row.destName;
            page.themeId = row.themeId;
            page.themeExtra = row.themeExtra;
            page.position = row.position;
            page.tempName = row.tempName;
            page.tempMd5 = row.tempMd5;
            // The stored digest is the one of the last render.
            page.srcMd5 = row.tempMd5;
            // Every ref's selected flag is rewritten. E.g. themeId 5 with refs 3 and 5: ref 3
            // unselected, ref 5 selected and kept as themeContent; if none matches, themeContent
            // keeps what the callable set, and if two match, the later wins.
            for (Object ref : page.refs) {
                BaseParcelable state = ((ItemRef) ref).getState();
                state.selected = ((ItemRef) ref).getId() == row.themeId;
                if (state.selected) {
                    page.themeContent = state;
                    if (state instanceof Decoration) {
                        ((Decoration) state).variant = row.themeExtra;
                    }
                }
            }
            pages.add(page);
        }
        return pages;
    }
}
