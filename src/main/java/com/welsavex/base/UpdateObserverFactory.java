/*
 * Routes a loaded list of rows to a widget provider chosen by the kind fixed at construction,
 * casting the provider and each row to that kind's types. Only onNext and onError do work.
 * onSubscribe keeps nothing, so nothing here can cancel the load. Kinds 0, 1 and 2 hand the whole
 * list to the provider's static updateWidgets. Kinds 3 and 4 loop over the rows themselves and
 * push one view per row.
 */
package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.awp.StickyNotesAWP;

import com.welsavex.pixmoji.widget.avatar.AvatarAWP;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.qrcode.QrCodeAWP;
import com.welsavex.pixmoji.widget.pagenum.PageNumAWP;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the rows a provider loaded for its update (on the main thread) and hands them to the
 * provider's drawing code. Kind 0 is AvatarAWP, kind 1 EmojiAWP, kind 2 PageNumAWP, kind 4 StickyNotesAWP. A failed load is logged; nothing is drawn.
 */
public final class UpdateObserverFactory implements Subscriber2 {
    public final Object provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int kind;

    public UpdateObserverFactory(Object provider, Context context, AppWidgetManager appWidgetManager, int kind) {
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // If the kind and the provider don't match, or the rows are of another type, the cast
        // fails with ClassCastException.
        switch (kind) {
            case 0:
                AvatarAWP.updateWidgets((AvatarAWP) provider, context, appWidgetManager, (List) t);
                return;
            case 1:
                EmojiAWP.updateWidgets((EmojiAWP) provider, context, appWidgetManager, (List) t);
                return;
            case 3:
                // QrCodeAWP: each row's saved image goes to the launcher as a content uri.
                for (Object row : (List) t) {
                    QrCodeEntity entity = (QrCodeEntity) row;
                    String path = entity.getImageUrl();
                    // A row without a saved image path still updates its widget, with a null uri.
                    android.net.Uri uri = path != null ? FileUriUtils.toUri(new java.io.File(path)) : null;
                    ((QrCodeAWP) provider).updateWidgetView(context, appWidgetManager, uri, entity);
                }
                return;
            case 2:
                PageNumAWP.updateWidgets((PageNumAWP) provider, context, appWidgetManager, (List) t);
                return;
            case 4:
                // Sticky notes: each note is drawn into its own widget.
                for (Object row : (List) t) {
                    StickyNotesData note = (StickyNotesData) row;
                    // A new RemoteViews is made for each note, so each widget gets only the
                    // actions drawn for its own note.
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.sticky_notes_widget);
                    ((StickyNotesAWP) provider).drawNote(context, views, note);
                    // note.widgetId picks the target widget, so each note must carry the id of the
                    // widget it belongs to.
                    appWidgetManager.updateAppWidget(note.widgetId, views);
                }
                return;
            // A kind outside 0 to 4 throws IllegalArgumentException on the first emission, not at
            // construction.
            default:
                // Other providers draw from their own observers.
                throw new IllegalArgumentException("UpdateObserverFactory: unsupported kind " + kind);
        }
    }

    @Override
    public void onError(Throwable t) {
        Logger2.logger.logThrowable(t);
    }
}
