/*
 * Forwards three editor events to the activity. A toggle dims or restores the background image,
 * and a category or colour choice is passed to ResultKt2 with the theme list, theme view and an
 * EditorActionTask tagged 20 or 19. Each handler throws UninitializedPropertyAccessException
 * naming the field if binding or data is not yet set.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;

import java.util.List;

public final class StickyNotesEditorCallbacks implements BooleanCallback, CategoryListener, ColorSelectHandler {

  public final StickyNotesEditorActivity activity;

  public StickyNotesEditorCallbacks(StickyNotesEditorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onToggled(boolean enabled) {
    EditorBinding binding = this.activity.binding;
    if (binding != null) {
      // The background is dimmed to half opacity while enabled.
      binding.bgIv.setAlpha(enabled ? 0.5F : 1.0F);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      // throwUninitializedPropertyAccessException always throws; throw null is never reached and
      // only marks the branch as ending.
      throw null;
    }
  }

  @Override
  public void onCategoryClicked(CategoryItem categoryItem) {
    StickyNotesEditorActivity editor = this.activity;
    StickyNotesEditorData data = editor.data;
    // data is checked before binding, so a missing data field is reported even when binding is
    // also unset.
    if (data == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List themeList = data.themeList;
    EditorBinding binding = editor.binding;
    if (binding != null) {
      // The theme list and theme view are read first, so both fail early if uninitialised.
      ResultKt2.selectWrapperItem(categoryItem, themeList, binding.themeRv, new EditorActionTask(editor, categoryItem, 20));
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
    EditorBinding binding = editor.binding;
    if (binding != null) {
      ResultKt2.highlightWrapperItem(colorOption, themeList, binding.themeRv, new EditorActionTask(editor, colorOption, 19));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
