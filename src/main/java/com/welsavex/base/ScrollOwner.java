/*
 * Handles clicks on the web page's toolbar menu for a WebViewFragment. Refresh reloads its
 * WebView, and open-in-browser hands the page address to an ACTION_VIEW intent. The fragment's
 * webView and url fields are read at click time, so the listener works whether or not the view
 * exists yet.
 */
package com.welsavex.base;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.welsavex.pixmoji.R;

/** The web page's toolbar menu (vv_web_view): reload, or open the page in the browser. */
public final class ScrollOwner implements Toolbar.OnMenuItemClickListener {
    public final WebViewFragment webFragment;

    public ScrollOwner(WebViewFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            if (webFragment.webView != null) {
                webFragment.webView.reload();
            }
            // The click is consumed even when there is no WebView to reload.
            return true;
        }
        if (id == R.id.action_open_in_browser) {
            // Without a WebView the fragment's stored url is used; a WebView whose getUrl returns
            // null opens nothing.
            String url = webFragment.webView != null ? webFragment.webView.getUrl() : webFragment.url;
            if (url != null) {
                try {
                    webFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // A failed start, such as no app handling the link, shows a toast instead of
                    // crashing.
                    MainHandler.showToast(R.string.vv_something_went_wrong);
                }
            }
            return true;
        }
        // Returning false leaves unknown items to other handlers.
        return false;
    }
}
