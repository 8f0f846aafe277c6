/*
 * Thin wrapper over Glide Options; get delegates to Options.get, which falls back to the option's
 * default when no value is set.
 */
package com.welsavex.base;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/** The options of one load: Glide's Options, read by option. */
public final class DecodeOptions {
    public final Options options;

    public DecodeOptions(Options options) {
        this.options = options;
    }

    /** The value set for option, or the option's default when none is set. */
    public Object get(Option option) {
        return options.get(option);
    }
}
