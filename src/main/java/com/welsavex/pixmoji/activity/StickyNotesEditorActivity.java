/*
 * Runs the sticky note editor screen. It picks the note to edit from a saved bundle, an intent
 * extra, an app widget id or defaults, builds the view binding, and wires the theme list, text
 * size slider and buttons to it. Background loads run on the io scheduler and hand their result to
 * an EditorDataConsumer on the main thread, inside a scope built from ON_DESTROY. The current note
 * lives in data.data and is mirrored into StickyNotesAWP.notes, while dataMd5 holds the
 * describeData() snapshot that hasUnsavedChanges compares against. Callbacks edit data.data, then
 * updateBackground, updateTextSize or refreshContent redraw the views from it, so binding must
 * exist first.
 */
package com.welsavex.pixmoji.activity;
import com.welsavex.base.WidgetType;
import com.welsavex.base.Helpers;
import com.welsavex.base.LifecycleEvent;
import com.welsavex.base.UiSchedulers;
import com.welsavex.base.SubscribeErrors;
import com.welsavex.base.Database2;

import com.welsavex.pixmoji.db.AppDatabase;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.AppComponent;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.CheckerboardDrawable;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ColorValue;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EditorBinding;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.EditorDataConsumer;
import com.welsavex.base.EditorTask;
import com.welsavex.base.EventStream;
import com.welsavex.base.IntentDataLoader;
import com.welsavex.base.AppEvents;
import com.welsavex.base.IntentExtras;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.ItemRef;
import com.welsavex.base.StrokeLabelFormatter;
import com.welsavex.base.LastClickRef;
import kotlin.Lazy;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.ResultKt2;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SliderListener;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.StickyNoteClickListener;
import com.welsavex.base.StickyNotesData;
import com.welsavex.base.StickyNotesEditorCallbacks;
import com.welsavex.base.StickyNotesEditorData;
import io.reactivex.rxjava3.exceptions.Exceptions;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.TextValue;
import com.welsavex.base.ActionConfig;
import com.welsavex.base.ActionHost;
import kotlin.LazyKt;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.WidgetDbQuery;
import com.welsavex.base.WidgetIdFunction;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.awp.StickyNotesAWP;
import com.welsavex.base.AndroidSchedulers;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.Observable2;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.ViewFinder;

/**
 * Implements EditorCallback and ActionHost so colour and action callbacks can read the note's
 * state through getWidgetType, getCurrentColor, hasUnsavedChanges and getThemeRecyclerView. The
 * same callbacks write results back through onCustomColorPicked and onActionConfigured.
 */
public final class StickyNotesEditorActivity extends BaseActivity implements EditorCallback,
        ActionHost {
    public static final int DEFAULT_VALUE = 0;

    /** Checkerboard shown behind the note, made on first use. */
    public final Lazy backgroundHolder = LazyKt.lazy(() -> new CheckerboardDrawable(8));

    /**
     * Editor state: data.data is the note being edited, data.dataMd5 is the describeData()
     * snapshot taken when a note was loaded, and data.themeList holds the items shown in theme_rv.
     * onSaveInstanceState saves the whole object into the bundle.
     */
    public StickyNotesEditorData data;
    /**
     * Holds the views looked up in onCreate and stays null until the lookup chain there succeeds,
     * so none of the redraw methods may run before that.
     */
    public EditorBinding binding;
    /**
     * Created in onCreate with the same data and binding. It receives app events, and prepare() is
     * called on it after text edits to a widget-bound note.
     */
    public EditorTask presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        var intent = getIntent();
        // Only a bundle written by onSaveInstanceState under "editor_data" is restored; a fresh
        // start yields null here and falls through to the intent branches.
        var data = savedInstanceState != null ?
                (StickyNotesEditorData) BundleExtras.getParcelable(
                        savedInstanceState, "editor_data", StickyNotesEditorData.class)
                : null;

        if (data != null) {
            long id = data.data.id;
            // Only a note with a positive id and no unsaved edits is reloaded from its stored row.
            // Any other restored note is used exactly as it was saved in the bundle.
            if (id > 0L && Intrinsics.areEqual(data.dataMd5, data.data.describeData())) {
                // Reload the stored note from the database
                Observable2 single = ViewFinder.createSingle(
                        (Database2) AppDatabase.getDefault().stickyNotesDao().database, true, false,
                        new WidgetDbQuery(4, id)).subscribeOn(SchedulerHolder.io);
                // The database query runs on the io scheduler and its result is observed on the
                // main thread by an EditorDataConsumer built with argument 2. Until then the
                // bundle copy stays in data and is what the views are built from.
                TaskScheduler mainScheduler = UiSchedulers.main();
                // Scope built from this activity's ON_DESTROY event; the observer below is wrapped
                // in it.
                LifecycleHolder scopeHandler = AutoDisposers.bind(
                        LifecycleScopes.from(this, LifecycleEvent.ON_DESTROY));
                EditorDataConsumer consumer = new EditorDataConsumer(this, 2);
                LifecycleScope scope = (LifecycleScope) scopeHandler.scope;
                try {
                    ScopedObserver observer = new ScopedObserver(scope, consumer);
                    try {
                        // ObserveOnObserver moves delivery onto mainScheduler, and ScopedObserver
                        // wraps the consumer in the lifecycle scope.
                        single.subscribe(new ObserveOnObserver(observer, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // A NullPointerException passes through unchanged. Fatal errors are
                        // rethrown by throwIfFatal, and any other failure while subscribing
                        // becomes a NullPointerException that carries it as cause, because
                        // subscribe may only surface errors that way.
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // The outer guard maps anything escaping the ScopedObserver construction or
                    // the inner block through SubscribeErrors.wrap; NullPointerExceptions from
                    // either level are rethrown as they are.
                    throw SubscribeErrors.wrap(e, "subscribeActual failed", e);
                }
            }
        } else if (intent == null) {
            // With no intent at all, the editor starts from default note data.
            data = StickyNotesEditorData.createDefaultData();
        } else {
            var widgetData = (StickyNotesData) IntentExtras.getParcelableExtra(
                    intent, "widget_data", StickyNotesData.class);
            if (widgetData != null) {
                // A note passed directly in the intent. Its describeData() is taken as the
                // snapshot at once, so the editor opens with no unsaved changes.
                data = new StickyNotesEditorData(widgetData, null, 14);
                data.dataMd5 = data.data.describeData();
            } else {
                // 0 is both the extra's fallback and the id treated as absent, so an intent
                // carrying neither extra gets default data.
                int appWidgetId = intent.getIntExtra("appWidgetId", 0);
                if (appWidgetId == 0) {
                    data = StickyNotesEditorData.createDefaultData();
                } else {
                    // Load the note bound to this app widget; defaults are shown until it arrives
                    WidgetIdFunction loader = new WidgetIdFunction(appWidgetId, 4);
                    // Looks up the note for appWidgetId on the io scheduler; an EditorDataConsumer
                    // built with argument 0 takes the result on the main thread.
                    Observable2 single = new CallableObservable(2, loader).subscribeOn(SchedulerHolder.io);
                    TaskScheduler mainScheduler = UiSchedulers.main();
                    LifecycleHolder scopeHandler = AutoDisposers.bind(
                            LifecycleScopes.from(this, LifecycleEvent.ON_DESTROY));
                    EditorDataConsumer consumer = new EditorDataConsumer(this, 0);
                    LifecycleScope scope = (LifecycleScope) scopeHandler.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, consumer);
                        try {
                            single.subscribe(new ObserveOnObserver(observer, mainScheduler));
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
                        throw SubscribeErrors.wrap(e, "subscribeActual failed", e);
                    }
                    data = StickyNotesEditorData.createDefaultData();
                }
            }
        }

        // Every branch above leaves data non-null here. It is published both to this activity and
        // to the static StickyNotesAWP.notes, which setWidgetData also keeps in step.
        this.data = data;
        StickyNotesAWP.notes = data.data;

        // Inflated without a parent; every required child is then looked up in a fixed order.
        View view = getLayoutInflater().inflate(R.layout.sticky_notes_editor_activity, null, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // exception at the end names that view. For example, if cancel_btn is absent the chain
        // stops with missingId equal to R.id.cancel_btn.
        int missingId = R.id.bg_iv;
        AppCompatImageView bgIv = (AppCompatImageView) Helpers.findChildViewById(view, R.id.bg_iv);
        if (bgIv != null) {
            missingId = R.id.cancel_btn;
            MaterialTextView cancelBtn = (MaterialTextView) Helpers.findChildViewById(view, R.id.cancel_btn);
            if (cancelBtn != null) {
                missingId = R.id.content_fl;
                // content_fl, content_ll and shadow_view are only checked for presence and are not
                // kept in the binding.
                if (Helpers.findChildViewById(view, R.id.content_fl) != null) {
                    missingId = R.id.content_layout;
                    ScrollView contentLayout = (ScrollView) Helpers.findChildViewById(view, R.id.content_layout);
                    if (contentLayout != null) {
                        missingId = R.id.content_ll;
                        if (Helpers.findChildViewById(view, R.id.content_ll) != null) {
                            missingId = R.id.content_tv;
                            MaterialTextView contentTv = (MaterialTextView) Helpers.findChildViewById(view,
                                    R.id.content_tv);
                            if (contentTv != null) {
                                missingId = R.id.delete_iv;
                                AppCompatImageView deleteIv = (AppCompatImageView) Helpers.findChildViewById(view,
                                        R.id.delete_iv);
                                if (deleteIv != null) {
                                    missingId = R.id.panel_layout;
                                    ConstraintLayout panelLayout = (ConstraintLayout) Helpers.findChildViewById(view,
                                            R.id.panel_layout);
                                    if (panelLayout != null) {
                                        missingId = R.id.save_btn;
                                        MaterialTextView saveBtn = (MaterialTextView) Helpers.findChildViewById(view,
                                                R.id.save_btn);
                                        if (saveBtn != null) {
                                            missingId = R.id.shadow_view;
                                            if (Helpers.findChildViewById(view, R.id.shadow_view) != null) {
                                                missingId = R.id.task_iv;
                                                AppCompatImageView taskIv = (AppCompatImageView) ViewFinder
                                                        .findChildViewById(view, R.id.task_iv);
                                                if (taskIv != null) {
                                                    missingId = R.id.text_size_slider;
                                                    Slider textSizeSlider = (Slider) Helpers.findChildViewById(view,
                                                            R.id.text_size_slider);
                                                    if (textSizeSlider != null) {
                                                        missingId = R.id.theme_rv;
                                                        RecyclerView themeRv = (RecyclerView) ViewFinder
                                                                .findChildViewById(view, R.id.theme_rv);
                                                        if (themeRv != null) {
                                                            // Reached only when every lookup above found its
                                                            // view; the binding keeps the root and ten of them.
                                                            binding = new EditorBinding((ConstraintLayout) view,
                                                                    bgIv, cancelBtn, contentLayout, contentTv,
                                                                    deleteIv, panelLayout, saveBtn, taskIv,
                                                                    textSizeSlider, themeRv);
                                                            // The presenter is built before the event
                                                            // subscription below, which casts presenter.host
                                                            // back to this activity type to bind its lifecycle.
                                                            presenter = new EditorTask(this, this.data, binding);

                                                            // Forward update events to the presenter until ON_DESTROY
                                                            EventStream updates = AppEvents.getInstance().events;
                                                            LifecycleHolder presenterScope = LifecycleBinder.bind(
                                                                    (StickyNotesEditorActivity) presenter.host,
                                                                    LifecycleEvent.ON_DESTROY);
                                                            // ActivityActionObserver, built with argument 8,
                                                            // wraps the presenter as the consumer of each app
                                                            // event.
                                                            ActivityActionObserver eventConsumer =
                                                                    new ActivityActionObserver(8, presenter);
                                                            LifecycleScope eventScope = (LifecycleScope) presenterScope.scope;
                                                            try {
                                                                updates.subscribe(new ScopedObserver(eventScope,
                                                                        eventConsumer));
                                                            } catch (NullPointerException e) {
                                                                throw e;
                                                            } catch (Throwable e) {
                                                                // A failure while subscribing is rethrown as a
                                                                // NullPointerException via ErrorUtils.toNpe, keeping
                                                                // to the subscribe contract of throwing only that
                                                                // type.
                                                                throw ErrorUtils.toNpe(e,
                                                                        "Actually not, but can't throw other exceptions due to RS",
                                                                        e);
                                                            }

                                                            // The content view is set before the outline,
                                                            // background and listeners are applied, and before
                                                            // refreshContent reads the binding.
                                                            setContentView(binding.root);

                                                            ((ScrollView) binding.contentLayout).setClipToOutline(true);
                                                            ((ScrollView) binding.contentLayout).setOutlineProvider(
                                                                    AppComponent.createOutlineProvider(this));
                                                            ((ScrollView) binding.contentLayout).setBackground(
                                                                    (CheckerboardDrawable) ((Lazy) backgroundHolder)
                                                                            .getValue());
                                                            // Each click listener gets its own LastClickRef and
                                                            // an integer code that differs per view: 4 for the
                                                            // note text here, and 0 to 3 for cancel, save,
                                                            // delete and task below.
                                                            binding.contentTv.setOnClickListener(
                                                                    new StickyNoteClickListener(new LastClickRef(), this, 4));

                                                            // The adapter reads data.themeList, the same list
                                                            // updateSelection later scans to mark the current
                                                            // theme. ThemeOption, ColorOption and CategoryItem
                                                            // entries each get their own binder, each with a
                                                            // fresh StickyNotesEditorCallbacks.
                                                            MultiTypeAdapter2 themeAdapter = new MultiTypeAdapter2(this.data.themeList, 6);
                                                            themeAdapter.setup();
                                                            themeAdapter.register(ThemeOption.class,
                                                                    new PreviewThemeAdapter(this.data,
                                                                            new StickyNotesEditorCallbacks(this)));
                                                            themeAdapter.register(ColorOption.class,
                                                                    new SimpleItemBinder(0,
                                                                            new StickyNotesEditorCallbacks(this)));
                                                            themeAdapter.register(CategoryItem.class,
                                                                    new SimpleItemBinder(2,
                                                                            new StickyNotesEditorCallbacks(this)));

                                                            binding.themeRv.setAdapter(themeAdapter);
                                                            // Uses a horizontal CenterLayoutManager, with
                                                            // SpacingDecoration given 12dp, 16dp and 16dp.
                                                            binding.themeRv.setLayoutManager(
                                                                    new CenterLayoutManager(RecyclerView.HORIZONTAL));
                                                            binding.themeRv.addItemDecoration(new SpacingDecoration(
                                                                    DimensionUtils.dpToInt(12),
                                                                    DimensionUtils.dpToInt(16),
                                                                    DimensionUtils.dpToInt(16)));

                                                            // The slider starts at the stored textSize, and its
                                                            // changes go to a SliderListener built with argument
                                                            // 3. updateTextSize turns that value into pixels.
                                                            binding.textSizeSlider.setValue(this.data.data.textSize);
                                                            binding.textSizeSlider.setLabelFormatter(
                                                                    new StrokeLabelFormatter(11));
                                                            binding.textSizeSlider.addOnChangeListener(
                                                                    new SliderListener(3, this));

                                                            binding.cancelBtn.setOnClickListener(
                                                                    new StickyNoteClickListener(new LastClickRef(), this, 0));
                                                            ((MaterialTextView) binding.saveBtn).setOnClickListener(
                                                                    new StickyNoteClickListener(new LastClickRef(), this, 1));
                                                            binding.deleteIv.setOnClickListener(
                                                                    new StickyNoteClickListener(new LastClickRef(), this, 2));
                                                            ((AppCompatImageView) binding.taskIv).setOnClickListener(
                                                                    new StickyNoteClickListener(new LastClickRef(), this, 3));

                                                            // Edge-to-edge handling is set up for the root and
                                                            // panel, then refreshContent draws the loaded note;
                                                            // the return skips the missing-view exception.
                                                            setupEdgeToEdge(binding.root, binding.panelLayout, null);
                                                            refreshContent();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Reuses this activity for a new intent. The note is reloaded from the intent on the io
        // scheduler and handed to an EditorDataConsumer built with argument 1 on the main thread,
        // while the current note stays shown until then. Subscribe errors are mapped as in
        // onCreate.
        super.onNewIntent(intent);
        IntentDataLoader loader = new IntentDataLoader(intent, 4);
        Observable2 single = new CallableObservable(2, loader).subscribeOn(SchedulerHolder.io);
        TaskScheduler mainScheduler = UiSchedulers.main();
        LifecycleHolder scopeHandler = AutoDisposers.bind(
                LifecycleScopes.from(this, LifecycleEvent.ON_DESTROY));
        EditorDataConsumer consumer = new EditorDataConsumer(this, 1);
        LifecycleScope scope = (LifecycleScope) scopeHandler.scope;
        try {
            ScopedObserver observer = new ScopedObserver(scope, consumer);
            try {
                single.subscribe(new ObserveOnObserver(observer, mainScheduler));
                return;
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
            throw SubscribeErrors.wrap(e, "subscribeActual failed", e);
        }
    }

    @Override
    public final void onCustomColorPicked(ColorValue color) {
        // Integer.MAX_VALUE marks a custom colour theme and both picked colours are stored on the
        // note. updateSelection then marks the item with that id and extra 0 in theme_rv before
        // the redraw.
        data.data.themeId = Integer.MAX_VALUE;
        data.data.customBgColor = color.backgroundColor;
        data.data.customFgColor = color.foregroundColor;
        ResultKt2.updateSelection(Integer.MAX_VALUE, 0, data.themeList, binding.themeRv);
        updateBackground();
    }

    @Override
    public final void onColorPicked(ColorValue color) {
    }

    public final void onTextChanged(TextValue input) {
        // Stores the text as a String and shows it at once, whether or not a widget is bound.
        data.data.content = input.toString();
        binding.contentTv.setText(data.data.content);
        // prepare() runs only for a note bound to a widget (widgetId > 0). Edits to an unbound
        // note just update the text.
        if (data.data.widgetId > 0) {
            presenter.prepare();
        }
    }

    public final void applyThemeItem(ItemRef theme) {
        // Copies the chosen item's id and extra onto the note, then updateBackground redraws with
        // them.
        data.data.themeId = theme.getId();
        data.data.themeExtra = theme.getExtra();
        updateBackground();
    }

    public final void updateBackground() {
        // Preset themes use the theme's background resource or, for themeId Integer.MAX_VALUE, the
        // stored custom theme of the sticky notes type. Themes that ThemeManager.isCustom accepts
        // use the note's own colours instead.
        if (!ThemeManager.isCustom(data.data.themeId)) {
            // The transparent effect halves the background opacity; otherwise it is fully opaque.
            binding.bgIv.setAlpha(data.data.isTransparentBgEffect ? 0.5f : 1.0f);

            var type = WidgetType.STICKY_NOTES;
            int themeId = this.data.data.themeId;
            int themeExtra = this.data.data.themeExtra;
            var bgIv = binding.bgIv;

            // For Integer.MAX_VALUE the stored custom theme colour for this widget type is used;
            // bg_iv is left as it was when none is stored.
            if (themeId != Integer.MAX_VALUE) {
                Integer tex = ThemeManager.getBackgroundRes(type, themeId, themeExtra);
                if (tex != null) {
                    bgIv.setBackgroundResource(tex);
                } else {
                    // A theme without a background resource clears any earlier background.
                    bgIv.setBackground(null);
                }
            } else {
                var color = ResourceUtils.getInstance().getCustomTheme(type.getId());
                if (color != null) {
                    bgIv.setBackgroundColor(color.backgroundColor);
                }
            }

            Number colorObj = ThemeManager.getThemeColor(this.data.data.themeId, type);
            if (colorObj != null) {
                int color = colorObj.intValue();
                // The hint keeps the text colour's RGB and replaces its alpha with 0x99 (about
                // 60%). For example, 0xff336699 gives a hint of 0x99336699. When the theme has no
                // colour, both colours stay as they were.
                binding.contentTv.setTextColor(color);
                binding.contentTv.setHintTextColor((color & 0xffffff) | 0x99000000);
            }
        } else {
            // Custom colours are drawn opaque. Missing values fall back to black text on white,
            // the same defaults getCurrentColor reports.
            binding.bgIv.setAlpha(1.0f);

            int color = data.data.customFgColor != null ? data.data.customFgColor : 0xff000000;
            binding.contentTv.setTextColor(color);
            binding.contentTv.setHintTextColor((color & 0xffffff) | 0x99000000);
            binding.bgIv.setBackgroundColor(data.data.customBgColor != null
                    ? data.data.customBgColor
                    : 0xffffffff);
        }
    }

    public final void updateTextSize() {
        // Size in pixels is 100dp times textSize plus 10dp; for example, a textSize of 0.2 gives
        // 20dp + 10dp = 30dp.
        binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (DimensionUtils.dpToFloat(100) * data.data.textSize)
                        + DimensionUtils.dpToFloat(10));
    }

    public final void refreshContent() {
        // Full redraw from data.data: text, size, colours and the theme_rv selection. Runs at the
        // end of onCreate and after setWidgetData replaces the note.
        binding.contentTv.setText(data.data.content);
        updateTextSize();
        updateBackground();
        ResultKt2.updateSelection(data.data.themeId, data.data.themeExtra, data.themeList, binding.themeRv);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole editor data, including dataMd5, goes under "editor_data", so after recreation
        // onCreate can tell whether the note had unsaved edits.
        outState.putParcelable("editor_data", data);
    }

    @Override
    public final ColorCategory getWidgetType() {
        return WidgetType.STICKY_NOTES;
    }

    @Override
    public final ColorValue getCurrentColor() {
        int id = WidgetType.STICKY_NOTES.getId();
        // Reports the note's custom colours, using a white background and black text for whichever
        // is unset.
        int bgColor = data.data.customBgColor != null ? data.data.customBgColor : 0xffffffff;
        var fgColor = data.data.customFgColor != null ? data.data.customFgColor : 0xff000000;
        return new ColorValue(id, bgColor, fgColor);
    }

    @Override
    public final boolean hasUnsavedChanges() {
        // True when the note's current describeData() differs from the snapshot in dataMd5;
        // areEqual is null-safe, so an unset snapshot does not throw.
        return !Intrinsics.areEqual(data.dataMd5, data.data.describeData());
    }

    @Override
    public final RecyclerView getThemeRecyclerView() {
        return binding.themeRv;
    }

    /** The tap action chosen in ActionConfigActivity, stored as its JSON. */
    @Override
    public final void onActionConfigured(ActionConfig action) {
        data.data.actionConfig = action.toString();
    }

    public final void setWidgetData(StickyNotesData widgetData) {
        // Replaces the note and publishes it to StickyNotesAWP.notes. It then retakes the snapshot
        // so the new note counts as unchanged and redraws everything, so binding must already
        // exist.
        data.data = widgetData;
        StickyNotesAWP.notes = widgetData;
        data.dataMd5 = data.data.describeData();
        refreshContent();
    }
}
