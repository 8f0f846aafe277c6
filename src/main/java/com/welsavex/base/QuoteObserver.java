/*
 * Rx observer that keeps a QuoteCache's list and its isLoadingCache and isRequesting flags in step
 * with three kinds of stream, chosen by mode. A mode-2 observer receives the decision whether to
 * fetch; when true it starts the network call and subscribes a new mode-1 observer on the main
 * thread, which stores the list and the update time. isRequesting is set when a mode-2 observer
 * subscribes and, once a request starts, stays set until the mode-1 observer's onNext or onError
 * clears it.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.quote.model.QuoteOnDesign;

import java.util.List;
import kotlin.Lazy;
import io.reactivex.rxjava3.disposables.Disposable;

// mode 0: cached quotes, mode 1: network request, mode 2: decision whether to request
public final class QuoteObserver extends AbstractSubscriber {

    public final int mode;

    public final QuoteCache state;

    public QuoteObserver(QuoteCache state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(d, "d");
                state.isLoadingCache = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(d, "d");
                state.isRequesting = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNext(Object o) {
        switch (mode) {
            case 0: {
                List quoteOnDesigns = (List) o;
                Intrinsics.checkNotNullParameter(quoteOnDesigns, "t");
                // The cached list is replaced as a whole, not merged.
                state.cacheList = quoteOnDesigns;
                state.isLoadingCache = false;
                return;
            }
            case 1: {
                List quoteOnDesigns = (List) o;
                Intrinsics.checkNotNullParameter(quoteOnDesigns, "t");
                state.isRequesting = false;
                state.cacheList = quoteOnDesigns;
                // After a request succeeds, update the most recent date(to now) at which a quote
                // from quotesondesign.com was requested.
                PreferenceStore.get("").prefs.edit().putLong("quotes_on_design_update_time", System.currentTimeMillis()).apply();
                return;
            }
            default: {
                boolean shouldRequestQuotes = (Boolean) o;
                Logger2 logger = Logger2.logger;
                logger.logDebug("requestQuotesIfNeeded: shouldRequestQuotes = " + shouldRequestQuotes);
                if (shouldRequestQuotes) {
                    logger.logDebug("realRequestQuotes");
                    // Quotes from the service pass through a QuoteCacheMapper built on this same
                    // state; the call is subscribed on the I/O scheduler and results are observed
                    // on the main thread.
                    Observable2 quotes = ((ApiClient) ((Lazy) ApiClient.instance).getValue()).service
                            .getQuotes("https://quotesondesign.com/wp-json/wp/v2/posts/?orderby=rand");
                    QuoteCacheMapper consumer = new QuoteCacheMapper(state, 1);
                    Observable2 request = new MappedSource(quotes, consumer).subscribeOn(SchedulerHolder.io);
                    TaskScheduler mainThread = AndroidSchedulers.mainThread();
                    QuoteObserver observer = new QuoteObserver(state, 1);
                    // Failures other than NullPointerException from subscribeActual are wrapped
                    // into one by ErrorUtils.toNpe.
                    try {
                        request.subscribeActual(new ObserveOnObserver(observer, mainThread));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                } else {
                    // No request is needed, so the flag set on subscribe is cleared here.
                    state.isRequesting = false;
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Every mode records the error through Logger2.recordError and clears isRequesting; mode 1
        // also passes it to Logger2.logger.logThrowable.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                Logger2.recordError(e);
                state.isRequesting = false;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                Logger2.recordError(e);
                state.isRequesting = false;
                Logger2.logger.logThrowable(e);
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                Logger2.recordError(e);
                state.isRequesting = false;
                return;
        }
    }

}
