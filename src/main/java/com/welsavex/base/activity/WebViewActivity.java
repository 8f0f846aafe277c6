/*
 * Hosts a single WebViewFragment filling the content area and copies three intent extras into its
 * arguments.
 */
package com.welsavex.base.activity;

import android.os.Bundle;

import com.welsavex.base.HostActivity;
import com.welsavex.base.WebViewFragment;

/**
 * Shows one web page. The page comes from the intent extras URL (the address), TITLE and
 * SHOW_URL (the host as subtitle), handed to WebViewFragment as its arguments.
 */
public class WebViewActivity extends HostActivity {
    public static final String EXTRA_URL = "URL";
    public static final String EXTRA_TITLE = "TITLE";
    public static final String EXTRA_SHOW_URL = "SHOW_URL";

    /** Whether the VIP dialog opened from this screen may show again at once ("PPDialog"). */
    public boolean isPurchaseEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation. After recreation, the fragment manager restores the
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Bundle args = new Bundle();
            // With no extras, the fragment still gets an empty arguments bundle instead of none.
            if (extras != null) {
                args.putString(EXTRA_URL, extras.getString(EXTRA_URL));
                args.putString(EXTRA_TITLE, extras.getString(EXTRA_TITLE));
                // A missing SHOW_URL extra reads as false.
                args.putBoolean(EXTRA_SHOW_URL, extras.getBoolean(EXTRA_SHOW_URL));
            }
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(args);
            // commitNow runs the transaction before onCreate returns, so the fragment is attached
            // at once.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        }
    }
}
