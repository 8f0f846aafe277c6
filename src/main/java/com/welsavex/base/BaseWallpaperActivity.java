/*
 * Runs the shared wallpaper-preview screen. onCreate lets the subclass fill data and
 * adapterMediator, then builds PreviewLayout. It gives the primary adapter to the item strip and
 * the secondary one to the pager, and from then on every page the pager selects passes through
 * onItemChecked. previewState is shared by onCreate and onItemChecked and holds the strip's
 * adapter and the skipItemRefresh switch. createBitmap renders the checked item at screen size
 * through drawBackground.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the solid, gradient and palette wallpaper screens: a full-screen pager of the items, an
 * item strip, back, menu and texture buttons (PreviewLayout). Subclasses fill data and
 * adapterMediator in initContent and paint the checked item in drawBackground, which also makes the
 * wallpaper bitmap.
 */
public abstract class BaseWallpaperActivity extends TexturePopupActivity {
    public ListBase data;
    public Mediator adapterMediator;
    private PreviewLayout previewLayout;
    private final PreviewState previewState = new PreviewState();

    /** Restores the list from the saved state (key "DATA") or builds the defaults; sets data and adapterMediator. */
    public abstract void initContent(Bundle bundle);

    /** Paints the checked item over the whole canvas. */
    public abstract void drawBackground(Canvas canvas);

    public int getColumnCount() {
        return 100;
    }

    public ListBase getData() {
        return data;
    }

    public PreviewState getPreviewState() {
        return previewState;
    }

    public PreviewLayout getPreviewLayout() {
        return previewLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because data and adapterMediator are read just below; previewLayout is
        // still null while it runs.
        initContent(savedInstanceState);
        previewLayout = new PreviewLayout(this);
        setContentView(previewLayout);
        // Kept so that onItemChecked can refresh the strip's rows.
        previewState.itemAdapter = adapterMediator.primaryAdapter;
        previewLayout.itemsRv.setAdapter(adapterMediator.primaryAdapter);
        previewLayout.previewPager.setAdapter(adapterMediator.secondaryAdapter);

        // The pager starts on the checked item; nothing needs a refresh for that.
        int checked = Math.max(0, data.getCheckedIndex());
        // With skipItemRefresh on, this first onItemChecked moves the checked flags without
        // notifying rows or smooth-scrolling, because scrollToPosition has already placed the
        // strip. For example, a getCheckedIndex of -1 (nothing checked) starts on item 0 and
        // checks it.
        previewState.skipItemRefresh = true;
        previewLayout.previewPager.setCurrentItem(checked, false);
        previewLayout.itemsRv.scrollToPosition(checked);
        onItemChecked(checked);
        previewState.skipItemRefresh = false;
        // Registered only after the initial setCurrentItem, so that jump does not run
        // onItemChecked a second time through the callback.
        previewLayout.previewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onItemChecked(position);
            }
        });

        previewLayout.backIv.setOnClickListener(v -> finish());
        previewLayout.openMenuIv.setOnClickListener(this::showPopupMenu);
        previewLayout.changeOptionsIv.setOnClickListener(v -> {
            previewLayout.setTextureEnabled(!previewLayout.textureEnabled);
            previewLayout.toggleTextureAnimation();
        });
    }

    /**
     * Makes item i the checked one: the flags in the list move, the strip rows are refreshed
     * (unless skipItemRefresh) and the strip scrolls the item to its centre.
     */
    public void onItemChecked(int i) {
        java.util.List items = data.itemList;
        // An index outside the list, such as any page of an empty list, is ignored.
        if (i < 0 || i >= items.size()) {
            return;
        }
        int old = data.getCheckedIndex();
        // For example, old 2 and i 5 uncheck item 2, check item 5 and rebind both rows with a
        // RefreshPayload; when old equals i, only the scroll below happens.
        if (old != i) {
            if (old >= 0) {
                ((CheckableItem) items.get(old)).setChecked(false);
            }
            ((CheckableItem) items.get(i)).setChecked(true);
            if (!previewState.skipItemRefresh) {
                if (old >= 0) {
                    previewState.itemAdapter.notifyItemChanged(old, new RefreshPayload(true));
                }
                previewState.itemAdapter.notifyItemChanged(i, new RefreshPayload(true));
            }
        }
        // previewLayout is null while initContent runs, so a call made then only moves the flags.
        if (previewLayout != null && !previewState.skipItemRefresh) {
            previewLayout.itemsRv.smoothScrollToPosition(i);
        }
    }

    /**
     * Colours the buttons for the background behind them: light (white) content when lightContent,
     * dark otherwise; the status bar icons follow.
     */
    public void updateContentColor(PreviewLayout layout, boolean lightContent) {
        if (layout == null) {
            return;
        }
        // SRC_IN replaces each icon's colour with this one while keeping its shape.
        int color = lightContent ? 0xFFFFFFFF : 0xFF000000;
        for (ImageView view : new ImageView[]{layout.backIv, layout.openMenuIv, layout.changeOptionsIv}) {
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // The flag is true when the buttons are drawn dark.
        applyWindowFlags(layout, !lightContent);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // previewLayout is set in onCreate, so this call must not arrive before then.
        previewLayout.setProgressVisible(visible);
    }

    /** The wallpaper: the checked item painted at the real screen size. */
    @Override
    public Bitmap createBitmap() {
        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30 the maximum window bounds give the full display size; older versions read it
        // through getRealMetrics.
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Rect bounds = getWindowManager().getMaximumWindowMetrics().getBounds();
            metrics.widthPixels = bounds.width();
            metrics.heightPixels = bounds.height();
        } else {
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        // Bitmap.createBitmap rejects a width or height of 0, hence the floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, metrics.widthPixels), Math.max(1, metrics.heightPixels), Bitmap.Config.ARGB_8888);
        drawBackground(new Canvas(bitmap));
        return bitmap;
    }
}
