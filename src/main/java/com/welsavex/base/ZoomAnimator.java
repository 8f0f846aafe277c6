/*
 * Animates a pan, plus an optional zoom, on an image view. Each run works out eased progress from
 * wall-clock time since construction, applies the part of the translation not yet applied, and
 * sets the scale around the display centre. It then reposts itself while adjustDisplayRect returns
 * false. The view is held through a weak reference, so the animation stops once the view is gone.
 */
package com.welsavex.base;

import android.graphics.RectF;

import java.lang.ref.WeakReference;

public final class ZoomAnimator implements Runnable {
    public final WeakReference view;
    public final long durationMillis;
    public final long startTimeMillis;
    public final float startX;
    public final float startY;
    public final float targetX;
    public final float targetY;
    public final float startScale;
    public final float scaleDelta;
    public final boolean keepScale;

    public ZoomAnimator(ZoomImageView view, long durationMillis, float startX, float startY, float targetX, float targetY, float startScale, float scaleDelta, boolean keepScale) {
        this.view = new WeakReference(view);
        this.durationMillis = durationMillis;
        this.startTimeMillis = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.keepScale = keepScale;
    }

    @Override
    public final void run() {
        ZoomImageView zoomImageView = (ZoomImageView) this.view.get();
        if(zoomImageView != null) {
            RectF displayRect = zoomImageView.displayRect;
            long nowMillis = System.currentTimeMillis();
            // Elapsed time is clamped to the duration, so progress never goes past 1.
            float deltaMillis = (float)Math.min(this.durationMillis, nowMillis - this.startTimeMillis);
            // ease-out cubic progress of the translation
            float progress = deltaMillis / this.durationMillis - 1.0F;
            // At half the duration, progress is -0.5 and eased is 0.875, so 87.5% of the target
            // offset is reached.
            float eased = progress * progress * progress + 1.0F;
            float offsetX = this.targetX * eased + 0.0F;
            float offsetY = eased * this.targetY + 0.0F;
            float newScale = Easing.easeInOutCubic(deltaMillis, this.scaleDelta, this.durationMillis);
            // Once the duration has passed, nothing is applied and the runnable is not posted
            // again.
            if(deltaMillis < this.durationMillis) {
                float[] transform = zoomImageView.transform;
                // Only the gap between the eased offset and the offset already moved since the
                // start (transform minus start) is added, so repeated runs follow the curve
                // instead of piling up.
                zoomImageView.addTransform(offsetX - (transform[0] - this.startX), offsetY - (transform[1] - this.startY));
                if(!this.keepScale) {
                    zoomImageView.setScale(this.startScale + newScale, displayRect.centerX(), displayRect.centerY());
                }

                if(!zoomImageView.adjustDisplayRect(zoomImageView.drawMatrix)) {
                    zoomImageView.post(this);
                }
            }

        }
    }
}
