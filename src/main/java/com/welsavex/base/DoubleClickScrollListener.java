/*
 * Treats two clicks less than 300 milliseconds apart as a double click and then scrolls the
 * owner's web view back to the top, keeping its horizontal offset.
 */
package com.welsavex.base;

import android.view.View;

public final class DoubleClickScrollListener implements View.OnClickListener {
    public final ScrollOwner owner;
    public long lastClickTime = 0L;

    public DoubleClickScrollListener(ScrollOwner emojiListFragment) {
        this.owner = emojiListFragment;
    }

    @Override
    public final void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        long timeInterval = clickTime - lastClickTime;
        // A fast click leaves lastClickTime unchanged, so clicks at 1000, 1200 and 1250 ms all
        // measure from 1000 and the last two both scroll, while one at 1400 starts a new window.
        if (timeInterval > 300) {
            lastClickTime = clickTime;
        } else {
            WebViewFragment webViewFragment = owner.webFragment;
            // Nothing scrolls until the fragment's loaded flag is true.
            if(webViewFragment.loaded) {
                View webView = webViewFragment.webView;
                webView.scrollTo(webView.getScrollX(), 0x0);
            }
        }
    }

}
