/*
 * Forwards WebView progress and title callbacks to its WebViewFragment. Progress goes to the
 * fragment's bar through setProgressWithTimeout, and a page title reaches the toolbar only when
 * the fragment's own title is empty.
 */
package com.welsavex.base;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Shows the page's load progress, and its title when the screen was given none. */
public final class WebChromeHandler extends WebChromeClient {
    public final WebViewFragment fragment;

    public WebChromeHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // getView is checked first because getViewLifecycleOwner throws while the fragment has no
        // view, for example after the view is destroyed and the page is still loading.
        if (fragment.progressBar != null && fragment.getView() != null) {
            WebViewFragment.setProgressWithTimeout(fragment.getViewLifecycleOwner(), fragment.progressBar, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A screen that was given a title keeps it for every page it loads.
        if (TextUtils.isEmpty(fragment.title) && fragment.toolbar != null) {
            fragment.toolbar.setTitle(title);
        }
    }
}
