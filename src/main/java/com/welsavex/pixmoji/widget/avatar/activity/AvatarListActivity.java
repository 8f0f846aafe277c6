/*
 * Shows saved avatars in a grid that can adapt its column count to the window. onCreate builds the
 * view binding, a QrCodeWidgetController presenter and a MultiTypeAdapter2, and all of them work
 * on one shared ListState. loadAvatars runs a query on the avatar DAO's database on the
 * computation scheduler and hands results on the main thread to a ResultConsumer bound to this
 * activity. Both the app-event subscription and the query subscription are tied to ON_DESTROY
 * through LifecycleBinder.
 */
package com.welsavex.pixmoji.widget.avatar.activity;

import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent2;
import com.welsavex.base.AvatarData;
import com.welsavex.base.AvatarListBinding;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.CompatUtils;
import com.welsavex.base.Database2;
import com.welsavex.base.DatabaseQuery;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.EventStream;
import com.welsavex.base.GridSpacingItemDecoration;
import com.welsavex.base.ItemAdapter2;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.ListState;
import com.welsavex.base.MarginInsetsListener;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.Observable2;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.QrCodeWidgetController;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ActivityHolder;
import com.welsavex.base.AppEvents;

/**
 * Grid of saved avatars. Reloads on resume when data.isDirty is set and drops its
 * subscriptions on destroy.
 */
public final class AvatarListActivity extends EdgeToEdgeActivity {
    public static final int INITIAL_STATE;
    public AvatarListBinding binding;
    public QrCodeWidgetController presenter;
    /**
     * Shared state: the presenter receives the whole ListState, and the adapter receives its items
     * list.
     */
    public ListState data;
    public MultiTypeAdapter2 adapter;

    static {
        INITIAL_STATE = 0;
    }

    public final void loadAvatars() {
        // Must run after onCreate has assigned presenter. The lifecycle scope comes from
        // presenter.host, which is cast to AvatarListActivity.
        QrCodeWidgetController presenter = this.presenter;
        ResultConsumer consumer = new ResultConsumer(0, this);
        // The observable is subscribed on the computation scheduler, so the database work stays
        // off the main thread.
        Observable2 source = ViewFinder.createQuery((Database2) AppDatabase.getDefault().avatarDao().database, true, false, new DatabaseQuery(1))
                .subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler mainThread = AndroidSchedulers.mainThread();
        // the query is disposed together with the activity
        LifecycleScope scope = (LifecycleScope) LifecycleBinder.bind((AvatarListActivity) presenter.host, Lifecycle.Event.ON_DESTROY).scope;
        try {
            // ScopedObserver wraps the consumer with the ON_DESTROY scope, and ObserveOnObserver
            // then moves delivery to the main thread.
            ScopedObserver observer = new ScopedObserver(scope, consumer);
            try {
                source.subscribe(new ObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Every failure leaves this method as a NullPointerException. Non-fatal errors are
                // wrapped here with their cause. Errors rethrown by throwIfFatal, and any throw
                // while building the ScopedObserver, fall to the outer handler and go through
                // ErrorUtils.toNpe.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before loading, so one dirty mark causes a single reload and not a
        // reload on every resume.
        if(data.isDirty) {
            data.isDirty = false;
            loadAvatars();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList<Object> arr = new ArrayList<>();
        // The list is created before anything else, so the presenter and the adapter built later
        // both point at this same instance.
        data = new ListState(arr, false);
        View view = getLayoutInflater().inflate(R.layout.avatar_list_activity, null, false);
        // missingId always holds the id currently being looked up. If a lookup fails, the
        // exception at the end names the first missing view. The order is add_btn, app_bar_layout,
        // empty_iv, list_rv, then toolbar.
        int missingId = R.id.add_btn;
        FloatingActionButton addBtn = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.add_btn);
        if (addBtn != null) {
            missingId = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.app_bar_layout);
            if (appBarLayout != null) {
                missingId = R.id.empty_iv;
                AppCompatImageView emptyIv = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.empty_iv);
                if (emptyIv != null) {
                    missingId = R.id.list_rv;
                    RecyclerView listRv = (RecyclerView) ViewFinder.findChildViewById(view, R.id.list_rv);
                    if (listRv != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The inflated root is cast to CoordinatorLayout, so the layout's root
                            // must be one.
                            binding = new AvatarListBinding((CoordinatorLayout) view, addBtn, appBarLayout, emptyIv, listRv, toolbar);
                            QrCodeWidgetController presenter = new QrCodeWidgetController(this, data);
                            this.presenter = presenter;
                            EventStream events = AppEvents.getInstance().events;
                            // The event subscription is tied to ON_DESTROY of the presenter's
                            // host.
                            LifecycleHolder holder = LifecycleBinder.bind((AvatarListActivity) presenter.host, Lifecycle.Event.ON_DESTROY);
                            ActivityActionObserver consumer = new ActivityActionObserver(1, presenter);
                            LifecycleScope scope = (LifecycleScope) holder.scope;
                            try {
                                events.subscribe(new ScopedObserver(scope, consumer));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                // Same conversion as in loadAvatars: anything other than a
                                // NullPointerException is rethrown as one by ErrorUtils.toNpe.
                                throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
                            }
                            setContentView(binding.root);
                            setupToolbar(binding.toolbar);
                            // keep the button's own margins when applying insets
                            ViewGroup.LayoutParams startLayoutParams = binding.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams startParams = startLayoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) startLayoutParams : null;
                            int start = startParams != null ? startParams.leftMargin : 0;
                            ViewGroup.LayoutParams endLayoutParams = binding.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams endParams = endLayoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) endLayoutParams : null;
                            int end = endParams != null ? endParams.rightMargin : 0;
                            ViewGroup.LayoutParams bottomLayoutParams = binding.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams bottomParams = bottomLayoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) bottomLayoutParams : null;
                            int bottom = bottomParams != null ? bottomParams.bottomMargin : 0;
                            setupEdgeToEdge(
                                    binding.appBarLayout,
                                    binding.listRv,
                                    new MarginInsetsListener(this, start, end, bottom, 0)
                            );
                            Size size = CompatUtils.getWindowVisibleSize(this);
                            int width = size != null? size.getWidth() : 0;
                            // Integer division sets the column count, with at least one column. A
                            // visible width of 1080 gives 3 columns, 250 gives 1, and a null size
                            // gives 0, which is raised to 1.
                            int columnCount = Math.max(width / 300, 1);
                            GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
                            // The adapter wraps data.items directly, so items the presenter places
                            // in the shared ListState are the ones the grid shows.
                            MultiTypeAdapter2 adapter = new MultiTypeAdapter2(data.items, 6);
                            this.adapter = adapter;
                            adapter.setup();
                            // Only AvatarData items are registered. They are drawn by ItemAdapter2
                            // with an ActivityHolder tied to this activity.
                            adapter.register(AvatarData.class, new ItemAdapter2(0, new ActivityHolder(16, this)));
                            binding.listRv.setLayoutManager(layoutManager);
                            // The decoration uses the same columnCount as the layout manager, so
                            // 16dp of spacing (converted to pixels) lines up with the grid.
                            binding.listRv.addItemDecoration(new GridSpacingItemDecoration(columnCount, DimensionUtils.dpToPx(16)));
                            binding.listRv.setAdapter(adapter);
                            binding.addBtn.setOnClickListener(new ClickHandler(new ClickFlag(), this, 1));
                            // First load happens here. Later reloads go through onResume and
                            // data.isDirty.
                            loadAvatars();
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
