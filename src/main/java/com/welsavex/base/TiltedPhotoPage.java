/*
 * Holds the root and the preview view of one tilted photo page, plus the kind value it was built
 * with. It only stores these references.
 */
package com.welsavex.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsavex.pixmoji.view.TiltedPhotoPreviewView;

/** Views of layout tilted_photo_page; kind is kept for the caller's form. */
public final class TiltedPhotoPage {
    public final ConstraintLayout root;
    public final int kind;
    public final TiltedPhotoPreviewView photoIv;

    public TiltedPhotoPage(ConstraintLayout root, int kind, TiltedPhotoPreviewView photoIv) {
        this.root = root;
        this.kind = kind;
        this.photoIv = photoIv;
    }
}
