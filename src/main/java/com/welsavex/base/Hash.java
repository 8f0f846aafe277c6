/*
 * Static-only holder of three unrelated helpers. The first is an emoji table in which each row has
 * the emoji first and then one or more keywords, so row lengths vary from two to three entries.
 * The second resolves a theme colour through MaterialColors for a view. The third gives the MD5
 * hex digest of a string. Nothing here keeps state, and the table is a public array, so callers
 * can read its rows directly.
 */
package com.welsavex.base;

/** Shared holder (several roles under one name; add members by role). */
public final class Hash {
    /**
     * The private constructor blocks instances; every member is static.
     */
    private Hash() {
    }

    /** Emoji table for EmojiData2: each row is the emoji, then its keywords. */
    public static final String[][] animalEmojis = {
            {"\ud83d\udc36", "dog face", "puppy"},
            {"\ud83d\udc31", "cat face", "kitten"},
            {"\ud83d\udc2d", "mouse face"},
            {"\ud83d\udc39", "hamster"},
            {"\ud83d\udc30", "rabbit face", "bunny"},
            {"\ud83e\udd8a", "fox"},
            {"\ud83d\udc3b", "bear"},
            {"\ud83d\udc3c", "panda"},
            {"\ud83d\udc28", "koala"},
            {"\ud83d\udc2f", "tiger face"},
            {"\ud83e\udd81", "lion"},
            {"\ud83d\udc2e", "cow face"},
            {"\ud83d\udc37", "pig face"},
            {"\ud83d\udc38", "frog"},
            {"\ud83d\udc35", "monkey face"},
            {"\ud83d\ude48", "see-no-evil monkey"},
            {"\ud83d\udc14", "chicken"},
            {"\ud83d\udc27", "penguin"},
            {"\ud83d\udc26", "bird"},
            {"\ud83d\udc24", "baby chick"},
            {"\ud83e\udd86", "duck"},
            {"\ud83e\udd85", "eagle"},
            {"\ud83e\udd89", "owl"},
            {"\ud83d\udc3a", "wolf"},
            {"\ud83d\udc17", "boar"},
            {"\ud83d\udc34", "horse face"},
            {"\ud83e\udd84", "unicorn"},
            {"\ud83d\udc1d", "honeybee", "bee"},
            {"\ud83d\udc1b", "bug"},
            {"\ud83e\udd8b", "butterfly"},
            {"\ud83d\udc0c", "snail"},
            {"\ud83d\udc1e", "lady beetle", "ladybug"},
            {"\ud83d\udc22", "turtle"},
            {"\ud83d\udc0d", "snake"},
            {"\ud83e\udd8e", "lizard"},
            {"\ud83d\udc19", "octopus"},
            {"\ud83e\udd91", "squid"},
            {"\ud83e\udd80", "crab"},
            {"\ud83d\udc20", "tropical fish"},
            {"\ud83d\udc1f", "fish"},
            {"\ud83d\udc2c", "dolphin"},
            {"\ud83d\udc33", "spouting whale"},
            {"\ud83e\udd88", "shark"},
            {"\ud83d\udc0a", "crocodile"},
            {"\ud83d\udc18", "elephant"},
            {"\ud83e\udd92", "giraffe"},
            {"\ud83d\udc2b", "two-hump camel"},
            {"\ud83d\udc11", "ewe", "sheep"},
            {"\ud83d\udc10", "goat"},
            {"\ud83e\udd8c", "deer"},
            {"\ud83d\udc15", "dog"},
            {"\ud83d\udc08", "cat"},
            {"\ud83d\udc07", "rabbit"},
            {"\ud83e\udd94", "hedgehog"},
            {"\ud83d\udc3e", "paw prints"},
            {"\ud83d\udc09", "dragon"},
            {"\ud83c\udf35", "cactus"},
            {"\ud83c\udf84", "christmas tree"},
            {"\ud83c\udf32", "evergreen tree"},
            {"\ud83c\udf33", "deciduous tree"},
            {"\ud83c\udf34", "palm tree"},
            {"\ud83c\udf31", "seedling"},
            {"\ud83c\udf3f", "herb"},
            {"\ud83c\udf40", "four leaf clover", "luck"},
            {"\ud83c\udf41", "maple leaf"},
            {"\ud83c\udf42", "fallen leaf"},
            {"\ud83c\udf44", "mushroom"},
            {"\ud83d\udc90", "bouquet"},
            {"\ud83c\udf37", "tulip"},
            {"\ud83c\udf39", "rose"},
            {"\ud83c\udf3a", "hibiscus"},
            {"\ud83c\udf38", "cherry blossom"},
            {"\ud83c\udf3c", "blossom"},
            {"\ud83c\udf3b", "sunflower"},
            {"\ud83c\udf1e", "sun with face"},
            {"\ud83c\udf1d", "full moon face"},
            {"\ud83c\udf19", "crescent moon"},
            {"\u2b50", "star"},
            {"\ud83c\udf1f", "glowing star"},
            {"\u26a1", "high voltage", "lightning"},
            {"\ud83d\udd25", "fire"},
            {"\ud83c\udf08", "rainbow"},
            {"\u2600\ufe0f", "sun"},
            {"\u26c5", "sun behind cloud"},
            {"\u2601\ufe0f", "cloud"},
            {"\ud83c\udf27\ufe0f", "cloud with rain"},
            {"\u2744\ufe0f", "snowflake"},
            {"\u26c4", "snowman without snow"},
            {"\ud83c\udf0a", "water wave"},
            {"\ud83d\udca7", "droplet"},
    };

    /** The colour the theme of view gives the attribute attr (MaterialColors.getColor). */
    public static int resolveColor(android.view.View view, int attr) {
        // Resolves the attribute against the theme of the view's context. An attribute missing
        // from that theme raises an error rather than returning a default colour.
        return com.google.android.material.color.MaterialColors.getColor(view, attr);
    }

    /** MD5 of the UTF-8 text as 32 lower-case hex digits (the editors' dataMd5). */
    public static String digest(String text) {
        try {
            // Hashes the UTF-8 bytes, so the same text always gives the same digest whatever the
            // platform's default charset. An empty string still gives a full 16-byte hash.
            byte[] hash = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // MD5 gives 16 bytes, and each becomes two hex digits, so 32 characters fit without
            // the builder growing.
            StringBuilder sb = new StringBuilder(32);
            for (byte b : hash) {
                // The 0xff mask turns a negative byte into 0..255, so byte -1 prints as "ff" and
                // not as a sign-extended value. %02x pads, so 0x0a prints as "0a" and the width
                // stays at two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // MD5 must be present on every Java platform, so the checked exception is rethrown
            // unchecked instead of being passed to callers.
            throw new IllegalStateException(e);
        }
    }
}
