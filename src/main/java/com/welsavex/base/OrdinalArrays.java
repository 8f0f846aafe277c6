/*
 * Abstract base for delegates on a MultiTypeAdapter, mapping items of any type to a
 * BaseViewHolder; subclasses implement the ItemViewDelegate methods that create and bind holders.
 * It also carries two static tables shared by unrelated code: the operation ordinals used for
 * switch tables and the people emoji rows read by EmojiData2. Neither table depends on an
 * instance.
 */
package com.welsavex.base;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * Base of the list delegates registered on a MultiTypeAdapter: one item class, one holder kind.
 */
public abstract class OrdinalArrays extends ItemViewDelegate<Object, BaseViewHolder> {

    /**
     * Ordinals of the seven lite-message operations (OrdinalMap and DispatchMap size their switch
     * tables on it).
     */
    public static final int[] ordinals = {0, 1, 2, 3, 4, 5, 6};

    public OrdinalArrays(int flags) {
    }

    /** Emoji table for EmojiData2: each row is the emoji, then its keywords. */
    public static final String[][] peopleEmojis = {
            {"\ud83d\udc4b", "waving hand", "hello", "bye"},
            {"\ud83e\udd1a", "raised back of hand"},
            {"\u270b", "raised hand", "stop"},
            {"\ud83d\udd96", "vulcan salute"},
            {"\ud83d\udc4c", "ok hand", "ok"},
            {"\ud83e\udd0f", "pinching hand"},
            {"\u270c\ufe0f", "victory hand", "peace"},
            {"\ud83e\udd1e", "crossed fingers", "luck"},
            {"\ud83e\udd1f", "love-you gesture"},
            {"\ud83e\udd18", "sign of the horns", "rock"},
            {"\ud83e\udd19", "call me hand"},
            {"\ud83d\udc48", "backhand index pointing left"},
            {"\ud83d\udc49", "backhand index pointing right"},
            {"\ud83d\udc46", "backhand index pointing up"},
            {"\ud83d\udc47", "backhand index pointing down"},
            {"\u261d\ufe0f", "index pointing up"},
            {"\ud83d\udc4d", "thumbs up", "like", "yes"},
            {"\ud83d\udc4e", "thumbs down", "dislike", "no"},
            {"\u270a", "raised fist"},
            {"\ud83d\udc4a", "oncoming fist", "punch"},
            {"\ud83d\udc4f", "clapping hands", "clap"},
            {"\ud83d\ude4c", "raising hands", "hooray"},
            {"\ud83d\udc50", "open hands"},
            {"\ud83e\udd32", "palms up together"},
            {"\ud83e\udd1d", "handshake", "deal"},
            {"\ud83d\ude4f", "folded hands", "please", "thanks"},
            {"\u270d\ufe0f", "writing hand"},
            {"\ud83d\udc85", "nail polish"},
            {"\ud83d\udcaa", "flexed biceps", "strong"},
            {"\ud83e\uddb5", "leg"},
            {"\ud83e\uddb6", "foot"},
            {"\ud83d\udc42", "ear"},
            {"\ud83d\udc43", "nose"},
            {"\ud83e\udde0", "brain"},
            {"\ud83d\udc40", "eyes", "look"},
            {"\ud83d\udc41\ufe0f", "eye"},
            {"\ud83d\udc45", "tongue"},
            {"\ud83d\udc44", "mouth"},
            {"\ud83d\udc76", "baby"},
            {"\ud83e\uddd2", "child"},
            {"\ud83d\udc66", "boy"},
            {"\ud83d\udc67", "girl"},
            {"\ud83e\uddd1", "person"},
            {"\ud83d\udc68", "man"},
            {"\ud83d\udc69", "woman"},
            {"\ud83e\uddd3", "older person"},
            {"\ud83d\udc74", "old man"},
            {"\ud83d\udc75", "old woman"},
            {"\ud83d\udc6e", "police officer"},
            {"\ud83d\udc82", "guard"},
            {"\ud83d\udc77", "construction worker"},
            {"\ud83e\udd34", "prince"},
            {"\ud83d\udc78", "princess"},
            {"\ud83c\udf85", "santa claus", "christmas"},
            {"\ud83e\uddb8", "superhero"},
            {"\ud83e\uddd9", "mage", "wizard"},
            {"\ud83e\uddda", "fairy"},
            {"\ud83e\udddb", "vampire"},
            {"\ud83e\udddc", "merperson"},
            {"\ud83d\ude4b", "person raising hand"},
            {"\ud83d\ude47", "person bowing"},
            {"\ud83e\udd26", "person facepalming"},
            {"\ud83e\udd37", "person shrugging"},
            {"\ud83d\udeb6", "person walking", "walk"},
            {"\ud83c\udfc3", "person running", "run"},
            {"\ud83d\udc83", "woman dancing", "dance"},
            {"\ud83d\udd7a", "man dancing"},
            {"\ud83d\udc6b", "woman and man holding hands", "couple"},
            {"\ud83d\udc91", "couple with heart"},
            {"\ud83d\udc6a", "family"},
    };
}
