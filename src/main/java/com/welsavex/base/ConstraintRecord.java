/*
 * Holds four groups of values, a raw custom-values map and a mode number. The constructor fills
 * every group with fixed defaults, clone builds a fresh record and copies the source values over
 * it, and applyTo writes the layout-parameter group onto a ConstraintParams. clone copies every
 * LayoutParamValues and MotionValues field it names and TransformValues a to d, but only a, c, d
 * and e of LayoutValues, so the other layout fields of a copy keep their constructor defaults. The
 * custom map is not copied: each copy starts with its own empty map.
 */
package com.welsavex.base;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintRecord {
    /**
     * Raw map created empty in the constructor; clone and applyTo leave it out.
     */
    public HashMap customValues;
    /**
     * Left at 0 by the constructor; clone carries it over and applyTo ignores it.
     */
    public int mode;
    public final TransformValues transform;
    public final LayoutValues layout;
    public final LayoutParamValues layoutParams;
    public final MotionValues motion;

    /**
     * Every group is built and filled here before assignment, so the final group fields are never
     * null and clone can write straight into the copy's groups without creating them.
     */
    public ConstraintRecord() {
        TransformValues newTransform = new TransformValues();
        newTransform.a = 0;
        newTransform.b = 0;
        newTransform.c = 1.0F;
        newTransform.d = Float.NaN;
        this.transform = newTransform;
        LayoutValues newLayout = new LayoutValues();
        newLayout.a = -1;
        newLayout.b = 0;
        newLayout.c = -1;
        newLayout.d = Float.NaN;
        newLayout.e = Float.NaN;
        newLayout.f = Float.NaN;
        newLayout.g = -1;
        newLayout.h = null;
        newLayout.i = -1;
        this.layout = newLayout;
        LayoutParamValues newParams = new LayoutParamValues();
        newParams.a = false;
        newParams.d = -1;
        newParams.e = -1;
        newParams.f = -1.0F;
        newParams.g = true;
        newParams.h = -1;
        newParams.i = -1;
        newParams.j = -1;
        newParams.k = -1;
        newParams.l = -1;
        newParams.m = -1;
        newParams.n = -1;
        newParams.o = -1;
        newParams.p = -1;
        newParams.q = -1;
        newParams.r = -1;
        newParams.s = -1;
        newParams.t = -1;
        newParams.u = -1;
        newParams.v = -1;
        // w and x start at 0.5 while f, T and U start at -1.0; clone and applyTo pass these floats
        // through unchanged.
        newParams.w = 0.5F;
        newParams.x = 0.5F;
        newParams.y = null;
        newParams.z = -1;
        newParams.A = 0;
        newParams.B = 0.0F;
        newParams.C = -1;
        newParams.D = -1;
        newParams.E = -1;
        newParams.F = 0;
        newParams.G = 0;
        newParams.H = 0;
        newParams.I = 0;
        newParams.J = 0;
        newParams.K = 0;
        newParams.L = 0;
        // M through S start at Integer.MIN_VALUE rather than -1; applyTo forwards N, P, Q and R of
        // these.
        newParams.M = Integer.MIN_VALUE;
        newParams.N = Integer.MIN_VALUE;
        newParams.O = Integer.MIN_VALUE;
        newParams.P = Integer.MIN_VALUE;
        newParams.Q = Integer.MIN_VALUE;
        newParams.R = Integer.MIN_VALUE;
        newParams.S = Integer.MIN_VALUE;
        newParams.T = -1.0F;
        newParams.U = -1.0F;
        newParams.V = 0;
        newParams.W = 0;
        newParams.X = 0;
        newParams.Y = 0;
        newParams.Z = 0;
        newParams.a0 = 0;
        newParams.b0 = 0;
        newParams.c0 = 0;
        newParams.d0 = 1.0F;
        newParams.e0 = 1.0F;
        newParams.f0 = -1;
        newParams.g0 = 0;
        newParams.h0 = -1;
        newParams.l0 = false;
        newParams.m0 = false;
        newParams.n0 = true;
        newParams.o0 = 0;
        this.layoutParams = newParams;
        MotionValues newMotion = new MotionValues();
        newMotion.a = 0.0F;
        newMotion.b = 0.0F;
        newMotion.c = 0.0F;
        newMotion.d = 1.0F;
        newMotion.e = 1.0F;
        newMotion.f = Float.NaN;
        newMotion.g = Float.NaN;
        newMotion.h = -1;
        newMotion.i = 0.0F;
        newMotion.j = 0.0F;
        newMotion.k = 0.0F;
        newMotion.l = false;
        newMotion.m = 0.0F;
        this.motion = newMotion;
        this.customValues = new HashMap();
    }

    /**
     * Builds a new record through the constructor rather than super.clone, so each field group is
     * a separate object, and copies values group by group over the constructor defaults.
     */
    @Override
    public final Object clone() {
        ConstraintRecord copy = new ConstraintRecord();
        LayoutParamValues target = copy.layoutParams;
        LayoutParamValues source = this.layoutParams;
        target.getClass();
        target.a = source.a;
        target.b = source.b;
        target.c = source.c;
        target.d = source.d;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
        target.o = source.o;
        target.p = source.p;
        target.q = source.q;
        target.r = source.r;
        target.s = source.s;
        target.t = source.t;
        target.u = source.u;
        target.v = source.v;
        target.w = source.w;
        target.x = source.x;
        target.y = source.y;
        target.z = source.z;
        target.A = source.A;
        target.B = source.B;
        target.C = source.C;
        target.D = source.D;
        target.E = source.E;
        target.F = source.F;
        target.G = source.G;
        target.H = source.H;
        target.I = source.I;
        target.J = source.J;
        target.K = source.K;
        target.L = source.L;
        target.M = source.M;
        target.N = source.N;
        target.O = source.O;
        target.P = source.P;
        target.Q = source.Q;
        target.R = source.R;
        target.S = source.S;
        target.T = source.T;
        target.U = source.U;
        target.V = source.V;
        target.W = source.W;
        target.X = source.X;
        target.Y = source.Y;
        target.Z = source.Z;
        target.a0 = source.a0;
        target.b0 = source.b0;
        target.c0 = source.c0;
        target.d0 = source.d0;
        target.e0 = source.e0;
        target.f0 = source.f0;
        target.g0 = source.g0;
        target.h0 = source.h0;
        target.k0 = source.k0;
        // i0 is deep-copied only when j0 is null; when j0 is set, or i0 is null, the copy gets
        // null for i0 and shares the same j0 reference. Example: i0 = {1, 2} with j0 = null gives
        // a new array {1, 2}.
        int[] sourceArray = source.i0;
        if (sourceArray != null && source.j0 == null) {
            target.i0 = Arrays.copyOf(sourceArray, sourceArray.length);
        } else {
            target.i0 = null;
        }

        target.j0 = source.j0;
        target.l0 = source.l0;
        target.m0 = source.m0;
        target.n0 = source.n0;
        target.o0 = source.o0;
        LayoutValues targetLayout = copy.layout;
        targetLayout.getClass();
        LayoutValues sourceLayout = this.layout;
        sourceLayout.getClass();
        // Only a, c, d and e are copied; b, f, g, h and i of the copy keep 0, NaN, -1, null and -1
        // from the constructor.
        targetLayout.a = sourceLayout.a;
        targetLayout.c = sourceLayout.c;
        targetLayout.e = sourceLayout.e;
        targetLayout.d = sourceLayout.d;
        TransformValues sourceTransform = this.transform;
        copy.transform.a = sourceTransform.a;
        TransformValues targetTransform = copy.transform;
        targetTransform.c = sourceTransform.c;
        targetTransform.d = sourceTransform.d;
        targetTransform.b = sourceTransform.b;
        MotionValues targetMotion = copy.motion;
        targetMotion.getClass();
        MotionValues sourceMotion = this.motion;
        sourceMotion.getClass();
        targetMotion.a = sourceMotion.a;
        targetMotion.b = sourceMotion.b;
        targetMotion.c = sourceMotion.c;
        targetMotion.d = sourceMotion.d;
        targetMotion.e = sourceMotion.e;
        targetMotion.f = sourceMotion.f;
        targetMotion.g = sourceMotion.g;
        targetMotion.h = sourceMotion.h;
        targetMotion.i = sourceMotion.i;
        targetMotion.j = sourceMotion.j;
        targetMotion.k = sourceMotion.k;
        targetMotion.l = sourceMotion.l;
        targetMotion.m = sourceMotion.m;
        copy.mode = this.mode;
        return copy;
    }

    /**
     * Writes the layout-parameter values onto p in place. Most targets take a source with a
     * different name, e.g. p.A takes R and p.B takes Q, so check each pairing here before renaming
     * either side.
     */
    public final void applyTo(ConstraintParams p) {
        LayoutParamValues pl = this.layoutParams;
        p.e = pl.h;
        p.f = pl.i;
        p.g = pl.j;
        p.h = pl.k;
        p.i = pl.l;
        p.j = pl.m;
        p.k = pl.n;
        p.l = pl.o;
        p.m = pl.p;
        p.n = pl.q;
        p.o = pl.r;
        p.s = pl.s;
        p.t = pl.t;
        p.u = pl.u;
        p.v = pl.v;
        p.leftMargin = pl.F;
        p.rightMargin = pl.G;
        p.topMargin = pl.H;
        p.bottomMargin = pl.I;
        p.A = pl.R;
        p.B = pl.Q;
        p.x = pl.N;
        p.z = pl.P;
        p.E = pl.w;
        p.F = pl.x;
        p.p = pl.z;
        p.q = pl.A;
        p.r = pl.B;
        p.G = pl.y;
        p.T = pl.C;
        p.U = pl.D;
        p.I = pl.T;
        p.H = pl.U;
        p.K = pl.W;
        p.J = pl.V;
        p.W = pl.l0;
        p.X = pl.m0;
        p.L = pl.X;
        p.M = pl.Y;
        p.P = pl.Z;
        p.Q = pl.a0;
        p.N = pl.b0;
        p.O = pl.c0;
        p.R = pl.d0;
        p.S = pl.e0;
        p.V = pl.E;
        // p.c, p.a and p.b come from f, d and e, and width and height come from b and c.
        p.c = pl.f;
        p.a = pl.d;
        p.b = pl.e;
        p.width = pl.b;
        p.height = pl.c;
        // A null k0 leaves p.Y as it was instead of clearing it.
        String tag = pl.k0;
        if (tag != null) {
            p.Y = tag;
        }

        p.Z = pl.o0;
        // Start and end margins go through the setters after left and right are assigned directly;
        // start takes K and end takes J.
        p.setMarginStart(pl.K);
        p.setMarginEnd(pl.J);
        // p.a() runs last, after every field above has been written.
        p.a();
    }
}
