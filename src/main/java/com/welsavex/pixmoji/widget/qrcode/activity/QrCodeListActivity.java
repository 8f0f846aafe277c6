/*
 * Lists the saved QR codes in a RecyclerView. onCreate creates an empty QrCodeListState, binds the
 * required views, creates a QrCodeWidgetController over that state and subscribes it to the app
 * event stream until ON_DESTROY. It then attaches a MultiTypeAdapter2 built on the state's items
 * list and calls loadQrCodes. loadQrCodes queries the QR-code table on the computation scheduler
 * and hands the rows to ResultConsumer(8, this) on the main thread. onResume queries again only
 * when the state's needsRefresh flag is set.
 */
package com.welsavex.pixmoji.widget.qrcode.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent2;
import com.welsavex.base.AppEvents;
import com.welsavex.base.AvatarListBinding;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.EventStream;
import com.welsavex.base.Database2;
import com.welsavex.base.DatabaseQuery;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.MarginInsetsListener;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.ItemAdapter2;
import com.welsavex.base.Observable2;
import com.welsavex.base.QrCodeEntity;
import com.welsavex.base.QrCodeItemHandler;
import com.welsavex.base.QrCodeListState;
import com.welsavex.base.QrCodeWidgetController;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.ViewFinder;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ErrorUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class QrCodeListActivity extends EdgeToEdgeActivity {
  public static final int DEFAULT_CODE = 0;

  /**
   * Created in onCreate; its items list is the one given to the adapter, and onResume checks its
   * needsRefresh flag.
   */
  public QrCodeListState data;
  public AvatarListBinding binding;
  /**
   * Built in onCreate on data.items, with QrCodeEntity rows registered before it is attached to
   * the list.
   */
  public MultiTypeAdapter2 adapter;
  /**
   * Needed by loadQrCodes, so that method may only run after onCreate has created the controller.
   */
  public QrCodeWidgetController presenter;

  /**
   * Throws if presenter is unset. The query result is delivered on the main thread to
   * ResultConsumer(8, this).
   */
  public final void loadQrCodes() {
    QrCodeWidgetController qrCodeController = presenter;
    if (qrCodeController == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    ResultConsumer resultConsumer = new ResultConsumer(8, this);
    Observable2 js = ViewFinder.query((Database2) AppDatabase.getDefault().qrCodeDao().database, true, false, new DatabaseQuery(8)).subscribeOn(SchedulerHolder.computationScheduler);
    TaskScheduler q = AndroidSchedulers.mainThread();
    // The scope comes from the controller's host activity and ends at ON_DESTROY.
    LifecycleScope owner = (LifecycleScope) LifecycleBinder.bind((QrCodeListActivity) qrCodeController.host, Lifecycle.Event.ON_DESTROY).scope;
    try {
      ScopedObserver completableObserver = new ScopedObserver(owner, resultConsumer);
      try {
        js.subscribe(new ObserveOnObserver(completableObserver, q));
      } catch (NullPointerException e) {
        // NullPointerException is rethrown as-is; other subscribe failures go to RxJavaPlugins and
        // come back as a NullPointerException with the cause attached.
        throw e;
      } catch (Throwable e) {
        RxJavaPlugins.onError(e);
        Throwable nullPointerException = new NullPointerException("subscribeActual failed");
        nullPointerException.initCause(e);
        throw nullPointerException;
      }
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
    }
  }

  @Override
  public final void onCreate(Bundle Icons) {
    super.onCreate(Icons);
    data = new QrCodeListState(new ArrayList<>(), false);
    View rootView = getLayoutInflater().inflate(R.layout.qr_list_activity, null, false);
    // viewId tracks the view being looked up, in the order add button, app bar, empty image, list,
    // toolbar, so the final error names the first missing one.
    int viewId = R.id.add_btn;
    FloatingActionButton addButton = (FloatingActionButton) ViewFinder.find(rootView, R.id.add_btn);
    if (addButton != null) {
      viewId = R.id.app_bar_layout;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.find(rootView, R.id.app_bar_layout);
      if (appBar != null) {
        viewId = R.id.empty_iv;
        AppCompatImageView emptyImageView = (AppCompatImageView) ViewFinder.find(rootView, R.id.empty_iv);
        if (emptyImageView != null) {
          viewId = R.id.list_rv;
          RecyclerView listView = (RecyclerView) ViewFinder.find(rootView, R.id.list_rv);
          if (listView != null) {
            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.find(rootView, R.id.toolbar);
            if (toolbar != null) {
              CoordinatorLayout root = (CoordinatorLayout) rootView;
              binding = new AvatarListBinding(root, addButton, appBar, emptyImageView, listView, toolbar);
              QrCodeListState listState = data;
              if (listState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
              }
              // The controller gets the same state object that the adapter later reads.
              presenter = new QrCodeWidgetController(this, listState);
              QrCodeWidgetController qrCodeController = presenter;
              EventStream eventBus = AppEvents.getInstance().events;
              LifecycleHolder lifecycleBinding = LifecycleBinder.bind((QrCodeListActivity) qrCodeController.host, Lifecycle.Event.ON_DESTROY);
              eventBus.getClass();
              // Routes app-wide events to the controller while this activity lives; the
              // subscription ends at ON_DESTROY.
              ActivityActionObserver action = new ActivityActionObserver(7, qrCodeController);
              LifecycleScope owner = (LifecycleScope) lifecycleBinding.scope;
              try {
                eventBus.subscribe(new ScopedObserver(owner, action));
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                // Every non-NPE failure while subscribing is turned into a NullPointerException
                // through ErrorUtils.toNpe.
                throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
              }
              AvatarListBinding binding = this.binding;
              if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              setContentView(binding.root);
              AvatarListBinding binding2 = this.binding;
              if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              setupToolbar(binding2.toolbar);
              AvatarListBinding binding3 = this.binding;
              if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // The add button's left, right and bottom margins are read from its layout params;
              // if the params are not MarginLayoutParams, each value becomes 0.
              android.view.ViewGroup.LayoutParams addButtonParams = binding3.addBtn.getLayoutParams();
              ViewGroup.MarginLayoutParams addButtonMargin;
              if (addButtonParams instanceof ViewGroup.MarginLayoutParams) {
                addButtonMargin = (ViewGroup.MarginLayoutParams) addButtonParams;
              } else {
                addButtonMargin = null;
              }
              int leftMargin = addButtonMargin != null ? addButtonMargin.leftMargin : 0;
              AvatarListBinding binding4 = this.binding;
              if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              android.view.ViewGroup.LayoutParams addButtonParams2 = binding4.addBtn.getLayoutParams();
              ViewGroup.MarginLayoutParams addButtonMargin2;
              if (addButtonParams2 instanceof ViewGroup.MarginLayoutParams) {
                addButtonMargin2 = (ViewGroup.MarginLayoutParams) addButtonParams2;
              } else {
                addButtonMargin2 = null;
              }
              int rightMargin = addButtonMargin2 != null ? addButtonMargin2.rightMargin : 0;
              AvatarListBinding binding5 = this.binding;
              if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              android.view.ViewGroup.LayoutParams addButtonParams3 = binding5.addBtn.getLayoutParams();
              ViewGroup.MarginLayoutParams addButtonMargin3;
              if (addButtonParams3 instanceof ViewGroup.MarginLayoutParams) {
                addButtonMargin3 = (ViewGroup.MarginLayoutParams) addButtonParams3;
              } else {
                addButtonMargin3 = null;
              }
              int bottomMargin = addButtonMargin3 != null ? addButtonMargin3.bottomMargin : 0;
              AvatarListBinding binding6 = this.binding;
              if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              AppBarLayout appBarView = binding6.appBar;
              AvatarListBinding binding7 = this.binding;
              if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // The margins were read before this call, so MarginInsetsListener gets the layout's
              // own values; for example, margins of 16, 16 and 24 px are passed as 16, 16 and 24.
              setupEdgeToEdge(appBarView, binding7.listRv, new MarginInsetsListener(this, leftMargin, rightMargin, bottomMargin, 3));
              QrCodeListState listState2 = data;
              if (listState2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
              }
              // The adapter gets the same list object that data holds, rather than a separate one.
              MultiTypeAdapter2 adapter = new MultiTypeAdapter2(listState2.items, 6);
              this.adapter = adapter;
              // Rows of type QrCodeEntity are drawn by ItemAdapter2, which wraps a
              // QrCodeItemHandler bound to this activity.
              adapter.register(QrCodeEntity.class, new ItemAdapter2(4, new QrCodeItemHandler(11, this)));
              AvatarListBinding binding8 = this.binding;
              if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // Orientation 1 is RecyclerView.VERTICAL, with no reversed layout.
              binding8.listRv.setLayoutManager(new LinearLayoutManager(this, 1, false));
              AvatarListBinding binding9 = this.binding;
              if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // Divider orientation 1 is DividerItemDecoration.VERTICAL, so lines appear between
              // rows.
              binding9.listRv.addItemDecoration(new DividerItemDecoration(this, 1));
              AvatarListBinding binding10 = this.binding;
              if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              RecyclerView listView2 = binding10.listRv;
              MultiTypeAdapter2 multiAdapter = this.adapter;
              if (multiAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
              listView2.setAdapter(multiAdapter);
              AvatarListBinding binding11 = this.binding;
              if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              View addButtonView = binding11.addBtn;
              // Each creation gives the add button a handler with its own new ClickFlag.
              View.OnClickListener clickHandler = new ClickHandler(new ClickFlag(), this, 6);
              addButtonView.setOnClickListener(clickHandler);
              // The first load runs only after the adapter is attached, so rows delivered on the
              // main thread have a list to fill.
              loadQrCodes();
              return;
            }
          }
        }
      }
    }
    // Reached only when one of the five required views is missing from qr_list_activity.
    String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
    throw new NullPointerException(missingId);
  }

  @Override
  public final void onResume() {
    super.onResume();
    QrCodeListState listState = data;
    if (listState == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    if (listState.needsRefresh) {
      QrCodeListState listState2 = data;
      if (listState2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
      }
      listState2.needsRefresh = false;
      loadQrCodes();
    }
  }
}
