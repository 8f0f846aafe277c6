/*
 * Routes taps in LifeEditorActivity's theme list to ResultKt2. A category goes through
 * selectWrapperItem and a color option through highlightWrapperItem. Each call passes the
 * activity's themeList, the themeRv RecyclerView and an EditorActionTask that carries the
 * activity, the tapped item and code 10 or 11. The interface methods onCategoryClicked and
 * onColorSelected only forward to these helpers.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.activity.LifeEditorActivity;

import java.util.List;

/**
 * Forwards editor callbacks to LifeEditorActivity: theme rows (SimpleItemBinder), the transparent
 * switch (PreviewThemeAdapter) and icon rows (ItemBinder kind 1, ClickListener case 10). The
 * toggle's checked value is ignored and only triggers a page refresh.
 */
public final class LifeEditorCallbacks implements BooleanCallback, ColorSelectHandler, CategoryListener {

  public final LifeEditorActivity activity;

  public LifeEditorCallbacks(LifeEditorActivity lifeEditorActivity) {
    this.activity = lifeEditorActivity;
  }

  @Override
  public void onToggled(boolean checked) {
    this.activity.notifyPagesChanged();
  }

  /**
   * Requires the activity's editorData and binding to be set. editorData is checked first, and a
   * missing value throws UninitializedPropertyAccessException naming "data" or "binding".
   */
  public void onCategoryClick(CategoryItem categoryItem) {
    LifeEditorActivity lifeEditorActivity = this.activity;
    LifeEditorData lifeEditorData = lifeEditorActivity.editorData;
    if (lifeEditorData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List list = lifeEditorData.themeList;
    LayoutBinding layoutBinding = lifeEditorActivity.binding;
    if (layoutBinding != null) {
      // Code 10 marks the task as coming from a category tap; the color path uses 11.
      ResultKt2.selectWrapperItem(categoryItem, list, (RecyclerView) layoutBinding.themeRv, new EditorActionTask(lifeEditorActivity, categoryItem, 10));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  public void onColorOptionClick(ColorOption colorOption) {
    LifeEditorActivity lifeEditorActivity = this.activity;
    LifeEditorData lifeEditorData = lifeEditorActivity.editorData;
    if (lifeEditorData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List list = lifeEditorData.themeList;
    LayoutBinding layoutBinding = lifeEditorActivity.binding;
    if (layoutBinding != null) {
      ResultKt2.highlightWrapperItem(colorOption, list, (RecyclerView) layoutBinding.themeRv, new EditorActionTask(lifeEditorActivity, colorOption, 11));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public void onCategoryClicked(CategoryItem categoryItem) {
    onCategoryClick(categoryItem);
  }

  @Override
  public void onColorSelected(ColorOption colorOption) {
    onColorOptionClick(colorOption);
  }
}
