/*
 * Runs the editing screen for a page-number widget. onCreate fills a PageNumData from one of four
 * sources: saved instance state, a complete widget passed in the intent, a stored row loaded in
 * the background, or defaults. It then shows that data in a preview with a number list, emoji tabs
 * and a theme strip. onCreate must run first, because it sets data, the view binding, the
 * presenter and the adapters; the other methods throw an uninitialised-property exception if data
 * or binding is still unset. Edits change data.widget and then repaint through refreshViews or
 * updateColors. The widget being edited is also published to the static PageNumAWP.pageConfig, and
 * data.originalKey records the key that counts as unchanged.
 */
package com.welsavex.pixmoji.widget.pagenum.activity;
import com.welsavex.base.Database2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.ActivityActionObserver;
import com.welsavex.base.AppComponent;
import com.welsavex.base.ArrayLists;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.CheckerboardDrawable;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorValue;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.EditorDataConsumer;
import com.welsavex.base.AppEvents;
import com.welsavex.base.EventStream;
import com.welsavex.base.FlagClickListener;
import com.welsavex.base.TextValue;
import com.welsavex.base.TabInfo;
import com.welsavex.base.TabItemBinder;
import com.welsavex.base.PageNumEditorHolder;
import com.welsavex.base.CapabilityChecker;
import com.welsavex.base.BooleanCallback;
import com.welsavex.base.ThemeSelectionListener;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.ThemePreferences;
import com.welsavex.base.ResultKt2;
import com.welsavex.base.IntentDataLoader;
import com.welsavex.base.WidgetIdFunction;
import com.welsavex.base.IntentExtras;
import com.google.android.material.tabs.TabLayoutMediator;
import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.jvm.internal.Ref;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemRef;
import com.welsavex.base.LayoutBinding2;
import com.welsavex.base.ItemAdapter2;
import com.welsavex.base.AppWidgetPinHelper;
import kotlin.Lazy;
import com.welsavex.base.LifeEditorDelegate;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.NumItem;
import com.welsavex.base.NumeralLabels;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.PageNumData;
import com.welsavex.base.PageNumDefaults;
import com.welsavex.base.PageNumWidget;
import com.welsavex.base.PaletteEntry;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.SwitchRunnable;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ViewPagerUtils;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.pagenum.PageNumAWP;

import java.util.ArrayList;
import java.util.List;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.TaskScheduler;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.Observable2;
import com.welsavex.base.WidgetDbQuery;

/**
 * Serves as the EditorCallback and ThemeSelectionListener for the editor, so colour pickers, the
 * theme strip and text input all report back into the same data object. The three instance fields
 * are assigned only in onCreate. Any callback that arrives before they are set ends in the
 * uninitialised-property exception, not in a silent null.
 */
public final class PageNumEditorActivity extends BaseActivity implements EditorCallback, ThemeSelectionListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds the editable state: the widget itself, its originalKey, and the themes, numbers and
     * emojiTabs lists that back the adapters. It is written whole to the saved-instance bundle
     * under "page_num_editor_data" and read back in onCreate under the same key, so changing one
     * key without the other loses state on recreation.
     */
    public PageNumData data;
    /**
     * Holds references to every view that onCreate found. It is built only after each required
     * view id is resolved. Methods that run before that point throw instead of touching views.
     */
    public LayoutBinding2 binding;
    /**
     * Created in onCreate with this activity and the current data. onTextChanged calls its onSave
     * directly, and it is subscribed to the app-wide event stream until ON_DESTROY.
     */
    public LifeEditorDelegate presenter;

    /**
     * Reports the colours that a colour picker should start from. Each colour falls back when the
     * widget has no custom colour. A missing background gives -1 (0xFFFFFFFF, opaque white), and a
     * missing foreground gives -16777216 (0xFF000000, opaque black). For example, customBgColor
     * null and customFgColor 0xFF336699 produce ColorValue(category id, -1, 0xFF336699).
     */
    @Override
    public final ColorValue getCurrentColor() {
        int type = ColorCategory.PAGE_NUMBER.getId();
        PageNumData pageNumData = this.data;
        if (pageNumData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Integer backgroundColor = pageNumData.widget.customBgColor;
        int bg = backgroundColor != null ? backgroundColor.intValue() : -1;
        PageNumData pageNumData2 = this.data;
        if (pageNumData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Integer textColor = pageNumData2.widget.customFgColor;
        int tc = textColor != null ? textColor.intValue() : -16777216;
        return new ColorValue(type, bg, tc);
    }

    /**
     * Returns the same category constant that getCurrentColor and updateColors use for colour and
     * background lookups. Keep the three in step.
     */
    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.PAGE_NUMBER;
    }

    /**
     * Applies a colour pair chosen in the custom-colour picker. The widget's theme id becomes
     * Integer.MAX_VALUE, which is the value updateColors checks before reading a stored custom
     * theme. Both colours are copied from the picked value, even when one is null. The theme list
     * and theme RecyclerView are then passed to ResultKt2.resetNewItemFlags before the preview is
     * repainted.
     */
    @Override
    public final void onCustomColorPicked(ColorValue value) {
        PageNumData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        PageNumWidget widget = data.widget;
        // Writing the theme id first means any later reader of widget.themeId, including
        // updateColors below, sees the custom marker together with the new colours.
        widget.themeId = Integer.MAX_VALUE;
        widget.customBgColor = value.backgroundColor;
        PageNumData data2 = this.data;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        data2.widget.customFgColor = value.foregroundColor;
        PageNumData data3 = this.data;
        if (data3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        List themes = data3.themes;
        LayoutBinding2 dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ResultKt2.resetNewItemFlags(themes, (RecyclerView) dataBinding.overlay);
        this.updateColors();
    }

    /**
     * Returns true once the widget's current key differs from data.originalKey. onCreate (intent
     * path) and setWidgetData set originalKey from the freshly loaded widget, so the editor opens
     * with no unsaved changes. Any edit that changes getKey() turns this to true until a new
     * widget is loaded.
     */
    @Override
    public final boolean hasUnsavedChanges() {
        PageNumData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return !Intrinsics.areEqual(data.originalKey, data.widget.getKey());
    }

    /**
     * Repaints the preview text colour, background and alpha from data.widget. It is called after
     * every colour or theme change and from refreshViews. There are two exclusive paths. When
     * ThemeManager.isCustom accepts the theme id, the widget's own colours are used and the method
     * returns early. Otherwise the colours come from ThemeManager lookups and the background from
     * a resource or a stored custom theme.
     */
    public final void updateColors() {
        PageNumData pageNumData = this.data;
        if (pageNumData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        boolean isCustom = ThemeManager.isCustom(pageNumData.widget.themeId);
        float alpha = 1.0F;
        int color = -16777216;
        // Custom path. The text colour is customFgColor or opaque black. The background is
        // customBgColor or -1 (opaque white). For example, customBgColor 0x80FF0000 paints the
        // icon view with that half-transparent red.
        if (isCustom) {
            PageNumData data1 = this.data;
            if (data1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Integer textColor = data1.widget.customFgColor;
            if (textColor != null) {
                color = textColor;
            }
            LayoutBinding2 dataBinding = this.binding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dataBinding.footerView.setTextColor(color);
            LayoutBinding2 dataBinding2 = this.binding;
            if (dataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View iconView = dataBinding2.iconView;
            PageNumData data2 = this.data;
            if (data2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Integer backgroundColor = data2.widget.customBgColor;
            iconView.setBackgroundColor(backgroundColor != null ? backgroundColor.intValue() : -1);
            LayoutBinding2 dataBinding3 = this.binding;
            if (dataBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The alpha is forced back to 1.0 because an earlier pass through the themed path may
            // have left it at 0.5 for a transparent-background theme.
            dataBinding3.iconView.setAlpha(1.0F);
            return;
        }
        PageNumData data1 = this.data;
        if (data1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Themed path. ThemeManager.getThemeColor gives the text colour for this theme id. A null
        // result keeps the opaque black default set above.
        Integer resolved = ThemeManager.getThemeColor(data1.widget.themeId, ColorCategory.PAGE_NUMBER);
        if (resolved != null) {
            color = resolved;
        }
        LayoutBinding2 dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dataBinding.footerView.setTextColor(color);
        LayoutBinding2 dataBinding2 = this.binding;
        if (dataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View iconView = dataBinding2.iconView;
        PageNumData data2 = this.data;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // A theme with isTransparentBgEffect shows the icon view at half opacity; every other
        // theme shows it at full opacity (the alpha variable is 1.0).
        iconView.setAlpha(data2.widget.isTransparentBgEffect ? 0.5F : alpha);
        ColorCategory type = ColorCategory.PAGE_NUMBER;
        PageNumData numData = this.data;
        if (numData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        PageNumWidget widget = numData.widget;
        int colorType = widget.themeId;
        int colorIndex = widget.themeExtra;
        LayoutBinding2 dataBinding3 = this.binding;
        if (dataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView background = dataBinding3.iconView;
        Intrinsics.checkNotNullParameter(type, "type");
        // With Integer.MAX_VALUE as the theme id, the background comes from the custom theme
        // stored for this category. If none is stored, the method returns without touching the
        // background, so whatever was painted before stays visible.
        if (colorType == Integer.MAX_VALUE) {
            Object lock = ThemePreferences.LOCK;
            ColorValue custom = ResourceUtils.getInstance().getCustomTheme(type.getId());
            if (custom != null) {
                background.setBackgroundColor(custom.backgroundColor);
            }
            return;
        }
        // A theme with a background resource uses it. When getBackgroundRes returns null, the
        // background is cleared, so a drawable from a previously selected theme does not stay
        // behind the preview.
        Integer resId = ThemeManager.getBackgroundRes(type, colorType, colorIndex);
        if (resId != null) {
            background.setBackgroundResource(resId);
            return;
        }
        background.setBackground(null);
    }

    /**
     * Pushes the whole widget state into the views, in this order: page number text, emoji
     * subtitle, colours, number-list selection, then theme-strip selection. It is called at the
     * end of onCreate and after setWidgetData replaces the widget. Both lists must already have
     * their adapters, because the selection steps scroll them and notify them of changes.
     */
    public final void refreshViews() {
        LayoutBinding2 dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView footer = dataBinding.footerView;
        PageNumData pageNumData = this.data;
        if (pageNumData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        footer.setText(pageNumData.widget.pageNum);
        LayoutBinding2 dataBinding2 = this.binding;
        if (dataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView subtitle = dataBinding2.subtitleView;
        PageNumData pageNumData2 = this.data;
        if (pageNumData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        subtitle.setText(pageNumData2.widget.emoji);
        this.updateColors();
        this.updateSelectedItem();
        PageNumData pageNumData3 = this.data;
        if (pageNumData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        PageNumWidget widget = pageNumData3.widget;
        int colorType = widget.themeId;
        int colorIndex = widget.themeExtra;
        List themes = pageNumData3.themes;
        LayoutBinding2 dataBinding3 = this.binding;
        if (dataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passes the theme id and theme extra to ResultKt2.updateSelection together with the theme
        // list and its RecyclerView. This keeps the highlighted theme in line with the loaded
        // widget.
        ResultKt2.updateSelection(colorType, colorIndex, themes, (RecyclerView) dataBinding3.overlay);
    }

    /**
     * Replaces the edited widget with a newly loaded one. The new widget is published to
     * PageNumAWP.pageConfig, and originalKey is reset from it so hasUnsavedChanges starts at false
     * for the new data. The method then repaints everything through refreshViews. The PageNumData
     * object itself is kept, so the adapters' lists and the presenter's reference remain the same.
     */
    public final void setWidgetData(PageNumWidget widgetData) {
        Intrinsics.checkNotNullParameter(widgetData, "widgetData");
        PageNumData data2 = this.data;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        data2.widget = widgetData;
        // PageNumAWP.pageConfig is static, shared state. onCreate and this method both point it at
        // the widget currently being edited, so it follows the last widget loaded into any
        // instance of this editor.
        PageNumAWP.pageConfig = widgetData;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        data2.originalKey = widgetData.getKey();
        this.refreshViews();
    }

    /**
     * Copies a theme selection's id and extra into the widget and repaints only the colours.
     * Unlike refreshViews, it does not call ResultKt2.updateSelection, so the theme strip's
     * highlight is left to the caller.
     */
    public final void applySelection(ItemRef selection) {
        PageNumData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        data.widget.themeId = selection.getId();
        PageNumData data2 = this.data;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        data2.widget.themeExtra = selection.getExtra();
        this.updateColors();
    }

    /**
     * Marks in the number list the item whose text equals the widget's pageNum. It notifies the
     * adapter only for items whose checked state actually flips, then scrolls to the match. For
     * example, with numbers "1","2","3", pageNum "2" and "1" checked before, items 0 and 1 are
     * notified and item 2 is not. The scroll index is then 1. If several items match, the last one
     * wins the scroll.
     */
    public final void updateSelectedItem() {
        // The matched index is held in a Kotlin Ref.IntRef rather than a plain local, because the
        // same box is handed to the SwitchRunnable posted below. That runnable reads it after this
        // loop ends. -1 means no item matched.
        Ref.IntRef init = new Ref.IntRef();
        init.element = -1;
        PageNumData dataNull = this.data;
        if (dataNull == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        int index = 0;
        for (Object next : dataNull.numbers) {
            int nextIndex = index + 1;
            // index can only become negative by wrapping past Integer.MAX_VALUE items. This guard
            // throws in that case instead of notifying a bogus position.
            if (index < 0) {
                ArrayLists.throwIndexOverflow();
                throw null;
            }
            NumItem numItem = (NumItem) next;
            String text = numItem.text;
            PageNumData numData = this.data;
            if (numData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // The comparison is exact and case-sensitive. A pageNum that matches no item leaves
            // every item unchecked, and no scroll is posted.
            boolean matches = text.equals(numData.widget.pageNum);
            if (matches) {
                init.element = index;
            }
            // Items already in the right state are skipped, so a refresh that changes nothing
            // sends no change notifications and does not rebind the list.
            if (numItem.isChecked != matches) {
                numItem.isChecked = matches;
                LayoutBinding2 value = this.binding;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = value.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
            }
            index = nextIndex;
        }
        // The scroll is posted to the list rather than run inline. This lets it run after pending
        // layout, which matters on the first refreshViews from onCreate.
        if (init.element != -1) {
            LayoutBinding2 dataBinding = this.binding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Scroll to the selected number once the list is laid out
            dataBinding.recyclerView.post(new SwitchRunnable(this, 11, init));
            return;
        }
    }

    /**
     * Returns the RecyclerView that onCreate gave the theme adapter and CenterLayoutManager, which
     * is the same view passed to ResultKt2 for selection and flag updates.
     */
    @Override
    public final RecyclerView getThemeRecyclerView() {
        LayoutBinding2 dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView themeRv = (RecyclerView) dataBinding.overlay;
        Intrinsics.checkNotNullExpressionValue(themeRv, "themeRv");
        return themeRv;
    }

    /**
     * Stores the entered text as the widget's emoji and shows it at once in the subtitle. When the
     * widget already has a positive widgetId, the presenter saves immediately. A widget with
     * widgetId 0 or below keeps the change only in data until it is saved some other way.
     */
    @Override
    public final void onTextChanged(TextValue input) {
        PageNumData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        data.widget.emoji = input.toString();
        this.binding.subtitleView.setText(data.widget.emoji);
        PageNumData data2 = this.data;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        if (data2.widget.widgetId > 0) {
            LifeEditorDelegate presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            presenter.onSave();
            return;
        }
    }

    @Override
    public final void onColorPicked(ColorValue value) {
    }

    /** Opens the editor of the custom background and text colours. */
    @Override
    public final void showDeleteDialog() {
        this.openCustomThemeEditor();
    }

    /**
     * Builds the editor in a fixed order. First it chooses the data source and stores it in data.
     * Then it inflates the layout and resolves every required view, followed by the binding, the
     * presenter and its event subscription, the content view, the header styling, both list
     * adapters, and the emoji tabs and pager. After that come the click listeners and edge-to-edge
     * insets, and finally a full refreshViews. Any required view that is missing aborts with a
     * NullPointerException naming that view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // Saved state takes priority over the intent. The key here matches the one written in
        // onSaveInstanceState, so a recreated activity resumes from its own copy, including
        // originalKey and any unsaved edits.
        PageNumData pageNumData = savedInstanceState != null
                ? (PageNumData) BundleExtras.getParcelable(savedInstanceState, "page_num_editor_data", PageNumData.class)
                : null;
        if (pageNumData != null) {
            long widgetId = pageNumData.widget.id;
            // A restored widget that was already stored (id above 0) and has no unsaved edits is
            // fetched again from the database. The restored copy is bound at once, and the fetched
            // row arrives later on the main thread. A restored widget with id 0 or below, or with
            // unsaved edits, is used exactly as restored.
            if (widgetId > 0L && Intrinsics.areEqual(pageNumData.originalKey, pageNumData.widget.getKey())) {
                // Reload the stored widget from the database
                // The query runs on the io scheduler and ObserveOnObserver hands the result to the
                // main thread. The scope provider disposes the subscription at ON_DESTROY, so a
                // slow query cannot deliver into a destroyed activity.
                Observable2 single = ViewFinder.createSingle((Database2) AppDatabase.getDefault().pageNumDao().database,
                        true, false, new WidgetDbQuery(2, widgetId)).subscribeOn(SchedulerHolder.io);
                TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
                LifecycleHolder holder = AutoDisposers.bind(
                        LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
                // The loaded row reaches an EditorDataConsumer bound to this activity. The three
                // background loads in this class pass it 2, 0 and 1.
                EditorDataConsumer consumer = new EditorDataConsumer(this, 2);
                LifecycleScope scope = (LifecycleScope) holder.scope;
                // The nested try blocks keep a subscribe failure from surfacing as anything other
                // than a NullPointerException. The inner catch lets fatal errors through via
                // RxJava's Exceptions.throwIfFatal and wraps the rest with the cause attached. The
                // outer catch only sees non-NPE throwables that arise while the ScopedObserver is
                // built, and converts them with ErrorUtils.toNpe.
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
                    throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                }
            }
        } else if (intent == null) {
            // With neither saved state nor an intent, the editor starts from PageNumDefaults.
            pageNumData = PageNumDefaults.create();
        } else {
            // An intent extra under "page_num_data" carries a complete widget. It is wrapped in a
            // new PageNumData, and its key is recorded as originalKey, so the editor opens on it
            // with no unsaved changes.
            PageNumWidget widgetData = (PageNumWidget) IntentExtras.getParcelableExtra(intent, "page_num_data",
                    PageNumWidget.class);
            if (widgetData != null) {
                pageNumData = new PageNumData(widgetData, null, 62);
                pageNumData.originalKey = pageNumData.widget.getKey();
            } else {
                // Without a widget extra, the "appWidgetId" extra chooses between a fresh default
                // widget (absent or 0) and a background load for that placed widget id.
                int appWidgetId = intent.getIntExtra("appWidgetId", 0);
                AppComponent.getInstance().getClass();
                if (appWidgetId == 0) {
                    pageNumData = PageNumDefaults.create();
                } else {
                    // Load the data of the placed widget in the background
                    WidgetIdFunction loadAction = new WidgetIdFunction(appWidgetId, 2);
                    // The load for the placed widget id runs on the io scheduler. It is bound to
                    // ON_DESTROY like the database reload above, so a late result is dropped once
                    // the activity is destroyed.
                    Observable2 single = new CallableObservable(2, loadAction).subscribeOn(SchedulerHolder.io);
                    TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
                    LifecycleHolder holder = AutoDisposers.bind(
                            LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
                    EditorDataConsumer consumer = new EditorDataConsumer(this, 0);
                    LifecycleScope scope = (LifecycleScope) holder.scope;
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
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                    // data must be non-null before the views are built below, so defaults fill in
                    // while the background load is still pending. The consumer receives the loaded
                    // result through the main-thread scheduler afterwards.
                    pageNumData = PageNumDefaults.create();
                }
            }
        }

        // data is assigned before inflation because the binding, presenter, adapters and
        // refreshViews below all read it.
        this.data = pageNumData;
        PageNumWidget previousConfig = PageNumAWP.pageConfig;
        // The preview state is published to the static PageNumAWP.pageConfig as soon as the data
        // is chosen, before any views exist.
        PageNumAWP.pageConfig = pageNumData.widget;
        // The layout is inflated without a parent and without attaching. setContentView attaches
        // it once the binding is complete.
        View rootView = this.getLayoutInflater().inflate(com.welsavex.pixmoji.R.layout.page_num_editor_activity,
                null, false);
        // id always names the view currently being looked up. If any lookup in the nested chain
        // returns null, control drops to the throw at the end, and the message names that view's
        // resource. For example, a layout without emoji_pager fails with "Missing required view
        // with ID: " followed by emoji_pager's resource name.
        int id = com.welsavex.pixmoji.R.id.bg_iv;
        AppCompatImageView bgView = (AppCompatImageView) ViewFinder.find(rootView, com.welsavex.pixmoji.R.id.bg_iv);
        if (bgView != null) {
            id = com.welsavex.pixmoji.R.id.cancel_btn;
            MaterialTextView cancelButton = (MaterialTextView) ViewFinder.find(rootView,
                    com.welsavex.pixmoji.R.id.cancel_btn);
            if (cancelButton != null) {
                id = com.welsavex.pixmoji.R.id.content_layout;
                if ((FrameLayout) ViewFinder.find(rootView, com.welsavex.pixmoji.R.id.content_layout) != null) {
                    id = com.welsavex.pixmoji.R.id.delete_iv;
                    AppCompatImageView deleteView = (AppCompatImageView) ViewFinder.find(rootView,
                            com.welsavex.pixmoji.R.id.delete_iv);
                    if (deleteView != null) {
                        id = com.welsavex.pixmoji.R.id.emoji_pager;
                        ViewPager2 emojiPager = (ViewPager2) ViewFinder.find(rootView,
                                com.welsavex.pixmoji.R.id.emoji_pager);
                        if (emojiPager != null) {
                            id = com.welsavex.pixmoji.R.id.emoji_tv;
                            MaterialTextView emojiBtn = (MaterialTextView) ViewFinder.find(rootView,
                                    com.welsavex.pixmoji.R.id.emoji_tv);
                            if (emojiBtn != null) {
                                id = com.welsavex.pixmoji.R.id.num_rv;
                                RecyclerView numbersView = (RecyclerView) ViewFinder.find(rootView,
                                        com.welsavex.pixmoji.R.id.num_rv);
                                if (numbersView != null) {
                                    id = com.welsavex.pixmoji.R.id.num_tv;
                                    MaterialTextView numberBtn = (MaterialTextView) ViewFinder.find(rootView,
                                            com.welsavex.pixmoji.R.id.num_tv);
                                    if (numberBtn != null) {
                                        id = com.welsavex.pixmoji.R.id.page_num_layout;
                                        ConstraintLayout dragLayout = (ConstraintLayout) ViewFinder.find(rootView,
                                                com.welsavex.pixmoji.R.id.page_num_layout);
                                        if (dragLayout != null) {
                                            id = com.welsavex.pixmoji.R.id.panel_layout;
                                            ConstraintLayout panelLayout = (ConstraintLayout) ViewFinder.find(rootView,
                                                    com.welsavex.pixmoji.R.id.panel_layout);
                                            if (panelLayout != null) {
                                                id = com.welsavex.pixmoji.R.id.save_btn;
                                                MaterialTextView saveButton = (MaterialTextView) ViewFinder.find(rootView,
                                                        com.welsavex.pixmoji.R.id.save_btn);
                                                if (saveButton != null) {
                                                    // shadow_view is looked up, but its result is not
                                                    // checked, so a layout without it still builds.
                                                    ViewFinder.find(rootView, com.welsavex.pixmoji.R.id.shadow_view);
                                                    id = com.welsavex.pixmoji.R.id.tab_layout;
                                                    TabLayout tabs = (TabLayout) ViewFinder.find(rootView,
                                                            com.welsavex.pixmoji.R.id.tab_layout);
                                                    if (tabs != null) {
                                                        id = com.welsavex.pixmoji.R.id.task_iv;
                                                        AppCompatImageView taskView = (AppCompatImageView) ViewFinder.find(rootView,
                                                                com.welsavex.pixmoji.R.id.task_iv);
                                                        if (taskView != null) {
                                                            id = com.welsavex.pixmoji.R.id.theme_rv;
                                                            RecyclerView themeView = (RecyclerView) ViewFinder.find(rootView,
                                                                    com.welsavex.pixmoji.R.id.theme_rv);
                                                            if (themeView != null) {
                                                                // The binding is created only inside the innermost
                                                                // branch, after all required views were found, so no
                                                                // field of it is ever null from a failed lookup.
                                                                this.binding = new LayoutBinding2((ConstraintLayout) rootView, bgView,
                                                                        cancelButton, deleteView, emojiPager, emojiBtn, numbersView,
                                                                        numberBtn, dragLayout, panelLayout, saveButton, tabs, taskView,
                                                                        themeView);
                                                                PageNumData config1 = this.data;
                                                                if (config1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                    throw null;
                                                                }
                                                                // The presenter is given this activity and the
                                                                // current data, then subscribed to the app-wide
                                                                // event stream through a scope that ends at its
                                                                // host's ON_DESTROY. Events stop reaching it once
                                                                // the activity is destroyed.
                                                                LifeEditorDelegate delegate = new LifeEditorDelegate(this, config1);
                                                                this.presenter = delegate;
                                                                EventStream events = AppEvents.getInstance().events;
                                                                LifecycleHolder presenterHolder = LifecycleBinder.bind(
                                                                        (PageNumEditorActivity) delegate.host,
                                                                        Lifecycle.Event.ON_DESTROY);
                                                                events.getClass();
                                                                ActivityActionObserver action = new ActivityActionObserver(4, delegate);
                                                                LifecycleScope presenterScope = (LifecycleScope) presenterHolder.scope;
                                                                try {
                                                                    // Any non-NPE throwable from subscribing is rethrown
                                                                    // as a NullPointerException carrying the original as
                                                                    // its cause, the same shape as the background loads
                                                                    // above.
                                                                    events.subscribe(new ScopedObserver(presenterScope, action));
                                                                } catch (NullPointerException e) {
                                                                    throw e;
                                                                } catch (Throwable e) {
                                                                    throw ErrorUtils.toNpe(e,
                                                                            "Actually not, but can't throw other exceptions due to RS",
                                                                            e);
                                                                }
                                                                LayoutBinding2 dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The content view is set right after the presenter
                                                                // subscription and before the header and lists are
                                                                // configured. All later steps use views already
                                                                // attached to the window.
                                                                this.setContentView(dataBinding.rootView);
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The header clips its children to the outline from
                                                                // AppComponent.createOutlineProvider. Its background
                                                                // is a CheckerboardDrawable, which sits behind the
                                                                // preview whose alpha updateColors can lower to 0.5.
                                                                dataBinding.headerLayout.setClipToOutline(true);
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View header = dataBinding.headerLayout;
                                                                header.setOutlineProvider(AppComponent.createOutlineProvider(this));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dataBinding.headerLayout.setBackground(
                                                                        new CheckerboardDrawable(8));
                                                                config1 = this.data;
                                                                if (config1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                    throw null;
                                                                }
                                                                List themes = config1.themes;
                                                                // The theme strip shows data.themes, the same list
                                                                // passed to ResultKt2.resetNewItemFlags and
                                                                // updateSelection. Stable ids are enabled before the
                                                                // adapter is attached, and three item classes are
                                                                // registered with their own binders.
                                                                MultiTypeAdapter2 themeAdapter = new MultiTypeAdapter2(themes, 6);
                                                                themeAdapter.enableStableIds();
                                                                config1 = this.data;
                                                                if (config1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                    throw null;
                                                                }
                                                                // The ThemeOption binder receives data itself cast
                                                                // to CapabilityChecker, so the theme previews
                                                                // consult the live PageNumData.
                                                                themeAdapter.register(ThemeOption.class,
                                                                        new PreviewThemeAdapter((CapabilityChecker) config1, (BooleanCallback) new PageNumEditorHolder(this)));
                                                                themeAdapter.register(ColorOption.class,
                                                                        new SimpleItemBinder(0, new PageNumEditorHolder(this)));
                                                                themeAdapter.register(CategoryItem.class,
                                                                        new SimpleItemBinder(2, new PageNumEditorHolder(this)));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) dataBinding.overlay).setAdapter(themeAdapter);
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) dataBinding.overlay)
                                                                        .setLayoutManager(new CenterLayoutManager(0));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) dataBinding.overlay).addItemDecoration(
                                                                        new SpacingDecoration(DimensionUtils.dpToPx(12),
                                                                                DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));
                                                                List labels = config1.numbers;
                                                                // The number list shows data.numbers (copies of
                                                                // NumeralLabels.LABELS), the list updateSelectedItem
                                                                // walks, so its positions are the adapter positions.
                                                                MultiTypeAdapter2 numberAdapter = new MultiTypeAdapter2(labels, 6);
                                                                // Stable ids let notifyItemChanged from
                                                                // updateSelectedItem rebind a single number item in
                                                                // place.
                                                                numberAdapter.enableStableIds();
                                                                numberAdapter.register(NumItem.class,
                                                                        new ItemAdapter2(2, new PageNumEditorHolder(this)));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dataBinding.recyclerView.setAdapter(numberAdapter);
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dataBinding.recyclerView.setLayoutManager(new CenterLayoutManager(0));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dataBinding.recyclerView.addItemDecoration(
                                                                        new SpacingDecoration(DimensionUtils.dpToPx(12),
                                                                                DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));
                                                                config1 = this.data;
                                                                if (config1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                    throw null;
                                                                }
                                                                // One tab per emojiTabs entry is added. Only the
                                                                // first gets true for setSelected, because the tab
                                                                // count is 0 only on the first pass.
                                                                for (TabInfo item : config1.emojiTabs) {
                                                                    dataBinding = this.binding;
                                                                    if (dataBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    TabLayout.Tab tab = ((TabLayout) dataBinding.divider).newTab();
                                                                    tab.setText(item.title);
                                                                    dataBinding = this.binding;
                                                                    if (dataBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    TabLayout tabLayout = (TabLayout) dataBinding.divider;
                                                                    tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                                                                }
                                                                config1 = this.data;
                                                                if (config1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                    throw null;
                                                                }
                                                                List emojiTabs = config1.emojiTabs;
                                                                // The pager gets one page per emojiTabs entry, each
                                                                // bound by TabItemBinder, so the pages and the
                                                                // titles used for the tabs come from the same list.
                                                                MultiTypeAdapter2 pagerAdapter = new MultiTypeAdapter2(emojiTabs, 6);
                                                                pagerAdapter.register(TabInfo.class, new TabItemBinder(this, 1));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((ViewPager2) dataBinding.container).setAdapter(pagerAdapter);
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ViewPagerUtils.disableOverScroll((ViewPager2) dataBinding.container);
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TabLayout tabLayout = (TabLayout) dataBinding.divider;
                                                                ViewPager2 pager = (ViewPager2) dataBinding.container;
                                                                TabLayoutMediator.TabConfigurationStrategy configurator = (tab, position) ->
                                                                        tab.setText(this.data.emojiTabs.get(position).title);
                                                                // TabLayoutMediator.attach rebuilds the tab strip
                                                                // from the pager adapter. Each tab is titled by the
                                                                // lambda above, which reads this.data.emojiTabs when
                                                                // the tab is created, and tab selection then follows
                                                                // the pager.
                                                                new TabLayoutMediator(tabLayout, pager, configurator).attach();
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View titleView = dataBinding.titleView;
                                                                // Each clickable view gets its own new ClickFlag, so
                                                                // no flag is shared between buttons. Each also gets
                                                                // an index from 0 to 3 that FlagClickListener
                                                                // receives together with this activity.
                                                                ClickFlag clickFlag1 = new ClickFlag();
                                                                titleView.setOnClickListener(new FlagClickListener(clickFlag1, this, 0));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View emptyView = dataBinding.emptyView;
                                                                ClickFlag clickFlag2 = new ClickFlag();
                                                                emptyView.setOnClickListener(new FlagClickListener(clickFlag2, this, 1));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View imageView = dataBinding.imageView;
                                                                ClickFlag clickFlag3 = new ClickFlag();
                                                                imageView.setOnClickListener(new FlagClickListener(clickFlag3, this, 2));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View closeButton = dataBinding.closeButton;
                                                                ClickFlag clickFlag4 = new ClickFlag();
                                                                closeButton.setOnClickListener(new FlagClickListener(clickFlag4, this, 3));
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ConstraintLayout root = dataBinding.rootView;
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                dataBinding = this.binding;
                                                                if (dataBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Window insets are applied with the root and the
                                                                // content layout. This happens before the first
                                                                // repaint, so the preview is laid out with its final
                                                                // padding.
                                                                this.setupEdgeToEdge(root, dataBinding.contentLayout, null);
                                                                // The first full repaint runs last, once the binding
                                                                // and both list adapters exist. Its selection
                                                                // updates and scroll post then find their targets.
                                                                this.refreshViews();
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
        }

        // The message names the first missing view, using the id that the chain of lookups last
        // assigned.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * A new intent delivered to the running editor triggers another background load. Its result
     * goes through a third EditorDataConsumer variant, scoped to ON_DESTROY and delivered through
     * the main-thread scheduler. The current data stays in place until that result arrives.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Reload the editor data for the new intent in the background
        IntentDataLoader request = new IntentDataLoader(intent, 2);
        // IntentDataLoader runs on the io scheduler, so any reading of the new intent's extras
        // stays off the main thread.
        Observable2 single = new CallableObservable(2, request).subscribeOn(SchedulerHolder.io);
        TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
        LifecycleHolder holder = AutoDisposers.bind(
                LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        EditorDataConsumer consumer = new EditorDataConsumer(this, 1);
        LifecycleScope scope = (LifecycleScope) holder.scope;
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
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }

    /**
     * Writes the whole PageNumData, including originalKey and any unsaved edits, under the key
     * onCreate reads. The restored copy then decides in onCreate whether the widget is reloaded
     * from the database or kept as it is.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        PageNumData data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        outState.putParcelable("page_num_editor_data", data);
    }
}
