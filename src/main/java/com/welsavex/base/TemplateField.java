/*
 * Describes one input of an action template: its key, its label and hint resources, its input kind
 * and whether it is required.
 */
package com.welsavex.base;

/**
 * One input of a widget-action template: the key its value is stored under, its label, its kind
 * and its hint. flags: 8 marks a required field (URL, phone numbers, link, email recipient and
 * subject); fields without it (read-only notes, SMS text, email message) may stay empty.
 */
public final class TemplateField {
    public static final int FLAG_REQUIRED = 8;

    public final String key;
    public final int labelRes;
    public final InputType inputType;
    public final Integer hintRes;
    public final boolean required;

    public TemplateField(String key, int labelRes, InputType inputType, Integer hintRes, int flags) {
        // Only key and inputType are checked for null; hintRes may be null when the field has no
        // hint.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(inputType, "inputType");
        this.key = key;
        this.labelRes = labelRes;
        this.inputType = inputType;
        this.hintRes = hintRes;
        // Only bit 8 is tested. For example, flags 8 gives required true, 9 also gives true, and 0
        // or 1 give false.
        this.required = (flags & FLAG_REQUIRED) != 0;
    }

    @Override
    public String toString() {
        // Leaves out labelRes and hintRes.
        return "TemplateField(key=" + key + ", inputType=" + inputType + ", required=" + required + ")";
    }
}
