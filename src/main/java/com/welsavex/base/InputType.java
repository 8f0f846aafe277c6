/*
 * Maps each template field kind to the android.text.InputType flag combination set on its
 * EditText.
 */
package com.welsavex.base;

/**
 * Kind of a widget-action template field; getInputType() is the android.text.InputType of its
 * EditText. READONLY fields have no input the user types in.
 */
public enum InputType {
    /**
     * TYPE_NULL gives the field no keyboard text input.
     */
    READONLY(android.text.InputType.TYPE_NULL),
    TEXT(android.text.InputType.TYPE_CLASS_TEXT),
    /**
     * The class and variation bits are ORed together; a text variation only has meaning combined
     * with TYPE_CLASS_TEXT.
     */
    URL(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI),
    PHONE(android.text.InputType.TYPE_CLASS_PHONE),
    EMAIL_ADDRESS(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    SMS_CONTENT(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);

    public final int inputType;

    InputType(int inputType) {
        this.inputType = inputType;
    }

    public final int getInputType() {
        return inputType;
    }
}
