/*
 * Configuration screen for a QR-code widget. It names QRCodeEditorActivity as the editor to open
 * and loads the stored QR-code rows for the current widget id. The query runs on the computation
 * scheduler, its result is observed on the main thread and handed to ResultConsumer(7, this), and
 * the subscription is bound to ON_DESTROY.
 */
package com.welsavex.pixmoji.widget.qrcode.activity;

import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent2;
import com.welsavex.base.BaseConfigureActivity;
import com.welsavex.base.Database2;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.Observable2;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.WidgetRowsQuery;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.ErrorUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class QrCodeConfigureActivity extends BaseConfigureActivity {
    @Override
    public final Class getEditorClass() {
        return QRCodeEditorActivity.class;
    }

    @Override
    public final void loadEditorData() {
        int widgetId = getWidgetId();
        Observable2 js = ViewFinder.query((Database2) AppDatabase.getDefault().qrCodeDao().database, true, false, new WidgetRowsQuery(widgetId, 3)).subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler q = AndroidSchedulers.mainThread();
        LifecycleHolder lifecycleHolder = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        ResultConsumer resultConsumer = new ResultConsumer(7, this);
        LifecycleScope owner = (LifecycleScope) lifecycleHolder.scope;
        try {
            ScopedObserver completableObserver = new ScopedObserver(owner, resultConsumer);
            try {
                // A failure during subscribe other than NullPointerException is reported to
                // RxJavaPlugins and rethrown as a NullPointerException that carries the cause.
                js.subscribe(new ObserveOnObserver(completableObserver, q));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
                Throwable nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(e);
                throw nullPointerException;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }
}
