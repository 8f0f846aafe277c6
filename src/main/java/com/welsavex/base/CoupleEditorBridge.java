/*
 * Adapts three callback interfaces onto a CoupleEditorActivity. The toggle dims the background
 * image, and a category or colour pick is passed to a ResultKt2 helper together with the
 * activity's themeList, the theme RecyclerView and an EditorActionTask for the activity. The
 * activity's data and binding must be set first; otherwise each handler throws an
 * uninitialized-property exception naming the missing field.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.CoupleEditorActivity;

import java.util.List;

public final class CoupleEditorBridge implements BooleanCallback, CategoryListener, ColorSelectHandler {
    public final CoupleEditorActivity activity;

    public CoupleEditorBridge(CoupleEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean z) {
        CoupleEditorActivity coupleEditorActivity = this.activity;
        CoupleEditorBinding binding = coupleEditorActivity.binding;
        if (binding != null) {
            // true sets the background to half opacity (0.5), and false restores full opacity
            // (1.0).
            binding.bgIv.setAlpha(z ? 0.5f : 1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        CoupleEditorActivity activity = this.activity;
        CoupleEditorData coupleEditorData = activity.data;
        // data is checked before binding, so an activity that has set neither reports "data".
        if (coupleEditorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        List list = coupleEditorData.themeList;
        CategoryItem item = categoryItem;
        CoupleEditorActivity coupleEditorActivity = activity;
        CoupleEditorBinding binding = activity.binding;
        if (binding != null) {
            // Task kind 7 carries a category item; onColorSelected uses kind 6 with a colour option.
            ResultKt2.selectWrapperItem(item, list, binding.themeRv, new EditorActionTask(coupleEditorActivity, item, 7));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        CoupleEditorActivity activity = this.activity;
        CoupleEditorData coupleEditorData = activity.data;
        if (coupleEditorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        List list = coupleEditorData.themeList;
        CoupleEditorActivity coupleEditorActivity = activity;
        CoupleEditorBinding binding = activity.binding;
        if (binding != null) {
            // A colour option goes to highlightWrapperItem, while a category goes to
            // selectWrapperItem; both receive the same themeList and RecyclerView.
            ResultKt2.highlightWrapperItem(colorOption, list, binding.themeRv, new EditorActionTask(coupleEditorActivity, colorOption, 6));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
