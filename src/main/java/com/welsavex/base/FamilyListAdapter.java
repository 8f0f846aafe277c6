/*
 * Creates and binds list pages in one of two layouts, chosen by the viewType fixed at
 * construction: 0 gives the days-left layout with a title, and any other value gives the
 * death_page layout without one. onCreateViewHolder inflates the layout, checks every required
 * child, wires the two text click listeners and sets a rounded checkerboard background. The bind
 * methods then apply theme colours, background, texts and icon. Both bind paths read every value
 * from the shared LifeEditorData and use the list item only for its ID and a null check, so all
 * pages of one adapter show the same values.
 */
package com.welsavex.base;

import android.app.Application;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;

import java.util.List;

/**
 * The overridden methods receive items as Object and cast them to the page item type that matches
 * viewType.
 */
public final class FamilyListAdapter extends OrdinalArrays {
    /**
     * 0 selects days-left pages with ThemePageItem items, and every other value selects death
     * pages with PagePageItem items. Every cast below assumes the list matches this value.
     */
    public final int viewType;
    /**
     * Source of every displayed value; the bind methods read its data field rather than the item.
     */
    public final LifeEditorData data;
    /**
     * Stored after a null check; the click listeners created in onCreateViewHolder receive the
     * adapter itself, not this field.
     */
    public final LifeEditorDelegate listener;

    public FamilyListAdapter(LifeEditorData data, LifeEditorDelegate lifeEditorDelegate, int viewType) {
        super(0);
        this.viewType = viewType;
        // Both branches run the same null checks and assignments, so any viewType stores data and
        // listener the same way.
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(lifeEditorDelegate, "listener");
                this.data = data;
                this.listener = lifeEditorDelegate;
                break;

            default:
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(lifeEditorDelegate, "listener");
                this.data = data;
                this.listener = lifeEditorDelegate;
                break;
        }
    }

    /**
     * Returns the item's own id as its stable ID. A days-left adapter given a PagePageItem, or the
     * reverse, fails with ClassCastException.
     */
    @Override
    public final long getItemId(Object obj) {
        switch (viewType) {
            case 0:
                ThemePageItem item = (ThemePageItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                return item.id;
            default:
                PagePageItem item2 = (PagePageItem) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                return item2.id;
        }
    }

    /**
     * Full bind: picks the bind method that matches viewType and casts both holder and item for
     * it.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, Object obj) {
        switch (viewType) {
            case 0:
                bindDaysLeftItem((DaysLeftViewHolder) holder, (ThemePageItem) obj);
                break;
            default:
                bindDeathItem((DeathViewHolder) holder, (PagePageItem) obj);
                break;
        }
    }

    /**
     * Partial-update bind: payloads are null-checked but never inspected, so every payload update
     * redraws the whole page exactly as the full bind does.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, Object obj, List payloads) {
        switch (viewType) {
            case 0:
                DaysLeftViewHolder daysLeftViewHolder = (DaysLeftViewHolder) holder;
                ThemePageItem item = (ThemePageItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                bindDaysLeftItem(daysLeftViewHolder, item);
                break;
            default:
                DeathViewHolder deathViewHolder = (DeathViewHolder) holder;
                PagePageItem item2 = (PagePageItem) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                bindDeathItem(deathViewHolder, item2);
                break;
        }
    }

    /**
     * Builds a holder for the layout that matches viewType. Each required child is looked up by
     * ID, and a missing one stops creation with NullPointerException.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        switch (viewType) {
            case 0:
                // Fallback cell size, used only when the widget type is EMOJI or PAGE_NUMBER.
                int i = 8;
                View view2 = LayoutInflater.from(context).inflate(R.layout.days_i_have_left_page, parent, false);
                // i2 always holds the ID being looked up, so when a lookup returns null the
                // exception below names that view's resource.
                int i2 = R.id.bg_iv;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view2, R.id.bg_iv);
                if (appCompatImageView != null) {
                    i2 = R.id.content_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view2, R.id.content_layout);
                    if (constraintLayout != null) {
                        i2 = R.id.icon_iv;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(view2, R.id.icon_iv);
                        if (appCompatImageView2 != null) {
                            i2 = R.id.left_tv;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(view2, R.id.left_tv);
                            if (appCompatTextView != null) {
                                i2 = R.id.lived_tv;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(view2, R.id.lived_tv);
                                if (appCompatTextView2 != null) {
                                    i2 = R.id.title_tv;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(view2, R.id.title_tv);
                                    if (appCompatTextView3 != null) {
                                        // Wraps the root FrameLayout and the six children in one
                                        // binding that the holder keeps.
                                        LifePageBinding bitmapLoader = new LifePageBinding((FrameLayout) view2, appCompatImageView, constraintLayout, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                        View view = constraintLayout;
                                        ClickFlag clickFlag = new ClickFlag();
                                        // Taps on the lived text and on the left text both go to a
                                        // DeathClickListener holding this adapter, told apart by 0
                                        // and 1. Each listener gets its own new ClickFlag.
                                        appCompatTextView2.setOnClickListener(new DeathClickListener(clickFlag, this, 0));
                                        ClickFlag clickFlag2 = new ClickFlag();
                                        appCompatTextView.setOnClickListener(new DeathClickListener(clickFlag2, this, 1));
                                        // Clipping to the outline from createOutlineProvider keeps
                                        // the children inside the content layout's shape.
                                        view.setClipToOutline(true);
                                        view.setOutlineProvider(AppComponent.createOutlineProvider(context));
                                        // The type is always LIFE here, so the check below picks
                                        // 30, because LIFE is neither EMOJI nor PAGE_NUMBER.
                                        ColorCategory widgetType = ColorCategory.LIFE;
                                        Intrinsics.checkNotNullParameter(widgetType, "type");
                                        // Emoji and page-number widgets use the smaller pattern size
                                        int cellSize = widgetType != ColorCategory.EMOJI && widgetType != ColorCategory.PAGE_NUMBER ? 30 : i;
                                        AppComponent.getInstance();
                                        Application app = AppContext.getApp();
                                        Intrinsics.checkNotNullExpressionValue(app, "getApp(...)");
                                        // The corner radius is the app's widget background radius
                                        // plus 2 dp converted to pixels.
                                        float cornerRadius = AppWidgetPinHelper.getBackgroundRadius(app) + DimensionUtils.dpToPx(2);
                                        // Each holder gets its own checkerboard drawable, and the
                                        // radius is set on it before it becomes the background.
                                        CheckerboardDrawable background = new CheckerboardDrawable(cellSize);
                                        background.cornerRadius = cornerRadius;
                                        view.setBackground(background);
                                        return new DaysLeftViewHolder(bitmapLoader);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing; getResourceName turns the ID held
                // in i2 into a resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            default:
                // Death pages have no title view; their children go into the same LifePageBinding.
                int i3 = 8;
                // Follows the same flow as case 0 but uses death_page: five children instead of
                // six, MaterialTextView texts, and a ConstraintLayout root.
                View view3 = LayoutInflater.from(context).inflate(R.layout.death_page, parent, false);
                int i4 = R.id.bg_iv;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(view3, R.id.bg_iv);
                if (appCompatImageView3 != null) {
                    i4 = R.id.content_layout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view3, R.id.content_layout);
                    if (constraintLayout2 != null) {
                        i4 = R.id.icon_iv;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(view3, R.id.icon_iv);
                        if (appCompatImageView4 != null) {
                            i4 = R.id.left_tv;
                            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(view3, R.id.left_tv);
                            if (materialTextView != null) {
                                i4 = R.id.lived_tv;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(view3, R.id.lived_tv);
                                if (materialTextView2 != null) {
                                    ConstraintLayout root = (ConstraintLayout) view3;
                                    // This binding starts empty and is filled one field at a time;
                                    // its title stays unset, and bindDeathItem never reads it.
                                    LifePageBinding appState = new LifePageBinding();
                                    appState.root = root;
                                    appState.content = constraintLayout2;
                                    appState.background = appCompatImageView3;
                                    appState.icon = appCompatImageView4;
                                    appState.leftText = materialTextView;
                                    appState.livedText = materialTextView2;
                                    ClickFlag clickFlag3 = new ClickFlag();
                                    // Uses the same tag numbers as case 0: 0 for the lived text
                                    // and 1 for the left text.
                                    materialTextView2.setOnClickListener(new DeathClickListener(clickFlag3, this, 0));
                                    ClickFlag clickFlag4 = new ClickFlag();
                                    materialTextView.setOnClickListener(new DeathClickListener(clickFlag4, this, 1));
                                    constraintLayout2.setClipToOutline(true);
                                    Object pinHelperLock2 = AppWidgetPinHelper.lazyLock;
                                    constraintLayout2.setOutlineProvider(AppComponent.createOutlineProvider(context));
                                    ColorCategory widgetType2 = ColorCategory.LIFE;
                                    Intrinsics.checkNotNullParameter(widgetType2, "type");
                                    // Emoji and page-number widgets use the smaller pattern size
                                    int cellSize2 = widgetType2 != ColorCategory.EMOJI && widgetType2 != ColorCategory.PAGE_NUMBER ? 30 : i3;
                                    AppComponent.getInstance();
                                    Application app2 = AppContext.getApp();
                                    Intrinsics.checkNotNullExpressionValue(app2, "getApp(...)");
                                    // Same radius as the days-left page: the widget background
                                    // radius plus 2 dp.
                                    float cornerRadius2 = AppWidgetPinHelper.getBackgroundRadius(app2) + DimensionUtils.dpToPx(2);
                                    CheckerboardDrawable background2 = new CheckerboardDrawable(cellSize2);
                                    background2.cornerRadius = cornerRadius2;
                                    constraintLayout2.setBackground(background2);
                                    return new DeathViewHolder(appState);
                                }
                            }
                        }
                    }
                }
                // i4 names the first missing child, just as i2 does above.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(i4)));
        }
    }


    /**
     * Redraws a days-left page from the shared data: the title and texts in the theme colour, the
     * background alpha and image from the theme, the lived time struck through, and a tinted icon.
     */
    public void bindDaysLeftItem(DaysLeftViewHolder holder, ThemePageItem item) {
        LifePageBinding bitmapLoader = holder.binding;
        Intrinsics.checkNotNullParameter(item, "item");
        LifeEditorData data = this.data;
        // The first value becomes the struck-through lived text and the second becomes the left
        // text.
        ObjectPair formattedTimes = data.data.getFormattedTimes();
        String str = (String) formattedTimes.first;
        String str2 = (String) formattedTimes.second;
        int i = data.data.themeId;
        ColorCategory widgetType = ColorCategory.LIFE;
        Integer color = ThemeManager.getThemeColor(i, widgetType);
        // -16777216 is 0xFF000000, opaque black, used when the theme has no colour for LIFE.
        int textColor = color != null ? color : -16777216;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bitmapLoader.title;
        AppCompatImageView appCompatImageView = (AppCompatImageView) bitmapLoader.icon;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bitmapLoader.leftText;
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bitmapLoader.livedText;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bitmapLoader.background;
        appCompatTextView.setTextColor(textColor);
        // Custom themes always get full opacity. Other themes get 0.5 when the transparent
        // background effect is on for the LIFE widget id, and 1.0 otherwise.
        if (ThemeManager.isCustom(data.data.themeId)) {
            appCompatImageView2.setAlpha(1.0f);
        } else {
            int id = widgetType.getId();
            Object themeLock = ThemePreferences.LOCK;
            appCompatImageView2.setAlpha(ResourceUtils.getInstance().isTransparentBgEffect(id) ? 0.5f : 1.0f);
        }
        LifeData lifeData = data.data;
        int i2 = lifeData.themeId;
        int i3 = lifeData.themeExtra;
        // Integer.MAX_VALUE marks a custom theme whose background colour comes from stored
        // settings. When no colour is stored, the view keeps whatever background it already had,
        // which on a recycled holder is the background of the earlier page.
        if (i2 == Integer.MAX_VALUE) {
            Object themeLock = ThemePreferences.LOCK;
            ColorValue customTheme = ResourceUtils.getInstance().getCustomTheme(widgetType.getId());
            if (customTheme != null) {
                appCompatImageView2.setBackgroundColor(customTheme.backgroundColor);
            }
        } else {
            // For built-in themes, themeExtra chooses among the theme's backgrounds. With no
            // resource the background is cleared, so no earlier image remains.
            Integer resourceFor = ThemeManager.getBackgroundRes(widgetType, i2, i3);
            if (resourceFor != null) {
                appCompatImageView2.setBackgroundResource(resourceFor);
            } else {
                appCompatImageView2.setBackground(null);
            }
        }
        SpannableString spannableString = new SpannableString(str);
        // The span runs from 0 to the string's length, so the whole lived text is struck through.
        spannableString.setSpan(new StrikethroughSpan(), 0, str.length(), 0);
        appCompatTextView3.setText(spannableString);
        appCompatTextView3.setTextColor(textColor);
        appCompatTextView2.setText(str2);
        appCompatTextView2.setTextColor(textColor);
        IconItem[] iconItemArr = GhostStyles.styles;
        // The icon drawable is chosen from the data's iconId.
        appCompatImageView.setImageResource(GhostStyles.styleResourceFor(data.data.iconId));
        // OR-ing with 0xff000000 forces full alpha, so a half-transparent colour such as
        // 0x80FF0000 tints as 0xFFFF0000. SRC_ATOP colours only the icon's visible pixels.
        appCompatImageView.setColorFilter(textColor | 0xff000000, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Redraws a death page the same way as bindDaysLeftItem, but with no title, with the day
     * description texts, and with no strikethrough.
     */
    public void bindDeathItem(DeathViewHolder holder, PagePageItem item) {
        LifePageBinding appState = holder.binding;
        Intrinsics.checkNotNullParameter(item, "item");
        LifeEditorData data = this.data;
        // The alpha rule matches the days-left page: 1.0 for custom themes, otherwise 0.5 when the
        // transparent background effect is on.
        if (ThemeManager.isCustom(data.data.themeId)) {
            ((AppCompatImageView) appState.background).setAlpha(1.0f);
        } else {
            View backgroundView = (AppCompatImageView) appState.background;
            int id = ColorCategory.LIFE.getId();
            Object themeLock = ThemePreferences.LOCK;
            backgroundView.setAlpha(ResourceUtils.getInstance().isTransparentBgEffect(id) ? 0.5f : 1.0f);
        }
        ColorCategory widgetType = ColorCategory.LIFE;
        LifeData lifeData = data.data;
        int i = lifeData.themeId;
        int i2 = lifeData.themeExtra;
        AppCompatImageView appCompatImageView = (AppCompatImageView) appState.background;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) appState.icon;
        MaterialTextView materialTextView2 = (MaterialTextView) appState.leftText;
        MaterialTextView materialTextView3 = (MaterialTextView) appState.livedText;
        Intrinsics.checkNotNullParameter(widgetType, "type");
        // The background choice matches the days-left page: the stored custom colour for
        // Integer.MAX_VALUE, otherwise a theme resource or no background.
        if (i == Integer.MAX_VALUE) {
            Object themeLock = ThemePreferences.LOCK;
            ColorValue customTheme = ResourceUtils.getInstance().getCustomTheme(widgetType.getId());
            if (customTheme != null) {
                appCompatImageView.setBackgroundColor(customTheme.backgroundColor);
            }
        } else {
            Integer resourceFor = ThemeManager.getBackgroundRes(widgetType, i, i2);
            if (resourceFor != null) {
                appCompatImageView.setBackgroundResource(resourceFor);
            } else {
                appCompatImageView.setBackground(null);
            }
        }
        Integer color = ThemeManager.getThemeColor(data.data.themeId, widgetType);
        // Falls back to opaque black when the theme defines no LIFE colour.
        int textColor = color != null ? color : -16777216;
        // The first value goes to the lived text and the second to the left text, both as plain
        // text.
        ObjectPair daysDescription = data.data.getDaysDescription();
        String str = (String) daysDescription.first;
        String str2 = (String) daysDescription.second;
        materialTextView3.setText(str);
        materialTextView3.setTextColor(textColor);
        materialTextView2.setText(str2);
        materialTextView2.setTextColor(textColor);
        IconItem[] iconItemArr = GhostStyles.styles;
        appCompatImageView2.setImageResource(GhostStyles.styleResourceFor(data.data.iconId));
        // Same full-alpha tint as the days-left icon.
        appCompatImageView2.setColorFilter(textColor | 0xff000000, PorterDuff.Mode.SRC_ATOP);
    }
}
