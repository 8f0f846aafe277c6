/*
 * Two fixed quote sources, each pairing a string resource label with a numeric key.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;

public final class QuoteOption {
    public final long key;     // 1 -> user's quotes, 2 -> quotes on design
    public final int labelRes;

    public QuoteOption(int labelRes, long key) {
        this.key = key;
        this.labelRes = labelRes;
    }

    /**
     * Shared static list in display order; key 1 comes first, then key 2.
     */
    public static final ArrayList<QuoteOption> options = ArrayLists.of(new QuoteOption[]{
            new QuoteOption(R.string.quote_my, 1),
            new QuoteOption(R.string.quotes_on_design, 2)
    });
}
