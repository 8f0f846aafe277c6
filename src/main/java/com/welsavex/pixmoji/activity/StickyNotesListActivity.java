/*
 * Shows the stored sticky notes in a vertical RecyclerView and keeps that list in step with the
 * activity lifecycle. onCreate builds the shared StickyNotesListState and binds the required
 * views. It then creates the QrCodeWidgetController presenter over this activity and that state,
 * subscribes it to the app event stream, wires the list adapter to the state's notes list and
 * finally calls loadNotes. loadNotes queries the sticky notes DAO on the computation scheduler and
 * hands the result to a ResultConsumer on the main thread, scoped to ON_DESTROY. onStop clears the
 * state's visible flag, and onResume sets it and reloads once if needsReload is set.
 */
package com.welsavex.pixmoji.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.Observable2;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.MultiWrapper;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.StickyNotesData;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppEvents;
import com.welsavex.base.MarginInsetsListener;
import com.welsavex.base.Database2;
import com.welsavex.base.StickyNotesListState;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.AvatarListBinding;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.EventStream;
import com.welsavex.base.AppComponent2;
import com.welsavex.base.QrCodeWidgetController;
import com.welsavex.base.ItemAdapter2;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.DatabaseQuery;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ErrorUtils;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class StickyNotesListActivity extends EdgeToEdgeActivity {

    /**
     * Screen state shared with the presenter and, through its notes list, with the adapter. It is
     * created first in onCreate, and every later read reports an uninitialized "data" property if
     * it is still null.
     */
    public StickyNotesListState data;

    /**
     * Holds the views found in onCreate; it is assigned only after all five required views have
     * been found.
     */
    public AvatarListBinding binding;

    /**
     * Created in onCreate over this activity and data; loadNotes reads it, so loadNotes cannot run
     * before onCreate reaches that step.
     */
    public QrCodeWidgetController presenter;

    /**
     * Built over data.notes, the same list object the state holds, with StickyNotesData items
     * bound by the registered ItemAdapter2.
     */
    public MultiTypeAdapter2 adapter;


    /**
     * Starts one asynchronous query and returns as soon as the subscription is made; the result
     * goes to the ResultConsumer built here, not to the caller.
     */
    public final void loadNotes() {
        QrCodeWidgetController presenter = this.presenter;
        if (presenter != null) {
            // Receives the query result on the main thread; it is constructed with this activity.
            ResultConsumer resultConsumer = new ResultConsumer(13, this);
            // Builds a single over the DAO's database with DatabaseQuery(15) and subscribes it on
            // the computation scheduler, so the read runs off the main thread.
            Observable2 observable = ViewFinder.createSingle((Database2) AppDatabase.getDefault().stickyNotesDao().database, true, false, new DatabaseQuery(15)).subscribeOn(SchedulerHolder.computationScheduler);
            TaskScheduler androidMainScheduler = AndroidSchedulers.mainThread();
            // The subscription is tied to the ON_DESTROY event of the presenter's host activity.
            LifecycleScope scope = (LifecycleScope) LifecycleBinder.bind((StickyNotesListActivity) presenter.host, Lifecycle.Event.ON_DESTROY).scope;
            try {
                ScopedObserver observer = new ScopedObserver(scope, resultConsumer);
                try {
                    // ObserveOnObserver moves delivery onto the main-thread scheduler before the
                    // scoped observer and its consumer see the result.
                    observable.subscribeActual(new ObserveOnObserver(observer, androidMainScheduler));
                    return;
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged. Any other failure goes
                    // first to throwIfFatal, which lets fatal errors escape as they are, and is
                    // otherwise set as the cause of a new NullPointerException.
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(t);
                    throw npe;
                }
            } catch (NullPointerException e) {
                // The outer catch receives the NullPointerException thrown by the inner block and
                // rethrows it unchanged; anything else is converted by ErrorUtils.toNpe.
                throw e;
            } catch (Throwable t) {
                throw ErrorUtils.toNpe(t, "subscribeActual failed", t);
            }
        }
        // Reached only while presenter is still null, for example when loadNotes is called before
        // onCreate has set it. The throw after the report keeps control from falling out of the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The view lookups below are nested so that the first missing view stops the chain. Setup runs
     * and returns only when all five views are present; otherwise control drops to the exception
     * at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state starts with an empty notes list and both boolean flags false.
        ArrayList notes = new ArrayList();
        this.data = new StickyNotesListState(notes, false, false);
        // Inflated without a parent; setContentView attaches the root later.
        View root = getLayoutInflater().inflate(R.layout.sticky_notes_list_activity, null, false);
        // missingId is moved to each ID just before that ID is looked up, so when a lookup returns
        // null it still names the view that failed.
        int missingId = R.id.add_btn;
        FloatingActionButton addButton = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.add_btn);
        if (addButton != null) {
            missingId = R.id.app_bar_layout;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(root, R.id.app_bar_layout);
            if (appBar != null) {
                missingId = R.id.empty_iv;
                AppCompatImageView emptyImage = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.empty_iv);
                if (emptyImage != null) {
                    missingId = R.id.list_rv;
                    RecyclerView notesList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.list_rv);
                    if (notesList != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                        if (toolbar != null) {
                            // The root is cast to CoordinatorLayout, so the layout's top-level
                            // view must be one.
                            this.binding = new AvatarListBinding((CoordinatorLayout) root, addButton, appBar, emptyImage, notesList, toolbar);
                            StickyNotesListState data = this.data;
                            if (data == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            // The presenter gets the same state object this activity holds, so a
                            // change made to it through either one is seen by both.
                            QrCodeWidgetController presenter = new QrCodeWidgetController(this, data);
                            this.presenter = presenter;
                            // The presenter's ActivityActionObserver (case 9) receives the app
                            // event stream until this activity's ON_DESTROY.
                            EventStream events = AppEvents.getInstance().events;
                            LifecycleHolder lifecycleHolder = LifecycleBinder.bind((StickyNotesListActivity) presenter.host, Lifecycle.Event.ON_DESTROY);
                            ActivityActionObserver eventConsumer = new ActivityActionObserver(9, presenter);
                            LifecycleScope scope = (LifecycleScope) lifecycleHolder.scope;
                            try {
                                events.subscribeActual(new ScopedObserver(scope, eventConsumer));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable t) {
                                throw ErrorUtils.toNpe(t, "Actually not, but can't throw other exceptions due to RS", t);
                            }
                            AvatarListBinding avatarListBinding = this.binding;
                            if (avatarListBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Installs the bound root as the activity's content before the toolbar
                            // and insets are configured.
                            setContentView(avatarListBinding.rootView);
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
                            // The add button's left, right and bottom margins are each read from
                            // its layout params. Each falls back to 0 when those params are not
                            // MarginLayoutParams.
                            ViewGroup.LayoutParams layoutParams = avatarListBinding3.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                            int leftMargin = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
                            AvatarListBinding avatarListBinding4 = this.binding;
                            if (avatarListBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewGroup.LayoutParams layoutParams2 = avatarListBinding4.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                            int rightMargin = marginLayoutParams2 != null ? marginLayoutParams2.rightMargin : 0;
                            AvatarListBinding avatarListBinding5 = this.binding;
                            if (avatarListBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewGroup.LayoutParams layoutParams3 = avatarListBinding5.addBtn.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
                            int bottomMarginDp = marginLayoutParams3 != null ? marginLayoutParams3.bottomMargin : 0;
                            AvatarListBinding avatarListBinding6 = this.binding;
                            if (avatarListBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppBarLayout appBarLayout = avatarListBinding6.appBarLayout;
                            AvatarListBinding avatarListBinding7 = this.binding;
                            if (avatarListBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The app bar and the list go to the edge-to-edge setup with a
                            // MarginInsetsListener that carries this activity and the three
                            // margins read above. For example, margins of 16, 16 and 24 in the
                            // button's params reach the listener as exactly those numbers.
                            setupEdgeToEdge(appBarLayout, avatarListBinding7.listRv, new MarginInsetsListener(this, leftMargin, rightMargin, bottomMarginDp, 5));
                            StickyNotesListState data2 = this.data;
                            if (data2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            // The adapter wraps data.notes directly, so the list it shows is the
                            // state's own list.
                            this.adapter = new MultiTypeAdapter2(data2.notes, 6);
                            // Binder for StickyNotesData rows, built around a MultiWrapper that
                            // holds this activity.
                            ItemAdapter2 ye = new ItemAdapter2(7, new MultiWrapper(6, this));
                            MultiTypeAdapter2 adapter = this.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // Links the StickyNotesData item class to that binder. This happens
                            // before the adapter is attached to the RecyclerView.
                            adapter.register(StickyNotesData.class, ye);
                            AvatarListBinding avatarListBinding8 = this.binding;
                            if (avatarListBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Vertical and not reversed, so notes are laid out top to bottom in
                            // list order.
                            avatarListBinding8.listRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            AvatarListBinding avatarListBinding9 = this.binding;
                            if (avatarListBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = avatarListBinding9.listRv;
                            // All three SpacingDecoration arguments come from the same
                            // DimensionUtils.dpToPxInt(16) result.
                            int k = DimensionUtils.dpToPxInt(16);
                            recyclerView.addItemDecoration(new SpacingDecoration(k, DimensionUtils.dpToPxInt(16), DimensionUtils.dpToPxInt(16)));
                            AvatarListBinding avatarListBinding10 = this.binding;
                            if (avatarListBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MultiTypeAdapter2 adapter2 = this.adapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            avatarListBinding10.listRv.setAdapter(adapter2);
                            AvatarListBinding avatarListBinding11 = this.binding;
                            if (avatarListBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = avatarListBinding11.addBtn;
                            ClickFlag flag = new ClickFlag();
                            // The add button's ClickHandler gets its own new ClickFlag, together
                            // with this activity.
                            view.setOnClickListener(new ClickHandler(flag, this, 10));
                            // The first load runs only after the presenter exists and the adapter
                            // is attached to the list.
                            loadNotes();
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into the view's
        // full resource name. Example: if add_btn and app_bar_layout are found but empty_iv is
        // not, missingId is still R.id.empty_iv, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        StickyNotesListState data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Set again on every resume and cleared in onStop.
        data.visible = true;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // A pending reload runs once here. The flag is cleared before loadNotes, so a later resume
        // without a new request does not query again.
        if (data.needsReload) {
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            data.needsReload = false;
            loadNotes();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        StickyNotesListState data = this.data;
        if (data != null) {
            // Cleared on every stop; onResume sets it back to true.
            data.visible = false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }
}
