/*
 * Builds, in code, a full-screen blur preview. A centre-cropped photo fills the layout, a bottom
 * card holds a whole-step blur radius slider, and back and menu buttons sit at the top corners.
 * The back button, the menu button, an unattached empty frame and, while untranslated, the card
 * are collected in childViews, so that one cached AnimatorSet can fade them together to the alpha
 * chosen by shown. A spinner is created lazily on first request, and detaching cancels and drops
 * the cached animator.
 */
package com.welsavex.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;

import com.google.android.material.slider.Slider;
import com.welsavex.pixmoji.R;
import com.welsavex.wallpaper.activity.BlurImageActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class BlurPreviewLayout extends ConstraintLayout {
   public final ImageView backIv;
   public final MaterialCardView cardView;
   /**
    * Views faded together by the show/hide animation; the constructor fills it with the back, menu
    * and empty views, and getShowOrHideAnimator adds or removes the card.
    */
   public final ArrayList childViews = new ArrayList();
   public final FrameLayout emptyView;
   public final TapImageView photoIv;
   public ProgressBar progressBar;
   public final Slider blurRadiusSlider;
   public final ImageView openMenuIv;
   /**
    * Built once by getShowOrHideAnimator and reused until set to null, which onDetachedFromWindow
    * does after cancelling it.
    */
   public AnimatorSet showOrHideAnimator;
   /**
    * Chooses the target alpha when the animator is built: true fades to 1, false fades to 0.
    */
   public boolean shown;

   public BlurPreviewLayout(BlurImageActivity activity) {
      super(activity);
      this.photoIv = new TapImageView(activity);
      this.photoIv.setId(View.generateViewId());
      this.photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Ids are generated per instance and state saving is off, so nothing is restored into these
      // views after recreation.
      this.photoIv.setSaveEnabled(false);
      // Width and height 0 mean match-constraint, and 0 as a constraint target is the parent, so
      // with all four edges tied the photo fills the layout.
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
      params.bottomToBottom = 0;
      params.topToTop = 0;
      params.leftToLeft = 0;
      params.rightToRight = 0;
      this.addView(this.photoIv, params);
      this.cardView = new MaterialCardView(activity);
      this.cardView.setId(View.generateViewId());
      this.cardView.setCardBackgroundColor(activity.getColor(R.color.windowBackground));
      this.cardView.setRadius(DimensionUtils.dpToPx(8.0F));
      this.cardView.setCardElevation(DimensionUtils.dpToPx(8.0F));
      // Match-constraint width spans the parent minus 24dp per side, wrap-content height, and the
      // card is anchored 24dp above the bottom.
      ConstraintLayout.LayoutParams cardParams = new ConstraintLayout.LayoutParams(0, -2);
      cardParams.bottomToBottom = 0;
      cardParams.leftToLeft = 0;
      cardParams.rightToRight = 0;
      cardParams.leftMargin = DimensionUtils.dpToPx(24.0F);
      cardParams.rightMargin = DimensionUtils.dpToPx(24.0F);
      cardParams.bottomMargin = DimensionUtils.dpToPx(24.0F);
      this.addView(this.cardView, cardParams);
      ConstraintLayout cardContent = new ConstraintLayout(activity);
      cardContent.setId(View.generateViewId());
      cardContent.setSaveEnabled(false);
      this.cardView.addView(cardContent, new FrameLayout.LayoutParams(-1, -2));
      this.blurRadiusSlider = new Slider(activity, null);
      this.blurRadiusSlider.setId(View.generateViewId());
      // valueFrom keeps the Slider default, so the slider runs from there up to
      // BlurDefaults.maxRadius in steps of 1.
      this.blurRadiusSlider.setValueTo(BlurDefaults.maxRadius);
      this.blurRadiusSlider.setStepSize(1.0F);
      this.blurRadiusSlider.setSaveEnabled(false);
      // Full width minus 8dp per side; tying top and bottom to the wrapping card content centres
      // the slider, and the 16dp margins give the card its height.
      params = new ConstraintLayout.LayoutParams(-1, -2);
      params.topToTop = 0;
      params.bottomToBottom = 0;
      params.leftMargin = DimensionUtils.dpToPx(8.0F);
      params.rightMargin = DimensionUtils.dpToPx(8.0F);
      params.topMargin = DimensionUtils.dpToPx(16.0F);
      params.bottomMargin = DimensionUtils.dpToPx(16.0F);
      cardContent.addView(this.blurRadiusSlider, params);
      this.backIv = new ImageView(activity);
      this.backIv.setId(View.generateViewId());
      this.backIv.setSaveEnabled(false);
      this.backIv.setImageResource(R.drawable.ic_arrow_back);
      this.backIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      this.backIv.setBackgroundResource(R.drawable.bg_close);
      this.backIv.setPadding(DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F));
      params = new ConstraintLayout.LayoutParams(-2, -2);
      params.topToTop = 0;
      params.leftToLeft = 0;
      boolean portrait;
      // Orientation 1 is portrait; the configuration is read from the application context, not
      // from the activity.
      if (AppContext.get().getResources().getConfiguration().orientation == 1) {
         portrait = true;
      } else {
         portrait = false;
      }

      // Portrait gives 16dp left and 4dp top; landscape gives 4dp left and 8dp top.
      if (portrait) {
         params.leftMargin = DimensionUtils.dpToPx(16.0F);
         params.topMargin = DimensionUtils.dpToPx(4.0F);
      } else {
         params.leftMargin = DimensionUtils.dpToPx(4.0F);
         params.topMargin = DimensionUtils.dpToPx(8.0F);
      }

      this.addView(this.backIv, params);
      this.openMenuIv = new ImageView(activity);
      this.openMenuIv.setId(View.generateViewId());
      this.openMenuIv.setSaveEnabled(false);
      this.openMenuIv.setPadding(DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F), DimensionUtils.dpToPx(8.0F));
      this.openMenuIv.setImageResource(R.drawable.ic_menu_texture);
      this.openMenuIv.setBackgroundResource(R.drawable.bg_close);
      TooltipCompat.setTooltipText(this.openMenuIv, activity.getString(R.string.use_as_wallpaper));
      params = new ConstraintLayout.LayoutParams(-2, -2);
      params.rightToRight = 0;
      // Tying top and bottom to the back button centres the menu button vertically on it, so it
      // follows the back button's orientation-dependent top margin.
      params.topToTop = this.backIv.getId();
      params.bottomToBottom = this.backIv.getId();
      int rightMargin;
      if (!portrait) {
         // The rotation is held in rightMargin before it becomes the margin; only rotation 3 takes
         // the action-bar branch, while 0, 1 and 2 get 16dp.
         rightMargin = activity.getWindowManager().getDefaultDisplay().getRotation();
         if (rightMargin != 1 && rightMargin != 2 && rightMargin == 3) {
            // Reverse landscape: the right margin is the action bar height, or 0 if it cannot be resolved.
            rightMargin = 0;
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, theme references are followed; the dimension is then
            // converted to pixels, e.g. 56dp at density 2 gives 112px.
            if (AppContext.get().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
               rightMargin = TypedValue.complexToDimensionPixelSize(typedValue.data, AppContext.get().getResources().getDisplayMetrics());
            }
         } else {
            rightMargin = DimensionUtils.dpToPx(16.0F);
         }
      } else {
         rightMargin = DimensionUtils.dpToPx(16.0F);
      }

      params.rightMargin = rightMargin;
      this.addView(this.openMenuIv, params);
      // The photo, card and slider are left out here, so a fade keeps the photo visible; the card
      // joins later, and only while untranslated.
      this.childViews.add(this.backIv);
      this.childViews.add(this.openMenuIv);
      // No code in this class adds emptyView to the layout; it takes part only in the fade through
      // childViews and is exposed by getEmptyView.
      this.emptyView = new FrameLayout(this.getContext());
      this.emptyView.setId(View.generateViewId());
      this.childViews.add(this.emptyView);
   }

   /**
    * Creates the indeterminate bar on first call, tints it with colorPrimary, centres it by tying
    * all four edges to the parent and stores it; later calls return the stored bar without adding
    * it again.
    */
   private final ProgressBar getProgressBar() {
      ProgressBar bar;
      if (this.progressBar != null) {
         bar = this.progressBar;
         NullChecks.checkNotNull(bar);
         return bar;
      } else {
         bar = new ProgressBar(this.getContext());
         bar.setId(View.generateViewId());
         bar.setSaveEnabled(false);
         bar.setIndeterminate(true);
         bar.setIndeterminateTintList(ResourcesCompat.getColorStateList(bar.getResources(), R.color.colorPrimary, bar.getContext().getTheme()));
         this.progressBar = bar;
         ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
         params.leftToLeft = 0;
         params.topToTop = 0;
         params.rightToRight = 0;
         params.bottomToBottom = 0;
         this.addView(this.progressBar, params);
         bar = this.progressBar;
         NullChecks.checkNotNull(bar);
         return bar;
      }
   }

   // Fades the overlay views to the current shown state; the card is only included while it is not translated.
   private final AnimatorSet getShowOrHideAnimator() {
      AnimatorSet cached = this.showOrHideAnimator;
      if (cached != null) {
         // A cached set is returned unchanged, so changes to shown or to the card's translation
         // take effect only after the field is cleared.
         return cached;
      } else {
         View card = this.cardView;
         float translationY = card.getTranslationY();
         int i = 0;
         // Only a translation of exactly 0 counts as settled; the contains check stops the card
         // being added twice, since childViews outlives each animator.
         if (translationY == 0.0F) {
            if (!this.childViews.contains(card)) {
               this.childViews.add(card);
            }
         } else {
            this.childViews.remove(card);
         }

         float alpha;
         if (this.shown) {
            alpha = 1.0F;
         } else {
            alpha = 0.0F;
         }

         ObjectAnimator[] animators;
         // One alpha animator per child, each running from the view's current alpha to the single
         // target value.
         for(animators = new ObjectAnimator[this.childViews.size()]; i < animators.length; ++i) {
            animators[i] = ObjectAnimator.ofFloat(this.childViews.get(i), "alpha", new float[]{alpha});
         }

         this.showOrHideAnimator = new AnimatorSet();
         AnimatorSet animatorSet = this.showOrHideAnimator;
         NullChecks.checkNotNull(animatorSet);
         // playTogether starts all fades at once; ShowHideListener is given code 3 and this
         // layout.
         animatorSet.playTogether(Arrays.copyOf(animators, animators.length));
         animatorSet = this.showOrHideAnimator;
         NullChecks.checkNotNull(animatorSet);
         animatorSet.addListener(new ShowHideListener(3, this));
         animatorSet = this.showOrHideAnimator;
         NullChecks.checkNotNull(animatorSet);
         return animatorSet;
      }
   }

   public final ImageView getBackIv() {
      return this.backIv;
   }

   public final Slider getBlurRadiusSlider() {
      return this.blurRadiusSlider;
   }

   public final MaterialCardView getCardView() {
      return this.cardView;
   }

   public final ViewGroup getEmptyView() {
      return this.emptyView;
   }

   public final ImageView getOpenMenuIv() {
      return this.openMenuIv;
   }

   public final TapImageView getPhotoIv() {
      return this.photoIv;
   }

   public final void animateShowOrHide() {
      AnimatorSet animator = this.getShowOrHideAnimator();
      // A set that is still running is left to finish rather than restarted, so repeated calls
      // during a fade are ignored.
      if (!animator.isRunning()) {
         animator.start();
      }

   }

   public final void setProgressVisible(boolean visible) {
      if (visible) {
         // Showing creates the bar if needed; 0 is VISIBLE.
         this.getProgressBar().setVisibility(0);
      } else {
         // Hiding never creates a bar: with none built yet this does nothing, otherwise 8 (GONE)
         // removes it from layout.
         View bar = this.progressBar;
         if (bar != null) {
            bar.setVisibility(8);
         }
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Cancelling stops the fades before the view leaves the window, and nulling the cache forces
      // a fresh set, built from current state, after reattachment.
      AnimatorSet animator = this.showOrHideAnimator;
      if (animator != null) {
         animator.cancel();
      }

      this.showOrHideAnimator = null;
   }
}
