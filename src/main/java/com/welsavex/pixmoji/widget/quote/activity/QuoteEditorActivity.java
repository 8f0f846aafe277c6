/*
 * Lets the user edit the quote widget's look. The editor's state lives in a QuoteEditorData: a
 * working QuoteData, a recorded md5 of it, and the list of theme entries. onCreate takes that
 * state from the saved bundle, or builds it from a copy of the repository's current quote while a
 * QuoteSource load runs in the background. It then binds the layout, sets up the theme list and
 * click handlers, and calls refreshUi. applyTheme and onCustomColorPicked change the working
 * quote's colour fields and repaint through updateColors. hasUnsavedChanges compares the quote's
 * md5 with the recorded one, and onSaveInstanceState writes the whole state back.
 */
package com.welsavex.pixmoji.widget.quote.activity;

import com.welsavex.base.WidgetType;
import com.welsavex.base.ConsumerObserver;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.CheckerboardDrawable;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.QuoteEditorClickListener;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorValue;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.QuoteEditorData;
import com.welsavex.base.WidgetEditorHelper;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemRef;
import com.welsavex.base.LayoutBinding2;
import kotlin.Lazy;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.Observable2;
import com.welsavex.base.PaletteEntry;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.QuoteData;
import com.welsavex.base.QuoteRepository;
import com.welsavex.base.QuoteSource;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.ResultKt2;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.ThemeListener;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemePreferences;
import com.welsavex.base.ThemeSettings;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.LazyInitializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.R;

import java.util.List;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.CallableObservable;

public final class QuoteEditorActivity extends BaseActivity implements EditorCallback {
    public static final int defaultValue = 0;
    /**
     * Working editor state, assigned in onCreate before the layout is bound. Every method below
     * reads it and goes through throwUninitializedPropertyAccessException if it is still null, so
     * none of them may run before onCreate has set it.
     */
    public QuoteEditorData editorData;
    /**
     * Holder for the inflated views, built in onCreate. Methods that touch views apply the same
     * null check to it as to editorData.
     */
    public LayoutBinding2 binding;
    /**
     * Built in onCreate from this activity and the same QuoteEditorData instance that editorData
     * holds.
     */
    public WidgetEditorHelper presenter;
    /**
     * Lazy background for the preview container. LazyThreadSafetyMode.NONE does no locking, so the
     * first read must happen on one thread only, as it does in onCreate on the main thread. The
     * field is typed Object, so reading it needs a cast to Lazy.
     */
    public final Object backgroundDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(2));

    @Override
    public final ColorCategory getWidgetType() {
        return WidgetType.QUOTE;
    }

    /**
     * Dirty check by content hash: returns true when the md5 of the working quote differs from
     * savedMd5. refreshUi is what sets savedMd5, so right after it runs this returns false.
     */
    @Override
    public final boolean hasUnsavedChanges() {
        QuoteEditorData editorData = this.editorData;
        if (editorData != null) {
            QuoteData quoteData = editorData.quote;
            return !Intrinsics.areEqual(editorData.savedMd5, quoteData.computeMd5());
        }
        // If this call returns, the throw null after it still ends the method with a
        // NullPointerException. A missing editorData never reaches the comparison, and every null
        // check in this class follows the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    /**
     * Copies the quote text into footerView and the author into titleView. titleView is hidden
     * when there is no author, matching the author_tv rule the widget provider applies.
     */
    public final void updateTexts() {
        LayoutBinding2 layoutBinding2 = this.binding;
        if (layoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = layoutBinding2.footerView;
        QuoteEditorData editorData = this.editorData;
        if (editorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // setText shows a null text as an empty string.
        textView.setText(editorData.quote.text);
        LayoutBinding2 layoutBinding22 = this.binding;
        if (layoutBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = layoutBinding22.titleView;
        QuoteEditorData editorData2 = this.editorData;
        if (editorData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        textView2.setText(editorData2.quote.author);
        LayoutBinding2 layoutBinding23 = this.binding;
        if (layoutBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = layoutBinding23.titleView;
        QuoteEditorData editorData3 = this.editorData;
        if (editorData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        CharSequence charSequence = editorData3.quote.author;
        // z starts as true so that a null author counts as empty, and only a non-empty author
        // makes the title visible.
        boolean z = true;
        if (charSequence != null && charSequence.length() != 0) {
            z = false;
        }
        // 8 is View.GONE, so an empty author also frees its space in the layout; 0 is
        // View.VISIBLE.
        view.setVisibility(z ? 8 : 0);
    }

    /**
     * Repaints the preview from the working quote's colorId and colorIndex: the opacity and
     * background of iconView, and the colour of footerView, titleView and closeButton. It reads
     * editorData fresh on every call, so it reflects whatever applyTheme or onCustomColorPicked
     * has just written.
     */
    public final void updateColors() {
        QuoteEditorData editorData = this.editorData;
        if (editorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Custom colours show the preview image fully opaque. Other themes are dimmed to 0.5 when
        // ResourceUtils reports the transparent background effect as on for the quote type.
        if (ThemeManager.isCustom(editorData.quote.colorId)) {
            LayoutBinding2 layoutBinding2 = this.binding;
            if (layoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layoutBinding2.iconView.setAlpha(1.0f);
        } else {
            LayoutBinding2 layoutBinding22 = this.binding;
            if (layoutBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layoutBinding22.iconView.setAlpha(ResourceUtils.getInstance().isTransparentBgEffect(ColorCategory.QUOTE.getId()) ? 0.5f : 1.0f);
        }
        ColorCategory widgetType = ColorCategory.QUOTE;
        QuoteEditorData editorData2 = this.editorData;
        if (editorData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        int i = editorData2.quote.colorId;
        int i2 = editorData2.quote.colorIndex;
        LayoutBinding2 layoutBinding23 = this.binding;
        if (layoutBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = layoutBinding23.iconView;
        Intrinsics.checkNotNullParameter(widgetType, "type");
        // Integer.MAX_VALUE is the colour id that onCustomColorPicked stores. Here the background
        // comes from the custom theme that ResourceUtils keeps for the quote type. If none is
        // stored, the view keeps whatever background it already had.
        if (i == Integer.MAX_VALUE) {
            Object obj = ThemePreferences.LOCK;
            ColorValue customColor = ResourceUtils.getInstance().getCustomTheme(widgetType.getId());
            if (customColor != null) {
                appCompatImageView.setBackgroundColor(customColor.backgroundColor);
            }
        } else {
            // Otherwise the theme's background resource is used. When the theme has none, the
            // background is cleared, so an image from a previous theme does not stay behind.
            Integer backgroundRes = ThemeManager.getBackgroundRes(widgetType, i, i2);
            if (backgroundRes != null) {
                appCompatImageView.setBackgroundResource(backgroundRes.intValue());
            } else {
                appCompatImageView.setBackground(null);
            }
        }
        QuoteEditorData editorData3 = this.editorData;
        if (editorData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Integer textColor = ThemeManager.getThemeColor(editorData3.quote.colorId, widgetType);
        // -16777216 is opaque black (0xFF000000) in ARGB, the fallback when the theme supplies no
        // colour.
        int intValue = textColor != null ? textColor.intValue() : -16777216;
        LayoutBinding2 layoutBinding24 = this.binding;
        if (layoutBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding24.footerView.setTextColor(intValue);
        LayoutBinding2 layoutBinding25 = this.binding;
        if (layoutBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding25.titleView.setTextColor(intValue);
        LayoutBinding2 layoutBinding26 = this.binding;
        if (layoutBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // closeButton's alpha is the colour's alpha byte over 255. For example, 0xFF000000 gives
        // 255 / 255 = 1.0, and 0x40000000 gives 64 / 255 ≈ 0.25.
        layoutBinding26.closeButton.setAlpha((intValue >> 24 & 255) / 255.0f);
        LayoutBinding2 layoutBinding27 = this.binding;
        if (layoutBinding27 != null) {
            // The filter gets the colour forced opaque, so the transparency is applied once,
            // through the alpha above. SRC_ATOP tints only pixels the drawable already covers,
            // which keeps the icon's shape.
            layoutBinding27.closeButton.setColorFilter(intValue | (-16777216), PorterDuff.Mode.SRC_ATOP);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Takes the working quote as it stands now as the saved baseline by storing its md5. It then
     * redraws texts and colours and marks the matching entry in the theme list. onCreate calls it
     * last, after binding exists, for both a restored and a freshly copied state, so the baseline
     * is reset in both cases.
     */
    public final void refreshUi() {
        QuoteEditorData editorData = this.editorData;
        if (editorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        editorData.savedMd5 = editorData.quote.computeMd5();
        updateTexts();
        updateColors();
        QuoteEditorData editorData2 = this.editorData;
        if (editorData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        int i = editorData2.quote.colorId;
        int i2 = editorData2.quote.colorIndex;
        List list = editorData2.themes;
        LayoutBinding2 layoutBinding2 = this.binding;
        if (layoutBinding2 != null) {
            // ThemeManager.select marks the entry matching colorId and colorIndex in
            // editorData.themes, the list the adapter was built from in onCreate. A full
            // notifyDataSetChanged then redraws the marking. If no adapter is set yet, the refresh
            // is skipped.
            ThemeManager.select(list, i, i2);
            if (layoutBinding2.recyclerView.getAdapter() != null) layoutBinding2.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Applies a picked theme entry to the working quote: the item's id becomes colorId and its
     * extra becomes colorIndex. Only the colours are repainted, and savedMd5 is not touched here.
     */
    public final void applyTheme(ItemRef itemRef) {
        QuoteEditorData editorData = this.editorData;
        if (editorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        editorData.quote.colorId = itemRef.getId();
        QuoteEditorData editorData2 = this.editorData;
        if (editorData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        editorData2.quote.colorIndex = itemRef.getExtra();
        updateColors();
    }

    /**
     * Hands the theme list to the EditorCallback side. It needs binding, so calling it before
     * onCreate has bound the views throws.
     */
    @Override
    public final RecyclerView getThemeRecyclerView() {
        LayoutBinding2 layoutBinding2 = this.binding;
        if (layoutBinding2 != null) {
            RecyclerView recyclerView = layoutBinding2.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "themeRv");
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The ColorValue passed in is not stored on the quote. Only colorId is set to the
     * Integer.MAX_VALUE marker, and updateColors then reads the colour back from the custom theme
     * ResourceUtils holds for the quote type. colorIndex keeps its previous value.
     */
    @Override
    public final void onCustomColorPicked(ColorValue colorValue) {
        QuoteEditorData editorData = this.editorData;
        if (editorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        editorData.quote.colorId = Integer.MAX_VALUE;
        updateColors();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After a recreation, the bundle holds the full editor state under editor_data, and the
        // fresh-load branch below is skipped. A null bundle, or a bundle without that entry, leads
        // to a fresh start.
        QuoteEditorData editorData = (QuoteEditorData) (bundle != null ? (Parcelable) BundleExtras.getParcelable(bundle, "editor_data", QuoteEditorData.class) : null);
        // Fresh start: a QuoteSource load runs on the computation scheduler and is delivered on
        // the main thread to a ResultConsumer on this activity. It is wrapped in a ScopedObserver
        // whose scope comes from this activity's ON_DESTROY event.
        if (editorData == null) {
            QuoteSource quoteSource = new QuoteSource(4);
            Observable2 observable = new CallableObservable(2, quoteSource).subscribeOn(SchedulerHolder.computationScheduler);
            TaskScheduler mainThread = AndroidSchedulers.mainThread();
            LifecycleHolder scopeConverter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
            ResultConsumer resultConsumer = new ResultConsumer(9, this);
            LifecycleScope lifecycleScope = (LifecycleScope) scopeConverter.scope;
            try {
                ScopedObserver disposingObserver = new ScopedObserver(lifecycleScope, resultConsumer);
                try {
                    // Inner guard: a NullPointerException passes through unchanged. Any other
                    // throwable first goes through CoreUtils.throwIfFatal, and is then rethrown as
                    // a new NullPointerException carrying the original as its cause.
                    observable.subscribeActual(new ConsumerObserver(disposingObserver, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    CoreUtils.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
            }
            // Start from a copy of the current quote
            QuoteData current = (QuoteData) QuoteRepository.getInstance().quote.getValue();
            // Copies the quote field by field, so edits change only the editor's QuoteData and not
            // the object held in the repository's quote value. getValue must not return null here,
            // or the field reads throw.
            QuoteData copy = new QuoteData(current.id, current.text, current.author, current.colorId, current.colorIndex, current.source, current.time, current.dataMd5);
            // The copy becomes the working quote. savedMd5 is set later, by refreshUi at the end
            // of onCreate.
            editorData = new QuoteEditorData(copy, null, 30);
        }
        this.editorData = editorData;
        // Inflated without a parent; setContentView below attaches it as the activity's content.
        View inflate = getLayoutInflater().inflate(R.layout.quote_editor_activity, null, false);
        // i always holds the id of the view being looked up. If any lookup returns null, the
        // nested ifs fall through to the throw at the end, which names that view by its resource
        // name.
        int i = R.id.author_tv;
        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findView(inflate, R.id.author_tv);
        if (materialTextView != null) {
            i = R.id.bg_iv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id.bg_iv);
            if (appCompatImageView != null) {
                i = R.id.cancel_btn;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findView(inflate, R.id.cancel_btn);
                if (materialTextView2 != null) {
                    i = R.id.content_fl;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, R.id.content_fl);
                    if (frameLayout != null) {
                        i = R.id.content_layout;
                        ScrollView scrollView = (ScrollView) ViewFinder.findView(inflate, R.id.content_layout);
                        if (scrollView != null) {
                            i = R.id.content_ll;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate, R.id.content_ll);
                            if (constraintLayout != null) {
                                i = R.id.content_tv;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findView(inflate, R.id.content_tv);
                                if (materialTextView3 != null) {
                                    i = R.id.delete_iv;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.delete_iv);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.icon_iv;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.icon_iv);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.list_iv;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.list_iv);
                                            if (appCompatImageView4 != null) {
                                                i = R.id.panel_layout;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.panel_layout);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.refresh_iv;
                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.refresh_iv);
                                                    if (appCompatImageView5 != null) {
                                                        i = R.id.save_btn;
                                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findView(inflate, R.id.save_btn);
                                                        if (materialTextView4 != null) {
                                                            i = R.id.shadow_view;
                                                            // shadow_view is only required to exist; it is not
                                                            // passed into the binding.
                                                            if (ViewFinder.findView(inflate, R.id.shadow_view) != null) {
                                                                i = R.id.theme_rv;
                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.theme_rv);
                                                                if (recyclerView != null) {
                                                                    // The inflated root must itself be a
                                                                    // ConstraintLayout, or this cast throws.
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                                    this.binding = new LayoutBinding2(constraintLayout3, materialTextView, appCompatImageView, materialTextView2, scrollView, constraintLayout, materialTextView3, appCompatImageView2, appCompatImageView3, appCompatImageView4, constraintLayout2, appCompatImageView5, materialTextView4, recyclerView);
                                                                    QuoteEditorData editorData2 = this.editorData;
                                                                    if (editorData2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                        throw null;
                                                                    }
                                                                    // Built only once the data is settled, from either
                                                                    // branch above, so it sees the same QuoteEditorData
                                                                    // that the rest of the activity edits.
                                                                    this.presenter = new WidgetEditorHelper(this, editorData2);
                                                                    LayoutBinding2 layoutBinding2 = this.binding;
                                                                    if (layoutBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    setContentView(layoutBinding2.rootView);
                                                                    LayoutBinding2 layoutBinding22 = this.binding;
                                                                    if (layoutBinding22 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ScrollView) layoutBinding22.container).setClipToOutline(true);
                                                                    LayoutBinding2 layoutBinding23 = this.binding;
                                                                    if (layoutBinding23 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The container clips its children to the outline
                                                                    // from AppComponent.createOutlineProvider, so the
                                                                    // preview and its background share that shape.
                                                                    ScrollView scrollView2 = (ScrollView) layoutBinding23.container;
                                                                    AppWidgetPinHelper.lazyLock.getClass();
                                                                    scrollView2.setOutlineProvider(AppComponent.createOutlineProvider(this));
                                                                    // The first read of the lazy field builds the
                                                                    // CheckerboardDrawable, which becomes the
                                                                    // container's background.
                                                                    LayoutBinding2 layoutBinding24 = this.binding;
                                                                    if (layoutBinding24 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ScrollView) layoutBinding24.container).setBackground((CheckerboardDrawable) ((Lazy) backgroundDrawable).getValue());
                                                                    QuoteEditorData editorData3 = this.editorData;
                                                                    if (editorData3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                        throw null;
                                                                    }
                                                                    // The adapter is built over editorData.themes, the
                                                                    // list that refreshUi later marks through
                                                                    // ThemeManager.select. setup runs before the binders
                                                                    // for the three entry classes are registered.
                                                                    MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(editorData3.themes, 6);
                                                                    multiTypeAdapter2.setup();
                                                                    int id = WidgetType.QUOTE.getId();
                                                                    QuoteEditorData editorData4 = this.editorData;
                                                                    if (editorData4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("data");
                                                                        throw null;
                                                                    }
                                                                    // ThemeOption entries are bound with the quote type
                                                                    // id and the editor data. All three binders get
                                                                    // their own ThemeListener on this activity.
                                                                    multiTypeAdapter2.register(ThemeOption.class, new PreviewThemeAdapter(new ThemeSettings(id, editorData4), new ThemeListener(this)));
                                                                    multiTypeAdapter2.register(ColorOption.class, new SimpleItemBinder(0, new ThemeListener(this)));
                                                                    multiTypeAdapter2.register(CategoryItem.class, new SimpleItemBinder(2, new ThemeListener(this)));
                                                                    LayoutBinding2 layoutBinding25 = this.binding;
                                                                    if (layoutBinding25 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    layoutBinding25.recyclerView.setAdapter(multiTypeAdapter2);
                                                                    LayoutBinding2 layoutBinding26 = this.binding;
                                                                    if (layoutBinding26 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    layoutBinding26.recyclerView.setLayoutManager(new CenterLayoutManager(0));
                                                                    LayoutBinding2 layoutBinding27 = this.binding;
                                                                    if (layoutBinding27 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Spacing is given in dp and converted to pixels, so
                                                                    // the gaps between theme items scale with screen
                                                                    // density.
                                                                    layoutBinding27.recyclerView.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));
                                                                    LayoutBinding2 layoutBinding28 = this.binding;
                                                                    if (layoutBinding28 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Each clickable view gets its own ClickFlag and a
                                                                    // QuoteEditorClickListener on this activity, with
                                                                    // indices 0 to 5 in the order the views are wired
                                                                    // here.
                                                                    ClickFlag clickFlag = new ClickFlag();
                                                                    layoutBinding28.subtitleView.setOnClickListener(new QuoteEditorClickListener(clickFlag, this, 0));
                                                                    LayoutBinding2 layoutBinding29 = this.binding;
                                                                    if (layoutBinding29 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ClickFlag clickFlag2 = new ClickFlag();
                                                                    layoutBinding29.emptyView.setOnClickListener(new QuoteEditorClickListener(clickFlag2, this, 1));
                                                                    LayoutBinding2 layoutBinding210 = this.binding;
                                                                    if (layoutBinding210 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ClickFlag clickFlag3 = new ClickFlag();
                                                                    layoutBinding210.imageView.setOnClickListener(new QuoteEditorClickListener(clickFlag3, this, 2));
                                                                    LayoutBinding2 layoutBinding211 = this.binding;
                                                                    if (layoutBinding211 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // divider is cast to AppCompatImageView to attach
                                                                    // its listener; if the view bound there is not that
                                                                    // type, the cast throws.
                                                                    ClickFlag clickFlag4 = new ClickFlag();
                                                                    ((AppCompatImageView) layoutBinding211.divider).setOnClickListener(new QuoteEditorClickListener(clickFlag4, this, 3));
                                                                    LayoutBinding2 layoutBinding212 = this.binding;
                                                                    if (layoutBinding212 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ClickFlag clickFlag5 = new ClickFlag();
                                                                    layoutBinding212.headerLayout.setOnClickListener(new QuoteEditorClickListener(clickFlag5, this, 4));
                                                                    LayoutBinding2 layoutBinding213 = this.binding;
                                                                    if (layoutBinding213 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // overlay is cast the same way before its listener
                                                                    // is attached.
                                                                    ClickFlag clickFlag6 = new ClickFlag();
                                                                    ((AppCompatImageView) layoutBinding213.overlay).setOnClickListener(new QuoteEditorClickListener(clickFlag6, this, 5));
                                                                    LayoutBinding2 layoutBinding214 = this.binding;
                                                                    if (layoutBinding214 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ConstraintLayout constraintLayout4 = layoutBinding214.rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
                                                                    LayoutBinding2 layoutBinding215 = this.binding;
                                                                    if (layoutBinding215 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Insets are applied with the root as the
                                                                    // window-facing view and contentLayout as the second
                                                                    // view.
                                                                    setupEdgeToEdge(constraintLayout4, layoutBinding215.contentLayout, null);
                                                                    ViewFinder.getInstance().setEnabled(false);
                                                                    // Runs last, after editorData, binding and the
                                                                    // adapter all exist. It sets savedMd5 from the
                                                                    // current quote and paints texts, colours and the
                                                                    // theme marking.
                                                                    refreshUi();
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
        }
        // Reached only when a required view is missing, for example a layout without save_btn.
        // Because the ifs nest, i holds the first id in lookup order that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The whole QuoteEditorData is saved, including edits not yet saved. On recreation onCreate finds
     * it under the same "editor_data" key and skips reloading the quote.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        QuoteEditorData editorData = this.editorData;
        // The same editorData null check as elsewhere: saving state before onCreate has assigned
        // it throws instead of writing an empty entry.
        if (editorData != null) {
            bundle.putParcelable("editor_data", editorData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }
}
