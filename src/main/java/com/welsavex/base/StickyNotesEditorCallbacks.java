package com.welsavex.base;

import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;

import java.util.List;

/**
 * Every callback needs the activity's binding, and data where read, initialised; otherwise
 * UninitializedPropertyAccessException is thrown.
 */
public final class StickyNotesEditorCallbacks implements BooleanCallback, CategoryCallback, ColorCallback {

  public final StickyNotesEditorActivity activity;

  public StickyNotesEditorCallbacks(StickyNotesEditorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onToggled(boolean enabled) {
    StickyNotesEditorBinding binding = this.activity.binding;
    if (binding != null) {
      // The body is dimmed to half opacity while enabled.
      binding.bodyView.setAlpha(enabled ? 0.5F : 1.0F);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public void onCategorySelected(CategoryItem categoryItem) {
    StickyNotesEditorActivity editor = this.activity;
    StickyNotesEditorData data = editor.data;
    if (data == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List themeList = data.themeList;
    StickyNotesEditorBinding binding = editor.binding;
    if (binding != null) {
      // The theme list and category list are read first, so both fail early if uninitialised.
      ResultKt2.applyCategory(categoryItem, themeList, binding.categoryList, new EditorActionTask(editor, categoryItem, 20));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public void onColorSelected(ColorOption colorOption) {
    StickyNotesEditorActivity editor = this.activity;
    StickyNotesEditorData data = editor.data;
    if (data == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List themeList = data.themeList;
    StickyNotesEditorBinding binding = editor.binding;
    if (binding != null) {
      ResultKt2.applyColor(colorOption, themeList, binding.categoryList, new EditorActionTask(editor, colorOption, 19));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
