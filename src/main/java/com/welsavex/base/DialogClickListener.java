/*
 * One dialog click listener serves several dialogs: kind picks the branch, and target and payload
 * are cast to the types that branch expects. Kinds 1, 2 and 3 run a DAO task on the computation
 * scheduler and observe it on the main thread. Each subscribes a ScopedObserver tied to a host's
 * ON_DESTROY event. Kind 0 removes an entry from an in-memory history list and its stored copy,
 * then refreshes the adapter or dismisses the sheet. Kinds 102 and 103 answer the pin-permission
 * tip, and every other kind builds a bitmap task for a texture screen.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick; tip actions are offset by 100 so that tip actions 2 and 3 do
     * not collide with kinds 2 and 3.
     */
    public final int kind;
    /**
     * The object a branch acts on: a fragment, an activity, or a history entry string for kind 0.
     */
    public final Object target;
    public final Object payload;

    /**
     * Any kind other than 0 to 3, 102 and 103 falls to the default branch, which expects a
     * TexturePopupActivity target and a Uri payload.
     */
    public DialogClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** The pin-permission tip's buttons: 2 OK, 3 do not remind again (kinds 102 and 103). */
    public DialogClickListener(int tipAction) {
        this(null, 100 + tipAction, null);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kind 3 runs a quote DAO task for the quote payload; the fragment's presenter must
            // already be initialized, or the uninitialized-property exception is thrown.
            case 3: {
                ProgressState fragment = (ProgressState) target;
                UserQuote quote = (UserQuote) payload;
                QrCodeWidgetController presenter = fragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                UserQuoteDao dao = AppDatabase.getDefault().userQuoteDao();
                Observable2 completable = ViewFinder.fromCallable((Database2) dao.database, new QuoteDaoTask(dao, quote, 1)).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread());
                // The scope is bound to the presenter's host, not to the target fragment itself,
                // and QuoteAction on the presenter handles completion.
                LifecycleHolder holder = LifecycleBinder.bind((ProgressState) presenter.host, Lifecycle.Event.ON_DESTROY);
                QuoteAction action = new QuoteAction(presenter, 1);
                LifecycleScope scope = (LifecycleScope) holder.scope;
                // A NullPointerException from subscribe passes through unchanged; any other
                // throwable is rethrown wrapped as an NPE, since onClick cannot declare checked
                // exceptions.
                try {
                    completable.subscribe(new ScopedObserver(scope, action));
                    return;
                }
                catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                }
                catch (Throwable throwable) {
                    throw ErrorUtils.toNpe(throwable, "Actually not, but can't pass out an exception otherwise...", throwable);
                }
            }
            // Kinds 2 and 1 run the same event DAO task and differ only in host type and in the
            // DeleteAction mode, 1 here and 0 there, so each host handles its own completion.
            case 2: {
                SpecialDaysPreviewFragment fragment = (SpecialDaysPreviewFragment) target;
                SpecialDayEvent event = (SpecialDayEvent) payload;
                SpecialDayDao dao = AppDatabase.getDefault().eventDao();
                Observable2 completable = ViewFinder.fromCallable((Database2) dao.database, new EventDbOp(dao, event, 0)).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread());
                LifecycleHolder holder = AutoDisposers.bind(LifecycleScopes.from(fragment, Lifecycle.Event.ON_DESTROY));
                DeleteAction action = new DeleteAction(fragment, event, 1);
                LifecycleScope scope = (LifecycleScope) holder.scope;
                try {
                    completable.subscribe(new ScopedObserver(scope, action));
                    return;
                }
                catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                }
                catch (Throwable throwable) {
                    throw ErrorUtils.toNpe(throwable, "Actually not, but can't pass out an exception otherwise...", throwable);
                }
            }
            case 1: {
                EventsFragment host = (EventsFragment) target;
                SpecialDayEvent event = (SpecialDayEvent) payload;
                SpecialDayDao dao = AppDatabase.getDefault().eventDao();
                Observable2 completable = ViewFinder.fromCallable((Database2) dao.database, new EventDbOp(dao, event, 0)).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread());
                LifecycleHolder holder = AutoDisposers.bind(LifecycleScopes.from(host, Lifecycle.Event.ON_DESTROY));
                DeleteAction action = new DeleteAction(host, event, 0);
                LifecycleScope scope = (LifecycleScope) holder.scope;
                try {
                    completable.subscribe(new ScopedObserver(scope, action));
                    return;
                }
                catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                }
                catch (Throwable throwable) {
                    throw ErrorUtils.toNpe(throwable, "Actually not, but can't pass out an exception otherwise...", throwable);
                }
            }
            // Kind 0 removes one history entry: the target is the entry string and the payload is
            // the fragment showing the list.
            case 0: {
                String entry = (String) target;
                HistoryCallback fragment = (HistoryCallback) payload;
                Object lazy = HistoryHolder.historyLazy;
                HistoryHolder holder = (HistoryHolder) ((Lazy) lazy).getValue();
                ArrayList history = holder.history;
                // indexOf finds the first equal entry; when there is none, the list and the
                // preferences stay unchanged.
                int index = history.indexOf(entry);
                if (index != -1) {
                    history.remove(index);
                    // The remaining list is stored as JSON under key list in history_data_prefs,
                    // so the removal survives a restart.
                    String json = CompletedTasksHandler.getInstance().toJson(history);
                    PreferenceStore.open("history_data_prefs").putString("list", json);
                }
                // The lazy holder is read again to decide between refreshing the list and closing
                // the dialog now that the entry is gone.
                if (!((HistoryHolder) ((Lazy) lazy).getValue()).history.isEmpty()) {
                    ItemsAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter is told only when an entry was removed. Rows after it get a
                    // range change so that their positions update: at index 2 with 4 items left,
                    // the range covers 2 rows starting at 2.
                    if (index >= 0) {
                        adapter.notifyItemRemoved(index);
                        if (index != adapter.items.size() - 1) {
                            adapter.notifyItemRangeChanged(index, adapter.items.size() - index);
                        }
                    }
                } else {
                    // With no entries left the dialog is dismissed instead; for a SheetDialog the
                    // sheet view is created first if it is missing.
                    Dialog dialog = fragment.dialog;
                    if (dialog instanceof SheetDialog) {
                        SheetDialog sheetDialog = (SheetDialog) dialog;
                        if (sheetDialog.sheetView == null) {
                            sheetDialog.ensureView();
                        }
                        boolean expanded = sheetDialog.sheetView.expanded;
                    }
                    fragment.dismissDialog(false, false);
                }
                return;
            }
            case 102:
                // OK of the pin-permission tip: the dialog closes by itself.
                return;
            case 103: {
                // Do not remind: the tip is skipped from now on, in memory and in the preferences.
                ((ShortcutPermissionState) ((Lazy) ShortcutPermissionState.lazyInstance).getValue()).skipCheck = true;
                PreferenceStore.of("").putBoolean("awp_not_check_shortcut_permission", true);
                return;
            }
            // The default branch builds a bitmap from the Uri on the computation scheduler for the
            // texture screen.
            default: {
                TexturePopupActivity activity = (TexturePopupActivity) target;
                Uri uri = (Uri) payload;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                int textureIndex = activity.textureIndex;
                // textureIndex 0 maps to mode 1, 1 maps to 2, and any other value maps to 3; the
                // mode is passed to ThemeProvider.
                int mode = textureIndex != 0 ? (textureIndex != 1 ? 3 : 2) : 1;
                CreateBitmapTask task = new CreateBitmapTask(activity, 5, uri);
                Observable2 source = new CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler);
                TaskScheduler mainThread = AndroidSchedulers.mainThread();
                ThemeProvider themeProvider = new ThemeProvider(activity, mode, 9);
                LifecycleHolder holder = AutoDisposers.bind(LifecycleScopes.from(activity, Lifecycle.Event.ON_DESTROY));
                TextureTask textureTask = new TextureTask(activity, 1);
                LifecycleScope scope = holder.scope;
                try {
                    // The observers are chained by hand: the source feeds ObserveOnObserver, which
                    // switches to the main thread, then MapObserver applying themeProvider, then
                    // the scoped observer wrapping textureTask.
                    ScopedObserver observer = new ScopedObserver(scope, textureTask);
                    try {
                        // The wallpaper is set on the main thread, then textureTask hears the result.
                        MappedSource.MapObserver chained = new MappedSource.MapObserver(observer, themeProvider);
                        try {
                            source.subscribe(new ObserveOnObserver(chained, mainThread));
                            return;
                        }
                        catch (NullPointerException nullPointerException) {
                            throw nullPointerException;
                        }
                        catch (Throwable throwable) {
                            // throwIfFatal rethrows fatal errors as they are; any other failure
                            // becomes an NPE with the cause attached.
                            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(throwable);
                            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(throwable);
                            throw wrapped;
                        }
                    }
                    catch (NullPointerException nullPointerException) {
                        throw nullPointerException;
                    }
                    catch (Throwable throwable) {
                        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(throwable);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(throwable);
                        throw wrapped;
                    }
                }
                catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                }
                catch (Throwable throwable) {
                    throw ErrorUtils.toNpe(throwable, "subscribeActual failed", throwable);
                }
            }
        }
    }
}
