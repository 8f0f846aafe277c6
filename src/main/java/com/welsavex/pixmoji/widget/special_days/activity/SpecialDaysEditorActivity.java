/*
 * Builds the special-days widget editor screen. onCreate inflates the layout and checks that each
 * required view is present. It then wires the pager to the tabs, the page-change callback, the add
 * button and the edge-to-edge insets, and subscribes to special-day update events for the
 * activity's lifetime. As EditorCallback, it supplies the current custom theme (or a default) and
 * passes a picked custom colour to the preview fragment tagged "f3". On a fresh start it opens the
 * event named by the launch intent in the event editor. The binding field is set in onCreate, and
 * every later reader throws the uninitialized-property error if it is still null.
 */
package com.welsavex.pixmoji.widget.special_days.activity;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.ColorValue;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.TabTitleProvider;
import com.welsavex.base.SpecialDaysPagerAdapter;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.MultiWrapper;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ThemePreferences;
import com.welsavex.base.PageChangeCallback;
import com.welsavex.base.SdPreviewBinding;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.ValueConsumer;
import com.welsavex.base.AppHelpers;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SpecialDayEvent;
import com.welsavex.pixmoji.db.AppDatabase;
import android.content.Intent;
import com.welsavex.base.SpecialDaysBinding;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.MarginInsetsListener;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.LifecycleScopes;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welsavex.base.Observable2;
import com.welsavex.base.PreviewModel;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.SpecialDaysPreviewFragment;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.ActivityRef;
import com.welsavex.base.widget.RecyclerViewAtViewPager2;
import com.welsavex.pixmoji.R;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.AppEvents;

public final class SpecialDaysEditorActivity extends BaseActivity implements EditorCallback {

    /**
     * Fixed at 0 by the static initializer at the bottom of the class.
     */
    public static final int INITIAL_INDEX;
    /**
     * Assigned once in onCreate, after every required child view has been found; each later read
     * null-checks it and throws the uninitialized-property error rather than continuing.
     */
    public SpecialDaysBinding binding;
    /**
     * One instance is created with the activity, so the object registered on the pager in onCreate
     * is the same one unregistered in onDestroy.
     */
    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(5, this);

    @Override
    public final boolean isCustomizable() {
        return false;
    }

    @Override
    public final void onCustomColorPicked(ColorValue colorValue) {
        // Finds the preview page by the tag "f3"; if no fragment has that tag, it is another type,
        // or it is not added, the picked colour is ignored.
        Fragment fragmentByTag =
                getSupportFragmentManager().findFragmentByTag("f3");
        SpecialDaysPreviewFragment fragmentItem = fragmentByTag instanceof SpecialDaysPreviewFragment
                ? (SpecialDaysPreviewFragment) fragmentByTag
                : null;
        if (fragmentItem != null && fragmentItem.isAdded()) {
            PreviewModel data = fragmentItem.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // The custom theme (id MAX_VALUE) is previewed before updateTheme() reads it. The
            // adapter is then fully refreshed so every row redraws with the new colours.
            data.preview.themeId = Integer.MAX_VALUE;
            fragmentItem.updateTheme();
            MultiTypeAdapter2 eventAdapter = fragmentItem.eventAdapter;
            if (eventAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                throw null;
            }
            eventAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final ColorValue getCurrentColor() {
        // Returns the saved custom theme for the special-days category, or a fixed default
        // ColorValue for that category when none is saved, so the result is never null.
        ThemePreferences themePreferences = ResourceUtils.getInstance();
        ColorCategory specialDays = ColorCategory.SPECIAL_DAYS;
        ColorValue customTheme = themePreferences.getCustomTheme(specialDays.getId());
        return customTheme == null ? new ColorValue(specialDays.getId(), -12946337, -1) : customTheme;
    }

    @Override
    public final RecyclerView getThemeRecyclerView() {
        // Same fragment lookup as in onCustomColorPicked.
        Fragment fragmentByTag =
                getSupportFragmentManager().findFragmentByTag("f3");
        SpecialDaysPreviewFragment fragmentItem = fragmentByTag instanceof SpecialDaysPreviewFragment
                ? (SpecialDaysPreviewFragment) fragmentByTag
                : null;
        if (fragmentItem != null && fragmentItem.isAdded()) {
            SdPreviewBinding styleHolder = fragmentItem.binding;
            if (styleHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return (RecyclerViewAtViewPager2) styleHolder.themeList;
        }
        // Without an added preview fragment, a new detached RecyclerView is returned, so the
        // caller still gets a non-null list, one that shows nothing.
        return new RecyclerView(this, null);
    }

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.SPECIAL_DAYS;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the root is cast to ConstraintLayout for the binding and
        // becomes the content view.
        View inflatedView = layoutInflater.inflate(R.layout.special_days_activity, null, false);
        SpecialDaysBinding bitmapLoaderA = null;
        // missingId moves to each id just before that view is looked up. If add_fab,
        // app_bar_layout and placeholder_view are found but tab_layout is not, the exception names
        // tab_layout.
        int missingId = R.id.add_fab;
        FloatingActionButton fabView = (FloatingActionButton) ViewFinder.findChildViewById(inflatedView, R.id.add_fab);
        if (fabView != null) {
            missingId = R.id.app_bar_layout;
            AppBarLayout appBarView = (AppBarLayout) ViewFinder.findChildViewById(inflatedView, R.id.app_bar_layout);
            if (appBarView != null) {
                missingId = R.id.placeholder_view;
                View placeholder = ViewFinder.findChildViewById(inflatedView, R.id.placeholder_view);
                if (placeholder != null) {
                    missingId = R.id.tab_layout;
                    TabLayout tabLayoutView = (TabLayout) ViewFinder.findChildViewById(inflatedView, R.id.tab_layout);
                    if (tabLayoutView != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbarView = (Toolbar) ViewFinder.findChildViewById(inflatedView, R.id.toolbar);
                        if (toolbarView != null) {
                            missingId = R.id.view_pager;
                            ViewPager2 pagerView = (ViewPager2) ViewFinder.findChildViewById(inflatedView, R.id.view_pager);
                            if (pagerView != null) {
                                bitmapLoaderA = new SpecialDaysBinding((ConstraintLayout) inflatedView, fabView, appBarView,
                                        placeholder, tabLayoutView, toolbarView, pagerView);
                            }
                        }
                    }
                }
            }
        }
        // A missing view stops creation, and the message gives the resource name of the first id
        // not found.
        if (bitmapLoaderA == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflatedView.getResources().getResourceName(missingId)));
        }
        this.binding = bitmapLoaderA;
        setContentView(inflatedView);
        SpecialDaysBinding bitmapLoader = this.binding;
        if (bitmapLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setSupportActionBar((Toolbar) bitmapLoader.toolbar);
        SpecialDaysPagerAdapter pagerAdapter = new SpecialDaysPagerAdapter(this);
        SpecialDaysBinding bitmapLoader2 = this.binding;
        if (bitmapLoader2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) bitmapLoader2.viewPager).setAdapter(pagerAdapter);
        SpecialDaysBinding bitmapLoader3 = this.binding;
        if (bitmapLoader3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) bitmapLoader3.tabLayout;
        ViewPager2 viewPager2 = (ViewPager2) bitmapLoader3.viewPager;
        TabTitleProvider tabConfig = new TabTitleProvider(16, this);
        // TabLayoutMediator.attach() requires the pager to already have an adapter, so this must
        // follow setAdapter above.
        new TabLayoutMediator(tabLayout, viewPager2, tabConfig).attach();
        SpecialDaysBinding bitmapLoader4 = this.binding;
        if (bitmapLoader4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) bitmapLoader4.viewPager).registerOnPageChangeCallback(this.pageChangeCallback);
        SpecialDaysBinding bitmapLoader5 = this.binding;
        if (bitmapLoader5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FloatingActionButton floatingActionButton = (FloatingActionButton) bitmapLoader5.addFab;
        ClickFlag clickFlag = new ClickFlag();
        floatingActionButton.setOnClickListener(new ClickHandler(clickFlag, this, 9));
        SpecialDaysBinding bitmapLoader6 = this.binding;
        if (bitmapLoader6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the FAB's left, right and bottom margins as inflated, each 0 when its params are
        // not MarginLayoutParams, and passes them to MarginInsetsListener for the edge-to-edge
        // setup below.
        ViewGroup.LayoutParams layoutParams = ((FloatingActionButton) bitmapLoader6.addFab).getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ?
                (ViewGroup.MarginLayoutParams) layoutParams : null;
        int i = marginLayoutParams == null ? 0 : marginLayoutParams.leftMargin;
        SpecialDaysBinding bitmapLoader7 = this.binding;
        if (bitmapLoader7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup.LayoutParams layoutParams2 = ((FloatingActionButton) bitmapLoader7.addFab).getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ?
                (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        int i2 = marginLayoutParams2 == null ? 0 : marginLayoutParams2.rightMargin;
        SpecialDaysBinding bitmapLoader8 = this.binding;
        if (bitmapLoader8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup.LayoutParams layoutParams3 = ((FloatingActionButton) bitmapLoader8.addFab).getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ?
                (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int i3 = marginLayoutParams3 == null ? 0 : marginLayoutParams3.bottomMargin;
        SpecialDaysBinding bitmapLoader9 = this.binding;
        if (bitmapLoader9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppBarLayout appBarLayout = (AppBarLayout) bitmapLoader9.appBarLayout;
        if (bitmapLoader9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View placeholderView = (View) bitmapLoader9.placeholderView;
        MarginInsetsListener insetsListener =
                new MarginInsetsListener(this, i, i2, i3, 4);
        setupEdgeToEdge(appBarLayout, placeholderView, insetsListener);
        // Special-day update events are delivered on the main thread, and the subscription is tied
        // to this activity's ON_DESTROY event through the lifecycle holder.
        Observable2 updates = AppEvents.getInstance().specialDays.observeOn(AndroidSchedulers.mainThread());
        LifecycleHolder lifecycleHolder = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        MultiWrapper onUpdate = new MultiWrapper(3, this);
        LifecycleScope scope = (LifecycleScope) lifecycleHolder.scope;
        ValueConsumer observer = onUpdate::accept;
        // A NullPointerException from subscribing is rethrown unchanged; any other Throwable is
        // wrapped by ErrorUtils.toNpe, so only an NPE leaves this block.
        try {
            updates.subscribeActual(new ScopedObserver(scope, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Only a fresh start (null bundle) reads the launch intent; a restored instance skips it
        // entirely.
        if (bundle == null) {
            openEventFromIntent(getIntent());
        }
    }

    /**
     * A widget row tap (SpecialDaysAWP.onReceive) names its event by "event_id": that event opens
     * in the event editor over this screen. An id that is no longer stored opens nothing.
     */
    public final void openEventFromIntent(Intent intent) {
        // A null intent and a missing extra both give 0, and any id of 0 or less returns before a
        // lookup is made.
        long eventId = intent != null ? intent.getLongExtra("event_id", 0L) : 0L;
        if (eventId <= 0L) {
            return;
        }
        // Handled once: a recreated screen must not open the editor again.
        intent.removeExtra("event_id");
        // The database read runs on the io scheduler and its result is delivered on the main
        // thread. A found event is wrapped in a one-item list and a missing one becomes an empty
        // list, so both cases emit a value.
        Observable2 lookup = new CallableObservable(2, () -> {
            SpecialDayEvent event = AppDatabase.getDefault().eventDao().getById(eventId);
            return event != null ? java.util.Collections.singletonList(event) : java.util.Collections.emptyList();
        }).subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread());
        // Tied to ON_DESTROY like the update subscription in onCreate.
        LifecycleScope scope = (LifecycleScope) AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY)).scope;
        lookup.subscribe(new ScopedObserver(scope, (ValueConsumer) found -> {
            java.util.List list = (java.util.List) found;
            if (!list.isEmpty()) {
                // The list holds at most one event, so index 0 is the event that was looked up.
                AppHelpers.startEventEdit(this, (SpecialDayEvent) list.get(0), 0L, 4);
            }
        }));
    }

    @Override
    public final void onDestroy() {
        SpecialDaysBinding bitmapLoader = this.binding;
        // The page-change callback registered in onCreate is removed before super.onDestroy()
        // runs.
        if (bitmapLoader != null) {
            ((ViewPager2) bitmapLoader.viewPager).unregisterOnPageChangeCallback(this.pageChangeCallback);
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        INITIAL_INDEX = 0;
    }
}
