/*
 * A Callable that reads the repository's current quote each time it runs and returns either the
 * quote alone or the quote paired with its digest.
 */
package com.welsavex.base;

import java.util.concurrent.Callable;

/**
 * Loads the current quote: kind 3 for the quote widgets (the QuoteData), kind 4 for the editor
 * (an ObjectPair whose second value is a copy to edit).
 */
public final class QuoteSource implements Callable {
    public final int kind;

    public QuoteSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        QuoteData quote = QuoteRepository.getInstance().getCurrentQuote();
        switch (kind) {
            // Only kind 4 gets the ObjectPair of dataMd5 and quote; kind 3 and every other value
            // fall through to the default.
            case 4:
                return new ObjectPair(quote.dataMd5, quote);
            default:
                return quote;
        }
    }
}
