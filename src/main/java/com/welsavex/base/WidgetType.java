/*
 * Static aliases: each field holds the very same ColorCategory constant, so WidgetType.X and
 * ColorCategory.X are equal under both == and equals.
 */
package com.welsavex.base;

/**
 * The widget kinds under their old name: constants only, each the ColorCategory of that kind.
 * Declare variables and return types as ColorCategory.
 */
public final class WidgetType {
    /**
     * Ordinals and values() come from ColorCategory itself, not from this list. A new category
     * gets an alias here only if a line is added for it.
     */
    public static final ColorCategory PHOTO = ColorCategory.PHOTO;
    public static final ColorCategory TILTED_PHOTO = ColorCategory.TILTED_PHOTO;
    public static final ColorCategory COUPLE = ColorCategory.COUPLE;
    public static final ColorCategory LIFE = ColorCategory.LIFE;
    public static final ColorCategory EMOJI = ColorCategory.EMOJI;
    public static final ColorCategory QUOTE = ColorCategory.QUOTE;
    public static final ColorCategory STICKY_NOTES = ColorCategory.STICKY_NOTES;
    public static final ColorCategory CALCULATOR = ColorCategory.CALCULATOR;
    public static final ColorCategory PAGE_NUMBER = ColorCategory.PAGE_NUMBER;
    public static final ColorCategory QR_CODE = ColorCategory.QR_CODE;
    public static final ColorCategory AVATAR = ColorCategory.AVATAR;
    public static final ColorCategory SPECIAL_DAYS = ColorCategory.SPECIAL_DAYS;

    private WidgetType() {
    }
}
