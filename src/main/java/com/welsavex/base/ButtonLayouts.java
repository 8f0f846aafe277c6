/*
 * Maps a key's view id to its position in buttons and uses that position to index keys,
 * lightImages and darkImages. Positions 0 to 9 are the digits, 10 the dot, 11 to 14 the operators
 * and 15 to 17 the commands. Adding or moving a key means changing all four arrays at the same
 * position.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

/**
 * The keys of calc_layout: their view ids, what each one types, and the images a theme draws on
 * them. All arrays share the order of buttons.ids.
 */
public final class ButtonLayouts {
    public static final ButtonIds buttons = new ButtonIds(new int[]{
            R.id.calc_btn_0, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_3, R.id.calc_btn_4,
            R.id.calc_btn_5, R.id.calc_btn_6, R.id.calc_btn_7, R.id.calc_btn_8, R.id.calc_btn_9,
            R.id.calc_btn_dot, R.id.calc_btn_add, R.id.calc_btn_sub, R.id.calc_btn_mul,
            R.id.calc_btn_div, R.id.calc_btn_equal, R.id.calc_btn_clear, R.id.calc_btn_delete});

    /** What each key types; "=", "C" and "DEL" are commands. */
    public static final String[] keys = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "+", "-", "×", "÷", "=", "C", "DEL"};

    public static final int[] lightImages = {
            R.drawable.calc_key_0_light, R.drawable.calc_key_1_light, R.drawable.calc_key_2_light,
            R.drawable.calc_key_3_light, R.drawable.calc_key_4_light, R.drawable.calc_key_5_light,
            R.drawable.calc_key_6_light, R.drawable.calc_key_7_light, R.drawable.calc_key_8_light,
            R.drawable.calc_key_9_light, R.drawable.calc_key_dot_light, R.drawable.calc_key_add_light,
            R.drawable.calc_key_sub_light, R.drawable.calc_key_mul_light, R.drawable.calc_key_div_light,
            R.drawable.calc_key_equal_light, R.drawable.calc_key_clear_light, R.drawable.calc_key_delete_light};

    public static final int[] darkImages = {
            R.drawable.calc_key_0_dark, R.drawable.calc_key_1_dark, R.drawable.calc_key_2_dark,
            R.drawable.calc_key_3_dark, R.drawable.calc_key_4_dark, R.drawable.calc_key_5_dark,
            R.drawable.calc_key_6_dark, R.drawable.calc_key_7_dark, R.drawable.calc_key_8_dark,
            R.drawable.calc_key_9_dark, R.drawable.calc_key_dot_dark, R.drawable.calc_key_add_dark,
            R.drawable.calc_key_sub_dark, R.drawable.calc_key_mul_dark, R.drawable.calc_key_div_dark,
            R.drawable.calc_key_equal_dark, R.drawable.calc_key_clear_dark, R.drawable.calc_key_delete_dark};

    private ButtonLayouts() {
    }

    /** The key text typed by a key view id, or null for an unknown id. */
    public static String keyOf(int buttonId) {
        int index = buttons.indexOf(buttonId);
        // For example, R.id.calc_btn_add is at position 11, so keyOf returns "+".
        return index < 0 ? null : keys[index];
    }

    /**
     * (background drawable, image drawable) of one key in a theme; null for an id that is not a key.
     * Digits and the dot use the key background, the rest the operator background.
     */
    public static ObjectPair keyResources(int buttonId, ButtonTheme theme) {
        int index = buttons.indexOf(buttonId);
        if (index < 0) {
            return null;
        }
        // Positions up to 10 are the ten digits and the dot, which is why 10 is the cutoff.
        boolean digit = index <= 10;
        int background = digit ? theme.keyBackground : theme.operatorBackground;
        // Each group picks light or dark images on its own. For calc_btn_mul (position 13), the
        // theme's lightOperatorImages flag selects lightImages[13] or darkImages[13], set over
        // operatorBackground.
        boolean light = digit ? theme.lightKeyImages : theme.lightOperatorImages;
        // The pair holds the background first and the key image second.
        return new ObjectPair(background, (light ? lightImages : darkImages)[index]);
    }
}
