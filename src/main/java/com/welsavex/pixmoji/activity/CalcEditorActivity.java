/*
 * Edits which button theme the calculator widget uses. onCreate restores or builds a
 * CalcEditorData, marks the current theme in the list and inflates a live preview. Tapping a list
 * item calls applyWrapper, which stores the id and redraws the preview through refreshPreview.
 * data is the one piece of state shared by the list, the preview, the save button and the
 * unsaved-changes check, and onSaveInstanceState carries it across recreation.
 */
package com.welsavex.pixmoji.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.BaseActivity;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.ButtonIds;
import com.welsavex.base.ButtonLayouts;
import com.welsavex.base.ButtonTheme;
import com.welsavex.base.CalcEditorCallbacks;
import com.welsavex.base.CalcEditorClickListener;
import com.welsavex.base.CalcEditorData;
import com.welsavex.base.CalcState;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.ColorOption;
import com.welsavex.base.CompatUtils;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.ItemRef;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.ThemeData;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemeRepository;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.R;

/**
 * Picks the calculator theme. The preview is calc_layout drawn with the chosen ButtonTheme; save
 * (CalcEditorClickListener kind 1) stores the id in CalcState and updates or pins the widget.
 */
public final class CalcEditorActivity extends BaseActivity {
    public static int DEFAULT_VALUE = 0;

    public CalcEditorData data;
    public View previewView;
    public View panelList;
    public RecyclerView themeRv;

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.CALCULATOR;
    }

    @Override
    public final boolean hasUnsavedChanges() {
        // dataMd5 holds the plain text captured at load, and any difference from it now counts as
        // unsaved. A null data, before onCreate has finished, means there is nothing to save.
        return data != null && !data.dataMd5.equals(data.data.getPlainText());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved bundle wins over fresh data, so a rotation keeps a choice that has not been
        // saved.
        CalcEditorData saved = savedInstanceState != null
                ? BundleExtras.getParcelable(savedInstanceState, "data", CalcEditorData.class) : null;
        if (saved == null) {
            int themeId;
            // A locked read of the theme currently in use, which seeds a fresh editor.
            synchronized (CalcState.lock) {
                themeId = CompatUtils.getSharedInstance().theme;
            }
            saved = new CalcEditorData(new ThemeData(themeId, 0), "", 2);
            // The snapshot is taken right after the data is built, so a fresh editor starts with
            // no unsaved changes.
            saved.dataMd5 = saved.data.getPlainText();
        }
        data = saved;
        // The calculator draws only its own ButtonThemes: the daily, transparent and custom switch
        // rows do not apply to it.
        data.themeList.removeIf(item -> item instanceof ThemeOption);
        // Every item's selected flag is set again from the id, so a restored list does not keep
        // stale marks.
        for (Object obj : data.themeList) {
            ItemRef item = (ItemRef) obj;
            item.getState().selected = item.getId() == data.data.themeId;
        }

        View root = getLayoutInflater().inflate(R.layout.calc_editor_activity, null, false);
        setContentView(root);
        FrameLayout previewLayout = root.findViewById(R.id.preview_layout);
        // attachToRoot is false but the parent is given, so the preview gets that parent's layout
        // params before it is added by hand.
        previewView = LayoutInflater.from(this).inflate(R.layout.calc_layout, previewLayout, false);
        previewLayout.addView(previewView);
        themeRv = root.findViewById(R.id.theme_rv);
        // panelList is the same view as themeRv; showMenu toggles it.
        panelList = themeRv;

        // Kind 0 is the menu button and kind 1 is save; each click listener gets its own
        // ClickFlag.
        root.findViewById(R.id.menu_iv).setOnClickListener(new CalcEditorClickListener(0, new ClickFlag(), this));
        root.findViewById(R.id.save_btn).setOnClickListener(new CalcEditorClickListener(1, new ClickFlag(), this));

        CalcEditorCallbacks callbacks = new CalcEditorCallbacks(this);
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(data.themeList, 6);
        adapter.init();
        // Items are bound by class: ColorOption with binder kind 0 and CategoryItem with kind 2,
        // and both report to the same callbacks.
        adapter.register(ColorOption.class, new SimpleItemBinder(0, callbacks));
        adapter.register(CategoryItem.class, new SimpleItemBinder(2, callbacks));
        themeRv.setAdapter(adapter);
        // Orientation 0 is horizontal, and a smooth scroll centres the theme it scrolls to.
        themeRv.setLayoutManager(new CenterLayoutManager(0));
        themeRv.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(16),
                DimensionUtils.dpToPx(16)));
        // Draws the preview once, so it shows the starting theme before any tap.
        refreshPreview();
    }

    /** Shows or hides the theme list under the buttons. */
    public final void showMenu() {
        // Flips between VISIBLE and GONE; a list that is INVISIBLE becomes VISIBLE.
        panelList.setVisibility(panelList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void applyWrapper(ColorOption wrapper) {
        selectTheme(wrapper);
    }

    public final void applyWrapper(CategoryItem wrapper) {
        selectTheme(wrapper);
    }

    private void selectTheme(ItemRef item) {
        // Stores the id in data, which the save button and the unsaved-changes check both read.
        data.data.themeId = item.getId();
        refreshPreview();
    }

    /** Draws the preview with the selected theme, as CalcAWP draws the widget. */
    public final void refreshPreview() {
        ButtonTheme theme = ThemeRepository.find(data.data.themeId);
        previewView.findViewById(R.id.calc_layout).setBackgroundResource(theme.layoutBackground);
        TextView screen = previewView.findViewById(R.id.calc_screen);
        screen.setBackgroundResource(theme.screenBackground);
        screen.setTextColor(theme.screenTextColor);
        ButtonIds buttons = ButtonLayouts.buttons;
        // Every key gets both a new background and a new image, so no key keeps the previous
        // theme.
        for (int i = 0; i < buttons.count; ++i) {
            // keyResources returns a pair: first is the key's background resource and second is
            // its image.
            ObjectPair resources = ButtonLayouts.keyResources(buttons.ids[i], theme);
            ImageView key = previewView.findViewById(buttons.ids[i]);
            key.setBackgroundResource((Integer) resources.first);
            key.setImageResource((Integer) resources.second);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore an unsaved choice after recreation.
        outState.putParcelable("data", data);
    }
}
