/*
 * Runs the editor screen for one avatar home-screen widget and keeps its preview in step with the
 * edited data. onCreate picks the starting data in this order: the saved instance state, an
 * AvatarData parcelable in the intent, the widget id in the intent, or factory defaults. Widget,
 * database and new-intent loads run on the io scheduler and reach an AvatarEditorSubscriber until
 * ON_DESTROY. onCreate then binds the views, creates the EditorTask presenter and attaches
 * adapters over the shape, effect and theme lists held in `data`. The update methods write fields
 * of `data.data` and push them into the preview through refreshUi and its helpers.
 */
package com.welsavex.pixmoji.widget.avatar.activity;
import com.welsavex.base.AvatarShapes;
import com.welsavex.base.WidgetType;
import com.welsavex.base.MainThreadObserver;
import com.welsavex.base.UiSchedulers;
import com.welsavex.base.ExceptionUtils;
import com.welsavex.base.AppComponent2;
import com.welsavex.base.Database2;

import com.welsavex.pixmoji.db.AppDatabase;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.ActionConfig;
import com.welsavex.base.ActionHost;
import com.welsavex.base.AvatarEditorBinding;
import com.welsavex.base.ColorPalette;
import com.welsavex.base.EventStream;
import androidx.core.content.IntentCompat;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.AvatarData;
import com.welsavex.base.AvatarEditorClickListener;
import com.welsavex.base.AvatarEditorData;
import com.welsavex.base.AvatarEditorSubscriber;
import com.welsavex.base.AvatarSelectionListener;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ColorClickListener;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorPickerDialog;
import com.welsavex.base.ColorValue;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.DispatchRunnable2;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.EditorDataFactory;
import com.welsavex.base.EditorTask;
import com.welsavex.base.EffectItem;
import com.welsavex.base.IntentDataLoader;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemRef;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ShapeItem;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SliderListener;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.StrokeColorListener;
import com.welsavex.base.StrokeLabelFormatter;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemeSettings;
import com.welsavex.base.TouchListener;
import com.welsavex.base.ViewAnimations;
import com.welsavex.base.WidgetDbQuery;
import com.welsavex.base.WidgetRequest;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.base.widget.FixStrokeShapeableImageView;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.avatar.AvatarAWP;

import java.util.Iterator;
import java.util.List;
import com.welsavex.base.AndroidSchedulers;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.Observable2;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.AppEvents;

/**
 * Acts as the EditorCallback and ActionHost for its presenter and list listeners. Every view
 * access goes through `binding`, which is set only near the end of onCreate.
 */
public final class AvatarEditorActivity extends BaseActivity implements EditorCallback, ActionHost {

    public static final int DEFAULT_ID = 0;

    /**
     * Whole editor state. `data.data` is the AvatarData being edited, the three lists back the
     * RecyclerViews, and dataMd5 is the text snapshot used by hasUnsavedChanges. It is assigned in
     * onCreate before any view work and parcelled in onSaveInstanceState.
     */
    public AvatarEditorData data;

    /**
     * Null until onCreate has found every required view. Most methods check it and throw an
     * uninitialized-property exception when it is missing, so none of them may run earlier.
     */
    public AvatarEditorBinding binding;

    /**
     * Built in onCreate right after binding and handed the same AvatarEditorData instance as
     * `data`.
     */
    public EditorTask presenter;

    @Override
    public final ColorCategory getWidgetType() {
        return WidgetType.AVATAR;
    }

    /**
     * dataMd5 holds the toDebugString text captured when data was last loaded. For example,
     * changing the stroke width after a load changes the current text, the strings differ, and the
     * result is true until new data is applied.
     */
    @Override
    public final boolean hasUnsavedChanges() {
        return !Intrinsics.areEqual(data.dataMd5, data.data.toDebugString());
    }

    /**
     * Starts from the stored custom stroke color, or -1 (opaque white as an ARGB int) when none is
     * stored. The dialog cannot be cancelled, so it ends only through its own buttons. The picked
     * color is returned through StrokeColorListener bound to this activity.
     */
    @Override
    public final void openCustomThemeEditor() {
        Integer customColor = data.data.customStrokeColor;
        int color = customColor != null ? customColor : -1;
        ColorPickerDialog dialog = new ColorPickerDialog(this, color);
        dialog.configure();
        dialog.setCancelable(false);
        dialog.listener = new StrokeColorListener(0, this);
        dialog.show();
    }

    /**
     * Sets a dash-style border effect only when the avatar has a source name and the selected
     * effect is found in effectList. Otherwise the view keeps whatever path effect it already had.
     */
    public final void updateBorderPathEffect() {
        if (data.hasSrcName()) {
            EffectItem effectItem = data.findEffectById();
            if (effectItem != null) {
                AvatarEditorBinding current = binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

                // The effect's path is built with a scale argument of 1.0.
                avatarView.setBorderPathEffect(effectItem.effect.getPathEffect(1.0F));

            }
        }

        AvatarEditorBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

        // Invalidates in every case so the border redraws even when the effect was not changed.
        avatarView.invalidate();
    }

    /**
     * Maps the stored shape id to a ShapeAppearanceModel through AvatarShapes, and the view
     * re-clips the image to that outline.
     */
    public final void updateShapeAppearance() {
        AvatarEditorBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((FixStrokeShapeableImageView) current.avatarIv).setShapeAppearanceModel(AvatarShapes.shapeModelOf(data.data.shapeId));
    }

    /**
     * Called from loadAvatarImage and selectPaletteItem, so the listener is set up again after
     * each image or stroke change.
     */
    public final void setupTouchListener() {
        AvatarEditorBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

        // Runs once the view is laid out (at once when it already is).
        TouchListener listener = new TouchListener(0, this);
        // post defers the listener until after the pending layout pass, so it never measures a
        // view whose size is not yet final.
        if (avatarView.isLaidOut() && !avatarView.isLayoutRequested()) {
            listener.run();
        } else {
            avatarView.post(listener);
        }
    }

    /**
     * Chooses the stroke paint from themeId. A custom-color theme uses the stored ARGB value, or
     * -1 when unset. Any other theme is looked up in themeList: a ColorOption gives a solid color
     * and a CategoryItem gives a gradient palette item. A missing id, or a match of another type,
     * leaves the stroke as it was.
     */
    public final void updateStrokeColor() {
        if (ThemeManager.isCustomColor(data.data.themeId)) {
            Integer customColor = data.data.customStrokeColor;
            int color = customColor != null ? customColor : -1;
            AvatarEditorBinding current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

            // The gradient is cleared before the solid color is set, so only the solid color stays
            // on the view.
            avatarView.setStrokeGradientPaletteItem(null);
            AvatarEditorBinding next = binding;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FixStrokeShapeableImageView strokeView = (FixStrokeShapeableImageView) next.avatarIv;

            strokeView.setStrokeColor(color);
        } else {
            // Linear search for the first list entry whose id equals themeId. For example, with
            // themeId 5 and entries having ids 3, 5, 5, the first id-5 entry is chosen and the
            // loop stops there.
            Iterable themes = (Iterable) data.themeList;
            Iterator iterator = themes.iterator();

            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }

                Object element = iterator.next();
                ItemRef candidate = (ItemRef) element;
                if (candidate.getId() == data.data.themeId) {
                    match = element;
                    break;
                }
            }

            ItemRef selected = (ItemRef) match;
            if (selected != null) {
                if (selected instanceof ColorOption) {
                    AvatarEditorBinding current = binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

                    // Same order as the custom branch: gradient off, then the palette item's solid
                    // color.
                    avatarView.setStrokeGradientPaletteItem(null);
                    AvatarEditorBinding next = binding;
                    if (next == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    FixStrokeShapeableImageView strokeView = (FixStrokeShapeableImageView) next.avatarIv;

                    strokeView.setStrokeColor(((ColorOption) selected).paletteItem.color);
                } else if (selected instanceof CategoryItem) {
                    AvatarEditorBinding current = binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

                    // A CategoryItem sets only its gradient and does not reset the solid stroke
                    // color.
                    avatarView.setStrokeGradientPaletteItem(((CategoryItem) selected).paletteItem);
                }
            }
        }
    }

    /**
     * Pushes every field of `data.data` into the views in a fixed order: slider, border effect,
     * stroke paint, shape, then image. Pass true after the list selection flags have changed, so
     * all three adapters rebind. onCreate passes false because the adapters were only just
     * attached over the current lists.
     */
    public final void refreshUi(boolean withAdapters) {
        // Material Slider notifies its change listeners of programmatic changes too, with fromUser
        // false, so SliderListener also runs here. strokeWidth must be a value the slider accepts,
        // within its range and step.
        binding.strokeWidthSlider.setValue(data.data.strokeWidth);
        updateBorderPathEffect();
        updateStrokeColor();
        updateShapeAppearance();
        loadAvatarImage(data.data.getSrcUri());
        if (withAdapters) {
            AvatarEditorBinding current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView shapeRv = (RecyclerView) current.shapeRv;

            RecyclerView.Adapter adapter = shapeRv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            adapter = current.effectRv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            adapter = ((RecyclerView) current.themeRv).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        AvatarEditorBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Posted to the root's message queue, so DispatchRunnable2 runs after the current call
        // finishes rather than inside refreshUi.
        current.root.post((Runnable) (new DispatchRunnable2(1, this)));
    }

    /**
     * Calls setupTouchListener first, on every load. Glide.with(this) ties the request to the
     * activity lifecycle, and into() replaces any earlier request on the same view. With a URI,
     * the placeholder shows only while the image loads.
     */
    public final void loadAvatarImage(Uri uri) {
        setupTouchListener();
        AvatarEditorBinding current;
        if (uri != null) {
            com.bumptech.glide.RequestBuilder request = Glide.with(this).load(uri).placeholder(R.drawable.avatar_placeholder);
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

            request.into(avatarView);
        } else {
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((FixStrokeShapeableImageView) current.avatarIv).setBackgroundColor(-1);
            Integer placeholder = R.drawable.avatar_placeholder;
            // Loads the placeholder resource as a drawable request
            com.bumptech.glide.RequestBuilder request = Glide.with(this).load(placeholder);
            AvatarEditorBinding next = binding;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) next.avatarIv;

            request.into(avatarView);
        }
    }

    /**
     * Supplies the theme list view to the EditorCallback side. checkNotNullExpressionValue throws
     * if the binding holds no theme RecyclerView.
     */
    @Override
    public final RecyclerView getThemeRecyclerView() {

        final RecyclerView themeRv = (RecyclerView) binding.themeRv;
        Intrinsics.checkNotNullExpressionValue(themeRv, "themeRv");
        return themeRv;
    }

    /**
     * Replaces the edited AvatarData with loaded data and rebuilds every selection flag from its
     * ids, so the lists match the new data. It then publishes the data to the widget cache, resets
     * the unsaved-changes snapshot and redraws with adapters refreshed.
     */
    public final void applyWidgetData(AvatarData widgetData) {
        this.data.data = widgetData;
        AvatarShapes.select(this.data.shapeDataList, widgetData.shapeId);
        Iterator iterator = this.data.effectList.iterator();

        while (iterator.hasNext()) {
            EffectItem effectItem = (EffectItem) iterator.next();
            boolean selected;
            // An effect is marked applied exactly when its id equals effectId. For example, with
            // effectId 3 only the items whose effect id is 3 end up with applied set to true.
            if (effectItem.effect.getId() == data.data.effectId) {
                selected = true;
            } else {
                selected = false;
            }

            effectItem.applied = selected;
        }

        // Themes are matched on both themeId and themeExtra, not on the id alone.
        ThemeManager.select(data.themeList, data.data.themeId, data.data.themeExtra);
        // AvatarAWP.avatarCache is static and shared with the widget code. onCreate writes it as
        // well.
        AvatarAWP.avatarCache = widgetData;
        // Taken after `data.data` is replaced, so hasUnsavedChanges reports false for freshly
        // loaded data.
        data.dataMd5 = data.data.toDebugString();
        refreshUi(true);
    }

    /**
     * Pulses the preview only while no source name is set. selectPaletteItem calls it after each
     * palette choice.
     */
    public final void animateShapeIn() {
        if (!this.data.hasSrcName()) {
            AvatarEditorBinding current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FixStrokeShapeableImageView avatarView = (FixStrokeShapeableImageView) current.avatarIv;

            ViewAnimations.createPulseAnimator(avatarView).start();
        }
    }

    /**
     * Stores the action as its string form. The presenter is prepared only for data bound to a
     * real widget: widgetId 0 is AppWidgetManager.INVALID_APPWIDGET_ID and is skipped. A missing
     * presenter throws an uninitialized-property exception.
     */
    @Override
    public final void onActionConfigured(ActionConfig action) {
        this.data.data.actionConfig = action.toString();
        if (this.data.data.widgetId > 0) {
            EditorTask currentPresenter = presenter;
            if (currentPresenter != null) {
                currentPresenter.prepare();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    /**
     * Records the picked item's id and extra, which updateStrokeColor then resolves against
     * themeList.
     */
    public final void selectPaletteItem(ItemRef selectedIt) {
        this.data.data.themeId = selectedIt.getId();
        this.data.data.themeExtra = selectedIt.getExtra();
        updateStrokeColor();
        animateShapeIn();
        // A width of zero or less would hide the new color, so it is raised to 0.2. For example, a
        // width of 0.0 becomes 0.2 and the slider moves to match, while a width of 0.5 is kept.
        // The slider change also reaches SliderListener with fromUser false.
        if (this.data.data.strokeWidth <= 0.0F) {

            this.data.data.strokeWidth = 0.2F;

            AvatarEditorBinding current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            current.strokeWidthSlider.setValue(0.2F);

            setupTouchListener();
        }
    }

    @Override
    public final void onCustomColorPicked(ColorValue item) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Steps depend on their order: data is chosen and cached before inflation, because the
        // binding, presenter and adapters all read `data`.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        AvatarEditorData restored = null;

        if (savedInstanceState != null) {
            // Same key that onSaveInstanceState writes, so a recreated activity resumes the state
            // it was editing.
            restored = BundleExtras.getParcelable(savedInstanceState, "avatar_editor_data", AvatarEditorData.class);
        }

        AvatarEditorData editorData = restored;

        if (editorData != null) {
            long widgetRowId = editorData.data.id;
            // Restored data that has a database row id (greater than 0) is shown at once and then
            // re-read by that id. Restored data without a row id is used as is.
            if (widgetRowId > 0L) {
                // Reload the stored widget off the main thread; results are delivered until the activity is destroyed
                Observable2 source = ViewFinder.createSingle(
                        (Database2) AppDatabase.getDefault().avatarDao().database,
                        true,
                        false,
                        new WidgetDbQuery(0, widgetRowId)).subscribeOn(SchedulerHolder.io);
                TaskScheduler mainScheduler = UiSchedulers.main();
                // Ties the subscription to ON_DESTROY, so loads still running when the activity
                // ends are disposed instead of delivering into a dead screen.
                LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
                // The int argument differs per source: 2 for the database reload, 0 for the
                // widget-id load and 1 for onNewIntent.
                AvatarEditorSubscriber subscriber = new AvatarEditorSubscriber(this, 2);
                LifecycleScope scope = (LifecycleScope) converter.scope;
                try {
                    ScopedObserver observer = new ScopedObserver(scope, subscriber);
                    try {
                        // Results are handed on through the main scheduler, so the subscriber
                        // touches views only on the UI thread.
                        source.subscribe(new MainThreadObserver(observer, mainScheduler));
                    } catch (NullPointerException e) {
                        // Only NullPointerException may leave subscribe. Other throwables are
                        // checked with throwIfFatal, so fatal errors are rethrown as they are, and
                        // the rest are wrapped as an NPE carrying the original cause.
                        throw e;
                    } catch (Throwable e) {
                        AppComponent2.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // The outer handler wraps anything else thrown while building the observer in
                    // the same way.
                    throw ExceptionUtils.subscribeFailure(e, "subscribeActual failed", e);
                }
            }
        } else if (intent == null) {
            editorData = EditorDataFactory.createDefault();
        } else {
            // An AvatarData parcelable in the intent takes precedence over any widget id it also
            // carries.
            AvatarData avatarData = (AvatarData) IntentCompat.getParcelableExtra(intent, "avatar_data", AvatarData.class);
            if (avatarData != null) {
                editorData = new AvatarEditorData(
                        avatarData,
                        null,
                        null,
                        126
                );

                // Mirrors the selection steps of applyWidgetData. There is no UI refresh here
                // because the binding does not exist yet, and the cache is written below.
                AvatarShapes.select(editorData.shapeDataList, editorData.data.shapeId);

                for (EffectItem effectItem : (List<EffectItem>) editorData.effectList) {
                    effectItem.applied = effectItem.effect.getId() == editorData.data.effectId;
                }

                ThemeManager.select(editorData.themeList, editorData.data.themeId, editorData.data.themeExtra);
                // Snapshots the opened data so it starts out counting as unchanged.
                editorData.dataMd5 = editorData.data.toDebugString();
            } else {
                // 0 is the default when the extra is missing, and it is the invalid widget id, so
                // both cases fall back to defaults.
                int appWidgetId = intent.getIntExtra("appWidgetId", 0);

                if (appWidgetId == 0) {
                    editorData = EditorDataFactory.createDefault();
                } else {
                    // Load the data of the given app widget off the main thread
                    Observable2 source = new CallableObservable(2, new WidgetRequest(appWidgetId, 0)).subscribeOn(SchedulerHolder.io);
                    TaskScheduler mainScheduler = UiSchedulers.main();
                    LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
                    AvatarEditorSubscriber subscriber = new AvatarEditorSubscriber(this, 0);
                    LifecycleScope scope = (LifecycleScope) converter.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, subscriber);
                        try {
                            source.subscribe(new MainThreadObserver(observer, mainScheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            AppComponent2.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionUtils.subscribeFailure(e, "subscribeActual failed", e);
                    }

                    // Defaults are shown at once; the widget's own data replaces them when the
                    // background load delivers. Saved before that, they go to this widget.
                    editorData = EditorDataFactory.createDefault();
                    editorData.data.widgetId = appWidgetId;
                }
            }
        }

        // Assigned before binding, presenter and adapter setup, which all read this field.
        this.data = editorData;

        // Written for every source, defaults included, so the widget side sees the data now being
        // edited.
        AvatarAWP.avatarCache = editorData.data;

        @SuppressWarnings("InflateParams")
        View root = this.getLayoutInflater().inflate(R.layout.avatar_editor_activity, null, false);

        // Tracks the id of the view currently being checked. Any break out of the labelled block
        // ends at the throw below, which names that id. Views fetched without a null check are
        // optional, and their absence does not stop binding.
        int missingId = R.id.avatar_iv;

        bind:
        {
            FixStrokeShapeableImageView avatarIv = (FixStrokeShapeableImageView) ViewFinder.findChildViewById(root, R.id.avatar_iv);

            if (avatarIv == null) {
                break bind;
            }

            missingId = R.id.cancel_btn;

            MaterialTextView cancelBtn = (MaterialTextView) ViewFinder.findChildViewById(root, R.id.cancel_btn);

            if (cancelBtn == null) {
                break bind;
            }

            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.content_layout);

            missingId = R.id.delete_iv;

            AppCompatImageView deleteIv = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.delete_iv);

            if (deleteIv == null) {
                break bind;
            }

            missingId = R.id.effect_rv;

            RecyclerView effectRv = (RecyclerView) ViewFinder.findChildViewById(root, R.id.effect_rv);

            if (effectRv == null) {
                break bind;
            }

            missingId = R.id.panel_layout;

            ConstraintLayout panelLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.panel_layout);

            if (panelLayout == null) {
                break bind;
            }

            ScrollView panelScrollView = (ScrollView) ViewFinder.findChildViewById(root, R.id.panel_scrollview);

            missingId = R.id.save_btn;

            MaterialTextView saveBtn = (MaterialTextView) ViewFinder.findChildViewById(root, R.id.save_btn);

            if (saveBtn == null) {
                break bind;
            }

            ViewFinder.findChildViewById(root, R.id.shadow_view);

            missingId = R.id.shape_rv;

            RecyclerView shapeRv = (RecyclerView) ViewFinder.findChildViewById(root, R.id.shape_rv);

            if (shapeRv == null) {
                break bind;
            }

            missingId = R.id.stroke_widget_slider;

            Slider strokeSlider = (Slider) ViewFinder.findChildViewById(root, R.id.stroke_widget_slider);

            if (strokeSlider == null) {
                break bind;
            }

            missingId = R.id.task_iv;

            AppCompatImageView taskIv = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.task_iv);

            if (taskIv == null) {
                break bind;
            }

            missingId = R.id.theme_rv;

            RecyclerView themeRv = (RecyclerView) ViewFinder.findChildViewById(root, R.id.theme_rv);

            if (themeRv == null) {
                break bind;
            }

            // The layout root is cast to ConstraintLayout, so the layout file's top view must be
            // one, or a ClassCastException is thrown.
            binding = new AvatarEditorBinding(
                    (ConstraintLayout) root,
                    avatarIv,
                    cancelBtn,
                    deleteIv,
                    effectRv,
                    panelLayout,
                    saveBtn,
                    shapeRv,
                    strokeSlider,
                    taskIv,
                    themeRv);

            AvatarEditorData currentData = this.data;
            if (currentData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }

            // Receives the same AvatarEditorData object, so edits made by either side are seen by
            // the other.
            EditorTask editorTask = new EditorTask(this, currentData);

            this.presenter = editorTask;

            // Forward app events to the presenter until the activity is destroyed
            EventStream events = AppEvents.getInstance().events;
            // The lifecycle scope is taken from the presenter's host cast to this activity type,
            // so the host must be this activity. App events then reach ActivityActionObserver
            // until ON_DESTROY.
            LifecycleHolder presenterConverter = LifecycleBinder.bind((AvatarEditorActivity) editorTask.host, Lifecycle.Event.ON_DESTROY);
            ActivityActionObserver actionObserver = new ActivityActionObserver(0, editorTask);
            LifecycleScope presenterScope = (LifecycleScope) presenterConverter.scope;
            try {
                events.subscribe(new ScopedObserver(presenterScope, actionObserver));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Same rule as the loads: only NPE may escape subscribe, so any other throwable is
                // rethrown as an NPE with the original cause attached.
                throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
            }

            AvatarEditorBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The content view is set before listeners and adapters, and they then attach to views
            // already on screen.
            setContentView(current.root);

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final View cancelView = current.cancelBtn;

            // The int selects the action inside AvatarEditorClickListener: 0 cancel, 1 save, 2
            // delete, 3 avatar, 4 task. Each view gets its own ClickFlag instance.
            cancelView.setOnClickListener(new AvatarEditorClickListener(
                    new ClickFlag(), this, 0));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final View saveView = current.saveBtn;

            saveView.setOnClickListener(new AvatarEditorClickListener(
                    new ClickFlag(), this, 1));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final View deleteView = current.deleteIv;

            deleteView.setOnClickListener(new AvatarEditorClickListener(
                    new ClickFlag(), this, 2));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final View avatarView = (FixStrokeShapeableImageView) current.avatarIv;

            avatarView.setOnClickListener(new AvatarEditorClickListener(
                    new ClickFlag(), this, 3));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final View taskView = current.taskIv;

            taskView.setOnClickListener(new AvatarEditorClickListener(
                    new ClickFlag(), this, 4));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            current.strokeWidthSlider.setLabelFormatter(new StrokeLabelFormatter(0));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Slider slider = current.strokeWidthSlider;

            // Added before refreshUi(false) runs at the end of onCreate, so the initial setValue
            // there already reaches this listener.
            slider.addOnChangeListener(new SliderListener(0, this));

            currentData = this.data;

            if (currentData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }

            List shapeList = currentData.shapeDataList;

            MultiTypeAdapter2 shapeAdapter = new MultiTypeAdapter2(shapeList, 6);

            shapeAdapter.init();

            Class<ShapeItem> shapeClass = ShapeItem.class;

            // The selection listener holds its adapter so a tap can redraw that list.
            shapeAdapter.register(shapeClass, new SimpleItemBinder(4, new AvatarSelectionListener(this, shapeAdapter)));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) current.shapeRv).setAdapter(shapeAdapter);

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) current.shapeRv).setLayoutManager(new CenterLayoutManager(0));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) current.shapeRv).addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx((Number) 16), DimensionUtils.dpToPx((Number) 16), DimensionUtils.dpToPx((Number) 16)));

            currentData = this.data;

            if (currentData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }

            Class<EffectItem> effectClass = EffectItem.class;

            List effectList = currentData.effectList;

            MultiTypeAdapter2 effectAdapter = new MultiTypeAdapter2(effectList, 6);

            effectAdapter.register(effectClass, new SimpleItemBinder(1, new AvatarSelectionListener(this, effectAdapter)));

            effectAdapter.init();

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            current.effectRv.setAdapter(effectAdapter);

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            current.effectRv.setLayoutManager(new CenterLayoutManager(0));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            current.effectRv.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx((Number) 16), DimensionUtils.dpToPx((Number) 16), DimensionUtils.dpToPx((Number) 16)));

            currentData = this.data;

            if (currentData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }

            List themeList = currentData.themeList;

            MultiTypeAdapter2 themeAdapter = new MultiTypeAdapter2(themeList, 6);

            themeAdapter.init();
            int themeTypeId = WidgetType.AVATAR.getId();

            AvatarEditorData themeData = this.data;

            if (themeData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }

            // The theme list mixes three item classes. ThemeOption rows use a preview binder built
            // from the avatar widget type id and this data. ColorOption and CategoryItem rows both
            // report taps to a ColorClickListener on this activity, under different binder
            // numbers.
            themeAdapter.register(ThemeOption.class, new PreviewThemeAdapter(new ThemeSettings(themeTypeId, themeData), (com.welsavex.base.BooleanCallback) null));

            themeAdapter.register(ColorOption.class, new SimpleItemBinder(0, new ColorClickListener(this)));

            themeAdapter.register(CategoryItem.class, new SimpleItemBinder(2, new ColorClickListener(this)));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) current.themeRv).setAdapter(themeAdapter);

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) current.themeRv).setLayoutManager(new CenterLayoutManager(0));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) current.themeRv).addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx((Number) 12), DimensionUtils.dpToPx((Number) 16), DimensionUtils.dpToPx((Number) 16)));

            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ConstraintLayout rootLayout = current.root;

            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            setupEdgeToEdge(rootLayout, current.panelLayout, null);

            // Pass false: the adapters were just created over the current lists, so no notify is
            // needed.
            refreshUi(false);

            return;
        }

        // Reached only through a break in the block above. getResourceName turns the missing id
        // into its resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * setIntent is not called, so getIntent() still returns the launch intent. The new intent's
     * data is read on the io scheduler and reaches the subscriber with argument 1 until
     * ON_DESTROY.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Read the widget data carried by the new intent off the main thread
        Observable2 source = new CallableObservable(2, new IntentDataLoader(intent, 0)).subscribeOn(SchedulerHolder.io);
        TaskScheduler mainScheduler = UiSchedulers.main();
        LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        AvatarEditorSubscriber subscriber = new AvatarEditorSubscriber(this, 1);
        LifecycleScope scope = (LifecycleScope) converter.scope;
        try {
            ScopedObserver observer = new ScopedObserver(scope, subscriber);
            try {
                source.subscribe(new MainThreadObserver(observer, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                AppComponent2.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionUtils.subscribeFailure(e, "subscribeActual failed", e);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Parcels the whole editor state, lists and snapshot included, which onCreate reads back
        // under the same key.
        outState.putParcelable("avatar_editor_data", this.data);
    }
}
