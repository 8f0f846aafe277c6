/*
 * Drives saving, deleting and launching sub-screens for two widget editors, chosen by kind: 0 for
 * the emoji editor and 1 for the quote editor. Each constructor fixes kind and registers one
 * activity-result launcher, so the Object-typed data and launcher fields must be cast to the type
 * that matches the kind. load guards premium features and then writes on an io scheduler, with
 * results delivered on the main thread. A loading flag in the data stops a second write while one
 * is running. Methods for the other editor kind fail on their casts.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;

import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity;

public final class WidgetEditorHelper extends EditorHelper {
    /**
     * 0 selects the emoji branch and any other value the quote branch; getType and load switch on
     * it.
     */
    public final int kind;
    public final BaseActivity activity;
    /**
     * Holds EmojiData when kind is 0 and QuoteEditorData when kind is 1.
     */
    public final Object data;
    /**
     * An ActivityResultLauncher<Intent> registered in the constructor; both editors use
     * StartActivityForResult.
     */
    public final Object launcher;

    /** The launcher opens EmojiActivity on the widget text; its result becomes the new text. */
    public WidgetEditorHelper(EmojiEditorActivity activity, EmojiData data, EditorBinding binding) {
        super(activity, activity);
        kind = 0;
        this.activity = activity;
        this.data = data;
        this.launcher = activity.registerForResult(new EmojiTextResult(activity), new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * The launcher's result is handled by ActivityResultHandler with selector 3 and this helper.
     */
    public WidgetEditorHelper(QuoteEditorActivity activity, QuoteEditorData data) {
        super(activity, activity);
        kind = 1;
        this.activity = activity;
        this.data = data;
        this.launcher = activity.registerForResult((androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(3, this), new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Copies type, content, author and id from the chosen user quote into the editor's quote, then
     * asks the activity to redraw its texts.
     */
    public void applyQuoteEdits(UserQuote quote) {
        QuoteData editor = ((QuoteEditorData) this.data).quote;
        editor.source = quote.type;
        editor.text = quote.content;
        editor.author = quote.author;
        editor.id = quote.id;
        ((QuoteEditorActivity) this.activity).updateTexts();
    }

    public void openUserQuotes() {
        ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) this.launcher;
        QuoteEditorActivity activity = (QuoteEditorActivity) this.activity;
        // The current quote source goes to UserQuoteListActivity as the long extra "type".
        long type = ((QuoteEditorData) this.data).quote.source;
        Intent intent = new Intent(activity, UserQuoteListActivity.class);
        intent.putExtra("type", type);
        launcher.launch(intent);
    }

    public void pinOrUpdateWidget() {
        // A widget id of 0 means the widget has not been placed yet, so the pin call is told it is
        // new.
        boolean isNew = ((EmojiData) this.data).widget.widgetId == 0;
        AppComponent.getInstance().pinWidget((EmojiEditorActivity) this.activity, EmojiAWP.class, null, isNew);
    }

    /** Emoji editor: opens EmojiActivity (its result comes back through the launcher). */
    public void openTextEditor(Intent intent) {
        ((ActivityResultLauncher<Intent>) this.launcher).launch(intent);
    }

    /**
     * Emoji editor: deletes the stored row off the main thread, refreshes placed emoji widgets and
     * closes. A widget never saved just closes the editor.
     */
    public void delete() {
        // Quote-editor helpers reach this cast and throw ClassCastException.
        EmojiData data = (EmojiData) this.data;
        EmojiEditorActivity activity = (EmojiEditorActivity) this.activity;
        EmojiWidget widget = data.widget;
        // Row ids of 0 or below have never been stored.
        if (widget.id <= 0L) {
            activity.finish();
            return;
        }
        // A save or delete already in flight makes this call do nothing.
        if (data.loading) {
            return;
        }
        data.loading = true;
        EmojiWidgetDao dao = AppDatabase.getDefault().emojiDao();
        Observable2 source = new CallableObservable(2, () -> Integer.valueOf(dao.delete(widget)))
                .subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread());
        LifecycleScope scope = LifecycleScopes.from(activity, Lifecycle.Event.ON_DESTROY);
        // Selector 2 on EmojiUpdateCallbacks marks the delete outcome; load uses 1 for update and
        // 0 for insert.
        source.subscribe(new ScopedObserver(scope, new EmojiUpdateCallbacks(this, 2)));
    }

    @Override
    public final ColorCategory getType() {
        // Any kind other than 0, not only 1, reports the quote type.
        switch (this.kind) {
            case 0:
                return WidgetType.EMOJI;
            default:
                return WidgetType.QUOTE;
        }
    }

    @Override
    public final void load() {
        switch (this.kind) {
            case 0:
                super.load();
                // Without pro, a widget with the daily theme, the transparent background effect or
                // the custom theme (Integer.MAX_VALUE) opens the upgrade dialog and stops before
                // any save.
                if (!FeatureFlags.instance.enabled) {
                    EmojiWidget widget = ((EmojiData) this.data).widget;
                    if (widget.isDailyThemeMode || widget.isTransparentBgEffect || widget.themeId == Integer.MAX_VALUE) {
                        UpgradeDialogs.show((EmojiEditorActivity) this.activity);
                        return;
                    }
                }

                // Skipped while a previous save is still running.
                if (!((EmojiData) this.data).loading) {
                    ((EmojiEditorActivity) this.activity).prepareForSave();
                    Context context = this.context;
                    int widgetId = ((EmojiData) this.data).widget.widgetId;
                    // The id that AppWidgetPinHelper reports for this widget class may differ from
                    // the stored one. For example, stored 0 and reported 0 leave full false.
                    int currentId = AppWidgetPinHelper.containsWidgetId(context, EmojiAWP.class, widgetId);
                    EmojiData data = (EmojiData) this.data;
                    EmojiWidget widget = data.widget;
                    // A mismatch adopts the reported id and forces a write even if nothing else
                    // changed.
                    boolean full = currentId != widget.widgetId;
                    if (full) widget.widgetId = currentId;
                    // For an existing row with the same widget id and no change since it was
                    // loaded, nothing is written and the widget is pinned or updated directly.
                    if (widget.id > 0L && !full && Intrinsics.areEqual(data.savedSnapshot, widget.snapshot())) {
                        pinOrUpdateWidget();
                        return;
                    }
                    data.loading = true;
                    // The date and the theme in use are recorded before saving (the daily theme
                    // starts from them), so the written row carries them.
                    widget.tempThemeUpdateDate = java.time.LocalDate.now().toString();
                    widget.tempThemeId = widget.themeId;
                    widget.tempThemeExtra = widget.themeExtra;
                    EmojiWidgetDao dao = AppDatabase.getDefault().emojiDao();
                    // A positive id updates the stored row; zero or a negative id inserts one and
                    // delivers the new row id.
                    boolean update = widget.id > 0L;
                    // The callable result is an Integer for update and a Long for insert, matching
                    // the selector given to EmojiUpdateCallbacks.
                    Observable2 source = new CallableObservable(2, () -> update ? (Object) Integer.valueOf(dao.update(widget)) : (Object) Long.valueOf(dao.insert(widget)))
                            .subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread());
                    // The subscription is bound to a scope built from the activity and ON_DESTROY.
                    LifecycleScope scope = LifecycleScopes.from((EmojiEditorActivity) this.activity, Lifecycle.Event.ON_DESTROY);
                    source.subscribe(new ScopedObserver(scope, new EmojiUpdateCallbacks(this, update ? 1 : 0)));
                }

                return;
            default:
                {
                    super.load();
                    if (!FeatureFlags.instance.enabled) {
                        Object themeLock = ThemePreferences.LOCK;
                        // Without pro, a locked quote type or the custom theme (Integer.MAX_VALUE)
                        // opens the upgrade dialog and skips the load.
                        if (PreferenceStore.lockedTypes().contains(ColorCategory.QUOTE.getId()) || ((QuoteEditorData) this.data).quote.colorId == Integer.MAX_VALUE) {
                            UpgradeDialogs.show((QuoteEditorActivity) this.activity);
                            return;
                        }
                    }

                    QuoteEditorData data = (QuoteEditorData) this.data;
                    // Loading is set before the background work is started, so repeated taps are
                    // ignored until the flag is cleared.
                    if (!data.loading) {
                        data.loading = true;
                        QuoteData editor = data.quote;
                        Object themeLock = ThemePreferences.LOCK;
                        // The quote's time is stamped before the background task runs, so the
                        // saved quote carries it.
                        editor.time = PreferenceStore.now();
                        // BackgroundTask with selector 5 does the io-side work for this helper.
                        // Its result is handled by QuoteLoadCallbacks with selector 1.
                        BackgroundTask task = new BackgroundTask(5, this);
                        Observable2 subscription = new CallableObservable(2, task).subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread());
                        LifecycleHolder lifecycleHolder = LifecycleBinder.bind((QuoteEditorActivity) this.activity, Lifecycle.Event.ON_DESTROY);
                        QuoteLoadCallbacks callbacks = new QuoteLoadCallbacks(this, 1);
                        LifecycleScope owner = (LifecycleScope) lifecycleHolder.scope;
                        // A NullPointerException passes through unchanged. Any other Throwable is
                        // rethrown as one built by HashUtil.toNullPointerException with the
                        // original as its cause.
                        try {
                            subscription.subscribe(new ScopedObserver(owner, callbacks));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw HashUtil.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                        }
                    }
                    return;
                }
        }

    }
}
