/*
 * Keeps the fragment's loaded flag in step with page loads: false when a page starts, true when it
 * finishes. On finish, the URL goes to setSubtitleFromUrl when a toolbar exists.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Page events of the web page screen: tracks whether a page has loaded and shows its host. */
public final class WebPageClient extends WebViewClient {
    public final WebViewFragment fragment;

    public WebPageClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The flag is reset on every start, so a new navigation is never reported as loaded before
        // it finishes.
        fragment.loaded = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.loaded = true;
        if (fragment.toolbar != null) {
            fragment.setSubtitleFromUrl(url);
        }
    }
}
