package com.welsavex.base;

/** A host whose text field takes the emojis and the delete key of an EmojiFragment. */
public interface EmojiCallback {
}
