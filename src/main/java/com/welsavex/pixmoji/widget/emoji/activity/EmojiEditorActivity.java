/*
 * Edits one emoji app widget (its emoji text, background theme or custom colour, and tap action)
 * and shows the result in a live preview. onCreate picks the EmojiData from one of four sources:
 * saved state, an "emoji_data" widget extra, an "appWidgetId" extra, or SwitchableHelper's default
 * config. It then builds the binding and the WidgetEditorHelper presenter and wires the theme
 * list, emoji tab pager and buttons. The editor callbacks change data.widget in place and redraw
 * through updateBackground or refreshViews, while hasUnsavedChanges compares that widget with
 * savedSnapshot. Background loads run on the computation scheduler, reach ActivityConsumer on the
 * main thread and are disposed at ON_DESTROY. The edited widget is also published to the static
 * EmojiAWP.defaultConfig.
 */
package com.welsavex.pixmoji.widget.emoji.activity;
import com.welsavex.base.WidgetType;
import com.welsavex.base.ConsumerObserver;
import com.welsavex.base.DensityUtil;
import com.welsavex.base.LifecycleEvent;
import com.welsavex.base.LifecycleUtil;
import com.welsavex.base.Database2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.ActionConfig;
import com.welsavex.base.ActionHost;
import com.welsavex.base.ActivityCallback;
import com.welsavex.base.ActivityConsumer;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.ArrayLists;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorPickerDialog;
import com.welsavex.base.ColorValue;
import com.welsavex.base.CursorUtil;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EditorBinding;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.WidgetEditorHelper;
import com.welsavex.base.ScopedObserver;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welsavex.base.EmojiData;
import com.welsavex.base.EmojiWidget;
import com.welsavex.base.AppEvents;
import com.welsavex.base.EventStream;
import com.welsavex.base.FlagClickListener;
import com.welsavex.base.HashUtil;
import com.welsavex.base.IntentDataLoader;
import com.welsavex.base.IntentExtras;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemListener;
import com.welsavex.base.ItemRef;
import kotlin.Lazy;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.Observable2;
import com.welsavex.base.PaletteEntry;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.ResultKt2;
import com.welsavex.base.CheckerboardDrawable;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SeparatorItem;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.SwitchableHelper;
import com.welsavex.base.TabInfo;
import com.welsavex.base.TabItemBinder;
import com.welsavex.base.TextValue;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.ThemePreferences;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemeSelectionListener;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.WidgetDbQuery;
import com.welsavex.base.WidgetIdFunction;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;

import java.util.List;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.AutoDisposers;
import io.reactivex.rxjava3.exceptions.Exceptions;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.CallableObservable;

/**
 * The callbacks below write straight into data.widget, and the layout only previews that object,
 * so every view update reads the widget rather than the views.
 */
public final class EmojiEditorActivity extends BaseActivity implements EditorCallback, ThemeSelectionListener, ActionHost {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the widget being edited, the snapshot it is compared with, and the theme rows and
     * emoji tabs shown. It is assigned in onCreate, and readers that null-check it throw
     * UninitializedPropertyAccessException if they run earlier.
     */
    public EmojiData data;
    /**
     * Stays null until every required view lookup in onCreate succeeds, so view methods must not
     * run before that point.
     */
    public EditorBinding binding;
    /**
     * Created after binding because it takes both data and binding; it also receives app events
     * until ON_DESTROY.
     */
    public WidgetEditorHelper presenter;

    /** The preview box's checkerboard: the small grid of emoji widgets, rounded like a placed widget. */
    public final Lazy boxBackground = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> {
        CheckerboardDrawable drawable = new CheckerboardDrawable(8);
        // Adds 2 dp to the placed-widget radius; for example, a 16 px radius on a 3x-density
        // screen gives 16 + 6 = 22 px.
        drawable.cornerRadius = AppWidgetPinHelper.getBackgroundRadius(this) + DimensionUtils.dp2px(2);
        return drawable;
    });

    @Override
    public final ColorCategory getWidgetType() {
        // Always EMOJI. updateBackground uses ColorCategory.EMOJI directly rather than calling
        // this method.
        return WidgetType.EMOJI;
    }

    @Override
    public final boolean hasUnsavedChanges() {
        EmojiData emojiData = this.data;
        if (emojiData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // equals() on the two snapshots decides the result, so a freshly loaded widget whose
        // snapshot was just taken reports false until some field differs.
        EmojiWidget widget = emojiData.widget;
        // 与初始状态对比
        return !Intrinsics.areEqual(emojiData.savedSnapshot, widget.snapshot());
    }

    @Override
    public final void showDeleteDialog() {
        EmojiData emojiData = this.data;
        if (emojiData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // The picker starts from the stored custom background colour; with none stored it starts
        // at -1, which as an Android ARGB int is opaque white.
        Integer num = emojiData.widget.customBgColor;

        int color = -1;
        if (num != null) {
            color = num.intValue();
        }

        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, color);

        colorPickerDialog.configure();
        // setCancelable(false) blocks dismissal by back press or outside touch, so the dialog ends
        // only through its own controls.
        colorPickerDialog.setCancelable(false);

        final ActivityCallback activityCallback = new ActivityCallback(this);

        // The listener wraps this activity and is attached before show().
        colorPickerDialog.listener = activityCallback;
        colorPickerDialog.show();
    }

    /**
     * Redraws only the preview background image from the widget's theme fields and leaves the
     * emoji text and theme list to refreshViews. A theme id that ThemeManager treats as a custom
     * colour paints customBgColor at full alpha. Any other id uses the theme's own background, at
     * half alpha when isTransparentBgEffect is set.
     */
    public final void updateBackground() {
        EmojiData emojiData = this.data;
        if (emojiData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        EmojiWidget widget = emojiData.widget;
        int themeId = widget.themeId;
        if (ThemeManager.isCustomColor(themeId)) {
            EditorBinding editorBinding = this.binding;
            if (editorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView) editorBinding.backgroundImage).setAlpha(1.0F);
            EditorBinding editorBinding2 = this.binding;
            if (editorBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) editorBinding2.backgroundImage;
            EmojiData emojiData2 = this.data;
            if (emojiData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Integer num = emojiData2.widget.customBgColor;
            // Falls back to -1 when no custom colour is stored, so the image is always repainted
            // rather than keeping the previous colour.
            int color = -1;

            if (num != null) {
                color = num.intValue();
            }
            appCompatImageView.setBackgroundColor(color);
        } else {
            EditorBinding editorBinding3 = this.binding;
            if (editorBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) editorBinding3.backgroundImage;
            EmojiData emojiData3 = this.data;
            if (emojiData3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // The transparent effect is previewed only as 0.5 alpha over whichever background the
            // code below picks; alpha and background are set independently.
            appCompatImageView2.setAlpha(emojiData3.widget.isTransparentBgEffect ? 0.5F : 1.0F);
            ColorCategory widgetType = ColorCategory.EMOJI;
            EmojiData emojiData4 = this.data;
            if (emojiData4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            EmojiWidget emojiWidget = emojiData4.widget;
            int selectedThemeId = emojiWidget.themeId;
            int selectedThemeStyle = emojiWidget.themeExtra;
            EditorBinding editorBinding4 = this.binding;
            if (editorBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView backgroundView = (AppCompatImageView) editorBinding4.backgroundImage;
            Intrinsics.checkNotNullParameter(widgetType, "type");
            // Integer.MAX_VALUE selects the type's configured default color
            if (selectedThemeId == Integer.MAX_VALUE) {
                Object lock = ThemePreferences.LOCK;
                ColorValue colorValue = ResourceUtils.getInstance().getCustomTheme(widgetType.getId());
                // With no stored custom theme for the type nothing is painted, so the view keeps
                // whatever background it had before this call.
                if (colorValue != null) {
                    backgroundView.setBackgroundColor(colorValue.backgroundColor);
                }
                return;
            }
            // Otherwise the theme id together with its extra style picks a drawable resource. A
            // null result clears the background instead of leaving the old one in place.
            Integer backgroundRes = ThemeManager.getBackgroundRes(widgetType, selectedThemeId, selectedThemeStyle);
            if (backgroundRes != null) {
                backgroundView.setBackgroundResource(backgroundRes);
                return;
            }
            backgroundView.setBackground(null);
        }
    }

    /**
     * Brings the bound views in line with data.widget: the emoji text, the background, the
     * separator rows of the theme list and the highlighted theme. It runs at the end of onCreate
     * and after setWidgetData, when any field of the widget may have changed.
     */
    public final void refreshViews() {
        EditorBinding editorBinding = this.binding;
        if (editorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView = (MaterialTextView) editorBinding.emojiText;
        EmojiData emojiData = this.data;
        if (emojiData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        materialTextView.setText(emojiData.widget.emoji);
        updateBackground();
        EmojiData emojiData2 = this.data;
        List list = emojiData2.themeItems;
        EditorBinding editorBinding2 = this.binding;
        if (editorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) editorBinding2.themeList;

        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Walks themeItems with an explicit index so each SeparatorItem row is redrawn at its
            // own adapter position. For example, separators at indices 2 and 5 cause
            // notifyItemChanged(2) and notifyItemChanged(5). The i < 0 check throws once the int
            // index overflows, and nothing is notified while no adapter is set.
            int i = 0;
            for (Object next : list) {
                int i2 = i + 1;
                if (i < 0) {
                    ArrayLists.throwIndexOverflow();
                    throw null;
                }
                if (((ItemRef) next).getState() instanceof SeparatorItem) {
                    adapter.notifyItemChanged(i);
                }
                i = i2;
            }
        }
        EmojiData emojiData3 = this.data;
        if (emojiData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        EmojiWidget emojiWidget = emojiData3.widget;
        int themeId = emojiWidget.themeId;
        int themeStyle = emojiWidget.themeExtra;
        List list2 = emojiData3.themeItems;
        EditorBinding editorBinding3 = this.binding;
        if (editorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hands the id, the extra style, the same list the adapter shows and the recycler view to
        // ResultKt2, which marks the current theme row.
        ResultKt2.selectCurrentTheme(themeId, themeStyle, list2, (RecyclerView) editorBinding3.themeList);
    }

    /**
     * Replaces the edited widget wholesale and publishes it to EmojiAWP.defaultConfig. It also
     * becomes the new baseline, so hasUnsavedChanges returns false right afterwards. The refresh
     * comes last because it reads the new fields.
     */
    public final void setWidgetData(EmojiWidget emojiWidget) {
        Intrinsics.checkNotNullParameter(emojiWidget, "widgetData");
        EmojiData emojiData = this.data;
        if (emojiData != null) {
            emojiData.widget = emojiWidget;
            EmojiAWP.defaultConfig = emojiWidget;
            emojiData.savedSnapshot = emojiWidget.snapshot();
            refreshViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Stores a theme row's id and extra style on the widget and redraws only the background;
     * highlighting the row is left to the caller.
     */
    public final void applyTheme(ItemRef item) {
        EmojiData emojiData = this.data;
        EmojiWidget emojiWidget = emojiData.widget;
        emojiWidget.themeId = item.getId();
        emojiData.widget.themeExtra = item.getExtra();
        updateBackground();
    }

    @Override
    public final RecyclerView getThemeRecyclerView() {
        EditorBinding editorBinding = this.binding;
        if (editorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) editorBinding.themeList;
        // The not-null check keeps the non-null return that ItemListener relies on when it passes
        // the list to ResultKt2.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "themeRv");
        return recyclerView;
    }

    @Override
    public final void onTextChanged(TextValue text) {
        EmojiData emojiData = this.data;
        if (emojiData != null) {
            // The typed text goes into the widget and the preview text at once. Only a widget with
            // a positive widgetId also calls presenter.load(); at 0 or below, only the preview
            // changes.
            emojiData.widget.emoji = text.toString();
            ((MaterialTextView) this.binding.emojiText).setText(emojiData.widget.emoji);
            EmojiData emojiData2 = this.data;
            if (emojiData2 != null) {
                if (emojiData2.widget.widgetId > 0) {
                    WidgetEditorHelper editorPresenter = this.presenter;
                    if (editorPresenter != null) {
                        editorPresenter.load();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /** The tap action chosen in ActionConfigActivity, stored as its JSON. */
    @Override
    public final void onActionConfigured(ActionConfig action) {
        // Only the widget field changes; no view shows the action, so nothing is redrawn.
        this.data.widget.actionConfig = action.toString();
    }

    @Override
    public final void onCustomColorPicked(ColorValue ci) {
        // The colours just stored for this widget type become the widget's custom theme.
        this.data.widget.themeId = Integer.MAX_VALUE;
        this.data.widget.customBgColor = ci.backgroundColor;
        // updateBackground then picks its branch from ThemeManager.isCustomColor on
        // Integer.MAX_VALUE, the same id its other branch treats as the type's configured default.
        updateBackground();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Chooses the editor data before building any views, because the presenter, the adapters
        // and refreshViews all read data. The priority is saved state first, then the emoji_data
        // extra, then appWidgetId, then the default config.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only a recreated activity has savedInstanceState, and the key matches the one
        // onSaveInstanceState writes.
        EmojiData editorData = (EmojiData) (savedInstanceState != null
                ? (Parcelable) BundleExtras.getParcelable(savedInstanceState, "emoji_editor_data", EmojiData.class)
                : null);

        if (editorData != null) {
            long id = editorData.widget.id;
            // A restored copy that has unsaved edits, or that has no stored id, skips the reload,
            // so pending changes survive recreation.
            if (id > 0L && Intrinsics.areEqual(editorData.savedSnapshot, editorData.widget.snapshot())) {
                // Restored state with a stored widget id (greater than 0) and no unsaved edits is
                // re-read from the database on the computation scheduler. The restored copy stays
                // in use until ActivityConsumer mode 2 receives the result on the main thread. The
                // subscription is disposed at ON_DESTROY.
                Observable2 widgetQuery = ViewFinder.createSingle((Database2) AppDatabase.getDefault().emojiDao().database, true, false, new WidgetDbQuery(1, id)).subscribeOn(SchedulerHolder.computationScheduler);
                TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
                LifecycleHolder scopeHolder = DimensionUtils.autoDisposable(LifecycleUtil.from(this, LifecycleEvent.ON_DESTROY));
                ActivityConsumer consumer = new ActivityConsumer(this, 2);
                LifecycleScope lifecycleOwner = (LifecycleScope) scopeHolder.scope;
                try {
                    ScopedObserver lifecycleObserver = new ScopedObserver(lifecycleOwner, consumer);
                    // A NullPointerException is rethrown unchanged. Any other failure first goes
                    // through DensityUtil.throwIfFatal and is then wrapped as the cause of a new
                    // NullPointerException, so subscribe errors surface as that one type.
                    try {
                        widgetQuery.subscribeActual(new ConsumerObserver(lifecycleObserver, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        DensityUtil.throwIfFatal(th);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(th);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    // The outer catch wraps failures from building the ScopedObserver the same
                    // way, through HashUtil.wrapAsNpe.
                    throw HashUtil.wrapAsNpe(th, "subscribeActual failed", th);
                }
            }
        } else if (intent == null) {
            // With no intent at all, the editor starts from the default config.
            editorData = SwitchableHelper.createDefaultConfig();
        } else {
            EmojiWidget emojiWidget = (EmojiWidget) (Parcelable) IntentExtras.getParcelableExtra(intent, "emoji_data", EmojiWidget.class);
            if (emojiWidget != null) {
                // The whole widget arrives in the extra, and its current state becomes the
                // baseline, so hasUnsavedChanges starts false.
                EmojiData emojiData = new EmojiData(emojiWidget, null, 30);
                emojiData.savedSnapshot = emojiData.widget.snapshot();
                editorData = emojiData;
            } else {
                // 0 is both the getIntExtra default and the id treated as "no widget", so a
                // missing extra and an explicit 0 both fall back to the default config.
                int intExtra = intent.getIntExtra("appWidgetId", 0);
                AppComponent.getInstance().getClass();
                if (intExtra == 0) {
                    editorData = SwitchableHelper.createDefaultConfig();
                } else {
                    WidgetIdFunction widgetIdFunction = new WidgetIdFunction(intExtra, 1);
                    // For a non-zero id, the widget is looked up on the computation scheduler and
                    // delivered on the main thread to ActivityConsumer mode 0. onCreate itself
                    // builds the views from the default config assigned after the subscription.
                    Observable2 widgetLoad = new CallableObservable(2, widgetIdFunction).subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler mainScheduler2 = AndroidSchedulers.mainThread();
                    LifecycleHolder scopeHolder2 = DimensionUtils.autoDisposable(LifecycleUtil.from(this, LifecycleEvent.ON_DESTROY));
                    ActivityConsumer consumer2 = new ActivityConsumer(this, 0);
                    LifecycleScope lifecycleOwner2 = (LifecycleScope) scopeHolder2.scope;
                    try {
                        ScopedObserver lifecycleObserver2 = new ScopedObserver(lifecycleOwner2, consumer2);
                        try {
                            widgetLoad.subscribeActual(new ConsumerObserver(lifecycleObserver2, mainScheduler2));
                        } catch (NullPointerException e3) {
                            throw e3;
                        } catch (Throwable th2) {
                            DensityUtil.throwIfFatal(th2);
                            NullPointerException npe3 = new NullPointerException("subscribeActual failed");
                            npe3.initCause(th2);
                            throw npe3;
                        }
                    } catch (NullPointerException e3) {
                        throw e3;
                    } catch (Throwable th2) {
                        throw HashUtil.wrapAsNpe(th2, "subscribeActual failed", th2);
                    }
                    editorData = SwitchableHelper.createDefaultConfig();
                }
            }
        }
        // data and the static EmojiAWP.defaultConfig now point at the same widget object, so later
        // edits to data.widget are visible through both.
        this.data = editorData;
        EmojiAWP.defaultConfig = editorData.widget;
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, then each required view is looked up in turn. missingId holds
        // the id of the current lookup, so the exception at the end names the first view that was
        // not found.
        View rootView = layoutInflater.inflate(R.layout.emoji_editor_activity, null, false);
        int missingId = R.id.bg_iv;
        AppCompatImageView backgroundImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.bg_iv);
        if (backgroundImage != null) {
            missingId = R.id.box_layout;
            ConstraintLayout boxLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.box_layout);
            if (boxLayout != null) {
                missingId = R.id.cancel_btn;
                MaterialTextView cancelButton = (MaterialTextView) ViewFinder.findChildViewById(rootView, R.id.cancel_btn);
                if (cancelButton != null) {
                    missingId = R.id.content_layout;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.content_layout);
                    if (contentLayout != null) {
                        missingId = R.id.delete_iv;
                        AppCompatImageView deleteImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.delete_iv);
                        if (deleteImage != null) {
                            missingId = R.id.emoji_pager;
                            ViewPager2 emojiPager = (ViewPager2) ViewFinder.findChildViewById(rootView, R.id.emoji_pager);
                            if (emojiPager != null) {
                                missingId = R.id.emoji_tv;
                                MaterialTextView emojiText = (MaterialTextView) ViewFinder.findChildViewById(rootView, R.id.emoji_tv);
                                if (emojiText != null) {
                                    missingId = R.id.panel_layout;
                                    ConstraintLayout panelLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.panel_layout);
                                    if (panelLayout != null) {
                                        missingId = R.id.save_btn;
                                        MaterialTextView saveButton = (MaterialTextView) ViewFinder.findChildViewById(rootView, R.id.save_btn);
                                        if (saveButton != null) {
                                            // the shadow view is optional
                                            ViewFinder.findChildViewById(rootView, R.id.shadow_view);
                                            missingId = R.id.tab_layout;
                                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, R.id.tab_layout);
                                            if (tabLayout != null) {
                                                missingId = R.id.task_iv;
                                                AppCompatImageView taskImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.task_iv);
                                                if (taskImage != null) {
                                                    missingId = R.id.theme_rv;
                                                    RecyclerView themeList = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.theme_rv);
                                                    if (themeList != null) {
                                                        // The binding is filled by hand from the views found
                                                        // above; the root is cast to ConstraintLayout, so
                                                        // the layout's root must be one.
                                                        EditorBinding editorBinding = new EditorBinding(0);
                                                        editorBinding.root = (ConstraintLayout) rootView;
                                                        editorBinding.backgroundImage = backgroundImage;
                                                        editorBinding.boxLayout = boxLayout;
                                                        editorBinding.cancelButton = cancelButton;
                                                        editorBinding.deleteImage = deleteImage;
                                                        editorBinding.emojiPager = emojiPager;
                                                        editorBinding.emojiText = emojiText;
                                                        editorBinding.panelLayout = panelLayout;
                                                        editorBinding.saveButton = saveButton;
                                                        editorBinding.tabLayout = tabLayout;
                                                        editorBinding.taskImage = taskImage;
                                                        editorBinding.themeList = themeList;
                                                        this.binding = editorBinding;

                                                        // The presenter takes the binding, so it can only be
                                                        // created here, after every required view was found.
                                                        this.presenter = new WidgetEditorHelper(this, this.data, editorBinding);

                                                        EventStream eventStream = AppEvents.getInstance().events;
                                                        // The app-wide event stream is forwarded to the
                                                        // presenter through ActivityActionObserver mode 2.
                                                        // It is scoped to ON_DESTROY of the presenter's
                                                        // activity, which the cast requires to be this
                                                        // editor.
                                                        LifecycleHolder presenterScope = LifecycleBinder.bind((EmojiEditorActivity) this.presenter.activity, Lifecycle.Event.ON_DESTROY);
                                                        eventStream.getClass();
                                                        ActivityActionObserver presenterConsumer = new ActivityActionObserver(2, this.presenter);
                                                        LifecycleScope presenterOwner = (LifecycleScope) presenterScope.scope;
                                                        try {
                                                            eventStream.subscribeActual(new ScopedObserver(presenterOwner, presenterConsumer));
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable th) {
                                                            // Subscribe failures are rethrown as
                                                            // NullPointerException, as in the loads above.
                                                            throw HashUtil.wrapAsNpeWithNote(th, th,
                                                                    "Actually not, but can't throw other exceptions due to RS",
                                                                    th);
                                                        }
                                                        EditorBinding editorBinding2 = this.binding;
                                                        if (editorBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The layout is attached only once the binding and
                                                        // presenter exist.
                                                        setContentView((ConstraintLayout) editorBinding2.root);
                                                        EditorBinding editorBinding3 = this.binding;
                                                        if (editorBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ConstraintLayout) editorBinding3.boxLayout).setClipToOutline(true);
                                                        EditorBinding editorBinding4 = this.binding;
                                                        if (editorBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) editorBinding4.boxLayout;
                                                        constraintLayout4.setOutlineProvider(AppComponent.createOutlineProvider(this));

                                                        ((ConstraintLayout) this.binding.boxLayout).setBackground((CheckerboardDrawable) ((Lazy) boxBackground).getValue());

                                                        // The adapter shows data.themeItems itself, so the
                                                        // positions used by refreshViews and ResultKt2 match
                                                        // the rows on screen. Each item class gets its own
                                                        // binder, each with a new nested ItemListener for
                                                        // this activity.
                                                        MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(this.data.themeItems, 6);
                                                        multiTypeAdapter2.setup();
                                                        multiTypeAdapter2.register(ThemeOption.class, new PreviewThemeAdapter(this.data, new ItemListener(this)));
                                                        multiTypeAdapter2.register(ColorOption.class, new SimpleItemBinder(0, new ItemListener(this)));
                                                        multiTypeAdapter2.register(CategoryItem.class, new SimpleItemBinder(2, new ItemListener(this)));
                                                        ((RecyclerView) this.binding.themeList).setAdapter(multiTypeAdapter2);
                                                        ((RecyclerView) this.binding.themeList).setLayoutManager(new CenterLayoutManager(0));
                                                        ((RecyclerView) this.binding.themeList).addItemDecoration(new SpacingDecoration(DimensionUtils.dp(12), DimensionUtils.dp(16), DimensionUtils.dp(16)));
                                                        // select is true only while the tab count is still
                                                        // 0, so only the first TabInfo starts selected; an
                                                        // empty tab list adds no tab.
                                                        for (TabInfo tabInfo : (List<TabInfo>) this.data.tabs) {
                                                            ((TabLayout) this.binding.tabLayout).addTab(((TabLayout) this.binding.tabLayout).newTab().setText(tabInfo.title), ((TabLayout) this.binding.tabLayout).getTabCount() == 0);
                                                        }
                                                        // The pager shows one page per TabInfo from the same
                                                        // list that built the tabs. The mediator attached
                                                        // below keeps the tab layout and pager in step, and
                                                        // ActivityCallback configures each tab.
                                                        MultiTypeAdapter2 multiTypeAdapter22 = new MultiTypeAdapter2(this.data.tabs, 6);
                                                        multiTypeAdapter22.register(TabInfo.class, new TabItemBinder(this, 1));
                                                        ((ViewPager2) this.binding.emojiPager).setAdapter(multiTypeAdapter22);
                                                        CursorUtil.setupPager((ViewPager2) this.binding.emojiPager);
                                                        TabLayoutMediator tabPagerMediator = new TabLayoutMediator((TabLayout) this.binding.tabLayout, (ViewPager2) this.binding.emojiPager, new ActivityCallback(this));
                                                        tabPagerMediator.attach();
                                                        ((MaterialTextView) this.binding.cancelButton).setOnClickListener(new FlagClickListener(new ClickFlag(), this, 0));
                                                        ((MaterialTextView) this.binding.saveButton).setOnClickListener(new FlagClickListener(new ClickFlag(), this, 1));
                                                        ((AppCompatImageView) this.binding.deleteImage).setOnClickListener(new FlagClickListener(new ClickFlag(), this, 2));
                                                        ((ConstraintLayout) this.binding.boxLayout).setOnClickListener(new FlagClickListener(new ClickFlag(), this, 3));
                                                        ((AppCompatImageView) this.binding.taskImage).setOnClickListener(new FlagClickListener(new ClickFlag(), this, 4));
                                                        ConstraintLayout root = (ConstraintLayout) this.binding.root;
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        // Window insets are handled by the base class using
                                                        // the root and the panel layout.
                                                        setupEdgeToEdge(root, (ConstraintLayout) this.binding.panelLayout, null);
                                                        // Runs last, once views, adapters and listeners
                                                        // exist, so the chosen data is drawn in full.
                                                        refreshViews();
                                                        return;
                                                    }
                                                } else {
                                                    missingId = R.id.task_iv;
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
        // Reached only when a required lookup returned null; getResourceName turns missingId into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);

        // A new intent for the running editor is read by IntentDataLoader on the computation
        // scheduler, and the result goes to ActivityConsumer mode 1 on the main thread. Until it
        // arrives, the current data and views stay as they are.
        IntentDataLoader intentDataLoader = new IntentDataLoader(intent, 1);

        Observable2 flowableMap = new CallableObservable(2, intentDataLoader);
        Observable2 intentLoad = flowableMap.subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler mainScheduler = AndroidSchedulers.mainThread();

        // Disposal at ON_DESTROY ends the subscription, so a result that arrives after the
        // activity is gone is not delivered.
        LifecycleHolder lifecycleHolder = DimensionUtils.autoDisposable(LifecycleUtil.from(this, LifecycleEvent.ON_DESTROY));

        ActivityConsumer consumer = new ActivityConsumer(this, 1);
        LifecycleScope lifecycleOwner = (LifecycleScope) lifecycleHolder.scope;
        try {
            ScopedObserver lifecycleEventObserver = new ScopedObserver(lifecycleOwner, consumer);
            try {
                ConsumerObserver consumerObserver = new ConsumerObserver(lifecycleEventObserver, mainScheduler);
                intentLoad.subscribeActual(consumerObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                // Same NullPointerException wrapping as in onCreate.
                DensityUtil.throwIfFatal(th);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(th);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw HashUtil.wrapAsNpe(th, "subscribeActual failed", th);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        EmojiData emojiData = this.data;
        if (emojiData != null) {
            // Stores the whole EmojiData, unsaved edits included, under the key onCreate reads
            // back. onCreate compares the restored widget with the restored savedSnapshot to
            // decide whether to reload from the database.
            outState.putParcelable("emoji_editor_data", emojiData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Theme-row taps of this editor (this name shadows base.ItemListener inside the editor): a
     * colour or gradient row becomes the selected one and EditorActionTask (kind 9 colour, 8
     * gradient) hands it to applyTheme; the transparent background switch redraws the background.
     */
    public static final class ItemListener implements com.welsavex.base.BooleanCallback,
            com.welsavex.base.ColorSelectHandler, com.welsavex.base.CategoryListener {
        public final EmojiEditorActivity activity;

        public ItemListener(EmojiEditorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onColorSelected(ColorOption colorOption) {
            // Colour rows go through highlightWrapperItem and category rows through
            // selectWrapperItem. Both get the shared themeItems list and the recycler view, so
            // positions match the adapter.
            ResultKt2.highlightWrapperItem(colorOption, activity.data.themeItems, activity.getThemeRecyclerView(),
                    new com.welsavex.base.EditorActionTask(activity, colorOption, 9));
        }

        @Override
        public void onCategoryClicked(CategoryItem categoryItem) {
            ResultKt2.selectWrapperItem(categoryItem, activity.data.themeItems, activity.getThemeRecyclerView(),
                    new com.welsavex.base.EditorActionTask(activity, categoryItem, 8));
        }

        @Override
        public void onToggled(boolean value) {
            // The toggle's value is not read here; updateBackground takes the flag from
            // widget.isTransparentBgEffect, so the widget must already hold the new value for the
            // preview to match.
            activity.updateBackground();
        }
    }
}
