package com.welsavex.base;

import android.content.ContentResolver;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsavex.pixmoji.db.AppDatabase;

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

    public ScreenState(AppDatabase database) {
        this.primary = database;
        this.secondary = new StackBlur(1);
        this.tertiary = new DeleteOrUpdateAdapter(2);
        this.quaternary = new DeleteOrUpdateAdapter(3);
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
     * Repicks a random theme pair when the cached date is not today or cachedWidth is 0. Returns
     * true only then, and never for a disabled widget.
     */
    public static boolean refreshCachedScreenSize(EmojiWidget appwidgetid) {
        if (!appwidgetid.enabled) {
            return false;
        }
        Object obj = ThemePreferences.LOCK;
        String todayDate = ResourceUtils.getTodayDate();
        if (!Intrinsics.areEqual(appwidgetid.cachedDate, todayDate) || appwidgetid.cachedWidth == 0) {
            appwidgetid.cachedDate = todayDate;
            WidgetType type = WidgetType.EMOJI;
            Intrinsics.checkNotNullParameter(type, "type");
            ObjectPair pair = AppHelpers.pickRandomTheme(ThemeManager.getThemes(type, false));
            int iIntValue = ((Number) pair.first).intValue();
            int iIntValue2 = ((Number) pair.second).intValue();
            // The pair's first and second numbers go into cachedWidth and cachedHeight.
            appwidgetid.cachedWidth = iIntValue;
            appwidgetid.cachedHeight = iIntValue2;
            return true;
        }
        return false;
    }
}
