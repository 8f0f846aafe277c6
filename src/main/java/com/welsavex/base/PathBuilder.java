/*
 * Turns a Dimens shape description into a Material ShapeAppearanceModel and draws its outline with
 * the inherited path logic. build is the only entry point. toModel copies each non-null corner
 * treatment, corner size and edge from Dimens into a fresh builder, and wraps each corner size in
 * a CornerSize adapter. calculatePath then writes the outline into the caller's Path.
 */
package com.welsavex.base;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

/** Builds the outline path of a shape model (Dimens) inside given bounds. */
public final class PathBuilder extends ShapeAppearancePathProvider {

    /**
     * Writes into path the outline of dimens fitted to bounds. interpolation 1 draws the corners
     * and edges fully, 0 draws plain square corners; listener, when not null, is told each corner
     * and edge as it is added.
     */
    public void build(Dimens dimens, float interpolation, RectF bounds, PathListener listener, Path path) {
        // The model is rebuilt from dimens on every call, so later changes to dimens take effect
        // on the next build without any cached state.
        calculatePath(toModel(dimens), interpolation, bounds, listener, path);
    }

    private static ShapeAppearanceModel toModel(Dimens dimens) {
        // Each setter below is skipped for a null field, so that corner or edge keeps the
        // builder's default; a Dimens with every field null yields the builder's default model.
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        if (dimens.topLeftCorner != null) {
            builder.setTopLeftCorner(dimens.topLeftCorner);
        }
        if (dimens.topRightCorner != null) {
            builder.setTopRightCorner(dimens.topRightCorner);
        }
        if (dimens.bottomRightCorner != null) {
            builder.setBottomRightCorner(dimens.bottomRightCorner);
        }
        if (dimens.bottomLeftCorner != null) {
            builder.setBottomLeftCorner(dimens.bottomLeftCorner);
        }
        if (dimens.topLeftCornerSize != null) {
            builder.setTopLeftCornerSize(cornerSize(dimens.topLeftCornerSize));
        }
        if (dimens.topRightCornerSize != null) {
            builder.setTopRightCornerSize(cornerSize(dimens.topRightCornerSize));
        }
        if (dimens.bottomRightCornerSize != null) {
            builder.setBottomRightCornerSize(cornerSize(dimens.bottomRightCornerSize));
        }
        if (dimens.bottomLeftCornerSize != null) {
            builder.setBottomLeftCornerSize(cornerSize(dimens.bottomLeftCornerSize));
        }
        if (dimens.topEdge != null) {
            builder.setTopEdge(dimens.topEdge);
        }
        if (dimens.rightEdge != null) {
            builder.setRightEdge(dimens.rightEdge);
        }
        if (dimens.bottomEdge != null) {
            builder.setBottomEdge(dimens.bottomEdge);
        }
        if (dimens.leftEdge != null) {
            builder.setLeftEdge(dimens.leftEdge);
        }
        return builder.build();
    }

    /**
     * Wraps size so that Material asks it for a value with the bounds being drawn; the size is
     * computed anew on each call rather than fixed when the model is built.
     */
    private static CornerSize cornerSize(final RelativeCornerSize size) {
        return new CornerSize() {
            @Override
            public float getCornerSize(RectF bounds) {
                return size.getCornerSize(bounds);
            }
        };
    }
}
