/*
 * Lays out bitmaps as round photo tiles on a column-by-column honeycomb-like grid, filling each
 * column top to bottom before moving right. setPhotos replaces the list and asks for a redraw.
 * onDraw derives the tile size from the view width and, for each bitmap, traces a hexagon and then
 * paints the scaled bitmap as a circle at the same centre.
 */
package com.welsavex.pixmoji.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.welsavex.base.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HexagonalPhotoView extends View {
    public final ArrayList photos = new ArrayList();
    public final Paint outlinePaint;

    public HexagonalPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.outlinePaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        ArrayList arrayList = this.photos;
        if (arrayList.isEmpty()) {
            return;
        }
        // Tile radius is a fifth of the width; the row pitch is √3 times the radius, truncated to
        // int, and the column pitch is 1.5 times the radius.
        int radius = getWidth() / 5;
        double rowHeight = Math.sqrt(3.0d) * radius;
        int columnWidth = radius * 3 / 2;
        int rowStep = (int) rowHeight;
        int size = arrayList.size();
        int column = 0;
        int row = 0;
        int index = 0;
        while (index < size) {
            Bitmap bitmap = (Bitmap) arrayList.get(index);
            index++;
            // Centres start at (0, 0), so the top edge cuts the first tile of each column and the
            // left edge cuts column 0.
            float x = column * columnWidth;
            float y = row * rowStep;
            // In odd columns the row advances twice per photo, once here and once after drawing.
            // With width 500 and height 400 (pitch 173, columns 150 apart), column 0 has centres
            // at y 0, 173 and 346, column 1 at y 0 and 346, and then column 2 starts.
            if (column % 2 == 1) {
                row++;
            }
            float hexRadius = radius;
            Path path = new Path();
            for (int corner = 0; corner < 6; corner++) {
                float radians = (float) Math.toRadians(corner * 60);
                float cornerX = (float) (Math.cos(radians) * hexRadius) + x;
                float cornerY = (float) (Math.sin(radians) * hexRadius) + y;
                if (corner == 0) {
                    path.moveTo(cornerX, cornerY);
                } else {
                    path.lineTo(cornerX, cornerY);
                }
            }
            path.close();
            canvas.drawPath(path, this.outlinePaint);
            int diameter = (int) (2 * hexRadius);
            // The bitmap is stretched to a square the size of the tile diameter, ignoring its
            // aspect ratio, and the shader is shifted so that square lines up with the circle's
            // bounds.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, diameter, diameter, false);
            Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(createScaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix shaderMatrix = new Matrix();
            shaderMatrix.setTranslate(x - hexRadius, y - hexRadius);
            shader.setLocalMatrix(shaderMatrix);
            paint.setShader(shader);
            canvas.drawCircle(x, y, hexRadius, paint);
            row++;
            // A column ends once the next row would lie below the view's height.
            if (row * rowStep > getHeight()) {
                column++;
                row = 0;
            }
        }
    }

    public final void setPhotos(List<Bitmap> bitmaps) {
        Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
        ArrayList arrayList = this.photos;
        arrayList.clear();
        arrayList.addAll(bitmaps);
        invalidate();
    }
}
