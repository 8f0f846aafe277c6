/*
 * Routes an activity result to one of five owners, picked by the kind fixed at construction. Kinds
 * 0, 1, 3 and the default read a colour, action config, quote or string extra from the result's
 * data intent and hand it to the owner. Kind 2 instead imports the chosen Uri: the work runs on
 * the io scheduler, the outcome arrives on the main thread, and the subscription is scoped to the
 * fragment's ON_DESTROY event. A missing intent, extra or Uri makes the branch return without
 * doing anything.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Kind fixes both the owner type and the argument: kind 2 takes a nullable Uri, and every other
 * kind takes an ActivityResult.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Object> {
    /**
     * Selects the branch in onActivityResult, and with it how owner and argument are cast.
     */
    public final int kind;
    /**
     * The receiver of the result; its concrete type depends on kind, for example a BaseActivity
     * for kind 0 or a QRImportFragment for kind 2.
     */
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each case casts owner and argument itself, so a kind paired with an owner of the wrong
        // type fails with ClassCastException here, not at construction.
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent intent = activityResult.getData();
                // The colour is looked up in the "data" extra as a ColorValue; a result with no
                // intent or no such extra leaves the activity unchanged.
                ColorValue colorValue = intent != null ? androidx.core.content.IntentCompat.getParcelableExtra(intent, "data", ColorValue.class) : null;
                if (colorValue != null) {
                    baseActivity.applyColor(colorValue);
                    return;
                }
                return;
            case 1:
                EditorTaskBase editorTaskBase = (EditorTaskBase) this.owner;
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                ActionConfig action = null;
                // -1 is Activity.RESULT_OK, so a cancelled result never applies an action, even if
                // it carries data.
                if (activityResult2.getResultCode() == -1) {
                    Intent intent2 = activityResult2.getData();
                    action = intent2 != null ? androidx.core.content.IntentCompat.getParcelableExtra(intent2, "EXTRA_ACTION", ActionConfig.class) : null;
                }
                if (action != null) {
                    Context context = editorTaskBase.context;
                    // The action reaches the editor only when its context implements ActionHost;
                    // otherwise it is dropped.
                    ActionHost actionHost = context instanceof ActionHost ? (ActionHost) context : null;
                    if (actionHost != null) {
                        actionHost.onActionConfigured(action);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                QRImportFragment fragment = (QRImportFragment) this.owner;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // The import is a kind 5 task over the fragment and Uri, wrapped as a callable
                    // source that is subscribed on the io scheduler.
                    FragmentUriTask importTask = new FragmentUriTask(fragment, uri, 5);
                    Observable2 single = new CallableObservable(2, importTask).subscribeOn(SchedulerHolder.io);
                    TaskScheduler scheduler = AndroidSchedulers.mainThread();
                    // Binding to ON_DESTROY gives the observer a lifecycle scope, and the
                    // ResultConsumer of kind 5 receives the result within that scope.
                    LifecycleHolder scope = AutoDisposers.bind(LifecycleScopes.from(fragment, androidx.lifecycle.Lifecycle.Event.ON_DESTROY));
                    ResultConsumer resultConsumer = new ResultConsumer(5, fragment);
                    LifecycleScope scopeSource = (LifecycleScope) scope.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scopeSource, resultConsumer);
                        try {
                            // ObserveOnObserver wraps the scoped observer so delivery happens on
                            // the main-thread scheduler obtained above.
                            single.subscribe(new ObserveOnObserver(observer, scheduler));
                            return;
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable error) {
                            // Fatal errors escape through throwIfFatal; any other failure is
                            // rethrown as a NullPointerException whose cause is the original
                            // error, while a NullPointerException itself passes through untouched.
                            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(error);
                            throw nullPointerException;
                        }
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable error2) {
                        // The outer guard applies the same rule to failures while the observer is
                        // built, converting them through ErrorUtils.toNpe.
                        throw ErrorUtils.toNpe(error2, "subscribeActual failed", error2);
                    }
                } else {
                    // A null Uri starts no import.
                    return;
                }
            case 3:
                WidgetEditorHelper editorPresenter = (WidgetEditorHelper) this.owner;
                ActivityResult activityResult3 = (ActivityResult) obj;
                // Unlike kinds 0 and 1, this branch also null-checks the owner before using it.
                Intrinsics.checkNotNullParameter(editorPresenter, "this$0");
                Intrinsics.checkNotNullParameter(activityResult3, "result");
                Intent intent3 = activityResult3.getData();
                if (intent3 != null) {
                    // Quote edits are applied only when the data intent carries a UserQuote under
                    // "data".
                    UserQuote userQuote = androidx.core.content.IntentCompat.getParcelableExtra(intent3, "data", UserQuote.class);
                    if (userQuote != null) {
                        editorPresenter.applyQuoteEdits(userQuote);
                        return;
                    }
                    return;
                }
                return;
            default:
                EditorTask editorTask = (EditorTask) this.owner;
                ActivityResult activityResult4 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(editorTask, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                Intent intent4 = activityResult4.getData();
                if (intent4 != null) {
                    String stringExtra = intent4.getStringExtra("DATA");
                    String text = stringExtra;
                    // An empty DATA string is stored as null, and so is a missing extra, so the
                    // note content and the text view never hold an empty string from here.
                    if (Intrinsics.areEqual(stringExtra, "")) {
                        text = null;
                    }
                    ((StickyNotesEditorData) editorTask.data).data.content = text;
                    ((EditorBinding) editorTask.options).contentTv.setText(text);
                    return;
                }
                return;
        }
    }
}
