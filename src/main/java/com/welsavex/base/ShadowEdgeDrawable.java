/*
 * Draws one straight shadow strip along the segment from (startX, startY) to gradientPoints. draw
 * sizes a rectangle to the segment's length and the shadow elevation, turns it by getAngle and
 * moves it to the start point. It then fills the rectangle with a vertical gradient made from the
 * ShadowRenderer's colors.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowEdgeDrawable extends ShadowOperation {

    public final FloatPair gradientPoints;

    public final float startX;

    public final float startY;

    public ShadowEdgeDrawable(FloatPair gradientPoint, float startX, float startY) {
        this.gradientPoints = gradientPoint;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        FloatPair gradientPoint = this.gradientPoints;
        float dy = gradientPoint.y - this.startY;
        float dx = gradientPoint.x - this.startX;
        float f = (float) Math.hypot(dy, dx);
        // Example: start (0,0) and point (3,4) give length 5; with elevation 8, the rectangle
        // becomes (0, -8, 5, 0).
        RectF rectF = new RectF(0.0f, 0.0f, f, 0.0f);
        Matrix matrix2 = this.renderMatrix;
        matrix2.set(matrix);
        float f2 = this.startX;
        float f3 = this.startY;
        // Pre-operations apply before the incoming matrix, so the strip is rotated about its
        // origin, placed at the start point and then mapped by matrix. Calling set first stops
        // earlier draws from piling up.
        matrix2.preTranslate(f2, f3);
        matrix2.preRotate(getAngle());
        shadowRenderer.getClass();
        int clipBottom = shadowElevation;
        rectF.bottom += clipBottom;
        rectF.offset(0.0f, -clipBottom);
        int[] iArr = ShadowRenderer.edgeColors;
        // The gradient runs from the rectangle's top to its bottom, so the end color lies farthest
        // from the segment.
        iArr[0] = shadowRenderer.shadowEndColor;
        iArr[1] = shadowRenderer.shadowMiddleColor;
        iArr[2] = shadowRenderer.shadowStartColor;
        Paint paint = shadowRenderer.shadowPaint;
        float f4 = rectF.left;
        float f5 = rectF.top;
        paint.setShader(new LinearGradient(f4, f5, f4, rectF.bottom, iArr, ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float getAngle() {
        FloatPair gradientPoint = this.gradientPoints;
        // atan of the slope falls between -90 and 90 degrees; for (3,4) from (0,0) it is about
        // 53.13.
        float atan = (float) Math.atan((gradientPoint.y - this.startY) / (gradientPoint.x - this.startX));
        return (float) Math.toDegrees(atan);
    }
}
