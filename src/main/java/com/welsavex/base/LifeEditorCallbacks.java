package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.activity.LifeEditorActivity;

import java.util.List;

/**
 * Forwards editor callbacks to LifeEditorActivity. The toggle's checked value is ignored and only
 * triggers a page refresh.
 */
public final class LifeEditorCallbacks implements BooleanCallback, EditorItemListener, EditorOptionListener {

  public final LifeEditorActivity activity;

  public LifeEditorCallbacks(LifeEditorActivity lifeEditorActivity) {
    this.activity = lifeEditorActivity;
  }

  @Override
  public void onToggled(boolean checked) {
    this.activity.notifyPagesChanged();
  }

  /**
   * The activity's data and binding must already be set, or UninitializedPropertyAccessException
   * is thrown. The throw null after it is never reached.
   */
  @Override
  public void onCategoryClick(CategoryItem categoryItem) {
    LifeEditorActivity lifeEditorActivity = this.activity;
    LifeEditorData lifeEditorData = lifeEditorActivity.data;
    if (lifeEditorData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List list = lifeEditorData.themeList;
    LayoutBinding layoutBinding = lifeEditorActivity.binding;
    if (layoutBinding != null) {
      ResultKt2.handleCategoryClick(categoryItem, list, (RecyclerView) layoutBinding.recyclerView, new EditorActionTask(lifeEditorActivity, categoryItem, 10));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  /**
   * Same preconditions as onCategoryClick. The task is built with 11 where the category handler
   * uses 10.
   */
  @Override
  public void onColorOptionClick(ColorOption colorOption) {
    LifeEditorActivity lifeEditorActivity = this.activity;
    LifeEditorData lifeEditorData = lifeEditorActivity.data;
    if (lifeEditorData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List list = lifeEditorData.themeList;
    LayoutBinding layoutBinding = lifeEditorActivity.binding;
    if (layoutBinding != null) {
      ResultKt2.handleColorClick(colorOption, list, (RecyclerView) layoutBinding.recyclerView, new EditorActionTask(lifeEditorActivity, colorOption, 11));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
