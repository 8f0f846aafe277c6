/*
 * Handles the result of loading the quote list for UserQuoteListActivity. On success it dismisses
 * the dialog, caches the list, records the update time in preferences and passes the list to the
 * listener. On failure it runs the base handling, logs the error and calls the error handler.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.quote.activity.UserQuoteListActivity;

import java.util.List;

public final class QuoteListObserver extends BaseDialogObserver {
    public final QuoteCache quoteCache;
    public final SwitchCallback listener;
    public final ErrorHandler errorHandler;

    public QuoteListObserver(UserQuoteListActivity userQuoteListActivity, QuoteCache quoteCache, SwitchCallback switchCallback, ErrorHandler errorHandler) {
        super(userQuoteListActivity, true);
        this.quoteCache = quoteCache;
        this.listener = switchCallback;
        this.errorHandler = errorHandler;
    }

    @Override // com.welsavex.base.BaseDialogObserver
    public final void onNext(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "");
        dismissDialog();
        this.quoteCache.cacheList = list;
        PreferenceStore prefsHelper = PreferenceStore.get("");
        long currentTimeMillis = System.currentTimeMillis();
        // The stored time is the moment the list arrived, in milliseconds since the epoch.
        prefsHelper.prefs.edit().putLong("quotes_on_design_update_time", currentTimeMillis).apply();
        this.listener.invoke(list);
    }

    @Override // com.welsavex.base.BaseDialogObserver
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        super.onError(th);
        Logger2.INSTANCE.i(th);
        this.errorHandler.handle();
    }
}
