/*
 * Sets each pager tab's text from the string resource of the QuoteOption at the same position; the
 * switch has only a default branch, so every kind titles its tabs this way.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Tab titles of the screens' pagers, told apart by kind. Kind 22: the quote lists (QuoteOption). */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            default:
                tab.setText(QuoteOption.options.get(position).labelRes);
        }
    }
}
