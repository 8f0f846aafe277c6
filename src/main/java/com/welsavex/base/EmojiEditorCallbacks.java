package com.welsavex.base;

// claimed: emoji developer (issue 8)
public class EmojiEditorCallbacks {
}
