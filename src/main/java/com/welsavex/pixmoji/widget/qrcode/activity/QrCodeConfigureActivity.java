package com.welsavex.pixmoji.widget.qrcode.activity;

import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent2;
import com.welsavex.base.BaseConfigureActivity;
import com.welsavex.base.ConsumerObserver;
import com.welsavex.base.Database2;
import com.welsavex.base.Disposable2;
import com.welsavex.base.DisposeScope;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.HashUtil;
import com.welsavex.base.LifecycleEvent;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.LifecycleSupport;
import com.welsavex.base.Observable2;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.WidgetRowsQuery;
import com.welsavex.pixmoji.db.AppDatabase;

/**
 * Widget configuration screen. Editing is handed to QRCodeEditorActivity.
 */
public final class QrCodeConfigureActivity extends BaseConfigureActivity {
    @Override
    public final Class getTargetActivity() {
        return QRCodeEditorActivity.class;
    }

    /**
     * Loads the rows for this widget id on the computation scheduler and hands them to
     * ResultConsumer on the main thread. Disposal at ON_DESTROY keeps a late result from reaching
     * a finished activity.
     */
    @Override
    public final void loadEditorData() {
        int widgetId = getWidgetId();
        Object databaseHolder = AppDatabase.lazyHolder;
        Observable2 js = ViewFinder.query((Database2) AppComponent2.getAppDatabase().qrCodeDao().db, true, false, new WidgetRowsQuery(widgetId, 3)).subscribeOn(SchedulerHolder.computation);
        Disposable2 q = AndroidSchedulers.mainThread();
        LifecycleHolder lifecycleHolder = DimensionUtils.wrap(LifecycleSupport.bind(this, LifecycleEvent.ON_DESTROY));
        ResultConsumer resultConsumer = new ResultConsumer(7, this);
        DisposeScope owner = (DisposeScope) lifecycleHolder.owner;
        try {
            ScopedObserver completableObserver = new ScopedObserver(owner, resultConsumer);
            try {
                // As in the editor, non-NullPointerException failures are reported and rethrown
                // wrapped in a NullPointerException.
                js.subscribe(new ConsumerObserver(completableObserver, q));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                AppComponent2.reportError(e);
                Throwable nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(e);
                throw nullPointerException;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashUtil.wrapThrowable(e, "subscribeActual failed", e);
        }
    }
}
