/*
 * Pairs an EffectKind with an applied flag for the avatar editor's list. all builds one row per
 * kind, and equality covers both the kind and the flag.
 */
package com.welsavex.base;

import java.util.ArrayList;

/** A row of the avatar editor's effect list: the stroke effect and whether it is applied. */
public final class EffectItem {
    public final EffectKind effect;
    public boolean applied;

    public EffectItem(EffectKind effect, boolean applied) {
        this.effect = effect;
        this.applied = applied;
    }

    /** One row per effect, none applied. */
    public static ArrayList<EffectItem> all() {
        // Rows follow EffectKind.values(), which is declaration order: NONE, DASH, DOT, LONG_DASH,
        // SKETCH.
        ArrayList<EffectItem> list = new ArrayList<>();
        for (EffectKind kind : EffectKind.values()) {
            list.add(new EffectItem(kind, false));
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EffectItem)) return false;
        EffectItem that = (EffectItem) other;
        // Two rows for the same effect differ when only one of them is applied.
        return effect == that.effect && applied == that.applied;
    }

    @Override
    public int hashCode() {
        // The hash combines the same two fields as equals, so equal rows hash alike.
        return effect.hashCode() * 31 + Boolean.hashCode(applied);
    }

    @Override
    public String toString() {
        return "EffectItem(effect=" + effect + ", applied=" + applied + ")";
    }
}
