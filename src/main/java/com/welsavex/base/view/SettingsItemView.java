/*
 * Builds one settings row by inflating settings_item_view into itself and reading its styled
 * attributes once, in the constructor. Afterwards callers change the text through setTitle and
 * setValue. They wire up clicks or the checked state through the arrow and switch views that the
 * getters return, so the row holds no state of its own beyond its child views.
 */
package com.welsavex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;

/**
 * One settings row: optional icon, title, value text, and either an arrow or a switch. Title, icon
 * and switch come from the layout attributes settingsTitle, settingsIcon and settingsShowSwitch.
 */
public class SettingsItemView extends LinearLayout {
    private final AppCompatImageView iconIv;
    private final MaterialTextView titleTv;
    private final MaterialTextView valueTv;
    private final AppCompatImageView arrowIv;
    private final SwitchMaterial switchMaterial;

    public SettingsItemView(Context context) {
        this(context, null);
    }

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is the horizontal LinearLayout that the inflated children sit in, centred
        // vertically.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Clickable and focusable so that the whole row takes taps and keyboard focus, not only
        // the switch.
        setClickable(true);
        setFocusable(true);
        // attachToRoot true adds the layout's children directly under this view, with no extra
        // wrapper.
        LayoutInflater.from(context).inflate(R.layout.settings_item_view, this, true);
        iconIv = findViewById(R.id.settings_icon_iv);
        titleTv = findViewById(R.id.settings_title_tv);
        valueTv = findViewById(R.id.settings_value_tv);
        arrowIv = findViewById(R.id.settings_arrow_iv);
        switchMaterial = findViewById(R.id.settings_switch);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView);
        setTitle(a.getString(R.styleable.SettingsItemView_settingsTitle));
        Drawable icon = a.getDrawable(R.styleable.SettingsItemView_settingsIcon);
        boolean showSwitch = a.getBoolean(R.styleable.SettingsItemView_settingsShowSwitch, false);
        // Recycled once every attribute has been read; the TypedArray must not be used after this
        // line.
        a.recycle();
        iconIv.setImageDrawable(icon);
        // With no icon the view is GONE, so the title starts at the row's edge instead of after an
        // empty slot.
        iconIv.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        switchMaterial.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        // Every row's switch has the same id, so restored view state would give each the last
        // saved one (a recreation turned vibrate off); the screen sets the switch from the prefs.
        switchMaterial.setSaveEnabled(false);
        // Hidden until setValue receives non-empty text.
        valueTv.setVisibility(View.GONE);
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    /** Shows text at the end of the row; null or empty hides it. */
    public void setValue(CharSequence value) {
        valueTv.setText(value);
        valueTv.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public AppCompatImageView getArrowIv() {
        return arrowIv;
    }

    public SwitchMaterial getSwitchMaterial() {
        return switchMaterial;
    }
}
