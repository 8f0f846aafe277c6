/*
 * Groups the editor screen's views as final fields set once by the constructor. It inflates and
 * looks up nothing, so the caller must pass views already inflated from the matching layout. Two
 * extra fields alias constructor arguments rather than adding views, so code written against the
 * generic names reaches the same widgets.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.widget.FixStrokeShapeableImageView;

/** View binding of CoupleEditorActivity's layout (couple_editor_activity). */
public final class CoupleEditorBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView bgIv;
    public final MaterialTextView cancelBtn;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView dateTv;
    public final RecyclerView emojiRv;
    public final ConstraintLayout panelLayout;
    public final MaterialTextView saveBtn;
    public final RecyclerView shapeRv;
    public final MaterialTextView symbolTv;
    public final FixStrokeShapeableImageView theirAvatarIv;
    public final MaterialTextView theirNameTv;
    public final RecyclerView themeRv;
    public final MaterialTextView vipView;
    public final FixStrokeShapeableImageView yourAvatarIv;
    public final MaterialTextView yourNameTv;
    /** The same views as symbolTv (the emoji text) and contentLayout, under the names ClickListener reads. */
    public final MaterialTextView textView;
    public final ConstraintLayout contentView;

    /**
     * Arguments are stored in the order given; swapping two views of the same type compiles but
     * binds them to the wrong fields.
     */
    public CoupleEditorBinding(ConstraintLayout root, AppCompatImageView bgIv, MaterialTextView cancelBtn,
                               ConstraintLayout contentLayout, MaterialTextView dateTv, RecyclerView emojiRv,
                               ConstraintLayout panelLayout, MaterialTextView saveBtn, RecyclerView shapeRv,
                               MaterialTextView symbolTv, FixStrokeShapeableImageView theirAvatarIv,
                               MaterialTextView theirNameTv, RecyclerView themeRv, MaterialTextView vipView,
                               FixStrokeShapeableImageView yourAvatarIv, MaterialTextView yourNameTv) {
        this.root = root;
        this.bgIv = bgIv;
        this.cancelBtn = cancelBtn;
        this.contentLayout = contentLayout;
        this.dateTv = dateTv;
        this.emojiRv = emojiRv;
        this.panelLayout = panelLayout;
        this.saveBtn = saveBtn;
        this.shapeRv = shapeRv;
        this.symbolTv = symbolTv;
        this.theirAvatarIv = theirAvatarIv;
        this.theirNameTv = theirNameTv;
        this.themeRv = themeRv;
        this.vipView = vipView;
        this.yourAvatarIv = yourAvatarIv;
        this.yourNameTv = yourNameTv;
        // The alias assignments come after the main fields; both names point at one view, so a
        // change made through textView shows on symbolTv too.
        this.textView = symbolTv;
        // contentView likewise is contentLayout itself, not a copy.
        this.contentView = contentLayout;
    }
}
