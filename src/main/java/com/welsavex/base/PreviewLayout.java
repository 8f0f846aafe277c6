/*
 * Builds the wallpaper preview screen in code: a full-size ViewPager2 with a full-size texture
 * ImageView stacked above it, a bottom strip RecyclerView, and back, menu and option buttons along
 * the top. The controls are collected into fadingViews, and toggleAnimatorSet fades them all
 * together through one lazily built AnimatorSet. toggleTextureAnimation slides the texture
 * vertically by its own height, with textureEnabled choosing the direction. A progress spinner is
 * created only on first demand. Both animators are cancelled and dropped on detach, so the next
 * toggle rebuilds them from the current views and size.
 */
package com.welsavex.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;

/**
 * Views are added in back-to-front order, so each later child draws over the earlier ones unless
 * elevation is set.
 */
public final class PreviewLayout extends ConstraintLayout {

    public final ViewPager2 previewPager;
    public final RecyclerView itemsRv;

    /**
     * Picks the texture slide direction in toggleTextureAnimation and the option icon in
     * setTextureEnabled.
     */
    public boolean textureEnabled;
    /**
     * When set, the next toggle fades the controls back in instead of out.
     */
    public boolean controlsHidden;
    public final ImageView textureIv;
    /**
     * Holds the views that fade together; getAnimatorSet reads it only once, when the set is first
     * built.
     */
    public final ArrayList fadingViews;
    public final FrameLayout emptyView;
    /**
     * Built lazily by getAnimatorSet and cleared on detach.
     */
    public AnimatorSet animatorSet;
    /**
     * Built lazily by getTextureAnimation and cleared on detach.
     */
    public ObjectAnimator textureAnimation;
    /**
     * Stays null until setProgressVisible(true) first runs.
     */
    public ProgressBar progressBar;
    public final ImageView changeOptionsIv;
    public final ImageView openMenuIv;
    public final ImageView backIv;


    public PreviewLayout(BaseWallpaperActivity activity) {
        super(activity);
        this.previewPager = new ViewPager2(activity);
        this.previewPager.setId(View.generateViewId());
        // Stops the framework from saving or restoring this view's state.
        this.previewPager.setSaveEnabled(false);
        // a constraint target of 0 is the parent
        ConstraintLayout.LayoutParams pagerParams = new ConstraintLayout.LayoutParams(0, 0);
        pagerParams.startToStart = 0;
        pagerParams.topToTop = 0;
        pagerParams.endToEnd = 0;
        pagerParams.bottomToBottom = 0;
        this.addView(this.previewPager, pagerParams);
        ImageView imageView = new ImageView(activity);
        this.textureIv = imageView;
        imageView.setId(View.generateViewId());
        this.textureIv.setScaleType(ImageView.ScaleType.FIT_XY);
        // A size of 0 means MATCH_CONSTRAINT, so the texture fills the parent exactly like the
        // pager it covers.
        ConstraintLayout.LayoutParams textureParams = new ConstraintLayout.LayoutParams(0, 0);
        textureParams.startToStart = 0;
        textureParams.topToTop = 0;
        textureParams.endToEnd = 0;
        textureParams.bottomToBottom = 0;
        this.addView(this.textureIv, textureParams);
        this.itemsRv = new RecyclerView(activity, null);
        this.itemsRv.setId(View.generateViewId());
        // Tells the RecyclerView that adapter changes never alter its own size.
        this.itemsRv.setHasFixedSize(true);
        this.itemsRv.setLayoutManager(new CenterLayoutManager(0));
        this.itemsRv.addItemDecoration(new SpacingDecoration(0, DimensionUtils.dpToPx(16.0F), DimensionUtils.dpToPx(16.0F)));
        this.itemsRv.setSaveEnabled(false);

        // Full width between the parent edges, a fixed 112dp tall, and 8dp above the bottom edge.
        ConstraintLayout.LayoutParams itemsParams = new ConstraintLayout.LayoutParams(0, DimensionUtils.dpToPx(112.0F));
        itemsParams.startToStart = 0;
        itemsParams.endToEnd = 0;
        itemsParams.bottomToBottom = 0;
        itemsParams.bottomMargin = DimensionUtils.dpToPx(8.0F);
        this.addView(this.itemsRv, itemsParams);
        this.backIv = new ImageView(activity);
        this.backIv.setId(View.generateViewId());
        this.backIv.setImageResource(R.drawable.ic_arrow_back);
        this.backIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.backIv.setBackgroundResource(R.drawable.bg_close);
        this.backIv.setPadding(DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F));
        // -2 is WRAP_CONTENT, so the button sizes to its icon plus the 8dp padding.
        ConstraintLayout.LayoutParams backParams = new ConstraintLayout.LayoutParams(-2, -2);
        backParams.topToTop = 0;
        backParams.startToStart = 0;
        this.addView(this.backIv, backParams);
        this.openMenuIv = new ImageView(activity);
        this.openMenuIv.setId(View.generateViewId());
        this.openMenuIv.setPadding(DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F));
        this.openMenuIv.setImageResource(R.drawable.ic_menu_texture);
        this.openMenuIv.setBackgroundResource(R.drawable.bg_close);
        ConstraintLayout.LayoutParams openMenuParams = new ConstraintLayout.LayoutParams(-2, -2);
        openMenuParams.endToEnd = 0;
        // Top and bottom are tied to the back button, so the menu button is centred on the same
        // row at the end edge.
        openMenuParams.topToTop = this.backIv.getId();
        openMenuParams.bottomToBottom = this.backIv.getId();
        this.addView(this.openMenuIv, openMenuParams);
        this.changeOptionsIv = new ImageView(activity);
        this.changeOptionsIv.setId(View.generateViewId());
        this.changeOptionsIv.setPadding(DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F));
        this.changeOptionsIv.setImageResource(R.drawable.ic_texture_option);
        this.changeOptionsIv.setBackgroundResource(R.drawable.bg_close);
        ConstraintLayout.LayoutParams changeOptionsParams = new ConstraintLayout.LayoutParams(-2, -2);
        changeOptionsParams.topToTop = this.openMenuIv.getId();
        // Sits just before the menu button, on the same top line, with an 8dp right margin between
        // them.
        changeOptionsParams.endToStart = this.openMenuIv.getId();
        changeOptionsParams.rightMargin = DimensionUtils.dpToPx(8.0F);
        this.addView(this.changeOptionsIv, changeOptionsParams);
        ArrayList viewsList = new ArrayList();
        this.fadingViews = viewsList;
        viewsList.add(this.itemsRv);
        this.fadingViews.add(this.backIv);
        this.fadingViews.add(this.openMenuIv);
        this.fadingViews.add(this.changeOptionsIv);
        this.emptyView = new FrameLayout(this.getContext());
        this.emptyView.setId(View.generateViewId());
        // Added with the layout's default params and no constraints, so it takes its default size
        // and position and fades with the other controls.
        this.addView(this.emptyView);
        this.fadingViews.add(this.emptyView);
    }

    public final ImageView getBackIv() {
        return this.backIv;
    }

    public final ImageView getChangeOptionsIv() {
        return this.changeOptionsIv;
    }

    public final ViewGroup getEmptyView() {
        return this.emptyView;
    }

    public final RecyclerView getItemsRv() {
        return this.itemsRv;
    }

    public final ImageView getOpenMenuIv() {
        return this.openMenuIv;
    }

    public final ViewPager2 getPreviewPager() {
        return this.previewPager;
    }

    public final ImageView getTextureIv() {
        return this.textureIv;
    }

    private ObjectAnimator getTextureAnimation() {
        if (this.textureAnimation == null) {
            ImageView imageView = this.textureIv;
            // The end value is read from the texture's height only once, when the animator is
            // built; a height of 0 at that moment gives no movement until detach clears the
            // animator and it is rebuilt.
            this.textureAnimation = ObjectAnimator.ofFloat(imageView, "translationY", 0.0f, imageView.getHeight());
            ObjectAnimator objectAnimator = this.textureAnimation;
            if (objectAnimator != null) {
                objectAnimator.addListener(new PreviewAnimatorListener(this, 1));
            }
        }
        return this.textureAnimation;
    }


    /**
     * Fades the controls out with start (alpha 1 to 0) or back in with reverse (alpha 0 to 1). A
     * call made while the set is running is ignored, and controlsHidden is only read here, never
     * changed.
     */
    public final void toggleAnimatorSet() {
        AnimatorSet animatorSet = this.getAnimatorSet();
        if (animatorSet.isRunning()) {
            return;
        }
        if (this.controlsHidden) {
            animatorSet.reverse();
        } else {
            animatorSet.start();
        }
    }

    /**
     * With textureEnabled true, start slides the texture from 0 down by its height; with it false,
     * reverse plays from that height back to 0. A call made while the slide is running is ignored.
     */
    public final void toggleTextureAnimation() {
        if (this.getTextureAnimation().isRunning()) {
            return;
        }
        if (!this.textureEnabled) {
            this.getTextureAnimation().reverse();
            return;
        }
        this.getTextureAnimation().start();
    }

    /**
     * Passing true creates the spinner on its first use; passing false only hides an existing
     * spinner and never creates one.
     */
    public final void setProgressVisible(boolean z) {
        if (z) {
            this.getProgressBar().setVisibility(VISIBLE);
            return;
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * Changes only the flag and the option icon; the slide waits for the next
     * toggleTextureAnimation call.
     */
    public final void setTextureEnabled(boolean z) {
        this.textureEnabled = z;
        int drawableResId;
        if (this.textureEnabled) {
            drawableResId = R.drawable.ic_texture_option;
        } else {
            drawableResId = R.drawable.ic_palette_option;
        }
        this.changeOptionsIv.setImageResource(drawableResId);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops any fade in progress, and clearing the field lets the next toggle
        // rebuild the set against the views present then.
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
            this.animatorSet = null;
        }
        ObjectAnimator objectAnimator = this.textureAnimation;
        if (objectAnimator != null) {
            objectAnimator.cancel();
            this.textureAnimation = null;
        }
    }

    private AnimatorSet getAnimatorSet() {
        if (this.animatorSet == null) {
            ArrayList arrayList = this.fadingViews;
            int size = this.fadingViews.size();
            ObjectAnimator[] animators = new ObjectAnimator[size];
            // Five views are listed, so this gives five animators, each fading alpha from 1 to 0.
            for (int index = 0; index < size; index = index + 1) {
                ObjectAnimator alphaOff = ObjectAnimator.ofFloat(arrayList.get(index), "alpha", 1.0f, 0.0f);
                animators[index] = alphaOff;
            }
            this.animatorSet = new AnimatorSet();
            AnimatorSet set = this.animatorSet;
            // playTogether gives all the fades one shared timeline, so a single start or reverse
            // moves them as one.
            set.playTogether(animators);
            this.animatorSet.addListener(new PreviewAnimatorListener(this, 0));
        }
        return this.animatorSet;
    }

    private ProgressBar getProgressBar() {
        if (this.progressBar != null) {
            return this.progressBar;
        }
        this.progressBar = new ProgressBar(this.getContext());
        this.progressBar.setId(View.generateViewId());
        this.progressBar.setIndeterminate(true);
        // Tints the indeterminate spinner with colorPrimary as resolved by the current theme.
        this.progressBar.setIndeterminateTintList(
                ResourcesCompat.getColorStateList(
                        this.progressBar.getResources(), R.color.colorPrimary, this.progressBar.getContext().getTheme()));
        ConstraintLayout.LayoutParams progressParams = new ConstraintLayout.LayoutParams(-2, -2);
        // All four edges are tied to the parent, which centres the wrap-content spinner over the
        // preview.
        progressParams.startToStart = 0;
        progressParams.topToTop = 0;
        progressParams.endToEnd = 0;
        progressParams.bottomToBottom = 0;
        this.addView(this.progressBar, progressParams);
        return this.progressBar;
    }


}
