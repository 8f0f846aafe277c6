/*
 * Shows the emoji widgets kept in the app database as a grid, with an add button, a toolbar and
 * edge-to-edge insets. onCreate builds the shared EmojiListState, the view binding and the
 * controller, and subscribes the controller to the app-wide event stream until the activity is
 * destroyed. It then sizes the grid to the window width and binds the adapter over the state's
 * items list, which is the same list object the state holds, before starting the first load.
 * loadEmojis runs the database query off the main thread and hands results to a ResultConsumer on
 * the main thread. onResume reloads only when the state's isDirty flag is set.
 */
package com.welsavex.pixmoji.widget.emoji.activity;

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
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.AdapterWrapper;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppHelpers2;
import com.welsavex.base.AvatarListBinding;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.CompatUtils;
import com.welsavex.base.Database2;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.EmojiListState;
import com.welsavex.base.EmojiWidget;
import com.welsavex.base.AppEvents;
import com.welsavex.base.EventStream;
import com.welsavex.base.GridSpacingItemDecoration;
import com.welsavex.base.IntentCompat;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemAdapter2;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.MarginInsetsListener;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.Observable2;
import com.welsavex.base.QrCodeWidgetController;
import com.welsavex.base.DatabaseQuery;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ViewFinder;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.ErrorUtils;
import io.reactivex.rxjava3.exceptions.Exceptions;
import com.welsavex.base.LifecycleScope;

public final class EmojiListActivity extends EdgeToEdgeActivity {

  public static final int DEFAULT_POSITION = 0;

  /**
   * Created in onCreate with an empty list and both boolean flags false; the adapter is built over
   * this state's items list, and onResume reads and clears its isDirty flag.
   */
  public EmojiListState data;
  public MultiTypeAdapter2 adapter;
  public AvatarListBinding binding;
  /**
   * Set in onCreate before the first loadEmojis call; loadEmojis reads it, so calling that method
   * earlier throws an uninitialized-property exception.
   */
  public QrCodeWidgetController presenter;

  /**
   * Each call builds and subscribes a fresh query observable; results reach the ResultConsumer
   * created here, bound to this activity.
   */
  public final void loadEmojis() {
    QrCodeWidgetController presenter2 = this.presenter;
    if (presenter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    // Receives each query result, delivered on the main thread by the ObserveOnObserver below.
    ResultConsumer onResult = new ResultConsumer(3, this);
    // subscribeOn moves the database work onto the computation scheduler so the query never runs
    // on the UI thread.
    Observable2 query = ViewFinder.createObservable((Database2) AppDatabase.getDefault().emojiDao().database, true, false, new DatabaseQuery(3)).subscribeOn(SchedulerHolder.computationScheduler);
    TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
    // Results are delivered until the activity is destroyed
    LifecycleScope scope = (LifecycleScope) LifecycleBinder.bind((EmojiListActivity) presenter2.host, Lifecycle.Event.ON_DESTROY).scope;
    try {
      ScopedObserver observer = new ScopedObserver(scope, onResult);
      try {
        // ObserveOnObserver switches delivery to the main scheduler, so the consumer can touch
        // views.
        query.subscribe(new ObserveOnObserver(observer, mainScheduler));
        return;
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        // Fatal errors are rethrown as they are; any other failure during subscription is wrapped
        // in a NullPointerException that keeps it as the cause.
        Exceptions.throwIfFatal(e);
        NullPointerException npe = new NullPointerException("subscribeActual failed");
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

    // The state must exist before the controller is built, because the controller takes it as a
    // constructor argument.
    ArrayList emptyList = new ArrayList();
    this.data = new EmojiListState(emptyList, false, false);

    // Inflated with a null parent, so the root gets no parent layout params until setContentView
    // attaches it.
    View inflate = getLayoutInflater().inflate(R.layout.emoji_list_activity, (ViewGroup) null, false);
    // i tracks the id of the view currently being looked up, so the final throw can name the first
    // required view that is missing.
    int i = R.id.add_btn;
    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.add_btn);
    if (floatingActionButton != null) {
      i = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(inflate, R.id.app_bar_layout);
      if (appBarLayout != null) {
        i = R.id.empty_iv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.empty_iv);
        if (appCompatImageView != null) {
          i = R.id.list_rv;
          RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.list_rv);
          if (recyclerView != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
              this.binding = new AvatarListBinding((CoordinatorLayout) inflate, floatingActionButton, appBarLayout, appCompatImageView, recyclerView, toolbar);

              EmojiListState emojiListState = this.data;
              if (emojiListState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
              }
              // The controller shares the same state object as this activity.
              QrCodeWidgetController controller = new QrCodeWidgetController(this, emojiListState);
              this.presenter = controller;
              EventStream events = AppEvents.getInstance().events;
              // Binding to ON_DESTROY scopes the event subscription, so the controller stops
              // receiving app events once the activity is destroyed.
              LifecycleHolder lifecycleHolder = LifecycleBinder.bind((EmojiListActivity) controller.host, Lifecycle.Event.ON_DESTROY);
              ActivityActionObserver actionObserver = new ActivityActionObserver(3, controller);
              LifecycleScope scope = (LifecycleScope) lifecycleHolder.scope;
              try {
                // Non-NPE subscription failures are rethrown wrapped in a NullPointerException,
                // with the original kept as the cause.
                events.subscribe(new ScopedObserver(scope, actionObserver));
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
              }

              AvatarListBinding avatarListBinding = this.binding;
              if (avatarListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              setContentView(avatarListBinding.root);

              AvatarListBinding avatarListBinding2 = this.binding;
              if (avatarListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              setupToolbar(avatarListBinding2.toolbar);

              AvatarListBinding avatarListBinding3 = this.binding;
              if (avatarListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // The add button's left, right and bottom margins are read before setupEdgeToEdge
              // runs and passed to MarginInsetsListener as its base values; each is 0 when the
              // layout params are not MarginLayoutParams.
              ViewGroup.LayoutParams layoutParams = avatarListBinding3.addBtn.getLayoutParams();
              ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
              int i2 = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;

              AvatarListBinding avatarListBinding4 = this.binding;
              if (avatarListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              ViewGroup.LayoutParams layoutParams2 = avatarListBinding4.addBtn.getLayoutParams();
              ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
              int i3 = marginLayoutParams2 != null ? marginLayoutParams2.rightMargin : 0;

              AvatarListBinding avatarListBinding5 = this.binding;
              if (avatarListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              ViewGroup.LayoutParams layoutParams3 = avatarListBinding5.addBtn.getLayoutParams();
              ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
              int i4 = marginLayoutParams3 != null ? marginLayoutParams3.bottomMargin : 0;

              AvatarListBinding avatarListBinding6 = this.binding;
              if (avatarListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              AppBarLayout appBarLayout2 = avatarListBinding6.appBar;
              AvatarListBinding avatarListBinding7 = this.binding;
              if (avatarListBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              setupEdgeToEdge(appBarLayout2, avatarListBinding7.listRv, new MarginInsetsListener(this, i2, i3, i4, 1));

              // Column count is the visible window width divided by 300, floored, with a minimum
              // of 1. For example, a width of 1080 gives 3 columns, a width of 250 gives 0 and is
              // raised to 1, and a null size gives 0 and then 1.
              Size size = CompatUtils.getWindowVisibleSize(this);
              int intValue = size != null ? size.getWidth() : 0;
              int max = Math.max(intValue / 300, 1);
              GridLayoutManager gridLayoutManager = new GridLayoutManager(this, max);

              EmojiListState emojiListState2 = this.data;
              if (emojiListState2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
              }
              ArrayList items = emojiListState2.items;
              // The adapter is built over the same items list the state holds, so changes to that
              // list are what the grid shows.
              this.adapter = new MultiTypeAdapter2(items, 6);

              MultiTypeAdapter2 adapter = this.adapter;
              adapter.initialize();

              MultiTypeAdapter2 multiTypeAdapter2 = this.adapter;
              if (multiTypeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
              // Items of class EmojiWidget are rendered by this binder. The AdapterWrapper holds
              // this activity.
              multiTypeAdapter2.register(EmojiWidget.class, new ItemAdapter2(1, new AdapterWrapper(14, this)));

              AvatarListBinding avatarListBinding8 = this.binding;
              if (avatarListBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              avatarListBinding8.listRv.setLayoutManager(gridLayoutManager);

              AvatarListBinding avatarListBinding9 = this.binding;
              if (avatarListBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // The decoration gets the same column count as the layout manager, so spacing
              // matches the grid. The 16 dp gap is converted to pixels.
              avatarListBinding9.listRv.addItemDecoration(new GridSpacingItemDecoration(max, DimensionUtils.dpToPx(16)));

              AvatarListBinding avatarListBinding10 = this.binding;
              if (avatarListBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              RecyclerView recyclerView2 = avatarListBinding10.listRv;
              MultiTypeAdapter2 multiTypeAdapter22 = this.adapter;
              if (multiTypeAdapter22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
              recyclerView2.setAdapter(multiTypeAdapter22);

              AvatarListBinding avatarListBinding11 = this.binding;
              if (avatarListBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              FloatingActionButton addBtn = avatarListBinding11.addBtn;
              ClickFlag clickFlag = new ClickFlag();
              // The ClickFlag is created fresh and handed only to this handler.
              addBtn.setOnClickListener(new ClickHandler(clickFlag, this, 4));

              // The first load runs only after the presenter, adapter and layout manager are all
              // in place.
              loadEmojis();
              return;
            }
          }
        }
      }
    }
    // Reached only when a findChildViewById lookup returns null; i holds that view's id, and the
    // message uses its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void onResume() {
    super.onResume();

    EmojiListState emojiListState = this.data;
    if (emojiListState == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    // On the first resume after onCreate this check sees whatever flag value onCreate's state was
    // built with.
    if (emojiListState.isDirty) {
      EmojiListState emojiListState2 = this.data;
      if (emojiListState2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
      }
      // The flag is cleared before reloading, so if it is set again while the load is in flight,
      // the next resume triggers another reload.
      emojiListState2.isDirty = false;
      loadEmojis();
    }
  }
}
