package com.welsavex.base;

import android.content.ContentResolver;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Four untyped slots whose meaning depends on the constructor used, so readers must cast each slot
 * to match.
 */
public final class ScreenState {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public ScreenState(ConstraintLayout constraintLayout, View forwardBtnBg, FrameLayout deleteBtn, AppCompatImageView startIcon) {
        this.primary = constraintLayout;
        this.secondary = forwardBtnBg;
        this.tertiary = deleteBtn;
        this.quaternary = startIcon;
    }

    /**
     * The list goes into quaternary, not primary; slot order differs from parameter order.
     */
    public ScreenState(ArrayList arrayList, ScreenSizeHolder screenSize, ScreenConfig config, ContentResolver contentResolver) {
        this.primary = screenSize;
        this.secondary = config;
        this.tertiary = contentResolver;
        this.quaternary = arrayList;
    }

    public ScreenState() {
        this.primary = new IndexedCollection(0);
        this.secondary = new SparseArray();
        this.tertiary = new ObjectStore();
        this.quaternary = new IndexedCollection(0);
    }

    /**
     * Repicks a random theme pair when tempThemeUpdateDate is not today or tempThemeId is 0. Returns
     * true only then, and never for a disabled widget.
     */
    public static boolean refreshCachedScreenSize(EmojiWidget appwidgetid) {
        if (!appwidgetid.isDailyThemeMode) {
            return false;
        }
        Object obj = ThemePreferences.LOCK;
        String todayDate = ResourceUtils.getTodayDate();
        if (!Intrinsics.areEqual(appwidgetid.tempThemeUpdateDate, todayDate) || appwidgetid.tempThemeId == 0) {
            appwidgetid.tempThemeUpdateDate = todayDate;
            ColorCategory type = ColorCategory.EMOJI;
            Intrinsics.checkNotNullParameter(type, "type");
            ObjectPair pair = AppHelpers.pickRandomTheme(ThemeManager.listThemes(type, false));
            int iIntValue = ((Number) pair.first).intValue();
            int iIntValue2 = ((Number) pair.second).intValue();
            // The pair's first and second numbers go into tempThemeId and tempThemeExtra.
            appwidgetid.tempThemeId = iIntValue;
            appwidgetid.tempThemeExtra = iIntValue2;
            return true;
        }
        return false;
    }

    /**
     * Repicks a random theme pair when tempThemeUpdateDate is not today or tempThemeId is 0, as
     * refreshCachedScreenSize does for emoji rows. Returns true only then, and never
     * for a row without daily theme mode.
     */
    public static boolean refreshCache(PageNumWidget row) {
        if (!row.isDailyThemeMode) {
            return false;
        }
        String todayDate = ResourceUtils.getTodayDate();
        if (!Intrinsics.areEqual(row.tempThemeUpdateDate, todayDate) || row.tempThemeId == 0) {
            row.tempThemeUpdateDate = todayDate;
            ObjectPair pair = AppHelpers.pickRandomTheme(ThemeManager.listThemes(ColorCategory.PAGE_NUMBER, false));
            row.tempThemeId = ((Number) pair.first).intValue();
            row.tempThemeExtra = ((Number) pair.second).intValue();
            return true;
        }
        return false;
    }

    /**
     * Repicks a random theme pair when tempThemeUpdateDate is not today or tempThemeId is 0, as
     * refreshCachedScreenSize does for emoji rows. Returns true only then, and never
     * for a row without daily theme mode.
     */
    public static boolean refreshCache(StickyNotesData row) {
        if (!row.isDailyThemeMode) {
            return false;
        }
        String todayDate = ResourceUtils.getTodayDate();
        if (!Intrinsics.areEqual(row.tempThemeUpdateDate, todayDate) || row.tempThemeId == 0) {
            row.tempThemeUpdateDate = todayDate;
            ObjectPair pair = AppHelpers.pickRandomTheme(ThemeManager.listThemes(ColorCategory.STICKY_NOTES, false));
            row.tempThemeId = ((Number) pair.first).intValue();
            row.tempThemeExtra = ((Number) pair.second).intValue();
            return true;
        }
        return false;
    }
}
