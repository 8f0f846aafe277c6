/*
 * Sets up the editor for a life widget's settings, meaning birth time, expected years, page, icon
 * and theme, and shows previews as they change. onCreate restores a LifeEditorData from the saved
 * bundle or builds one from defaults, marks the matching icon and theme entries as selected, then
 * inflates the layout and wires three lists: a ViewPager2 of pages, a horizontal icon list and a
 * theme list. Picking an icon or a custom colour writes into the shared editorData.data and
 * rebinds every page. Unsaved changes are found by comparing the current plain text with the
 * snapshot in dataMd5. Callbacks registered in onCreate are removed in onDestroy.
 */
package com.welsavex.pixmoji.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.LifeEditorCallbacks;
import com.welsavex.base.AbstractSubscriber;
import com.welsavex.base.AdapterObserver;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.BaseParcelable;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ClickListener3;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorValue;
import com.welsavex.base.Decoration;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.DispatchRunnable2;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.ErrorHandler;
import com.welsavex.base.FamilyListAdapter;
import com.welsavex.base.IconItem;
import com.welsavex.base.ItemBinder;
import com.welsavex.base.ItemRef;
import com.welsavex.base.LayoutBinding;
import com.welsavex.base.LifeData;
import com.welsavex.base.LifeEditorData;
import com.welsavex.base.LifeEditorDelegate;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.OptionKey;
import com.welsavex.base.PagePageItem;
import com.welsavex.base.PageChangeCallback;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.ThemePageItem;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemeSettings;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.ArrayLists;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.R;

import androidx.recyclerview.widget.SimpleItemAnimator;
import java.util.List;

public final class LifeEditorActivity extends BaseActivity implements EditorCallback {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Assigned in onCreate before any adapter is built. It is the same object passed to the
     * presenter, the page binders and ThemeSettings, so writes made by selectIcon are seen by all
     * of them.
     */
    public LifeEditorData editorData;
    /**
     * Holds the views found in onCreate and stays null until then. onDestroy and
     * getThemeRecyclerView read it.
     */
    public LayoutBinding binding;
    public MultiTypeAdapter2 pageAdapter;
    public LifeEditorDelegate presenter;
    public MultiTypeAdapter2 iconAdapter;
    public MultiTypeAdapter2 themeAdapter;

    /**
     * Registered on the pager in onCreate and unregistered in onDestroy. The same instance must be
     * used for both calls.
     */
    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(2, this);
    /**
     * Registered on pageAdapter in onCreate and removed in onDestroy, paired like
     * pageChangeCallback.
     */
    public final AdapterObserver pageObserver = new AdapterObserver(0, new ErrorHandler(4, this));

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.LIFE;
    }

    @Override
    public final boolean hasUnsavedChanges() {
        // For fresh data, dataMd5 is the plain text captured once the defaults are built in
        // onCreate. An edit that leaves getPlainText the same therefore counts as no change.
        return !Intrinsics.areEqual(editorData.dataMd5, editorData.data.getPlainText());
    }

    public final void selectIcon(ItemRef item) {
        // Copies both the id and the extra value from the picked item. Pages render from
        // editorData.data, so they are all rebound afterwards.
        editorData.data.themeId = item.getId();
        editorData.data.themeExtra = item.getExtra();
        notifyPagesChanged();
    }

    public final void notifyPagesChanged() {
        // Rebinds positions 0 to size-1, so every page redraws. With an empty page list the range
        // is empty and nothing is rebound.
        pageAdapter.notifyItemRangeChanged(0, editorData.pageList.size());
    }

    @Override
    public final RecyclerView getThemeRecyclerView() {
        return binding.themeRv;
    }

    @Override
    public final void onCustomColorPicked(ColorValue colorValue) {
        // Records the custom choice by setting themeId to Integer.MAX_VALUE instead of an item id.
        // The pages are then redrawn.
        editorData.data.themeId = Integer.MAX_VALUE;
        notifyPagesChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same "data" key that onSaveInstanceState writes. On a first launch the bundle
        // is null, so data is null and fresh defaults are built.
        LifeEditorData data = savedInstanceState != null
                ? BundleExtras.getParcelable(savedInstanceState, "data", LifeEditorData.class)
                : null;
        if (data == null) {
            // Each field comes from the shared defaults object, in the order the LifeData
            // constructor takes them.
            LifeData lifeData = new LifeData(
                    AbstractSubscriber.getDefaults().birthTimestamp,
                    AbstractSubscriber.getDefaults().expectedYears,
                    AbstractSubscriber.getDefaults().pageId,
                    AbstractSubscriber.getDefaults().iconId,
                    AbstractSubscriber.getDefaults().themeId,
                    AbstractSubscriber.getDefaults().themeExtra);
            data = new LifeEditorData(0, lifeData, null, 61);
            // start on the page matching the saved page id
            int i = 0;
            // The index is incremented before the match is checked, so a match at position p gives
            // i-1 = p. For example, if the third entry matches, i is 3 and currentItem becomes 2.
            // If several entries match, the last one wins. If none match, currentItem keeps the
            // value the constructor set.
            for (OptionKey optionKey : (List<OptionKey>) data.pageList) {
                // This catches the int index wrapping negative on overflow. It is never true for a
                // list of normal size.
                if ((i++) < 0) {
                    ArrayLists.throwIndexOverflow();
                    throw null;
                }
                if (optionKey.getKey() == data.data.pageId) {
                    data.currentItem = i - 1;
                }
            }
            // The snapshot is taken after the default data is complete. hasUnsavedChanges compares
            // against it.
            data.dataMd5 = data.data.getPlainText();
        }
        // This runs for restored data too. Only the first icon whose id equals iconId is marked,
        // because the loop breaks on it.
        for (IconItem iconItem : (List<IconItem>) data.iconList) {
            if (iconItem.id == data.data.iconId) {
                iconItem.selected = true;
                break;
            }
        }
        // Only the first theme item whose id equals themeId is handled. Its state is marked
        // selected, and if that state is a Decoration its variant takes themeExtra. The loop stops
        // at that first match either way.
        for (ItemRef item : (List<ItemRef>) data.themeList) {
            if (item.getId() != data.data.themeId) {
                continue;
            }
            BaseParcelable baseParcelable = item.getState();
            baseParcelable.selected = true;
            BaseParcelable themeValue = baseParcelable;
            Decoration d = (themeValue instanceof Decoration) ? (Decoration) themeValue : null;
            if (d != null) {
                d.variant = data.data.themeExtra;
                break;
            }
            break;
        }
        editorData = data;

        // The layout is inflated with no parent; setContentView attaches it below.
        View inflated = getLayoutInflater().inflate(R.layout.life_editor_activity, null, false);
        // id always holds the id of the view being looked up. If a lookup returns null, the
        // exception after the chain names that view.
        int id = R.id.birthdate_iv;
        AppCompatImageView birthdateIv = ViewFinder.find(inflated, R.id.birthdate_iv);
        if (birthdateIv != null) {
            id = R.id.cancel_btn;
            MaterialTextView cancelBtn = ViewFinder.find(inflated, R.id.cancel_btn);
            if (cancelBtn != null) {
                id = R.id.expected_years_iv;
                AppCompatImageView expectedYearsIv = ViewFinder.find(inflated, R.id.expected_years_iv);
                if (expectedYearsIv != null) {
                    id = R.id.icon_rv;
                    RecyclerView iconRv = ViewFinder.find(inflated, R.id.icon_rv);
                    if (iconRv != null) {
                        id = R.id.indicator_tv;
                        MaterialTextView indicatorTv = ViewFinder.find(inflated, R.id.indicator_tv);
                        if (indicatorTv != null) {
                            id = R.id.pager;
                            ViewPager2 pager = ViewFinder.find(inflated, R.id.pager);
                            if (pager != null) {
                                id = R.id.panel_layout;
                                ConstraintLayout panelLayout = ViewFinder.find(inflated, R.id.panel_layout);
                                if (panelLayout != null) {
                                    id = R.id.save_btn;
                                    MaterialTextView saveBtn = ViewFinder.find(inflated, R.id.save_btn);
                                    if (saveBtn != null) {
                                        // The result of this lookup is not checked, so a missing
                                        // shadow_view does not stop setup.
                                        ViewFinder.find(inflated, R.id.shadow_view);
                                        // theme_rv is the last required view. If it is missing, id
                                        // is set to theme_rv just before the fall-through.
                                        RecyclerView themeRv = ViewFinder.find(inflated, R.id.theme_rv);
                                        if (themeRv != null) {
                                            ConstraintLayout root = (ConstraintLayout) inflated;
                                            LayoutBinding b = new LayoutBinding();
                                            b.root = root;
                                            b.birthdateIv = birthdateIv;
                                            b.cancelBtn = cancelBtn;
                                            b.expectedYearsIv = expectedYearsIv;
                                            b.iconRv = iconRv;
                                            b.indicatorTv = indicatorTv;
                                            b.pager = pager;
                                            b.panelLayout = panelLayout;
                                            b.saveBtn = saveBtn;
                                            b.themeRv = themeRv;
                                            binding = b;
                                            // The presenter is created after editorData and
                                            // binding are set, because the page binders registered
                                            // below take it.
                                            presenter = new LifeEditorDelegate(this, editorData);
                                            setContentView(binding.root);

                                            // Each button gets its own ClickListener3 with a fresh
                                            // ClickFlag. The last argument, 0 to 3, tells the four
                                            // actions apart.
                                            binding.cancelBtn.setOnClickListener(new ClickListener3(new ClickFlag(), this, 0));
                                            binding.saveBtn.setOnClickListener(new ClickListener3(new ClickFlag(), this, 1));

                                            binding.birthdateIv.setOnClickListener(new ClickListener3(new ClickFlag(), this, 2));
                                            binding.expectedYearsIv.setOnClickListener(new ClickListener3(new ClickFlag(), this, 3));

                                            // Page entries can be PagePageItem or ThemePageItem.
                                            // Both use FamilyListAdapter with the shared data and
                                            // presenter, differing only in the int argument.
                                            pageAdapter = new MultiTypeAdapter2(editorData.pageList, 6);
                                            pageAdapter.register(PagePageItem.class, new FamilyListAdapter(editorData, presenter, 1));
                                            pageAdapter.register(ThemePageItem.class, new FamilyListAdapter(editorData, presenter, 0));
                                            pageAdapter.init();
                                            // The observer and the adapter are attached before the
                                            // initial page is set.
                                            pageAdapter.registerAdapterDataObserver(pageObserver);
                                            binding.pager.setAdapter(pageAdapter);
                                            binding.pager.registerOnPageChangeCallback(pageChangeCallback);
                                            // This jumps straight to the restored or matched page
                                            // with no smooth scroll. It comes after setAdapter so
                                            // the index refers to real items.
                                            binding.pager.setCurrentItem(editorData.currentItem, false);
                                            // turn off change animations on the pager's inner RecyclerView
                                            ViewPager2 vp = binding.pager;
                                            int vpCount = vp.getChildCount();
                                            for (int idx = 0; idx < vpCount; idx++) {
                                                View childAt = vp.getChildAt(idx);
                                                if (!(childAt instanceof RecyclerView)) continue;
                                                RecyclerView.ItemAnimator itemAnimator = ((RecyclerView) childAt).getItemAnimator();
                                                SimpleItemAnimator itemAnimation = (SimpleItemAnimator) ((itemAnimator instanceof SimpleItemAnimator) ? itemAnimator : null);
                                                if (itemAnimation != null) itemAnimation.setSupportsChangeAnimations(false);
                                                break;
                                            }

                                            iconAdapter = new MultiTypeAdapter2(editorData.iconList, 6);
                                            iconAdapter.register(IconItem.class, new ItemBinder(1, new LifeEditorCallbacks(this)));
                                            iconAdapter.init();
                                            binding.iconRv.setAdapter(iconAdapter);
                                            // Orientation 0 is horizontal, and items are not
                                            // reversed.
                                            binding.iconRv.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                            binding.iconRv.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));

                                            themeAdapter = new MultiTypeAdapter2(editorData.themeList, 6);
                                            themeAdapter.init();
                                            // The theme list mixes three item types: preview
                                            // themes, colour options and category entries. Every
                                            // binder reports back through a LifeEditorCallbacks on
                                            // this activity.
                                            themeAdapter.register(ThemeOption.class, new PreviewThemeAdapter(
                                                    new ThemeSettings(ColorCategory.LIFE.getId(), editorData),
                                                    new LifeEditorCallbacks(this)
                                            ));
                                            themeAdapter.register(ColorOption.class, new SimpleItemBinder(0, new LifeEditorCallbacks(this)));
                                            themeAdapter.register(CategoryItem.class, new SimpleItemBinder(2, new LifeEditorCallbacks(this)));
                                            binding.themeRv.setAdapter(themeAdapter);
                                            // The argument 0 makes this list horizontal like the
                                            // icon list.
                                            binding.themeRv.setLayoutManager(new CenterLayoutManager(0));
                                            binding.themeRv.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));
                                            // The runnable is posted, so it runs on the UI thread
                                            // only after the theme list has been attached and laid
                                            // out.
                                            binding.themeRv.post(new DispatchRunnable2(13, this));

                                            // The root and bottom panel are passed in for inset
                                            // handling. A successful setup returns here.
                                            setupEdgeToEdge(binding.root, binding.panelLayout, null);
                                            return;
                                        }
                                        id = R.id.theme_rv;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view lookup returned null. id then holds that
        // view's id, and its resource name goes into the message.
        String name = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        // Removes the callback and observer added in onCreate, so they do not outlive this
        // activity.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
        pageAdapter.unregisterAdapterDataObserver(pageObserver);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores editorData under "data" so that onCreate can restore the edits, selection and
        // current page after the activity is recreated.
        outState.putParcelable("data", editorData);
    }
}
