/*
 * Previews and edits the Special Days widget look: theme, theme extra and text size. onCreate
 * builds the PreviewModel and records a saved snapshot; onCreateView binds the views, wires the
 * event and theme lists, the slider, the insets and the Rx subscriptions, then applies the theme;
 * onViewCreated starts loading events. Theme picks go through selectEvent into model.preview, and
 * updateTheme repaints. onPause writes the preview to the app settings only if it differs from the
 * snapshot and a widget is placed. data must exist before onCreateView, and decor before
 * updateTheme runs.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.base.widget.RecyclerViewAtViewPager2;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;

import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SpecialDaysPreviewFragment extends WidgetPreviewFragment {

    /**
     * Set once in onCreateView after every required view is found. Each read in this class throws
     * an uninitialized-property exception if it is still null.
     */
    public SdPreviewBinding binding;

    /**
     * Created in onCreate. preview holds the values being edited, saved holds the snapshot taken
     * at creation or after the last write, and themes and events back the two lists.
     */
    public PreviewModel data;

    /**
     * Adapter over model.events; selectEvent calls notifyDataSetChanged on it after a theme
     * change.
     */
    public MultiTypeAdapter2 eventAdapter;

    /**
     * Divider of the event list. updateTheme replaces its drawable, so it must be created before
     * updateTheme first runs.
     */
    public DividerItemDecoration decor;

    /**
     * Text sizes from the slider are published here and handled in onCreateView. They are
     * debounced on the computation scheduler and then delivered on the main thread.
     */
    public final PublishSubject<Object> selectionSubject = PublishSubject.create();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stays null unless the matched item's state is a Decoration, in which case that
        // decoration also receives themeExtra.
        Decoration decoration = null;
        PreviewModel model = new PreviewModel(null, null, 31);
        this.data = model;
        // Baseline for onPause: while the preview's snapshot still equals this, nothing is
        // written.
        model.saved = model.preview.snapshot();
        PreviewModel model2 = this.data;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        PreviewData previewData = model2.preview;
        // Because of the break, only the first theme whose id equals themeId is marked selected.
        // Example: with ids 3, 7, 7 and themeId 7, only the second item is selected; with no
        // match, nothing is.
        for (ItemRef item : (List<ItemRef>) model2.themes) {
            if (item.getId() != previewData.themeId) {
                continue;
            }
            BaseParcelable state = item.getState();
            state.selected = true;
            if (state instanceof Decoration) {
                decoration = (Decoration) state;
            }
            if (decoration != null) {
                decoration.variant = previewData.themeExtra;
            }
            break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        View view = layoutInflater.inflate(R.layout.sd_preview_fragment, viewGroup, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view. Example: if event_rv is absent, i is R.id.event_rv and the message gives
        // its resource name.
        int i = R.id.bg_iv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.bg_iv);
        if (appCompatImageView != null) {
            i = R.id.delete_iv;
            // delete_iv and shadow_view must exist, but they are not kept in the binding.
            if (((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.delete_iv)) != null) {
                i = R.id.empty_view;
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.empty_view);
                if (materialTextView != null) {
                    i = R.id.event_layout;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.event_layout);
                    if (frameLayout != null) {
                        i = R.id.event_rv;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.event_rv);
                        if (recyclerView != null) {
                            i = R.id.panel_layout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.panel_layout);
                            if (constraintLayout != null) {
                                i = R.id.shadow_view;
                                if (ViewFinder.findChildViewById(view, R.id.shadow_view) != null) {
                                    i = R.id.text_size_slider;
                                    Slider slider = (Slider) ViewFinder.findChildViewById(view, R.id.text_size_slider);
                                    if (slider != null) {
                                        i = R.id.theme_rv;
                                        RecyclerViewAtViewPager2 recyclerViewAtViewPager2 = (RecyclerViewAtViewPager2) ViewFinder.findChildViewById(view, R.id.theme_rv);
                                        if (recyclerViewAtViewPager2 != null) {
                                            // Built only after all nine lookups succeed; the root
                                            // plus seven of the views go into the binding.
                                            this.binding = new SdPreviewBinding((ConstraintLayout) view, appCompatImageView, materialTextView, frameLayout, recyclerView, constraintLayout, slider, recyclerViewAtViewPager2);
                                            // Clips the event card's content to the outline
                                            // provider set below, so children do not draw past its
                                            // shape.
                                            frameLayout.setClipToOutline(true);
                                            SdPreviewBinding styleHolder = this.binding;
                                            // Each read of binding, data, eventAdapter and decor
                                            // is guarded this way and throws an
                                            // uninitialized-property exception if the field is
                                            // null.
                                            if (styleHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Object obj = styleHolder.eventLayout;
                                            ViewOutlineProvider outlineProvider = AppComponent.createOutlineProvider(requireContext());
                                            ((FrameLayout) obj).setOutlineProvider(outlineProvider);
                                            SdPreviewBinding styleHolder2 = this.binding;
                                            if (styleHolder2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((FrameLayout) styleHolder2.eventLayout).setBackground((CheckerboardDrawable) ((Lazy) checkerboard).getValue());
                                            Context context = requireContext();
                                            PreviewModel model = this.data;
                                            if (model == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            // Kept in eventAdapter so selectEvent can redraw the
                                            // rows after a theme change.
                                            MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(model.events, 6);
                                            this.eventAdapter = multiTypeAdapter2;
                                            PreviewModel model2 = this.data;
                                            if (model2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            // SpecialDayEvent rows are bound by a
                                            // PreviewThemeAdapter that is given model.preview, the
                                            // same object selectEvent updates.
                                            multiTypeAdapter2.register(SpecialDayEvent.class, new PreviewThemeAdapter(model2.preview, context));
                                            SdPreviewBinding styleHolder3 = this.binding;
                                            if (styleHolder3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecyclerView recyclerView2 = (RecyclerView) styleHolder3.eventList;
                                            MultiTypeAdapter2 adapter = this.eventAdapter;
                                            if (adapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                                                throw null;
                                            }
                                            recyclerView2.setAdapter(adapter);
                                            SdPreviewBinding styleHolder4 = this.binding;
                                            if (styleHolder4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((RecyclerView) styleHolder4.eventList).setLayoutManager(new LinearLayoutManager(context));
                                            // Orientation 1 is DividerItemDecoration.VERTICAL,
                                            // which draws a line under each row of the vertical
                                            // list.
                                            DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);
                                            this.decor = dividerDecoration;
                                            // If the drawable cannot be loaded, the decoration
                                            // keeps its default divider; updateTheme replaces it
                                            // later either way.
                                            Drawable divider = context.getDrawable(R.drawable.vv_divider_1px);
                                            if (divider != null) {
                                                dividerDecoration.setDrawable(divider);
                                            }
                                            SdPreviewBinding styleHolder5 = this.binding;
                                            if (styleHolder5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecyclerView recyclerView3 = (RecyclerView) styleHolder5.eventList;
                                            DividerItemDecoration decor2 = this.decor;
                                            if (decor2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("decor");
                                                throw null;
                                            }
                                            // Stored in decor before being added, so updateTheme
                                            // can swap its drawable without adding it again.
                                            recyclerView3.addItemDecoration(decor2);
                                            PreviewModel model3 = this.data;
                                            if (model3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            MultiTypeAdapter2 themeAdapter = new MultiTypeAdapter2(model3.themes, 6);
                                            // Stable ids let the theme list keep item identity
                                            // across data changes.
                                            themeAdapter.useStableIds();
                                            int typeId = ColorCategory.SPECIAL_DAYS.getId();
                                            PreviewModel model4 = this.data;
                                            if (model4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            // Three item types share the theme list, and each is
                                            // bound with its own DataBindingCallback code (2, 3 or
                                            // 4) back to this fragment. The theme binder also
                                            // receives model.preview under the SPECIAL_DAYS type
                                            // id.
                                            themeAdapter.register(ThemeOption.class, new PreviewThemeAdapter(new ThemeSettings(typeId, model4.preview), new DataBindingCallback(this, 2)));
                                            themeAdapter.register(ColorOption.class, new SimpleItemBinder(0, new DataBindingCallback(this, 3)));
                                            themeAdapter.register(CategoryItem.class, new SimpleItemBinder(2, new DataBindingCallback(this, 4)));
                                            SdPreviewBinding styleHolder6 = this.binding;
                                            if (styleHolder6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((RecyclerViewAtViewPager2) styleHolder6.themeList).setAdapter(themeAdapter);
                                            SdPreviewBinding styleHolder7 = this.binding;
                                            if (styleHolder7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            requireContext();
                                            ((RecyclerViewAtViewPager2) styleHolder7.themeList).setLayoutManager(new CenterLayoutManager(0));
                                            SdPreviewBinding styleHolder8 = this.binding;
                                            if (styleHolder8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((RecyclerViewAtViewPager2) styleHolder8.themeList).addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));
                                            SdPreviewBinding styleHolder9 = this.binding;
                                            if (styleHolder9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((Slider) styleHolder9.textSizeSlider).setLabelFormatter(new ValueLabelFormatter(10));
                                            SdPreviewBinding styleHolder10 = this.binding;
                                            if (styleHolder10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((Slider) styleHolder10.textSizeSlider).addOnChangeListener(new SliderListener(2, this));
                                            SdPreviewBinding styleHolder11 = this.binding;
                                            if (styleHolder11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // This is the view onCreateView returns as its root,
                                            // and the insets listener is attached to it.
                                            ConstraintLayout root = (ConstraintLayout) styleHolder11.textPaint;
                                            // Pads the bottom panel by the navigation bar on the
                                            // left, right and bottom, never the top, and passes
                                            // the insets on unconsumed. Example: a 48 px bottom
                                            // bar gives the panel 48 px of bottom padding.
                                            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                                                // The panel stays above the navigation bar.
                                                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                                                ((ConstraintLayout) this.binding.panelLayout).setPadding(bars.left, 0, bars.right, bars.bottom);
                                                return insets;
                                            });
                                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                                            PublishSubject<Object> selection = this.selectionSubject;
                                            TaskScheduler computation = SchedulerHolder.computationScheduler;
                                            // These checks throw a NullPointerException with the
                                            // given message before the debounce chain is built.
                                            Objects.requireNonNull(timeUnit, "unit is null");
                                            Objects.requireNonNull(computation, "scheduler is null");
                                            // Only a value followed by 100 ms of quiet gets
                                            // through. Example: slider values 14, 15 and 16 sent
                                            // 30 ms apart deliver just 16, 100 ms after it
                                            // arrives, on the main thread.
                                            io.reactivex.rxjava3.core.Observable<Object> selectionUpdates = selection.debounce(100L, timeUnit, computation.scheduler).observeOn(AndroidSchedulers.mainThread().scheduler);
                                            Lifecycle.Event destroyEvent = Lifecycle.Event.ON_DESTROY;
                                            // Ties the subscription's lifetime to this fragment's
                                            // ON_DESTROY event.
                                            LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, destroyEvent));
                                            // Handler 0 receives each debounced text size.
                                            DataBindingCallback onSelection = new DataBindingCallback(this, 0);
                                            LifecycleScope scope = (LifecycleScope) converter.scope;
                                            // The subscription is disposed when the scope ends.
                                            io.reactivex.rxjava3.disposables.Disposable selectionSubscription = selectionUpdates.subscribe(onSelection::accept);
                                            scope.watch(selectionSubscription::dispose);
                                            Object configLock = AppConfig.LOCK;
                                            // Special days setting changes are delivered on the
                                            // main thread to handler 1 until ON_DESTROY.
                                            Observable2 settingsChanges = AppEvents.getInstance().specialDays.observeOn(AndroidSchedulers.mainThread());
                                            LifecycleHolder converter2 = AutoDisposers.bind(LifecycleScopes.from(this, destroyEvent));
                                            DataBindingCallback onSettingsChanged = new DataBindingCallback(this, 1);
                                            LifecycleScope scope2 = (LifecycleScope) converter2.scope;
                                            ValueConsumer observer2 = onSettingsChanged;
                                            // Follows the Reactive Streams rule that subscribe may
                                            // throw only NullPointerException: an NPE is rethrown
                                            // as is, and any other Throwable is wrapped in one
                                            // with the cause attached.
                                            try {
                                                settingsChanges.subscribeActual(new ScopedObserver(scope2, observer2));
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
                                            }
                                            // Runs only now because updateTheme reads both binding
                                            // and decor; any earlier call would throw the
                                            // uninitialized-property exception.
                                            updateTheme();
                                            SdPreviewBinding styleHolder12 = this.binding;
                                            if (styleHolder12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Slider slider2 = (Slider) styleHolder12.textSizeSlider;
                                            PreviewModel model5 = this.data;
                                            if (model5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            // Moves the slider to the stored text size. Material's
                                            // Slider reports this to the change listener added
                                            // above as a change not made by the user.
                                            slider2.setValue(model5.preview.textSize);
                                            PreviewModel model6 = this.data;
                                            if (model6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            PreviewData previewData = model6.preview;
                                            int i2 = previewData.themeId;
                                            int i3 = previewData.themeExtra;
                                            List list = model6.themes;
                                            SdPreviewBinding styleHolder13 = this.binding;
                                            if (styleHolder13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Scrolls the theme list to the item matching themeId
                                            // and themeExtra.
                                            ThemeListHelper.scrollToTheme(i2, i3, list, (RecyclerViewAtViewPager2) styleHolder13.themeList);
                                            SdPreviewBinding styleHolder14 = this.binding;
                                            if (styleHolder14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) styleHolder14.textPaint;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                            return constraintLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns i into a readable id for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Writes the previewed look when it changed and a widget is placed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PreviewModel model = this.data;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Unchanged preview: nothing is written and no widget is refreshed.
        if (Intrinsics.areEqual(model.saved, model.preview.snapshot())) {
            return;
        }
        AppWidgetPinHelper widgetHelper = AppComponent.getInstance();
        Context context = requireContext();
        widgetHelper.getClass();
        // With no placed widget (null or empty ids), the change is neither written nor made the
        // new baseline, so the next pause compares again.
        int[] widgetIds = AppWidgetPinHelper.getWidgetIds(context, SpecialDaysAWP.class);
        if (widgetIds != null) {
            if (widgetIds.length != 0) {
                PreviewModel model2 = this.data;
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                PreviewData previewData = model2.preview;
                previewData.getClass();
                Object configLock = AppConfig.LOCK;
                AppConfig config = AppConfig.getInstance();
                // Each setting is set on the in-memory AppConfig field and persisted under its key
                // in the same step.
                int themeId = config.themeId = previewData.themeId;
                config.store.putInt(themeId, "theme_id");
                AppConfig config2 = AppConfig.getInstance();
                int themeExtra = config2.themeExtra = previewData.themeExtra;
                config2.store.putInt(themeExtra, "theme_extra");
                Object themeLock = ThemePreferences.LOCK;
                // Also records the theme for today under the SPECIAL_DAYS category, alongside the
                // general theme settings.
                ResourceUtils.getInstance().saveDailyTheme(ColorCategory.SPECIAL_DAYS.getId(), previewData.themeId, previewData.themeExtra, ResourceUtils.getTodayDate());
                AppConfig config3 = AppConfig.getInstance();
                float textSize = config3.textSize = previewData.textSize;
                // apply updates the preferences in memory at once and writes them to disk in the
                // background.
                config3.store.prefs.edit().putFloat("text_size", textSize).apply();
                AppWidgetPinHelper widgetHelper2 = AppComponent.getInstance();
                HostActivity activity = getHostActivity();
                widgetHelper2.getClass();
                // Hands the widget class to the helper only after all settings are written, so
                // anything it refreshes reads the new values.
                AppWidgetPinHelper.updateIfPinSupported(activity, SpecialDaysAWP.class, true);
                PreviewModel model3 = this.data;
                if (model3 != null) {
                    // New baseline: a later pause with no further edits writes nothing.
                    model3.saved = model3.preview.snapshot();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts the event query only after onCreateView has set up the lists and adapters.
        loadEvents();
    }

    @Override
    public final ColorCategory getType() {
        // Fixes this preview to the SPECIAL_DAYS category.
        return ColorCategory.SPECIAL_DAYS;
    }

    public final void updateTheme() {
        PreviewModel model = this.data;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Custom themes always show the background at full opacity. Other themes drop to half
        // opacity when the SPECIAL_DAYS transparent background effect is on.
        if (ThemeManager.isCustom(model.preview.themeId)) {
            SdPreviewBinding styleHolder = this.binding;
            if (styleHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView) styleHolder.bgImage).setAlpha(1.0f);
        } else {
            SdPreviewBinding styleHolder2 = this.binding;
            if (styleHolder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) styleHolder2.bgImage;
            int typeId = ColorCategory.SPECIAL_DAYS.getId();
            Object lock = ThemePreferences.LOCK;
            appCompatImageView.setAlpha(ResourceUtils.getInstance().isTransparentBgEffect(typeId) ? 0.5f : 1.0f);
        }
        ColorCategory type = ColorCategory.SPECIAL_DAYS;
        PreviewModel model2 = this.data;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        PreviewData previewData = model2.preview;
        int i = previewData.themeId;
        int i2 = previewData.themeExtra;
        SdPreviewBinding styleHolder3 = this.binding;
        if (styleHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) styleHolder3.bgImage;
        Intrinsics.checkNotNullParameter(type, "type");
        // Integer.MAX_VALUE selects the stored custom theme colour; if none is stored, the
        // background is left as it was. Any other id takes ThemeManager's background resource, or
        // no background when it returns none.
        if (i == Integer.MAX_VALUE) {
            Object lock2 = ThemePreferences.LOCK;
            ColorValue customTheme = ResourceUtils.getInstance().getCustomTheme(type.getId());
            if (customTheme != null) {
                appCompatImageView2.setBackgroundColor(customTheme.backgroundColor);
            }
        } else {
            Integer backgroundRes = ThemeManager.getBackgroundRes(type, i, i2);
            if (backgroundRes != null) {
                appCompatImageView2.setBackgroundResource(backgroundRes.intValue());
            } else {
                appCompatImageView2.setBackground(null);
            }
        }
        PreviewModel model3 = this.data;
        if (model3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Integer textColor = ThemeManager.getThemeColor(model3.preview.themeId, type);
        // Falls back to opaque black (0xFF000000) when the theme has no colour.
        int textColorValue = textColor != null ? textColor.intValue() : -16777216;
        // Alpha 50 of 255 is about 20 percent, so black becomes 0x32000000. Only the divider uses
        // this; the empty text keeps the full colour.
        int color = androidx.core.graphics.ColorUtils.setAlphaComponent(textColorValue, 50);
        DividerItemDecoration dividerDecoration = this.decor;
        if (dividerDecoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decor");
            throw null;
        }
        // Replaces the divider set up in onCreateView with this tinted color.
        // A 1 px line of that colour.
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setColor(color);
        // Width 0 and height 1: a vertical DividerItemDecoration stretches the line across the row
        // and uses the intrinsic height as its thickness.
        dividerDrawable.setSize(0, 1);
        dividerDecoration.setDrawable(dividerDrawable);
        SdPreviewBinding styleHolder4 = this.binding;
        if (styleHolder4 != null) {
            ((MaterialTextView) styleHolder4.emptyView).setTextColor(textColorValue);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Queries the events on the io scheduler and delivers the result on the main thread. Errors go
     * to ResultConsumer(12), and the subscription ends at ON_DESTROY.
     */
    public final void loadEvents() {
        // Builds the event query on the default database and runs it on the io scheduler.
        Observable2 events = ViewFinder.createSingle((Database2) AppDatabase.getDefault().eventDao().database, true, false, new DatabaseQuery(14)).subscribeOn(SchedulerHolder.io);
        TaskScheduler mainThread = AndroidSchedulers.mainThread();
        LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        ResultConsumer onSuccess = new ResultConsumer(12, this);
        LifecycleScope scope = (LifecycleScope) converter.scope;
        try {
            // Wraps the consumer in the lifecycle scope first, then in the main-thread hop, so the
            // query result reaches the scoped consumer on the main thread.
            ScopedObserver scopedObserver = new ScopedObserver(scope, onSuccess);
            try {
                events.subscribeActual(new ObserveOnObserver(scopedObserver, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown unchanged; anything else
                // becomes an NPE with the cause attached, per the Reactive Streams subscribe rule.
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
     * Applies a picked theme: copies its id and extra into preview, repaints through updateTheme,
     * then redraws the event rows. Needs binding, decor and eventAdapter, so it works only after
     * onCreateView. The change makes preview differ from saved, so the next onPause writes it.
     */
    public final void selectEvent(ItemRef item) {
        PreviewModel model = this.data;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        model.preview.themeId = item.getId();
        PreviewModel model2 = this.data;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        model2.preview.themeExtra = item.getExtra();
        updateTheme();
        MultiTypeAdapter2 multiTypeAdapter2 = this.eventAdapter;
        if (multiTypeAdapter2 != null) {
            multiTypeAdapter2.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
            throw null;
        }
    }
}
