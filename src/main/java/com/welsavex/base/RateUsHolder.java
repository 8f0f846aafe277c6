/*
 * Holder with no state of its own; it only wraps the inflated prompt view for the adapter.
 */
package com.welsavex.base;

import android.view.View;

/** Holder of the rate-us prompt page (layout rate_us_prompt). */
public final class RateUsHolder extends BaseViewHolder {
    public RateUsHolder(View itemView) {
        super(itemView);
    }
}
