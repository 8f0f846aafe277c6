/*
 * Pairs one list row's root layout with its image view, so the adapter can set the picture without
 * looking views up.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of avatar_item. */
public final class AvatarItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    public AvatarItemBinding(ConstraintLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }
}
