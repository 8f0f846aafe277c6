/*
 * Draws a filled background circle, then a ring of equal bitmap circles inside it, with the count
 * taken from the sides field (2 unless setN changes it). Each small circle is sized to touch its
 * neighbours and the outer edge, and the circles sit at equal angles around the centre.
 */
package com.welsavex.pixmoji.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welsavex.base.Intrinsics;
import com.welsavex.pixmoji.R;

public final class CirclePackingView extends View {
    public final Paint paint;
    public final Bitmap circleBitmap;
    public int sides;

    public CirclePackingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setColor(-16776961);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_crop_circle);
        this.sides = 2;
    }

    public final int getN() {
        return this.sides;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setColor(-1446414);
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 2.0f, paint);
        paint.setColor(-16776961);
        // Half the shorter side, so the ring fits the smaller dimension; the background circle
        // above uses half the width instead.
        float min = Math.min(getWidth(), getHeight()) / 2.0f;
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        // Radius of each small circle so that neighbours touch inside the outer circle
        float circleRadius = (float) (Math.sin(3.141592653589793d / this.sides) * min)
                / (float) (Math.sin(3.141592653589793d / this.sides) + 1);
        int sides = this.sides;
        // Odd counts turn by π/(2n). For 3 the centres sit at 30°, 150° and 270°, which puts one
        // circle straight above the centre and two side by side below it, because screen y grows
        // downward.
        double startAngle = sides % 2 != 0 ? 3.141592653589793d / (sides * 2) : 0.0d;
        for (int i = 0; i < sides; i++) {
            double angle = i * 6.283185307179586d / this.sides + startAngle;
            // Centres lie min minus radius from the middle, so each circle touches the outer edge;
            // with the default 2 the radius is min/2 and the two circles meet at the centre.
            double distance = min - circleRadius;
            float x = (float) (Math.cos(angle) * distance + centerX);
            float y = (float) (Math.sin(angle) * distance + centerY);
            RectF bounds = new RectF(x - circleRadius, y - circleRadius, x + circleRadius, y + circleRadius);
            canvas.drawBitmap(this.circleBitmap, null, bounds, null);
        }
    }

    public final void setN(int sides) {
        this.sides = sides;
    }
}
