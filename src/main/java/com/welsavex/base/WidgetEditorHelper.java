package com.welsavex.base;

import android.content.Context;
import android.content.Intent;

import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity;

/**
 * Shared editor logic for emoji and quote widgets. kind is 0 for the emoji editor and 1 for the
 * quote editor. Every method casts data, activity and launcher to the types its kind's constructor
 * stored, so calling a method meant for the other kind fails with a ClassCastException.
 */
public final class WidgetEditorHelper extends EditorHelper {
    public final int kind;
    public final BaseActivity activity;
    public final Object data;
    public final Object launcher;

    public WidgetEditorHelper(EmojiEditorActivity activity, EmojiEditorData data, EmojiEditorExtras extras) {
        kind = 0;
        super(activity, activity);
        this.activity = activity;
        this.data = data;
        this.launcher = extras;
    }

    /**
     * Registers the result launcher while the editor is being built; openUserQuotes starts the
     * quote list through it.
     */
    public WidgetEditorHelper(QuoteEditorActivity activity, QuoteEditorData data) {
        kind = 1;
        super(activity, activity);
        this.activity = activity;
        this.data = data;
        this.launcher = (n1) activity.registerForResult(new EditorResultCallback(3, this), new i1(3));
    }

    /**
     * Quote editor only; the shown texts are refreshed after the model changes.
     */
    public void applyQuoteEdits(QuoteItem quote) {
        QuoteWidget editor = ((QuoteEditorData) this.data).editor;
        editor.type = quote.type;
        editor.content = quote.content;
        editor.author = quote.author;
        editor.quoteId = quote.id;
        ((QuoteEditorActivity) this.activity).updateTexts();
    }

    public void openUserQuotes() {
        n1 launcher = (n1) this.launcher;
        QuoteEditorActivity activity = (QuoteEditorActivity) this.activity;
        long type = ((QuoteEditorData) this.data).editor.type;
        Intent intent = new Intent(activity, UserQuoteListActivity.class);
        intent.putExtra("type", type);
        launcher.a(intent);
    }

    public void openEmojiPicker() {
        // A widget id of 0 is passed to requestPin as a new widget.
        boolean isNew = ((EmojiEditorData) this.data).widget.widgetId == 0;
        Object lock = AppWidgetPinHelper.lazyLock;
        PinHelperHolder.instance().requestPin((EmojiEditorActivity) this.activity, EmojiAWP.class, null, isNew);
    }

    @Override
    public final WidgetType getType() {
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
                // Without pro, a widget flagged requiresPro or with width Integer.MAX_VALUE opens
                // the upgrade dialog and stops before any save.
                if (!ProStatus.INSTANCE.unlocked) {
                    EmojiWidget widget = ((EmojiEditorData) this.data).widget;
                    if (widget.requiresPro || widget.width == Integer.MAX_VALUE) {
                        UpgradeDialogs.show((EmojiEditorActivity) this.activity);
                        return;
                    }
                }

                // loading blocks a second save while one is running; it is set before the database
                // call starts.
                if (!((EmojiEditorData) this.data).loading) {
                    ((EmojiEditorActivity) this.activity).onLoadStarted();
                    Object lock = AppWidgetPinHelper.lazyLock;
                    AppWidgetPinHelper pinHelper = PinHelperHolder.instance();
                    Context context = this.context;
                    int widgetId = ((EmojiEditorData) this.data).widget.widgetId;
                    int currentId = AppWidgetPinHelper.resolveWidgetId(context, EmojiAWP.class, widgetId);
                    EmojiEditorData data = (EmojiEditorData) this.data;
                    EmojiWidget widget = data.widget;
                    // If the resolved id differs from the stored one, it is adopted and a full
                    // save follows, even for an existing row.
                    boolean full = currentId != widget.widgetId;
                    if (full) widget.widgetId = currentId;
                    // For an existing row with the same widget id, where Ly.a accepts data.key
                    // against computeKey(), nothing is written and the picker opens directly.
                    if (widget.id != 0L && !full && Ly.a(data.key, widget.computeKey())) {
                        openEmojiPicker();
                        return;
                    }
                    EmojiEditorData data2 = (EmojiEditorData) this.data;
                    data2.loading = true;
                    EmojiWidget widget2 = data2.widget;
                    Object themeLock = ThemePreferences.LOCK;
                    // The timestamp and previous size are recorded before saving, so the written
                    // row carries them.
                    widget2.lastUpdated = PrefsStore.now();
                    EmojiWidget widget3 = data2.widget;
                    widget3.previousWidth = widget3.width;
                    widget3.previousHeight = widget3.height;
                    // A positive id updates the stored row; zero or a negative id takes the insert
                    // path.
                    if (((EmojiEditorData) this.data).widget.id > 0L) {
                        Object dbLock = AppDatabase.lock;
                        ScreenState screenState = DensityUtil.database().widgetDao();
                        EmojiWidget widgetRef = ((EmojiEditorData) this.data).widget;
                        // existing widget: update the stored row
                        Yd subscription = Mh.c((cP) screenState.primary, new WidgetDaoCall(screenState, widgetRef, 2)).d(oQ.b).a(b2.a());
                        nv lifecycleHolder = T70.g((EmojiEditorActivity) this.activity, JA.ON_DESTROY);
                        EmojiUpdateCallbacks callbacks = new EmojiUpdateCallbacks(this, 1);
                        ae owner = (ae) lifecycleHolder.j;
                        // A NullPointerException passes through unchanged; any other throwable
                        // from subscribing is rethrown wrapped in a NullPointerException.
                        try {
                            subscription.b(new E5(owner, callbacks));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw HashUtil.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                        }
                    } else {
                        Object dbLock = AppDatabase.lock;
                        ScreenState screenState = DensityUtil.database().widgetDao();
                        EmojiWidget widgetRef = ((EmojiEditorData) this.data).widget;
                        // new widget: insert a row
                        JS observable = Mh.d((cP) screenState.primary, false, true, new WidgetDaoCall(screenState, widgetRef, 3)).c(oQ.b);
                        fQ scheduler = b2.a();
                        nv lifecycleHolder = T70.g((EmojiEditorActivity) this.activity, JA.ON_DESTROY);
                        EmojiInsertCallbacks callbacks = new EmojiInsertCallbacks(this, 0);
                        ae owner = (ae) lifecycleHolder.j;
                        // Same wrapping as the update path; an inner failure first goes to
                        // DensityUtil.t and is wrapped with its cause attached.
                        try {
                            H5 observer = new H5(owner, callbacks);
                            try {
                                observable.a(new BD(observer, scheduler));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                DensityUtil.t(e);
                                Throwable e1 = new NullPointerException("subscribeActual failed");
                                e1.initCause(e);
                                throw e1;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw HashUtil.newNullPointerException(e, "subscribeActual failed", e);
                        }
                    }
                }

                return;
            default:
                {
                    super.load();
                    if (!ProStatus.INSTANCE.unlocked) {
                        Object themeLock = ThemePreferences.LOCK;
                        // Without pro, a locked quote type or width Integer.MAX_VALUE opens the
                        // upgrade dialog and skips the load.
                        if (PrefsStore.lockedTypes().contains(WidgetType.QUOTE.getId()) || ((QuoteEditorData) this.data).editor.width == Integer.MAX_VALUE) {
                            UpgradeDialogs.show((QuoteEditorActivity) this.activity);
                            return;
                        }
                    }

                    QuoteEditorData data = (QuoteEditorData) this.data;
                    // loading is set before the task starts, so repeated calls do nothing while it
                    // runs.
                    if (!data.loading) {
                        data.loading = true;
                        QuoteWidget editor = data.editor;
                        Object themeLock = ThemePreferences.LOCK;
                        editor.lastUpdated = PrefsStore.now();
                        QuoteLoadTask task = new QuoteLoadTask(5, this);
                        Yd subscription = new ae(4, task).d(oQ.b).a(b2.a());
                        nv lifecycleHolder = T70.g((QuoteEditorActivity) this.activity, JA.ON_DESTROY);
                        QuoteLoadCallbacks callbacks = new QuoteLoadCallbacks(this, 1);
                        ae owner = (ae) lifecycleHolder.j;
                        try {
                            subscription.b(new E5(owner, callbacks));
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
