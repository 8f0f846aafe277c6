package com.welsavex.base;

// claimed: calc/qr developer
public class DefaultEditorFragment {
}
