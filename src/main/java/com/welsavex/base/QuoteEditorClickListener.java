/*
 * Handles taps on the quote editor's buttons, with one listener per button and type telling them
 * apart. A tap within 500 ms of the last handled tap is dropped. Otherwise the action runs, a
 * short vibration follows, and the time is stored in flag, which all listeners built with the same
 * flag share.
 */
package com.welsavex.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;

/**
 * Taps of QuoteEditorActivity (at most one per 500 ms): 0 cancel (back, with the unsaved-changes
 * check), 1 save, 2 clear the quote, 3 the next quote of the current list, 4 and 5 open the quote
 * lists.
 */
public final class QuoteEditorClickListener implements View.OnClickListener {
    public final ClickFlag flag;
    public final QuoteEditorActivity activity;
    public final int type;

    public QuoteEditorClickListener(ClickFlag flag, QuoteEditorActivity activity, int type) {
        this.flag = flag;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // For example, a tap at 1000 ms is handled, one at 1400 is dropped (400 ≤ 500) and one at
        // 1501 runs; dropped taps leave lastClickTime unchanged.
        if (now - flag.lastClickTime <= 500L) {
            return;
        }
        WidgetEditorHelper presenter = activity.presenter;
        switch (type) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                presenter.load();
                break;
            case 2: {
                QuoteData quote = activity.editorData.quote;
                // Only id, text and author are cleared; the colours and source stay, so the
                // next-quote button keeps using the same list.
                quote.id = 0L;
                quote.text = null;
                quote.author = null;
                activity.updateTexts();
                break;
            }
            case 3: {
                // The stored quotes of the current list; SubscriberAdapter picks the next one in
                // rotation and hands it to the presenter (SwitchCallback 5).
                long source = activity.editorData.quote.source;
                UserQuoteDao dao = AppDatabase.getDefault().userQuoteDao();
                // The query runs on io and delivers on the main thread, and its subscription is
                // scoped to the activity until ON_DESTROY.
                Observable2 single = ViewFinder.createSingle((Database2) dao.database, true, false, new WidgetDbQuery(6, source))
                        .subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread());
                LifecycleHolder holder = LifecycleBinder.bind(activity, Lifecycle.Event.ON_DESTROY);
                single.subscribe(new ScopedObserver((LifecycleScope) holder.scope,
                        new SubscriberAdapter(new SwitchCallback(5, presenter), 2, null)));
                break;
            }
            // Types 4 and 5, and any other value, open the user quote lists.
            default:
                presenter.openUserQuotes();
                break;
        }
        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
        flag.lastClickTime = now;
    }
}
