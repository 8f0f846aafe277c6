/*
 * apply expects a List and hands it, together with cache, to QuoteCache.attachDbIds, then returns
 * that call's result.
 */
package com.welsavex.base;

import java.util.List;

/** Maps the quotes fetched over the network (QuoteOnDesign list) to stored UserQuote rows (kind 0). */
public final class QuoteCacheMapper implements IoFunction {
    public final QuoteCache cache;
    public final int kind;

    public QuoteCacheMapper(QuoteCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object apply(Object v) {
        return QuoteCache.attachDbIds(cache, (List) v);
    }
}
