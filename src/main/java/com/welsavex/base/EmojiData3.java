/*
 * Holds one static list of emoji entries, created once when the class is first loaded. The class
 * is abstract and has no other members, so it is used only through emojis.
 */
package com.welsavex.base;

import java.util.ArrayList;

public abstract class EmojiData3 {
    /**
     * Each element is a two-string array: the emoji written as UTF-16 escapes, then a lowercase
     * label that may contain spaces. Many first strings span more than one Java char, some as
     * surrogate pairs and some as several code points joined into one sequence. Code must
     * therefore compare or display them as whole strings, never by length or by single chars.
     * Because the ArrayList type is raw, readers cast the elements themselves, and the order
     * follows the literal.
     */
    public static final ArrayList emojis = ArrayLists.arrayListOf(new String[][]{{"\u2665\ufe0f", "hearts"},
            {"\u2764\ufe0f\u200d\ud83d\udd25", "heart on fire"}, {"\ud83d\udc98", "cupid"},
            {"\ud83d\udc9d", "gift heart"}, {"\ud83d\udc96", "sparkling heart"}, {"\ud83c\udf37", "tulip"},
            {"\ud83c\udf31", "seedling"}, {"\ud83c\udf41", "maple leaf"}, {"\ud83c\udf3f", "herb"},
            {"\u2618\ufe0f", "shamrock"}, {"\ud83d\udc90", "bouquet"}, {"\ud83c\udf40", "four leaf clover"},
            {"\ud83c\udf38", "cherry blossom"}, {"\ud83d\udcae", "white flower"}, {"\ud83c\udff5\ufe0f", "rosette"},
            {"\ud83c\udf39", "rose"}, {"\ud83c\udf3a", "hibiscus"}, {"\ud83c\udf3b", "sunflower"},
            {"\ud83c\udf3c", "blossom"}, {"\ud83d\udc97", "heartpulse"}, {"\ud83d\udc93", "heartbeat"},
            {"\ud83d\udc9e", "revolving hearts"}, {"\ud83d\udc95", "two hearts"}, {"\ud83d\udc9f", "heart decoration"},
            {"\u2764\ufe0f", "heart"}, {"\ud83d\udc6b", "couple"},
            {"\ud83e\uddd1\u200d\ud83e\udd1d\u200d\ud83e\uddd1", "people holding hands"},
            {"\ud83d\udc6d", "two women holding hands"}, {"\ud83d\udc6c", "two men holding hands"},
            {"\ud83d\udc8f", "couplekiss"},
            {"\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc68", "couplekiss man woman"},
            {"\ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc68", "couplekiss man man"},
            {"\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc69", "couplekiss woman woman"},
            {"\ud83d\udc91", "couple with heart"},
            {"\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc68", "couple with heart woman man"},
            {"\ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc68", "couple with heart man man"},
            {"\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc69", "couple with heart woman woman"},
            {"\ud83d\udc8c", "love letter"}, {"\ud83e\udde1", "orange heart"}, {"\ud83d\udc9b", "yellow heart"},
            {"\ud83d\udc9a", "green heart"}, {"\ud83d\udc99", "blue heart"}, {"\ud83d\udc9c", "purple heart"},
            {"\ud83e\udd0e", "brown heart"}, {"\ud83d\udda4", "black heart"}, {"\ud83e\udd0d", "white heart"},
            {"\ud83d\udc8b", "kiss"}});
}
