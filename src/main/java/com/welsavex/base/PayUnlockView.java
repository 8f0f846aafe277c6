/*
 * Builds a paywall panel in code inside a ConstraintLayout. The price sits in the top-right corner
 * with the title to its left, followed by a feature text block, a restore button and a full-width
 * purchase button. Each child gets a generated id so later constraints can point at it, and a
 * constraint value of 0 means the parent. Two spinners are created lazily on first use and added
 * only once. The show methods switch between loading, load-error and restoring states by changing
 * text, visibility and whether the purchase button is enabled.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.welsavex.pixmoji.R;

public final class PayUnlockView extends ConstraintLayout {

	public final TextView priceText;
	public final TextView titleText;
	public final MaterialButton restorePurchaseButton;
	public final MaterialButton purchaseButton;
	public final TextView contentText;
	public ProgressBar progressBar;
	public ProgressBar restorePurchaseProgressBar;

	public PayUnlockView(Context context) {
		super(context);
		priceText = new TextView(context);
		priceText.setId(View.generateViewId());
		priceText.setTextColor(context.getColor(R.color.pay_price_text_color));
		priceText.setTextSize(20.0F);
		priceText.setTypeface(priceText.getTypeface(), Typeface.BOLD);
		ConstraintLayout.LayoutParams priceTextParams = new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.WRAP_CONTENT,
				ConstraintLayout.LayoutParams.WRAP_CONTENT
		);
		priceTextParams.rightToRight = 0;
		priceTextParams.topToTop = 0;
		priceTextParams.topMargin = DimensionUtils.dpToPx(24.0F);
		priceTextParams.rightMargin = DimensionUtils.dpToPx(16.0F);
		addView(priceText, priceTextParams);
		titleText = new TextView(context);
		titleText.setId(View.generateViewId());
		titleText.setTextColor(context.getColor(R.color.pay_title_text_color));
		titleText.setTextSize(20.0F);
		titleText.setText(R.string.pay_unlock_pro);
		ConstraintLayout.LayoutParams titleTextParams = new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
				ConstraintLayout.LayoutParams.WRAP_CONTENT
		);
		titleTextParams.leftToLeft = 0;
		// The title's top lines up with the price's top, and its right edge stops 16dp before the
		// price, so with MATCH_CONSTRAINT it fills the space between the parent's left margin and
		// the price.
		titleTextParams.topToTop = priceText.getId();
		titleTextParams.leftMargin = DimensionUtils.dpToPx(16.0F);
		titleTextParams.rightToLeft = priceText.getId();
		titleTextParams.rightMargin = DimensionUtils.dpToPx(16.0F);
		addView(titleText, titleTextParams);
		contentText = new TextView(context);
		contentText.setId(View.generateViewId());
		contentText.setBackgroundResource(R.drawable.pay_bg_feature_item);
		contentText.setText(R.string.pay_pro_content);
		contentText.setTextSize(18.0F);
		contentText.setTextColor(context.getColor(R.color.pay_feature_text_color));
		contentText.setPadding(
				DimensionUtils.dpToPx(16.0F),
				DimensionUtils.dpToPx(24.0F),
				DimensionUtils.dpToPx(16.0F),
				DimensionUtils.dpToPx(24.0F)
		);
		// Adds no extra spacing and multiplies line height by 1.2.
		contentText.setLineSpacing(0.0F, 1.2F);
		ConstraintLayout.LayoutParams contentTextParams = new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
				ConstraintLayout.LayoutParams.WRAP_CONTENT
		);
		contentTextParams.leftToLeft = 0;
		contentTextParams.rightToRight = 0;
		contentTextParams.topToBottom = titleText.getId();
		contentTextParams.leftMargin = DimensionUtils.dpToPx(16.0F);
		contentTextParams.rightMargin = DimensionUtils.dpToPx(16.0F);
		contentTextParams.topMargin = DimensionUtils.dpToPx(24.0F);
		addView(contentText, contentTextParams);
		// Uses the platform borderless button style, so this button draws without a filled
		// background.
		restorePurchaseButton = new MaterialButton(
				context, null, android.R.attr.borderlessButtonStyle);
		restorePurchaseButton.setId(View.generateViewId());
		restorePurchaseButton.setTextColor(context.getColor(R.color.pay_restore_text_color));
		restorePurchaseButton.setText(R.string.pay_restore_purchase_tip);
		restorePurchaseButton.setTextSize(12.0F);
		ConstraintLayout.LayoutParams restorePurchaseButtonParams = new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.WRAP_CONTENT,
				ConstraintLayout.LayoutParams.WRAP_CONTENT
		);
		restorePurchaseButtonParams.rightToRight = 0;
		restorePurchaseButtonParams.topToBottom = contentText.getId();
		restorePurchaseButtonParams.rightMargin = DimensionUtils.dpToPx(4.0F);
		// goneTopMargin replaces the 4dp top margin only when contentText, the view this button is
		// anchored to, is GONE.
		restorePurchaseButtonParams.goneTopMargin = DimensionUtils.dpToPx(16.0F);
		restorePurchaseButtonParams.topMargin = DimensionUtils.dpToPx(4.0F);
		addView(restorePurchaseButton, restorePurchaseButtonParams);
		purchaseButton = new MaterialButton(context, null);
		purchaseButton.setId(View.generateViewId());
		ConstraintLayout.LayoutParams purchaseButtoncontentText = new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
				DimensionUtils.dpToPx(56.0F)
		);
		purchaseButtoncontentText.leftToLeft = 0;
		purchaseButtoncontentText.rightToRight = 0;
		purchaseButtoncontentText.leftMargin = DimensionUtils.dpToPx(16.0F);
		purchaseButtoncontentText.rightMargin = DimensionUtils.dpToPx(16.0F);
		// The purchase button is anchored to contentText, not to the restore button, so hiding the
		// restore button does not move it. Its bottom is also tied to the parent with a 24dp
		// margin.
		purchaseButtoncontentText.topToBottom = contentText.getId();
		purchaseButtoncontentText.topMargin = DimensionUtils.dpToPx(44.0F);
		purchaseButtoncontentText.bottomToBottom = 0;
		purchaseButtoncontentText.bottomMargin = DimensionUtils.dpToPx(24.0F);
		// When contentText is GONE, the top gap becomes the sum of the two pixel margins, 44dp
		// plus 16dp, about 60dp.
		purchaseButtoncontentText.goneTopMargin = purchaseButtoncontentText.topMargin + restorePurchaseButtonParams.goneTopMargin;
		addView(purchaseButton, purchaseButtoncontentText);
	}

	/**
	 * Creates the loading spinner on the first call and returns the same instance afterwards, and
	 * the null check keeps it from being added twice. It is 24dp square, right-aligned with a 16dp
	 * margin and centred vertically on the title, which puts it in the same corner as the price
	 * while the price is empty.
	 */
	private ProgressBar getProgressBar() {
		if (progressBar != null) {
			return progressBar;
		}
		progressBar = new ProgressBar(getContext());
		progressBar.setId(View.generateViewId());
		progressBar.setIndeterminate(true);
		progressBar.setIndeterminateTintList(
				ResourcesCompat.getColorStateList(
						getResources(), R.color.pay_highlight_color, getContext().getTheme()));
		ConstraintLayout.LayoutParams progressBarParams = new ConstraintLayout.LayoutParams(
				DimensionUtils.dpToPx(24.0F), DimensionUtils.dpToPx(24.0F));
		progressBarParams.rightToRight = 0;
		progressBarParams.topToTop = titleText.getId();
		progressBarParams.bottomToBottom = titleText.getId();
		progressBarParams.rightMargin = DimensionUtils.dpToPx(16.0F);
		addView(progressBar, progressBarParams);
		return progressBar;
	}

	/**
	 * Uses the same create-once pattern as getProgressBar, but places this spinner 12dp below
	 * contentText at the right edge, near the restore button.
	 */
	private ProgressBar getRestorePurchaseProgressBar() {
		if (restorePurchaseProgressBar != null) {
			return restorePurchaseProgressBar;
		}
		restorePurchaseProgressBar = new ProgressBar(getContext());
		restorePurchaseProgressBar.setId(View.generateViewId());
		restorePurchaseProgressBar.setIndeterminate(true);
		restorePurchaseProgressBar.setIndeterminateTintList(
				ResourcesCompat.getColorStateList(
						getResources(), R.color.pay_highlight_color, getContext().getTheme()));
		ConstraintLayout.LayoutParams progressBarParams =
				new ConstraintLayout.LayoutParams(
						DimensionUtils.dpToPx(24.0F), DimensionUtils.dpToPx(24.0F));
		progressBarParams.rightToRight = 0;
		progressBarParams.topToBottom = contentText.getId();
		progressBarParams.rightMargin = DimensionUtils.dpToPx(16.0F);
		progressBarParams.topMargin = DimensionUtils.dpToPx(12.0F);
		addView(restorePurchaseProgressBar, progressBarParams);
		return restorePurchaseProgressBar;
	}

	/**
	 * Shows a placeholder price, hides the spinner and re-enables the purchase button with reload
	 * text. If this is called before showLoading, it still creates the spinner, just hidden.
	 */
	public final void showLoadError() {
		priceText.setText("- -");
		getProgressBar().setVisibility(GONE);
		purchaseButton.setEnabled(true);
		purchaseButton.setText(R.string.pay_load_error_reload);
	}

	/**
	 * Clears the price and disables purchasing while the spinner shows. The button text returns to
	 * the purchase label, replacing the reload text set by showLoadError.
	 */
	public final void showLoading() {
		priceText.setText(null);
		getProgressBar().setVisibility(VISIBLE);
		purchaseButton.setEnabled(false);
		purchaseButton.setText(R.string.pay_purchase);
	}

	/**
	 * Replaces the restore button with its spinner. The button stays GONE until some caller
	 * changes its visibility.
	 */
	public final void showRestoring() {
		restorePurchaseButton.setVisibility(GONE);
		getRestorePurchaseProgressBar().setVisibility(VISIBLE);
	}
}
