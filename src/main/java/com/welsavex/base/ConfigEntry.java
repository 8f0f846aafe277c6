package com.welsavex.base;

/**
 * A lite message named only by the message info of its container (its fields are not read here).
 */
public final class ConfigEntry extends GeneratedMessageLite {
}
