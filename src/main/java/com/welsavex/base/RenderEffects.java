/*
 * Thin static wrappers around RenderEffect and RenderNode, so code that also runs on older API
 * levels reaches these platform classes only through this class.
 */
package com.welsavex.base;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

/** RenderEffect calls (API 31 and up) kept apart from code that also runs on older systems. */
public final class RenderEffects {
    private RenderEffects() {
    }

    /** A Gaussian blur with the given radii; edges are clamped. */
    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        // CLAMP repeats the edge pixels beyond the bounds, so the blur does not fade toward
        // transparent at the edges.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }

    public static void apply(RenderNode node, RenderEffect effect) {
        // Passing a null effect clears any effect already set on the node.
        node.setRenderEffect(effect);
    }
}
