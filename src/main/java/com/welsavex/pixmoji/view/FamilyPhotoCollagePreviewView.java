/*
 * Renders a circular collage preview for family photo data: a background circle filled from the
 * selected theme, then one outlined shape per member arranged in a ring. All shape geometry is
 * computed in onSizeChanged, which grows the StyleHolder's rect and path lists to the member
 * count, lays out the rects and builds a combined path. onDraw reads those lists, the theme list
 * and the member list on every pass, and draws nothing until data is set.
 */
package com.welsavex.pixmoji.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welsavex.base.AppComponent;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.BaseParcelable;
import com.welsavex.base.Border;
import com.welsavex.base.CollectionOps;
import com.welsavex.base.Decoration;
import com.welsavex.base.Dimens;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.FamilyMember;
import com.welsavex.base.FamilyPhotoCollageData;
import com.welsavex.base.FileUriUtils;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemRef;
import com.welsavex.base.PathBuilder;
import com.welsavex.base.StyleHolder;

import java.util.ArrayList;
import java.util.List;

public final class FamilyPhotoCollagePreviewView extends View {
    public FamilyPhotoCollageData data;
    public final StyleHolder shapes;

    public FamilyPhotoCollagePreviewView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Layer type 2 is the hardware layer; together with the outline provider and
        // clip-to-outline, drawing is clipped to the outline that provider returns.
        setLayerType(2, null);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        setOutlineProvider(AppComponent.createOutlineProvider(context2));
        setClipToOutline(true);
        setElevation(DimensionUtils.dp(4));
        this.shapes = new StyleHolder();
    }

    private final int getMemberCount() {
        List<FamilyMember> members;
        FamilyPhotoCollageData data = this.data;
        // Zero when there is no data or no member list, so layout then builds no shapes.
        return (data == null || (members = data.memberList) == null) ? 0 : members.size();
    }

    public final FamilyPhotoCollageData getData() {
        return this.data;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        FamilyPhotoCollageData data = this.data;
        if (data == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        StyleHolder styleHolder = this.shapes;
        styleHolder.getClass();
        int themeId = data.themeId;
        List<ItemRef> themeList = data.themeList;
        List<FamilyMember> members = data.memberList;
        // With no members nothing is drawn, not even the background circle.
        if (!members.isEmpty()) {
            Paint paint = (Paint) styleHolder.fillPaint;
            paint.reset();
            // Theme entry whose id matches the selected theme, if any
            ItemRef style = null;
            for (ItemRef item : themeList) {
                if (item.getId() == themeId) {
                    style = item;
                    break;
                }
            }
            // The matching theme's state picks the fill: a Border gives a solid color, a
            // Decoration gives a shader sized to the view, and no match or any other state falls
            // back to color -1.
            BaseParcelable background = style != null ? style.getState() : null;
            if (background instanceof Border) {
                paint.setColor(((Border) background).color);
            } else if (background instanceof Decoration) {
                paint.setShader(((Decoration) background).createShader(width, height));
            } else {
                paint.setColor(-1);
            }
            float radius = width / 2.0f;
            // Centred circle whose radius is half the width, so a view taller than it is wide
            // leaves bands above and below.
            canvas.drawCircle(radius, height / 2.0f, radius, paint);
            // Everything drawn until restoreToCount goes to an offscreen layer bounded by the view
            // rect set in onSizeChanged, and is composited back in one step at the end.
            int saveLayer = canvas.saveLayer((RectF) styleHolder.bounds, null);
            Paint paint2 = (TextPaint) styleHolder.textPaint;
            paint2.reset();
            paint2.setAntiAlias(true);
            paint2.setFilterBitmap(true);
            int memberCount = members.size();
            for (int i = 0; i < memberCount; i++) {
                members.get(i).getClass();
            }
            // The combined path, built in onSizeChanged from every member shape plus the
            // whole-view rect, is drawn in a single call with the clear paint.
            canvas.drawPath((Path) styleHolder.path, (Paint) styleHolder.clearPaint);
            paint2.reset();
            paint2.setAntiAlias(true);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(DimensionUtils.dp(2));
            // Same theme lookup as above, this time for the outline color.
            ItemRef style2 = null;
            for (ItemRef item : themeList) {
                if (item.getId() == themeId) {
                    style2 = item;
                    break;
                }
            }
            BaseParcelable outlineStyle;
            int outlineColor;
            // The matching theme's accent color outlines the members; without a theme or state,
            // the color from FileUriUtils.getThemeColor with -1446414 is used.
            if (style2 != null && (outlineStyle = style2.getState()) != null) {
                outlineColor = outlineStyle.getAccentColor();
            } else {
                outlineColor = FileUriUtils.getThemeColor(-1446414);
            }
            paint2.setColor(outlineColor);
            // paths may hold fewer than memberCount entries. They are only created in onSizeChanged,
            // and setData does not run it.
            for (int i = 0; i < memberCount && i < ((ArrayList) styleHolder.items).size(); i++) {
                canvas.drawPath((Path) ((ArrayList) styleHolder.items).get(i), paint2);
            }
            canvas.restoreToCount(saveLayer);
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips relayout when the size is unchanged, so a changed member count alone does not
        // rebuild the shapes.
        if (w == oldw && h == oldh) {
            return;
        }
        int memberCount = getMemberCount();
        StyleHolder styleHolder = this.shapes;
        ArrayList paths = (ArrayList) styleHolder.items;
        ArrayList rects = (ArrayList) styleHolder.pending;
        int missing = memberCount - rects.size();
        // The lists only grow. Entries left over from a larger member count stay but are not
        // drawn, since onDraw stops at the current count.
        if (missing > 0) {
            for (int i = 0; i < missing; i++) {
                rects.add(new RectF());
                paths.add(new Path());
            }
        }
        // A single member gets the whole view as its rect, with no 80% shrink.
        if (memberCount == 1) {
            ((RectF) rects.get(0)).set(0.0f, 0.0f, w, h);
        } else {
            float min = Math.min(w, h) / 2.0f;
            float centerX = w / 2.0f;
            float centerY = h / 2.0f;
            double count = memberCount;
            // Example with 4 members in a 400x400 view: min 200, sin(π/4) ≈ 0.707, radius ≈ 141.4
            // / 1.707 ≈ 82.8, centres 117.2 from the middle, the first at (317.2, 200), and each
            // 165.7-wide rect shrinks to about 132.5.
            double halfAngle = 3.141592653589793d / count;
            // Radius of each member circle so that neighbours touch inside the outer circle
            float circleRadius = (float) (min * Math.sin(halfAngle)) / (float) (Math.sin(halfAngle) + 1);
            // Odd counts start half a step round, at π/(2n); even counts start at angle 0, on the
            // right.
            double startAngle = memberCount % 2 != 0 ? 3.141592653589793d / (memberCount * 2) : 0.0d;
            for (int i = 0; i < memberCount; i++) {
                double angle = i * 6.283185307179586d / count + startAngle;
                double distance = min - circleRadius;
                float x = (float) (Math.cos(angle) * distance + centerX);
                float y = (float) (Math.sin(angle) * distance + centerY);
                ((RectF) rects.get(i)).set(x - circleRadius, y - circleRadius, x + circleRadius, y + circleRadius);
                RectF rect = (RectF) rects.get(i);
                Intrinsics.checkNotNullParameter(rect, "<this>");
                // Shrink the rect to 80% around its center
                float rectCenterX = rect.centerX();
                float rectCenterY = rect.centerY();
                float scaledWidth = rect.width() * 0.8f;
                float scaledHeight = rect.height() * 0.8f;
                float halfWidth = scaledWidth / 2;
                float halfHeight = scaledHeight / 2;
                rect.set(rectCenterX - halfWidth, rectCenterY - halfHeight, rectCenterX + halfWidth, rectCenterY + halfHeight);
            }
        }
        RectF clipBounds = (RectF) styleHolder.bounds;
        clipBounds.set(0.0f, 0.0f, w, h);
        Path combinedPath = (Path) styleHolder.path;
        combinedPath.rewind();
        // Each member path is rebuilt from the shared shape description into its rect and appended
        // to the combined path that onDraw uses.
        for (int i = 0; i < memberCount; i++) {
            Path path = (Path) paths.get(i);
            path.reset();
            new PathBuilder().build((Dimens) styleHolder.shape, 1.0f, (RectF) rects.get(i), null, path);
            combinedPath.addPath(path);
        }
        // The full-view rect is added after the member shapes, so the one clear-paint draw in
        // onDraw covers both.
        combinedPath.addRect(clipBounds, Path.Direction.CCW);
    }

    public final void setData(FamilyPhotoCollageData familyPhotoCollageData) {
        this.data = familyPhotoCollageData;
    }
}
