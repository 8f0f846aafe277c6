package com.welsavex.base;

import androidx.room.rxjava3.EmptyResultSetException;

/**
 * Handles two async results for LifeEditorDelegate. Kind 0 receives a saved id; anything else
 * receives the loaded PageNumWidget.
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
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        PageNumWidget pageNumWidget;
        LifeEditorDelegate lifeEditorDelegate = this.delegate;
        switch (kind) {
            case 0:
                long selectedId = ((Number) obj).longValue();
                PageNumData pageNumData = (PageNumData) lifeEditorDelegate.data;
                pageNumData.busy = false;
                PageNumWidget selectedWidget = pageNumData.widget;
                // The id is assigned first so computeWidgetId runs on the updated widget. Then a
                // refresh is posted and openPageNumAwp is called.
                selectedWidget.id = selectedId;
                long widgetId = selectedWidget.computeWidgetId();
                pageNumData.widgetId = widgetId;
                Object lock = PageNumEvents.LOCK;
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                lifeEditorDelegate.openPageNumAwp();
                return;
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
                // Clears busy so the action can run again, then disposes this subscriber.
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.logError(th);
                ((PageNumData) lifeEditorDelegate.data).busy = false;
                dispose();
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.logError(th);
                // EmptyResultSetException means the query found no row, so id and pageNum are
                // reset to 0. Any other error is only logged.
                if (th instanceof EmptyResultSetException) {
                    PageNumWidget widgetData = ((PageNumData) lifeEditorDelegate.data).widget;
                    widgetData.id = 0L;
                    widgetData.pageNum = 0;
                }
        }
    }

}
