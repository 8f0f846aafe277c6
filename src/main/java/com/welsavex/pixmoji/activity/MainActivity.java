/*
 * Hosts the app's main screen: onCreate inflates the main layout, looks up each required child
 * view in turn, and then wires the toolbar, a ViewPager2 with its adapter, the tabs and a
 * page-change callback before starting quote loading. The page-change callback is registered in
 * onCreate and unregistered in onDestroy through the same field. On resume, a shared ResumeState
 * flag decides whether to run a reactive chain that subscribes on the io scheduler, delivers on
 * the main thread and is disposed when the activity pauses. The toolbar menu handles one VIP item
 * itself.
 */
package com.welsavex.pixmoji.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welsavex.base.ActivityTheme;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppLogger;
import com.welsavex.base.AppStartup;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.ContextAction;
import com.welsavex.base.DisposableSlot;
import com.welsavex.base.DisposeHelper;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.MappedSource;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.PageChangeCallback;
import com.welsavex.base.QuoteCache;
import com.welsavex.base.ResumeState;
import com.welsavex.base.ScheduledSource;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ScreenPagerAdapter;
import com.welsavex.base.ScreenWidgetStore;
import com.welsavex.base.SharedCallback;
import com.welsavex.base.SourceOperator;
import com.welsavex.base.SubscribeRunnable;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ThemeSettings;
import com.welsavex.base.UpstreamObserver;
import com.welsavex.base.VibrationHelper;
import com.welsavex.base.ViewFinder;
import com.welsavex.pixmoji.R;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MainActivity extends EdgeToEdgeActivity {

    public static final int INITIAL_PAGE = 0;

    /**
     * Set in onCreate only once every required view is found; onDestroy reads its viewPager.
     */
    public ScreenWidgetStore binding;
    public PageChangeCallback pageChangeCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeSettings.getInstance();
        ActivityTheme.apply(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getColor(R.color.windowBackground)));
        }
        // Bind the views by hand; a missing one fails with its resource name.
        View view = getLayoutInflater().inflate(R.layout.main_activity, null, false);
        // Holds the ID being looked up, so the error names the first view that is missing; if the
        // tab layout is absent, this is R.id.tabLayout when the message is built.
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            // The divider is only checked for presence and is not kept in the binding.
            missingId = R.id.divider;
            if (ViewFinder.findChildViewById(view, R.id.divider) != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            // The cast assumes the layout's root view is a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ScreenWidgetStore(root, appBarLayout, tabLayout, toolbar, viewPager);
                            setContentView(root);

                            setSupportActionBar((Toolbar) binding.toolbar);

                            ScreenPagerAdapter pagerAdapter = new ScreenPagerAdapter(this);
                            ((ViewPager2) binding.viewPager).setAdapter(pagerAdapter);

                            // The adapter is set first because TabLayoutMediator.attach requires
                            // the ViewPager2 to already have one.
                            new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
                                    new SharedCallback(2)).attach();
                            ((TabLayout) binding.tabLayout).setSelectedTabIndicator(null);

                            // The same instance is kept in the field so onDestroy can unregister
                            // it.
                            pageChangeCallback = new PageChangeCallback(3, this);
                            ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(pageChangeCallback);

                            setupEdgeToEdge((AppBarLayout) binding.appBarLayout, (TabLayout) binding.tabLayout, null);

                            AppStartup.INSTANCE.onMainCreated();
                            QuoteCache quoteManager = LifecycleBinder.getQuoteCache();
                            AppLogger.INSTANCE.log("QuoteOnDesignManager init");
                            quoteManager.loadCache(true);
                            quoteManager.requestQuotesIfNeeded(null);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view's resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ViewPager2) binding.viewPager).unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The VIP item vibrates and then opens the VIP screen; every other item goes to the
        // superclass.
        if (menuItem.getItemId() == R.id.action_vip) {
            VibrationHelper.vibratePrimary();
            BundleExtras.openVip(this);
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null flag means no earlier resume has run: this resume sets it to TRUE and does
        // nothing else, and later resumes run the chain only while it is TRUE.
        Boolean shouldRefresh = ResumeState.shouldRefresh;
        if (shouldRefresh == null) {
            ResumeState.shouldRefresh = Boolean.TRUE;
            return;
        }
        if (!shouldRefresh.booleanValue()) {
            return;
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler sourceScheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(unit, "unit is null");
        // The source is built on the main-thread scheduler and then wrapped by an operator stage
        // and a mapping stage.
        ScheduledSource source = new ScheduledSource(sourceScheduler);
        SourceOperator operator = new SourceOperator(source, 1, new SharedCallback(4));
        MappedSource mapped = new MappedSource(operator, new SharedCallback(5));
        // The subscription work runs on this io scheduler, while results are delivered on the main
        // thread.
        TaskScheduler subscribeScheduler = SchedulerHolder.io;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        TaskScheduler observeScheduler = AndroidSchedulers.mainThread();
        // The scope ends at ON_PAUSE, so the chain is disposed when the activity pauses and set up
        // again on a later resume.
        LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_PAUSE));
        ContextAction action = new ContextAction(23, this);
        LifecycleScope scope = (LifecycleScope) converter.scope;
        // Each subscribe stage rethrows NullPointerException and wraps other failures the same way.
        try {
            // Observers are built from the inside out: ScopedObserver hands results to the action,
            // ObserveOnObserver moves them to the main thread, and UpstreamObserver receives them
            // from the source.
            ScopedObserver scopedObserver = new ScopedObserver(scope, action);
            try {
                ObserveOnObserver hopObserver = new ObserveOnObserver(scopedObserver, observeScheduler);
                try {
                    UpstreamObserver upstreamObserver = new UpstreamObserver(hopObserver);
                    // onSubscribe runs before any work is scheduled, so the downstream holds the
                    // upstream disposable before any event can arrive.
                    hopObserver.onSubscribe(upstreamObserver);
                    DisposableSlot slot = (DisposableSlot) upstreamObserver.disposable;
                    // Subscribing to the mapped source is scheduled on io, and the returned handle
                    // is stored in the upstream observer's slot, so disposing the chain also
                    // cancels the scheduled task.
                    Disposable handle = subscribeScheduler.schedule(new SubscribeRunnable(upstreamObserver, 6, mapped));
                    DisposeHelper.replace(slot, handle);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of
                    // wrapping them.
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The outermost stage passes failures to ErrorUtils instead of building the
            // NullPointerException directly.
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }
}
