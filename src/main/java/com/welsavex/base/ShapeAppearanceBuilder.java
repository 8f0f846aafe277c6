package com.welsavex.base;

/**
 * View holder of the tilted-photo editor (layout tilted_photo_editor_activity), filled field by
 * field by the activity; kind is kept for the caller's form (0 = that editor). editorLayout,
 * pageContainer and placeholderView are the views toggled when pages are inserted.
 */
public final class ShapeAppearanceBuilder {
    public final int kind;
    public Object root;
    public Object addPhotoIv;
    public Object cancelBtn;
    public Object indicatorTv;
    public Object pager;
    public Object panelLayout;
    public Object placeholder;
    public Object removePhotoIv;
    public Object saveBtn;
    public Object shadowView;
    public Object themeRv;
    public Object vipView;
    public Object editorLayout;
    public Object pageContainer;
    public Object placeholderView;

    public ShapeAppearanceBuilder(int kind) {
        this.kind = kind;
    }

    /** Shape role (ShapeAppearance.toModel): every corner needs a treatment. */
    public static void checkTreatment(com.google.android.material.shape.CornerTreatment treatment) {
        if (treatment == null) {
            throw new NullPointerException("corner treatment");
        }
    }
}
