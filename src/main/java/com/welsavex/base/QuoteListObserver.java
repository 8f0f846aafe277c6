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
        InfoProvider.checkNotNullParameter(list, "");
        dismissDialog();
        this.quoteCache.cacheList = list;
        PrefsHelper prefsHelper = PrefsHelper.getInstance("");
        long currentTimeMillis = System.currentTimeMillis();
        prefsHelper.preferences.edit().putLong("quotes_on_design_update_time", currentTimeMillis).apply();
        this.listener.invoke(list);
    }

    @Override // com.welsavex.base.BaseDialogObserver
    public final void onError(Throwable th) {
        InfoProvider.checkNotNullParameter(th, "");
        super.onError(th);
        Logger2.INSTANCE.i(th);
        this.errorHandler.handle();
    }
}
