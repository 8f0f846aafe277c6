/*
 * Hosts the editor screen for one QR-code widget, keeping the state being edited in data and
 * showing one EditorFragment in fragment_container. onCreate fills data from saved state, from a
 * QrCodeEntity intent extra or from an app widget id, then inflates the layout and shows a
 * fragment chosen by entity.qrType. Database and intent loads run on the computation scheduler,
 * are observed on the main thread, and go to a QrCodeAction tied to this activity until
 * ON_DESTROY. updateQrCodeData takes a new entity and rebuilds the fragment only when the type
 * changes or a reload was asked for. Menu actions, item events and name edits are forwarded to the
 * current fragment, and data must be set before any of them run.
 */
package com.welsavex.pixmoji.widget.qrcode.activity;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welsavex.base.ActivityRef;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent;
import com.welsavex.base.AppComponent2;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.Chain;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.ActionConfig;
import com.welsavex.base.ActionHost;
import com.welsavex.base.IntentExtras;
import com.welsavex.base.DataChangeListener;
import com.welsavex.base.Database2;
import com.welsavex.base.DispatchRunnable2;
import com.welsavex.base.EditTextDialogData;
import com.welsavex.base.EditorFragment;
import com.welsavex.base.EditorPresenter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.welsavex.base.DefaultEditorFragment;
import com.welsavex.base.HashUtil;
import com.welsavex.base.IntentDataLoader;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemEvent;
import com.welsavex.base.ItemEventListener;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.QRImportFragment;
import com.welsavex.base.QrCodeData;
import com.welsavex.base.QrCodeEntity;
import com.welsavex.base.QrCodeAction;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.Observable2;
import com.welsavex.base.WidgetDbQuery;
import com.welsavex.base.VibrationHelper;
import com.welsavex.base.ViewFinder;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.qrcode.QrCodeAWP;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.ErrorUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.welsavex.base.CallableObservable;

/**
 * Acts as the listener for item events and name edits and passes both on to the current fragment;
 * as ActionHost it receives the chosen tap action in onActionConfigured.
 */
public final class QRCodeEditorActivity extends BaseActivity implements DataChangeListener, ItemEventListener, ActionHost {
    /**
     * Mode passed to QrCodeAction when onCreate loads data for an app widget id; the other call
     * sites pass 2 and 3.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * State being edited; it is written to and read from the saved-state bundle under
     * "editor_data", and every read throws if it is still unset.
     */
    public QrCodeData data;
    /**
     * View holder for the inflated root, app bar and toolbar, built once in onCreate after every
     * required view is found.
     */
    public Chain binding;
    /**
     * Created in onCreate with this activity in two roles; the action_task menu item sends the
     * stored action config through it.
     */
    public EditorPresenter presenter;

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.QR_CODE;
    }

    @Override
    public final boolean hasUnsavedChanges() {
        QrCodeData qrData = data;
        if (qrData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return !Intrinsics.areEqual(qrData.originalQrCode, qrData.entity.snapshot());
    }

    /**
     * Returns null when the container is empty or holds some other fragment type, which is why
     * every caller checks for null before forwarding.
     */
    public final EditorFragment getEditorFragment() {
        Fragment fragment = fragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof EditorFragment) {
            return (EditorFragment) fragment;
        }
        return null;
    }

    /**
     * When forceReload is false, a fragment already in the container (for example one restored
     * after recreation) is kept and only re-tagged; when it is true, a new fragment is always
     * built for the current qrType.
     */
    public final void showEditorFragment(boolean forceReload) {
        FragmentManager fragmentManager = fragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        Fragment existingFragment = forceReload ? null : fragmentManager().findFragmentById(R.id.fragment_container);
        if (existingFragment == null) {
            QrCodeData qrData = data;
            if (qrData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // qrType 2 selects QRImportFragment; 1 and any other value fall back to
            // DefaultEditorFragment.
            switch (qrData.entity.qrType) {
                case 1:
                    existingFragment = new DefaultEditorFragment();
                    break;
                case 2:
                    existingFragment = new QRImportFragment();
                    break;
                default:
                    existingFragment = new DefaultEditorFragment();
                    break;
            }
        }
        QrCodeData qrData2 = data;
        if (qrData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // The tag is built from the type number with the "qr_type_" prefix, so fragments for
        // different types carry different tags.
        String key = HashUtil.makeKey(qrData2.entity.qrType, "qr_type_");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment was in the container, so at most one editor fragment
        // is attached at a time.
        transaction.replace(R.id.fragment_container, existingFragment, key);
        // commit() schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

    /**
     * Installs a new entity as the edited one, refreshes data, publishes it to
     * QrCodeAWP.cachedWidget and tells the current editor to refresh.
     */
    public final void updateQrCodeData(QrCodeEntity qrCodeData) {
        Intrinsics.checkNotNullParameter(qrCodeData, "qrCodeData");
        QrCodeData qrData = data;
        if (qrData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // For example, going from qrType 1 to 2 rebuilds the fragment as a QRImportFragment. The
        // flag is cleared here, so a later update of the same type only swaps the entity.
        if (qrData.entity.qrType != qrCodeData.qrType || qrData.reloadRequested) {
            qrData.reloadRequested = false;
            // Assigned before showEditorFragment(true), because that method picks the fragment
            // class from data.entity.qrType.
            qrData.entity = qrCodeData;
            showEditorFragment(true);
        } else {
            qrData.entity = qrCodeData;
        }
        QrCodeData qrData2 = data;
        if (qrData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        qrData2.refresh();
        // Static field on the widget provider class, kept pointing at the entity this editor now
        // holds.
        QrCodeAWP.cachedWidget = qrCodeData;
        EditorFragment editor = getEditorFragment();
        if (editor != null) {
            editor.onRefresh();
        }
    }

    @Override
    public final void onItemEvent(ItemEvent q) {
        ItemEventListener listener = getEditorFragment();
        if (listener != null) {
            listener.onItemEvent(q);
        }
    }

    @Override
    public final void onDataChanged(EditTextDialogData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        EditorFragment listener = getEditorFragment();
        if (listener != null) {
            listener.onNameChanged(data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        // Saved state wins over the intent, so a recreated activity keeps its unsaved edits
        // instead of reloading them.
        QrCodeData qrData = bundle != null ? (QrCodeData) BundleExtras.getParcelable(bundle, "editor_data", QrCodeData.class) : null;
        if (qrData != null) {
            long id = qrData.entity.id;
            // Restored data is used at once; if it has a stored row (id > 0), that row is also
            // queried again, and the result reaches QrCodeAction in mode 2 later on the main
            // thread.
            if (id > 0) {
                Observable2 js = ViewFinder.query((Database2) AppDatabase.getDefault().qrCodeDao().database, true, false, new WidgetDbQuery(3, id)).subscribeOn(SchedulerHolder.computationScheduler);
                TaskScheduler q = AndroidSchedulers.mainThread();
                // The subscription is bound to the ON_DESTROY lifecycle scope of this activity.
                LifecycleHolder lifecycleHolder = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
                QrCodeAction resultConsumer = new QrCodeAction(this, 2);
                LifecycleScope owner = (LifecycleScope) lifecycleHolder.scope;
                try {
                    ScopedObserver disposable2 = new ScopedObserver(owner, resultConsumer);
                    try {
                        js.subscribe(new ObserveOnObserver(disposable2, q));
                    } catch (NullPointerException e) {
                        // NullPointerException passes through unchanged, so only other failures
                        // are wrapped below.
                        throw e;
                    } catch (Throwable e) {
                        // A non-NPE failure during subscribe is reported to RxJavaPlugins and then
                        // rethrown as a NullPointerException with the original as its cause.
                        RxJavaPlugins.onError(e);
                        Throwable nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(e);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Any other throwable from building the observer is converted through
                    // ErrorUtils.toNpe, so this block only ever throws NullPointerException.
                    throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                }
            }
        } else if (intent == null) {
            qrData = QrCodeData.empty();
        } else {
            QrCodeEntity entity = (QrCodeEntity) IntentExtras.getParcelableExtra(intent, "data", QrCodeEntity.class);
            if (entity != null) {
                qrData = new QrCodeData(entity, null, 30);
                qrData.refresh();
            } else {
                // A missing appWidgetId extra reads as 0 and gives empty data, the same as id 0.
                int intExtra = intent.getIntExtra("appWidgetId", 0);
                AppComponent.getInstance().getClass();
                switch (intExtra) {
                    case 0:
                        qrData = QrCodeData.empty();
                        break;
                    default:
                        // For a real widget id, the intent is read on the computation thread and
                        // the result reaches QrCodeAction with DEFAULT_FLAG.
                        IntentDataLoader widgetIdRequest = new IntentDataLoader(intent, 3);
                        Observable2 js = new CallableObservable(2, widgetIdRequest).subscribeOn(SchedulerHolder.computationScheduler);
                        TaskScheduler q = AndroidSchedulers.mainThread();
                        LifecycleHolder lifecycleHolder = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
                        QrCodeAction resultConsumer = new QrCodeAction(this, DEFAULT_FLAG);
                        LifecycleScope owner = (LifecycleScope) lifecycleHolder.scope;
                        try {
                            ScopedObserver completableObserver = new ScopedObserver(owner, resultConsumer);
                            try {
                                js.subscribe(new ObserveOnObserver(completableObserver, q));
                            } catch (NullPointerException e) {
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
                        // data is assigned right away so the rest of onCreate can run while the
                        // load is still pending.
                        qrData = new QrCodeData(null, null, 23);
                        break;
                }
            }
        }
        // Assigned before super.onCreate and before any view work, because every later read of
        // data throws if it is unset.
        data = qrData;
        QrCodeEntity previousState = QrCodeAWP.cachedWidget;
        // The widget provider's static cache is set to the entity being edited as soon as it is
        // known.
        QrCodeAWP.cachedWidget = qrData.entity;
        super.onCreate(bundle);
        // id tracks the view currently being looked up, so if one is missing the exception at the
        // end names the first absent ID: app bar, then container, then toolbar.
        View view = getLayoutInflater().inflate(R.layout.qr_create_qr_code_activity, null, false);
        int id = R.id.app_bar_layout;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.find(view, R.id.app_bar_layout);
        if (appBar != null) {
            id = R.id.fragment_container;
            if ((FrameLayout) ViewFinder.find(view, R.id.fragment_container) != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.find(view, R.id.toolbar);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new Chain(root, appBar, toolbar, 29);
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    presenter = new EditorPresenter(this, this, 1);
                    Chain binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    setContentView((ConstraintLayout) binding.root);
                    Chain binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    setupToolbar((Toolbar) binding2.toolbar);
                    Chain binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBar2 = (AppBarLayout) binding3.appBar;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root2 = (ConstraintLayout) binding3.root;
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    // Edge-to-edge handling is applied to the app bar and the root with no extra
                    // insets listener.
                    setupEdgeToEdge(appBar2, root2, null);
                    Chain binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Toolbar) binding4.toolbar).post(new DispatchRunnable2(19, this));
                    QrCodeData qrData2 = data;
                    if (qrData2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    // When a reload is pending, no fragment is shown here; updateQrCodeData later
                    // sees the flag and calls showEditorFragment(true).
                    if (!qrData2.reloadRequested) {
                        showEditorFragment(false);
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only when a required view is missing from qr_create_qr_code_activity.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.qr_code_editor, menu);
        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        IntentDataLoader intentDataLoader = new IntentDataLoader(intent, 3);
        Observable2 js = new CallableObservable(2, intentDataLoader).subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler q = AndroidSchedulers.mainThread();
        LifecycleHolder lifecycleHolder = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        QrCodeAction resultConsumer = new QrCodeAction(this, 3);
        LifecycleScope owner = (LifecycleScope) lifecycleHolder.scope;
        try {
            ScopedObserver completableObserver = new ScopedObserver(owner, resultConsumer);
            try {
                js.subscribe(new ObserveOnObserver(completableObserver, q));
            } catch (NullPointerException e) {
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
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Each handled item vibrates before acting, and returns true even when no fragment is
        // attached, so the click counts as handled.
        switch (menuItem.getItemId()) {
            // Deleting and saving are handled by the current fragment through onDelete and
            // onContinue.
            case R.id.action_delete: {
                VibrationHelper helper = VibrationHelper.instance;
                VibrationHelper.vibratePrimary();
                EditorFragment editor = getEditorFragment();
                if (editor != null) {
                    editor.onDelete();
                    return true;
                }
                return true;
            }
            case R.id.action_save: {
                VibrationHelper helper = VibrationHelper.instance;
                VibrationHelper.vibratePrimary();
                EditorFragment editor = getEditorFragment();
                if (editor != null) {
                    editor.onContinue();
                    return true;
                }
                return true;
            }
            case R.id.action_task: {
                VibrationHelper helper = VibrationHelper.instance;
                VibrationHelper.vibratePrimary();
                EditorPresenter editorPresenter = presenter;
                if (editorPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // The action editor opens on the stored tap action; the pick comes back to
                // onActionConfigured.
                String content = data.entity.actionConfig;
                editorPresenter.runTask(content);
                return true;
            }
            default:
                // Items not listed here, such as the Up button, go to the base class.
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /** The tap action chosen in ActionConfigActivity, stored as its JSON. */
    @Override
    public final void onActionConfigured(ActionConfig action) {
        data.entity.actionConfig = action.toString();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        QrCodeData qrData = data;
        if (qrData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        outState.putParcelable("editor_data", qrData);
    }
}
