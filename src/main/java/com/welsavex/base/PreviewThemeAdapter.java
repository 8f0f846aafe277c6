/*
 * Adapter with two fixed modes chosen by the constructor. Mode 0 lists SpecialDayEvent items as
 * single TextView rows, coloring each label with the theme's special-days color and sizing it from
 * the preview data's text size. Mode 1 lists ThemeOption items as rows with a title, a tooltip and
 * an icon whose visibility comes from the CapabilityChecker, depending on the option id. The
 * shared source and listener fields hold different types in each mode and are cast in each branch,
 * so an item or holder of the other mode's type fails with ClassCastException.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;

import java.util.List;

public final class PreviewThemeAdapter extends OrdinalArrays {
    public final int viewType;
    public final Placeholder source;
    public final Object listener;

    /**
     * Mode 1: the checker becomes the source that drives icon visibility, and the callback is
     * stored as the listener.
     */
    public PreviewThemeAdapter(CapabilityChecker capabilityChecker, BooleanCallback booleanCallback) {
        super(0);
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(capabilityChecker, "paletteFn");
        this.source = capabilityChecker;
        this.listener = booleanCallback;
    }

    /** Mode 0: context starts the event editor on a row tap. */
    public PreviewThemeAdapter(PreviewData previewData, android.content.Context context) {
        super(0);
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(previewData, "data");
        this.source = previewData;
        this.listener = context;
    }

    /**
     * 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden icon still takes up its space and the
     * row does not shift.
     */
    public static void setViewVisible(ThemeViewHolder themeViewHolder, boolean z) {
        themeViewHolder.binding.iconView.setVisibility(z ? 0 : 4);
    }

    @Override
    public long getItemId(Object obj) {
        switch (this.viewType) {
            case 1:
                ThemeOption themeOption = (ThemeOption) obj;
                Intrinsics.checkNotNullParameter(themeOption, "item");
                return themeOption.id;
            default:
                return super.getItemId(obj);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.viewType) {
            case 0:
                bindPreviewItem((PreviewViewHolder) baseViewHolder, (SpecialDayEvent) obj);
                return;
            default:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) baseViewHolder;
                ThemeOption themeOption = (ThemeOption) obj;
                CapabilityChecker capabilityChecker = (CapabilityChecker) this.source;
                Intrinsics.checkNotNullParameter(themeOption, "item");
                ThemeSwitchBinding themeSwitchBinding = themeViewHolder.binding;
                themeSwitchBinding.root.setTag(themeOption);
                android.view.View view = themeSwitchBinding.root;
                // The tooltip text is looked up from the option's string resource on every bind.
                view.setTooltipText(view.getContext().getString(themeOption.tooltipResId));
                themeSwitchBinding.titleView.setText(themeOption.title);
                int i = themeOption.id;
                // Id -3 shows the icon when isActive, -2 when isAttached and -1 when isLocked; any
                // other id hides it.
                setViewVisible(themeViewHolder, i != -3 ? i != -2 ? i != -1 ? false : capabilityChecker.isLocked() : capabilityChecker.isAttached() : capabilityChecker.isActive());
                return;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, Object obj, List list) {
        switch (this.viewType) {
            case 0:
                PreviewViewHolder previewViewHolder = (PreviewViewHolder) baseViewHolder;
                SpecialDayEvent specialDayEvent = (SpecialDayEvent) obj;
                Intrinsics.checkNotNullParameter(specialDayEvent, "item");
                Intrinsics.checkNotNullParameter(list, "payloads");
                // An empty list asks for a full bind; with payloads, the row keeps what it already
                // shows.
                if (list.isEmpty()) {
                    bindPreviewItem(previewViewHolder, specialDayEvent);
                    return;
                } else {
                    // Payloads need no partial rebinding here
                    for (Object payload : list) {
                    }
                    return;
                }
            default:
                // Mode 1 leaves payload handling to the superclass.
                super.onBindViewHolder(baseViewHolder, obj, list);
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                // The layout's root is itself the TextView, which is passed twice to FlowCollector
                // to form the row binding.
                View view = LayoutInflater.from(context).inflate(R.layout.sd_preview_item, viewGroup, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView = (TextView) view;
                FlowCollector flowCollector = new FlowCollector(textView, 4, textView);
                // The click and long-click listeners both receive the binding and this adapter.
                textView.setOnClickListener(new ClickListener(new ClickFlag(), flowCollector, this, 6));
                textView.setOnLongClickListener(new LongClickListener(flowCollector, this, 0));
                return new PreviewViewHolder(flowCollector);
            default:
                View inflate = LayoutInflater.from(context).inflate(R.layout.daily_theme_switch_item, viewGroup, false);
                // Holds the ID being looked up, so the exception below names whichever required
                // view was missing.
                int i = R.id.icon_iv;
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.icon_iv);
                if (materialTextView != null) {
                    i = R.id.indicator_iv;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.indicator_iv);
                    if (appCompatImageView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        ThemeSwitchBinding themeSwitchBinding = new ThemeSwitchBinding(constraintLayout, materialTextView, appCompatImageView);
                        ThemeViewHolder themeViewHolder = new ThemeViewHolder(themeSwitchBinding);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        // The click listener also receives the context and the new holder.
                        constraintLayout.setOnClickListener(new ThemeOptionClickListener(new ClickFlag(), themeSwitchBinding, this, context, themeViewHolder));
                        return themeViewHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Tags the row with its event and writes the formatted label, then sets the text color and
     * size from the shared preview data.
     */
    public void bindPreviewItem(PreviewViewHolder holder, SpecialDayEvent item) {
        int color;
        Intrinsics.checkNotNullParameter(item, "item");
        FlowCollector flowCollector = holder.binding;
        ((TextView) flowCollector.root).setTag(item);
        TextView textView = (TextView) flowCollector.label;
        textView.setText(SpecialDayEvent.formatLabel(item));
        PreviewData previewData = (PreviewData) this.source;
        int i = previewData.themeId;
        // When no color is found, the label falls back to -16777216, which is 0xFF000000, opaque
        // black.
        Integer findColor = ThemeManager.getThemeColor(i, ColorCategory.SPECIAL_DAYS);
        if (findColor != null) {
            color = findColor.intValue();
        } else {
            color = -16777216;
        }
        textView.setTextColor(color);
        previewData.getClass();
        // Unit 0 is pixels. Size is textSize times 31 dp plus 8 dp. Example: textSize 0.5 gives
        // half of 31 dp plus 8 dp.
        textView.setTextSize(0, (previewData.textSize * DimensionUtils.dp(31)) + DimensionUtils.dp(8));
    }
}
