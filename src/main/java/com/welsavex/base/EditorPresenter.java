package com.welsavex.base;

// claimed: editor-base/themes developer
public class EditorPresenter {
}
