package com.welsavex.base;

import androidx.room.rxjava3.EmptyResultSetException;

/**
 * Handles async results for LifeEditorDelegate. Kind 0 receives the id of an inserted row, kind 2
 * the end of an update; anything else receives the loaded PageNumWidget.
 */
public final class PageNumAction extends AbstractSubscriber {

    public final int kind;
    public final LifeEditorDelegate delegate;

    public PageNumAction(LifeEditorDelegate delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onNext(Object obj) {
        int kind = this.kind;
        PageNumWidget pageNumWidget;
        LifeEditorDelegate lifeEditorDelegate = this.delegate;
        switch (kind) {
            case 0:
                long selectedId = ((Number) obj).longValue();
                PageNumData pageNumData = (PageNumData) lifeEditorDelegate.data;
                pageNumData.saved = false;
                PageNumWidget selectedWidget = pageNumData.widget;
                // The id is assigned first so the key is taken from the stored widget. Then a
                // refresh is posted and openPageNumAwp is called.
                selectedWidget.id = selectedId;
                String widgetKey = selectedWidget.getKey();
                pageNumData.originalKey = widgetKey;
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                lifeEditorDelegate.openPageNumAwp();
                return;
            case 2: {
                // The update is written: the same refresh and pin flow as kind 0.
                PageNumData updatedData = (PageNumData) lifeEditorDelegate.data;
                updatedData.saved = false;
                updatedData.originalKey = updatedData.widget.getKey();
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                lifeEditorDelegate.openPageNumAwp();
                return;
            }
            default:
                pageNumWidget = (PageNumWidget) obj;
                Intrinsics.checkNotNullParameter(pageNumWidget, "t");
                PageNumData widgetData = (PageNumData) lifeEditorDelegate.data;
                widgetData.getClass();
                widgetData.widget = pageNumWidget;
        }
    }

    @Override
    public final void onError(Throwable th) {
        int kind = this.kind;
        LifeEditorDelegate lifeEditorDelegate = this.delegate;
        switch (kind) {
            case 0:
            case 2:
                // Clears the saved flag so the action can run again.
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.logError(th);
                ((PageNumData) lifeEditorDelegate.data).saved = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.logError(th);
                // EmptyResultSetException means the query found no row, so id is reset to 0 and
                // pageNum cleared. Any other error is only logged.
                if (th instanceof EmptyResultSetException) {
                    PageNumWidget widgetData = ((PageNumData) lifeEditorDelegate.data).widget;
                    widgetData.id = 0L;
                    widgetData.pageNum = null;
                }
        }
    }

}
