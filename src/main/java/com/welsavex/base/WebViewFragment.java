/*
 * Shows a page given in the fragment arguments inside a WebView that the fragment builds itself.
 * onCreate reads the URL, title and subtitle flag, and onViewCreated sets up the toolbar and
 * creates and configures the WebView. onActivityCreated then loads or restores the page.
 * onDestroyView tears the WebView down and clears the reference that onSaveInstanceState checks.
 * The static setProgressWithTimeout updates a progress bar and schedules a delayed action on it
 * once progress reaches 100.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.welsavex.pixmoji.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class WebViewFragment extends BaseFragment {

    public static void setProgressWithTimeout(final LifecycleOwner source, final ProgressBar progressBar, final int newProgress) {
        progressBar.setProgress(newProgress, true);
        // Any value other than 100 skips this block and makes the bar visible; at 100 the method
        // returns after scheduling, so setVisibility is never reached.
        if (newProgress == 100) {
            // Runs the progress-bar action after 200 ms on the main thread, bound to ON_STOP
            TimeUnit unit = TimeUnit.MILLISECONDS;
            TaskScheduler scheduler = AndroidSchedulers.mainThread();
            Objects.requireNonNull(unit, "unit is null");
            long delay = Math.max(200L, 0L);
            LifecycleHolder holder = AutoDisposers.bind(LifecycleScopes.from(source, Lifecycle.Event.ON_STOP));
            ViewAction hideAction = new ViewAction(11, progressBar);
            LifecycleScope scope = (LifecycleScope) holder.scope;
            try {
                ScopedObserver observer = new ScopedObserver(scope, hideAction);
                try {
                    CompletableTimer task = new CompletableTimer(observer);
                    // The observer receives the timer through onSubscribe before the timer is
                    // scheduled, so it has it before the delay can elapse; trySet then stores the
                    // scheduler's handle in the timer.
                    observer.onSubscribe(task);
                    task.trySet(scheduler.schedule(task, delay, TimeUnit.MILLISECONDS));
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // The outer handler does the same for failures while building the observer,
                // converting them through ErrorUtils.toNpe.
                throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public String url;

    public String title;

    public boolean showUrl;

    public boolean loaded;

    public WebView webView;

    public ProgressBar progressBar;

    public ViewGroup contentLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.vv_web_view;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default: url and title stay null and showUrl
        // stays false.
        if (arguments == null) {
            return;
        }
        url = arguments.getString("URL");
        arguments.getString("PAGE_NAME");
        title = arguments.getString("TITLE");
        showUrl = arguments.getBoolean("SHOW_URL");
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.vv_web_view, menu);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start loads url, and after recreation the WebView restores the state saved by
        // onSaveInstanceState instead. webView is set in onViewCreated, which the Fragment
        // lifecycle runs before this method.
        if (savedInstanceState == null) {
            webView.loadUrl(url);
        } else {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public final void onDestroyView() {
        // The WebView is detached from the layout, emptied with a blank page, stripped of history
        // and clients, and destroyed before it is dereferenced; onSaveInstanceState skips saving
        // when it then finds null.
        contentLayout.removeAllViews();
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(null);
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // The reference is null once onDestroyView has run, and then no WebView state is written.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationListener(6, this));
        toolbar.setOnMenuItemClickListener(new ScrollOwner(this));
        toolbar.setOnClickListener(new DoubleClickScrollListener(new ScrollOwner(this)));
        setSubtitleFromUrl(url);
        contentLayout = view.findViewById(R.id.content_layout);

        // The WebView is built in code with the application context rather than the activity, and
        // it is added to content_layout filling its width and height.
        webView = new WebView(context.getApplicationContext());
        webView.setId(R.id.web_view);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        contentLayout.addView(webView);

        progressBar = view.findViewById(R.id.progress_bar);
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new WebChromeHandler(this));
        // This static call applies to every WebView in the app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on, and MIXED_CONTENT_NEVER_ALLOW stops a secure page
        // from loading insecure subresources.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public final void setSubtitleFromUrl(final String url) {
        // Does nothing unless SHOW_URL was set.
        if (showUrl) {
            String host = null;
            if (!TextUtils.isEmpty(url)) {
                if (url != null && url.length() > 0) {
                    if (Pattern.matches("[a-zA-z]+://[^\\s]*", url)) {
                        try {
                            host = new URL(url).getHost();
                        } catch (MalformedURLException ignored) {
                        }
                    }
                }
            }
            toolbar.setSubtitle(host);
        }
    }
}
