/*
 * Shows saved page-number widgets in a grid and reloads them when the shared list data is marked
 * dirty. onCreate builds one PageNumListData and gives it to both the QrCodeWidgetController and
 * the adapter, so they share one list and one dirty flag. It wires the views, subscribes the
 * presenter's action observer to the app-wide event stream, sizes the grid from the window width
 * and ends with loadList. loadList runs a database-backed query on the computation scheduler and
 * delivers results on the main thread to a ResultConsumer. Both subscriptions are scoped to
 * ON_DESTROY of the presenter's host.
 */
package com.welsavex.pixmoji.widget.pagenum.activity;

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
import com.welsavex.base.ClickHandler;
import com.welsavex.base.CompatUtils;
import com.welsavex.base.Observable2;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.GridSpacingItemDecoration;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.AppEvents;
import com.welsavex.base.MarginInsetsListener;
import com.welsavex.base.Database2;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.AvatarListBinding;
import com.welsavex.base.QrCodeWidgetController;
import com.welsavex.base.ItemAdapter2;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.PageNumWidget;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.DatabaseQuery;
import com.welsavex.base.PageNumListData;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.EventStream;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.PageNumListHolder;

public final class PageNumListActivity extends EdgeToEdgeActivity {

    /**
     * Holds the views found in onCreate; it is only assigned once every required child view has
     * been found.
     */
    public AvatarListBinding binding;
    /**
     * Created in onCreate with this activity as host; loadList reads that host to get its
     * ON_DESTROY scope.
     */
    public QrCodeWidgetController presenter;
    /**
     * Shared state: its list object backs the adapter, and onResume uses its isDirty flag to
     * decide whether to reload.
     */
    public PageNumListData data;
    /**
     * Built in onCreate over the same list object that data holds.
     */
    public MultiTypeAdapter2 adapter;

    /**
     * Each call starts a new subscription, and each one is tied to the ON_DESTROY scope of the
     * presenter's host; presenter must already be set by onCreate.
     */
    public final void loadList() {
        final QrCodeWidgetController listPresenter = this.presenter;
        if (listPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        final ResultConsumer consumer = new ResultConsumer(6, this);
        // The query reads through the page-number DAO's database, and subscribeOn moves that work
        // to the computation scheduler.
        final Observable2 observable = ViewFinder.createFlowable((Database2) AppDatabase.getDefault().pageNumDao().database, true, false, new DatabaseQuery(5)).subscribeOn(SchedulerHolder.computationScheduler);
        final TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
        // The host is cast to PageNumListActivity, so the presenter must have been built with this
        // activity as host, as onCreate does.
        final LifecycleScope scopeProvider = (LifecycleScope) LifecycleBinder.bind((PageNumListActivity) listPresenter.host, Lifecycle.Event.ON_DESTROY).scope;
        try {
            // ScopedObserver wraps the consumer with the lifecycle scope, and ObserveOnObserver
            // below moves each emission to the main thread before it reaches it.
            final ScopedObserver observer = new ScopedObserver(scopeProvider, consumer);
            try {
                observable.subscribe(new ObserveOnObserver(observer, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                final NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // data is created first because both the presenter and the adapter below are built from
        // it.
        this.data = new PageNumListData(new ArrayList(), false);
        // Inflated without a parent; its root becomes the content view once all required children
        // are found.
        final View view = this.getLayoutInflater().inflate(R.layout.page_num_list_activity, null, false);
        // missingId is set to each id just before that view is looked up, so it names whichever
        // lookup failed. For example, if add_btn and app_bar_layout exist but empty_iv does not,
        // it holds R.id.empty_iv when control falls through to the throw at the end.
        int missingId = R.id.add_btn;
        final FloatingActionButton addBtn = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.add_btn);
        if (addBtn != null) {
            missingId = R.id.app_bar_layout;
            final AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.app_bar_layout);
            if (appBar != null) {
                missingId = R.id.empty_iv;
                final AppCompatImageView emptyIv = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.empty_iv);
                if (emptyIv != null) {
                    missingId = R.id.list_rv;
                    final RecyclerView listRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.list_rv);
                    if (listRecycler != null) {
                        missingId = R.id.toolbar;
                        final Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The inflated root is cast to CoordinatorLayout, so the layout's root
                            // view must be one.
                            this.binding = new AvatarListBinding((CoordinatorLayout) view, addBtn, appBar, emptyIv, listRecycler, toolbar);
                            final PageNumListData listData = this.data;

                            if (listData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                            }
                            // The presenter gets this activity as host and the same data instance
                            // that the adapter uses.
                            final QrCodeWidgetController listPresenter = new QrCodeWidgetController(this, listData);
                            this.presenter = listPresenter;
                            final EventStream events = AppEvents.getInstance().events;
                            final LifecycleHolder lifecycleHolder = LifecycleBinder.bind((PageNumListActivity) listPresenter.host, Lifecycle.Event.ON_DESTROY);
                            // Events from the app-wide stream go to an ActivityActionObserver
                            // built for this presenter, scoped to the host's ON_DESTROY.
                            final ActivityActionObserver action = new ActivityActionObserver(5, listPresenter);
                            final LifecycleScope scopeProvider = (LifecycleScope) lifecycleHolder.scope;
                            try {
                                events.subscribe(new ScopedObserver(scopeProvider, action));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
                            }

                            final AvatarListBinding rootBinding = this.binding;
                            if (rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            this.setContentView(rootBinding.root);

                            final AvatarListBinding toolbarBinding = this.binding;
                            if (toolbarBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            this.setupToolbar(toolbarBinding.toolbar);

                            final AvatarListBinding leftBinding = this.binding;
                            if (leftBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            // The add button's left, right and bottom margins are read from its
                            // layout params as inflated, each falling back to 0 when the params
                            // are not MarginLayoutParams. They are captured before setupEdgeToEdge
                            // runs, so the insets listener receives these starting values.
                            final ViewGroup.LayoutParams layoutParams = leftBinding.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams leftParams;
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                leftParams = (ViewGroup.MarginLayoutParams)layoutParams;
                            }
                            else {
                                leftParams = null;
                            }
                            int leftMargin;
                            if (leftParams != null) {
                                leftMargin = leftParams.leftMargin;
                            }
                            else {
                                leftMargin = 0;
                            }
                            final AvatarListBinding rightBinding = this.binding;
                            if (rightBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            final ViewGroup.LayoutParams layoutParams2 = rightBinding.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams rightParams;
                            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                                rightParams = (ViewGroup.MarginLayoutParams)layoutParams2;
                            }
                            else {
                                rightParams = null;
                            }
                            int rightMargin;
                            if (rightParams != null) {
                                rightMargin = rightParams.rightMargin;
                            }
                            else {
                                rightMargin = 0;
                            }
                            final AvatarListBinding bottomBinding = this.binding;
                            if (bottomBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            final ViewGroup.LayoutParams layoutParams3 = bottomBinding.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams bottomParams;
                            if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                                bottomParams = (ViewGroup.MarginLayoutParams)layoutParams3;
                            }
                            else {
                                bottomParams = null;
                            }
                            int bottomMargin;
                            if (bottomParams != null) {
                                bottomMargin = bottomParams.bottomMargin;
                            }
                            else {
                                bottomMargin = 0;
                            }

                            final AvatarListBinding appBarBinding = this.binding;
                            if (appBarBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            final AppBarLayout appBarLayout = appBarBinding.appBarLayout;
                            final AvatarListBinding insetsBinding = this.binding;
                            if (insetsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            // setupEdgeToEdge receives the app bar, the list and a
                            // MarginInsetsListener carrying the three margins captured above.
                            this.setupEdgeToEdge(appBarLayout, insetsBinding.listRv, new MarginInsetsListener(this, leftMargin, rightMargin, bottomMargin, 2));

                            final Size windowVisibleSize = CompatUtils.getWindowVisibleSize(this);

                            int width;
                            if (windowVisibleSize != null) {
                                width = windowVisibleSize.getWidth();
                            }
                            else {
                                width = 0;
                            }
                            // Integer division by 300 gives the column count, with a minimum of 1.
                            // A width of 1080 gives 3 columns; 250 gives 0, which is raised to 1;
                            // a null window size counts as width 0 and also gives 1.
                            final int max = Math.max(width / 300, 1);
                            final GridLayoutManager layoutManager = new GridLayoutManager(this, max);
                            final PageNumListData adapterData = this.data;
                            if (adapterData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                            }
                            // Rows come from data.list; PageNumWidget items are registered with an
                            // ItemAdapter2 that wraps a PageNumListHolder for this activity.
                            final MultiTypeAdapter2 listAdapter = new MultiTypeAdapter2(adapterData.list, 6);
                            final PageNumListHolder itemCallback = new PageNumListHolder(this);
                            listAdapter.register(PageNumWidget.class, new ItemAdapter2(3, itemCallback));
                            this.adapter = listAdapter;

                            final MultiTypeAdapter2 refreshAdapter = this.adapter;
                            if (refreshAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            }
                            // Stable ids are enabled before the adapter is attached to the
                            // RecyclerView further down.
                            refreshAdapter.enableStableIds();
                            final AvatarListBinding layoutBinding = this.binding;
                            if (layoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            layoutBinding.listRv.setLayoutManager(layoutManager);
                            final AvatarListBinding decorationBinding = this.binding;
                            if (decorationBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            // The spacing decoration gets the same column count as the layout
                            // manager, plus 16dp converted to pixels.
                            decorationBinding.listRv.addItemDecoration(new GridSpacingItemDecoration(max, DimensionUtils.dpToPx(16)));
                            final AvatarListBinding adapterBinding = this.binding;
                            if (adapterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            final RecyclerView listRv = adapterBinding.listRv;
                            final MultiTypeAdapter2 currentAdapter = this.adapter;
                            if (currentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            }
                            listRv.setAdapter(currentAdapter);
                            final AvatarListBinding clickBinding = this.binding;
                            if (clickBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            final View addButton = clickBinding.addBtn;
                            final ClickFlag clickFlag = new ClickFlag();
                            // The add button's listener is a ClickHandler built from a fresh
                            // ClickFlag and this activity.
                            addButton.setOnClickListener(new ClickHandler(clickFlag, this, 5));
                            // The first load runs last, after the layout manager, decoration and
                            // adapter are all in place.
                            loadList();
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any required view lookup returned null; the message carries the resource
        // name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        final PageNumListData listData = this.data;

        if (listData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }
        // A reload happens only while isDirty is true. The flag is cleared before loadList, so
        // later resumes skip reloading until something sets the flag again.
        if (listData.isDirty) {
            final PageNumListData dirtyData = this.data;
            if (dirtyData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
            }
            dirtyData.isDirty = false;
            this.loadList();
        }
    }
}
