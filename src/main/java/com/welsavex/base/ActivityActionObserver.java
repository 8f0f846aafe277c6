/*
 * Reacts to a value delivered through BaseObserver.onResult, with caseId choosing one of eleven
 * numbered screen reactions and args1 carrying that screen's helper object. Editor cases (0, 2, 4,
 * 6, 8) query one widget record by id on the computation scheduler and hand the result to an
 * editor action on the main thread, tied to the editor's ON_DESTROY. List cases (1, 3, 5, 7, 9,
 * 10) reload the list at once when the screen is active, and otherwise set a flag so it reloads
 * later. Any other caseId treats the value as a progress tick and may hide a ProgressBar. Errors
 * are handled locally only for case 10, and every other case passes them to BaseObserver.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.ProgressBar;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.activity.StickyNotesListActivity;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;

// Shared observer; caseId selects which screen's callback runs.
public final class ActivityActionObserver extends BaseObserver {

    /**
     * Set once at construction. Values 0 to 10 pick a numbered branch in onResult, and any other
     * value, negatives included, reaches the default progress-bar branch; only 10 changes onError.
     */
    public final int caseId;
    /**
     * Its required type depends on caseId: an EditorTask for 0 and 8, a WidgetEditorHelper for 2,
     * a LifeEditorDelegate for 4, a QrCodeWidgetController for 1, 3, 5, 6, 7, 9 and 10, and a
     * ProgressBar otherwise. A mismatch shows up as a ClassCastException only when onResult runs.
     */
    public final Object args1;

    /**
     * Nothing checks that caseId and args1 belong together, so the caller must choose them as a
     * pair.
     */
    public ActivityActionObserver(int caseId, Object args1) {
        this.caseId = caseId;
        this.args1 = args1;
    }

    /**
     * x must be a Boolean in every numbered case except 2, which never casts it, while the default
     * casts it to Long; each numbered case ends in return, so no branch falls through.
     */
    @Override
    public void onResult(Object x) {
        switch (caseId) {
            case 0: {
                ((Boolean) x).booleanValue();
                EditorTask task = (EditorTask) args1;
                long id = ((AvatarEditorData) task.data).data.id;
                // Ids of zero or below skip the query, and the method returns without subscribing,
                // so nothing is reloaded.
                if (id > 0) {
                    // The query is subscribed on the computation scheduler, and the main-thread
                    // scheduler below is paired with the observer, so the read happens off the UI
                    // thread and the editor is reached through the main-thread scheduler.
                    Observable2 source = ViewFinder.createSingle(
                            (Database2) AppDatabase.getDefault().avatarDao().database,
                            true, false, new WidgetDbQuery(0, id))
                            .subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler scheduler = AndroidSchedulers.mainThread();
                    // Disposed when the editor reaches ON_DESTROY.
                    LifecycleScope scope = LifecycleScopes.from(
                            (AvatarEditorActivity) task.host,
                            Lifecycle.Event.ON_DESTROY);
                    // The subscriber wraps the same editor activity that owns the scope, so the
                    // action and its lifetime share one host.
                    AvatarEditorSubscriber action = new AvatarEditorSubscriber((AvatarEditorActivity) task.host, 2);
                    try {
                        // The source feeds the scheduler wrapper, which feeds the scoped observer,
                        // which feeds the action, so the scope check and the action only see
                        // values after the scheduler wrapper has handled them.
                        ScopedObserver observer = new ScopedObserver(scope, action);
                        try {
                            source.subscribe(new ObserveOnObserver(observer, scheduler));
                        } catch (NullPointerException e) {
                            // A NullPointerException passes through unchanged.
                            throw e;
                        } catch (Throwable e) {
                            // throwIfFatal rethrows JVM-fatal errors such as VirtualMachineError
                            // as they are; any other failure becomes an NPE whose cause is the
                            // original, so callers see a single exception type.
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        // Catches the NPEs raised in the inner block, so they are not wrapped a
                        // second time.
                        throw e;
                    } catch (Throwable e) {
                        // Only errors rethrown by throwIfFatal reach this branch, and whatever
                        // ErrorUtils.toNpe returns for them is thrown in their place.
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                }
                return;
            }
            case 1: {
                ((Boolean) x).booleanValue();
                QrCodeWidgetController controller = (QrCodeWidgetController) args1;
                // Every list case uses the same QrCodeWidgetController type, so the casts of host
                // and data decide which screen is meant; here host must be the avatar list and
                // data a ListState.
                AvatarListActivity activity = (AvatarListActivity) controller.host;
                // The list reloads at once only while the activity is resumed. Otherwise only
                // isDirty is set, and onResume reloads.
                if (activity.resumed) {
                    activity.loadAvatars();
                } else {
                    ((ListState) controller.data).isDirty = true;
                }
                return;
            }
            case 2: {
                // x is never cast here, so this case accepts a value of any type, unlike the other
                // editor cases.
                WidgetEditorHelper presenter = (WidgetEditorHelper) args1;
                long id = ((EmojiData) presenter.data).widget.id;
                // This is the same flow as case 0, using the emoji DAO, WidgetDbQuery(1, id) and
                // the emoji editor's consumer (mode 2), scoped to the editor's ON_DESTROY.
                if (id > 0) {
                    Observable2 source = ViewFinder.createSingle(
                            (Database2) AppDatabase.getDefault().emojiDao().database,
                            true, false, new WidgetDbQuery(1, id))
                            .subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler scheduler = AndroidSchedulers.mainThread();
                    LifecycleScope scope = LifecycleScopes.from(
                            (EmojiEditorActivity) presenter.activity,
                            Lifecycle.Event.ON_DESTROY);
                    ActivityConsumer action = new ActivityConsumer((EmojiEditorActivity) presenter.activity, 2);
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, action);
                        try {
                            source.subscribe(new ObserveOnObserver(observer, scheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                }
                return;
            }
            case 3: {
                ((Boolean) x).booleanValue();
                QrCodeWidgetController controller = (QrCodeWidgetController) args1;
                EmojiListActivity activity = (EmojiListActivity) controller.host;
                if (activity.resumed) {
                    activity.loadEmojis();
                } else {
                    ((EmojiListState) controller.data).isDirty = true;
                }
                return;
            }
            case 4: {
                ((Boolean) x).booleanValue();
                LifeEditorDelegate delegate = (LifeEditorDelegate) args1;
                long id = ((PageNumData) delegate.data).widget.id;
                // Same flow as case 0, using the page-number DAO and WidgetDbQuery(2, id).
                if (id > 0) {
                    Observable2 source = ViewFinder.createSingle(
                            (Database2) AppDatabase.getDefault().pageNumDao().database,
                            true, false, new WidgetDbQuery(2, id))
                            .subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler scheduler = AndroidSchedulers.mainThread();
                    // Cases 4, 6 and 8 obtain the scope through LifecycleBinder.bind and read it
                    // from the holder's scope field, instead of calling LifecycleScopes.from as
                    // cases 0 and 2 do; both paths are tied to ON_DESTROY.
                    LifecycleHolder scopeProvider = LifecycleBinder.bind(
                            (PageNumEditorActivity) delegate.host,
                            Lifecycle.Event.ON_DESTROY);
                    // This action is built from the delegate itself rather than its host activity,
                    // with mode 1.
                    PageNumAction action = new PageNumAction(delegate, 1);
                    LifecycleScope scope = (LifecycleScope) scopeProvider.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, action);
                        try {
                            source.subscribe(new ObserveOnObserver(observer, scheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                }
                return;
            }
            case 5: {
                ((Boolean) x).booleanValue();
                QrCodeWidgetController controller = (QrCodeWidgetController) args1;
                PageNumListActivity activity = (PageNumListActivity) controller.host;
                if (activity.resumed) {
                    activity.loadList();
                } else {
                    ((PageNumListData) controller.data).isDirty = true;
                }
                return;
            }
            case 6: {
                ((Boolean) x).booleanValue();
                QrCodeWidgetController controller = (QrCodeWidgetController) args1;
                long id = ((QrCodeData) controller.data).entity.id;
                // This is the same flow as case 0, using the QR code DAO and WidgetDbQuery(3, id).
                // Here host2 must be the editor fragment, unlike case 7, where host2 is the
                // list activity.
                if (id > 0) {
                    Observable2 source = ViewFinder.createSingle(
                            (Database2) AppDatabase.getDefault().qrCodeDao().database,
                            true, false, new WidgetDbQuery(3, id))
                            .subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler scheduler = AndroidSchedulers.mainThread();
                    LifecycleHolder scopeProvider = LifecycleBinder.bind(
                            (androidx.fragment.app.Fragment) controller.host2,
                            Lifecycle.Event.ON_DESTROY);
                    QrCodeAction action = new QrCodeAction(controller, 1);
                    LifecycleScope scope = (LifecycleScope) scopeProvider.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, action);
                        try {
                            source.subscribe(new ObserveOnObserver(observer, scheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                }
                return;
            }
            case 7: {
                ((Boolean) x).booleanValue();
                QrCodeWidgetController controller = (QrCodeWidgetController) args1;
                // This screen records a deferred reload in needsRefresh rather than isDirty.
                QrCodeListActivity activity = (QrCodeListActivity) controller.host;
                if (activity.resumed) {
                    activity.loadQrCodes();
                } else {
                    ((QrCodeListState) controller.data).needsRefresh = true;
                }
                return;
            }
            case 8: {
                ((Boolean) x).booleanValue();
                EditorTask task = (EditorTask) args1;
                long id = ((StickyNotesEditorData) task.data).data.id;
                // Same flow as case 4, using the sticky-notes DAO, WidgetDbQuery(4, id) and the
                // sticky-notes editor as the lifecycle host.
                if (id > 0) {
                    Observable2 source = ViewFinder.createSingle(
                            (Database2) AppDatabase.getDefault().stickyNotesDao().database,
                            true, false, new WidgetDbQuery(4, id))
                            .subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler scheduler = AndroidSchedulers.mainThread();
                    LifecycleHolder scopeProvider = LifecycleBinder.bind(
                            (StickyNotesEditorActivity) task.host,
                            Lifecycle.Event.ON_DESTROY);
                    StickyNotesAction action = new StickyNotesAction(task, 1);
                    LifecycleScope scope = (LifecycleScope) scopeProvider.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, action);
                        try {
                            source.subscribe(new ObserveOnObserver(observer, scheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                }
                return;
            }
            case 9: {
                ((Boolean) x).booleanValue();
                QrCodeWidgetController controller = (QrCodeWidgetController) args1;
                StickyNotesListState k = (StickyNotesListState) controller.data;
                // Unlike the other list cases, this one tests the state's visible flag rather than
                // the activity's resumed flag.
                if (k.visible) {
                    ((StickyNotesListActivity) controller.host).loadNotes();
                } else {
                    // Set only when the list is not visible; an immediate load leaves the flag as
                    // it was.
                    k.needsReload = true;
                }
                return;
            }
            case 10: {
                ((Boolean) x).booleanValue();
                QrCodeWidgetController controller = (QrCodeWidgetController) args1;
                // host must be a ProgressState here. The load runs only while it is resumed, and
                // otherwise only the dirty flag is set.
                if (((ProgressState) controller.host).isResumed()) {
                    // Here the controller runs the load itself, not the host activity as in the
                    // other list cases.
                    controller.loadQrCodeFromDb();
                } else {
                    ((UserQuoteListData) controller.data).isDirty = true;
                }
                return;
            }
            default: {
                // x must be a Long or null. Its value is never read, and only the bar's own
                // progress decides.
                Long l = (Long) x;
                ProgressBar p = (ProgressBar) args1;
                // Exact equality: progress 99 leaves the bar shown, and 100 hides it with GONE so
                // it no longer takes layout space; nothing here shows it again.
                if (p.getProgress() == 100) {
                    p.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Case 10 logs the error and shows a generic toast instead of passing it on; every other
     * caseId uses BaseObserver's handling.
     */
    @Override
    public void onError(Throwable e) {
        switch (caseId) {
            case 10: {
                Logger2.log(e);
                // The toast text comes from a string resource, so the raw error message is not
                // shown to the user.
                MainHandler.showToast(R.string.vv_something_went_wrong);
                return;
            }
            default: {
                super.onError(e);
            }
        }
    }
}
