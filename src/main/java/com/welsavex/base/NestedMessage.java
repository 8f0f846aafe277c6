package com.welsavex.base;

/**
 * The nested detail message of a SettingsMessage (its fields are not read here).
 */
public final class NestedMessage extends GeneratedMessageLite {
}
