/*
 * Drives saving and pinning of a home screen widget from one of two editor activities, chosen by
 * the type field: 0 for the avatar editor, 1 for sticky notes. Each constructor keeps the host
 * activity and editor data and registers result launchers on the host. prepare() runs the base
 * preparation, then applies a feature flag limit. It reconciles the stored widget id with the one
 * the pin helper returns, and then either pins right away or first saves the data on the
 * computation scheduler. The result of that save comes back on the main thread, scoped to the host
 * until ON_DESTROY. The open methods ask the pin helper to pin the matching widget class.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.awp.StickyNotesAWP;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.avatar.AvatarAWP;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import androidx.lifecycle.Lifecycle;
import androidx.activity.result.ActivityResultLauncher;

public final class EditorTask extends EditorTaskBase {
    public final BaseActivity host;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Cast to AvatarEditorData when type is 0 and to StickyNotesEditorData otherwise; every access
     * below relies on that pairing.
     */
    public final Object data;
    /**
     * The avatar constructor stores its second result launcher here, and the sticky notes
     * constructor stores the EditorBinding, so the runtime type depends on type.
     */
    public final Object options;
    /**
     * Every switch in this class treats 0 as avatar and any other value as sticky notes.
     */
    public final int type;

    /**
     * Registers two launchers on the avatar activity: contract 0 with callback index 0, kept in
     * resultLauncher, and contract 3 with callback index 1, kept in options.
     */
    public EditorTask(AvatarEditorActivity activity, AvatarEditorData data2) {
        super(activity, activity);
        type = 0;
        // Fails with an exception on null data before any field or launcher is set, though the
        // super constructor has already run.
        Intrinsics.checkNotNullParameter(data2, "data");
        host = activity;
        data = data2;
        resultLauncher = (ActivityResultLauncher) activity.registerForResult(
                new AvatarEditorResultCallback(this, 0),
                new ContractType(0));
        options = (ActivityResultLauncher) activity.registerForResult(
                new AvatarEditorResultCallback(this, 1),
                new ContractType(3));
    }

    /**
     * Registers only one launcher, with contract 3, and keeps the passed binding in options
     * instead of a second launcher.
     */
    public EditorTask(StickyNotesEditorActivity activity, StickyNotesEditorData data2, EditorBinding data3) {
        super(activity, activity);
        type = 1;
        Intrinsics.checkNotNullParameter(data2, "data");
        this.host = activity;
        this.data = data2;
        this.options = data3;

        resultLauncher = (ActivityResultLauncher) activity.registerForResult(
                new ActivityResultHandler(4, this),
                new ContractType(3));
    }

    public void openStickyNotes() {
        // The flag is true only while the note has no widget id yet; widgetId 0 passes true, and
        // any other id passes false.
        boolean flag = ((StickyNotesEditorData) data).data.widgetId == 0;
        StickyNotesEditorActivity stickyNotesEditorActivity = (StickyNotesEditorActivity) host;
        AppWidgetPinHelper pinHelper = AppComponent.pinHelper();
        pinHelper.pinWidget(stickyNotesEditorActivity, StickyNotesAWP.class, null, flag);
    }

    public void openAvatar() {
        // Same as openStickyNotes, but for the avatar widget class, with the flag taken from the
        // avatar data's widget id.
        boolean flag = ((AvatarEditorData) data).data.widgetId == 0;
        AppWidgetPinHelper pinHelper = AppComponent.pinHelper();
        pinHelper.pinWidget((AvatarEditorActivity) host, AvatarAWP.class, null, flag);
    }

    @Override
    public final ColorCategory getType() {
        // Any type other than 0 falls to STICKY_NOTES, so both constructors map to a distinct
        // value.
        switch (type) {
            case 0:
                return WidgetType.AVATAR;
            default:
                return WidgetType.STICKY_NOTES;
        }
    }

    /**
     * Both branches follow the same steps: base prepare, limit check, widget id reconciliation,
     * then either pin directly or save first and continue in the subscriber callback.
     */
    @Override
    public final void prepare() {
        switch (type) {
            case 0:
                super.prepare();

                // With the flag disabled, a theme id of Integer.MAX_VALUE or any effect other than
                // NONE shows the limit dialog and returns before progress is shown or any data
                // changes.
                if (!FeatureFlags.flags.enabled) {
                    AvatarData data = ((AvatarEditorData) this.data).data;
                    if (data.themeId == Integer.MAX_VALUE || data.effectId != EffectKind.NONE.getId()) {
                        BundleExtras.showLimitDialog((AvatarEditorActivity) host);
                        return;
                    }
                }

                // isWorking is set to true below before asynchronous work starts, so further calls
                // do nothing while it stays true; it is not reset anywhere in this class.
                if (!((AvatarEditorData) data).isWorking) {
                    ((AvatarEditorActivity) host).showProgress();

                    boolean isChangedWidgetId = false;

                    AppWidgetPinHelper pinHelper = AppComponent.pinHelper();
                    int currentWidgetId = ((AvatarEditorData) this.data).data.widgetId;
                    // containsWidgetId is static, so this call only makes a null pin helper fail
                    // here.
                    pinHelper.getClass();
                    int widgetId = AppWidgetPinHelper.containsWidgetId(this.context, AvatarAWP.class,
                            currentWidgetId);
                    AvatarData data2 = ((AvatarEditorData) this.data).data;
                    // When the returned id differs from the stored one, the data's id is
                    // overwritten and the change forces the save path below.
                    if (widgetId != data2.widgetId) {
                        isChangedWidgetId = true;
                    }

                    if (isChangedWidgetId) {
                        data2.widgetId = widgetId;
                    }

                    // Pins at once only when the data already has a row id (non-zero), the widget
                    // id did not change, and the recorded dataMd5 still equals the data's current
                    // debug string; for example, id 5, an unchanged widget id and a matching
                    // string skip the save.
                    if (data2.id != 0L && !isChangedWidgetId && Intrinsics.areEqual(
                            ((AvatarEditorData) this.data).dataMd5, data2.toDebugString())) {
                        openAvatar();
                    } else {
                        ((AvatarEditorData) this.data).isWorking = true;
                        AvatarData data3 = ((AvatarEditorData) this.data).data;

                        // A positive id takes callable variant 0, with an explicit main thread
                        // observeOn and a LifecycleConsumer; zero or negative ids take variant 1,
                        // where the main thread scheduler goes to ConsumerObserver instead.
                        if (data3.id > 0) {
                            Observable2 flowable2 =
                                    new CallableObservable(4, new DatabaseCallable(this, 0))
                                            .subscribeOn(SchedulerHolder.computationScheduler)
                                            .observeOn(AndroidSchedulers.mainThread());
                            // Binding to ON_DESTROY scopes the subscription's callback to the host
                            // activity's lifetime.
                            LifecycleHolder lifecycle =
                                    LifecycleBinder.bind((AvatarEditorActivity) host, LifecycleEvent.ON_DESTROY);
                            NextAction editorTask =
                                    new NextAction(this, 1);
                            LifecycleScope observerLifecycle = (LifecycleScope) lifecycle.scope;
                            try {
                                LifecycleConsumer lifecycleDisposable =
                                        new LifecycleConsumer(observerLifecycle, editorTask);
                                flowable2.subscribe(lifecycleDisposable);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                throw HashUtil.wrapWithMessage(th, th, "Actually not, but can't pass out an exception otherwise...", th);
                            }
                        } else {
                            Observable2 createdAvatar =
                                    new CallableObservable(2, new DatabaseCallable(this, 1))
                                            .subscribeOn(SchedulerHolder.computationScheduler);
                            TaskScheduler scheduler = AndroidSchedulers.mainThread();
                            LifecycleHolder lifecycle =
                                    LifecycleBinder.bind((AvatarEditorActivity) host, LifecycleEvent.ON_DESTROY);
                            ActionRunnable base =
                                    new ActionRunnable(this, 1);
                            LifecycleScope owner2 = (LifecycleScope) lifecycle.scope;
                            try {
                                ScopedObserver lifecycleObserver =
                                        new ScopedObserver(owner2, base);
                                try {
                                    createdAvatar.subscribe(new ConsumerObserver(lifecycleObserver, scheduler));
                                } catch (NullPointerException e3) {
                                    throw e3;
                                } catch (Throwable th3) {
                                    // Fatal errors are rethrown by throwIfFatal; others become a
                                    // NullPointerException with the original as cause, which the
                                    // outer catch then rethrows unchanged.
                                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th3);
                                    Throwable npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(th3);
                                    throw npe;
                                }
                            } catch (NullPointerException e4) {
                                throw e4;
                            } catch (Throwable th4) {
                                throw HashUtil.wrapException(th4, "subscribeActual failed", th4);
                            }
                        }
                    }
                }
                break;

            default:
            super.prepare();

            if (!FeatureFlags.flags.enabled) {
                StickyNotesData data = ((StickyNotesEditorData) this.data).data;
                // For sticky notes, a transparent background effect or a theme id of
                // Integer.MAX_VALUE triggers the limit dialog instead.
                if (data.isTransparentBgEffect || data.themeId == Integer.MAX_VALUE) {
                    BundleExtras.showLimitDialog((StickyNotesEditorActivity) host);
                    return;
                }
            }

            if (!((StickyNotesEditorData) this.data).isWorking) {
                ((StickyNotesEditorActivity) this.host).showProgress();

                boolean isChangedWidgetId = false;

                AppWidgetPinHelper pinHelper = AppComponent.pinHelper();
                int currentWidgetId = ((StickyNotesEditorData) this.data).data.widgetId;
                pinHelper.getClass();
                int widgetId = AppWidgetPinHelper.containsWidgetId(this.context, StickyNotesAWP.class,
                        currentWidgetId);
                StickyNotesData data2 = ((StickyNotesEditorData) this.data).data;
                if (widgetId != data2.widgetId) {
                    isChangedWidgetId = true;
                }

                if (isChangedWidgetId) {
                    data2.widgetId = widgetId;
                }

                // Same skip condition as the avatar path, but it compares dataMd5 with
                // describeData() instead.
                if (data2.id != 0L && !isChangedWidgetId && Intrinsics.areEqual(
                        ((StickyNotesEditorData) this.data).dataMd5,
                        data2.describeData())) {
                    openStickyNotes();
                } else {
                    ((StickyNotesEditorData) this.data).isWorking = true;
                    StickyNotesData data3 = ((StickyNotesEditorData) this.data).data;

                    // Before any save, the current theme id and extra are copied into the temp
                    // fields and stamped with today's date, so the saved row carries them.
                    data3.tempThemeUpdateDate = ResourceUtils.getTodayDate();
                    data3.tempThemeId = data3.themeId;
                    data3.tempThemeExtra = data3.themeExtra;
                    // Positive ids build a query with createQuery and StickyNotesQuery kind 3,
                    // observed on the main thread; other ids use createObservable with kind 0 and
                    // hand the main scheduler to ConsumerObserver.
                    if (data3.id > 0) {
                        Object lock2 = AppDatabase.lazyHolder;
                        StickyNotesDao store = AppDatabase.getDefault().stickyNotesDao();
                        StickyNotesData stickyNotesData = ((StickyNotesEditorData) this.data).data;
                        // These getClass() calls make a null DAO or null data fail here, before
                        // either is captured by the query.
                        store.getClass();
                        stickyNotesData.getClass();
                        Observable2 singleObserveOn2 =
                                ViewFinder.createQuery((Database2) store.database,
                                        new StickyNotesQuery(store, stickyNotesData, 3))
                                        .subscribeOn(SchedulerHolder.computationScheduler)
                                        .observeOn(AndroidSchedulers.mainThread());
                        LifecycleHolder lifecycle =
                                LifecycleBinder.bind((StickyNotesEditorActivity) this.host, LifecycleEvent.ON_DESTROY);
                        StickyNotesSaveObserver editorTask =
                                new StickyNotesSaveObserver(this, 1);
                        LifecycleScope owner2 = (LifecycleScope) lifecycle.scope;

                        try {
                            LifecycleConsumer lifecycleDisposable =
                                    new LifecycleConsumer(owner2, editorTask);
                            singleObserveOn2.subscribe(lifecycleDisposable);
                        } catch (NullPointerException e3) {
                            throw e3;
                        } catch (Throwable th3) {
                            throw HashUtil.wrapWithMessage(th3, th3, "Actually not, but can't pass out an exception otherwise...", th3);
                        }
                    } else {
                        Object lock2 = AppDatabase.lazyHolder;
                        StickyNotesDao store = AppDatabase.getDefault().stickyNotesDao();
                        StickyNotesData stickyNotesData = ((StickyNotesEditorData) this.data).data;
                        store.getClass();
                        stickyNotesData.getClass();
                        Observable2 singleSubscribeOn2 =
                                ViewFinder.createObservable((Database2) store.database, false,
                                true, new StickyNotesQuery(store, stickyNotesData, 0))
                                        .subscribeOn(SchedulerHolder.computationScheduler);
                        TaskScheduler scheduler = AndroidSchedulers.mainThread();
                        LifecycleHolder lifecycle =
                                LifecycleBinder.bind((StickyNotesEditorActivity) this.host, LifecycleEvent.ON_DESTROY);
                        StickyNotesAction editorTask2 =
                                new StickyNotesAction(this, 0);
                        LifecycleScope owner2 = (LifecycleScope) lifecycle.scope;
                        try {
                            ScopedObserver lifecycleDisposable2 =
                                    new ScopedObserver(owner2, editorTask2);
                            try {
                                singleSubscribeOn2.subscribe(new ConsumerObserver(lifecycleDisposable2, scheduler));
                            } catch (NullPointerException e7) {
                                throw e7;
                            } catch (Throwable th7) {
                                // Unlike the avatar path, the error is passed to
                                // RxJavaPlugins.onError before being wrapped in a
                                // NullPointerException.
                                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th7);
                                Throwable npe2 = new NullPointerException("subscribeActual failed");
                                npe2.initCause(th7);
                                throw npe2;
                            }
                        } catch (NullPointerException e8) {
                            throw e8;
                        } catch (Throwable th8) {
                            throw HashUtil.wrapException(th8, "subscribeActual failed", th8);
                        }
                    }
                }
            }

            break;
        }
    }
}
