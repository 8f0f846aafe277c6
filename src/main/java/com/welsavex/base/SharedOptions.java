package com.welsavex.base;

public abstract class SharedOptions {
    public static final OptionSet defaultOptions;

    public static final OptionSet defaultOptionsStrict;

    public static final OptionSet defaultOptionsWithHelper;

    public static final OptionSet defaultOptionsWithHelperStrict;

    static {
        defaultOptions = new OptionSet(null, false);
        defaultOptionsStrict = new OptionSet(null, true);
        FirstStrongDirection helper = FirstStrongDirection.INSTANCE;
        defaultOptionsWithHelper = new OptionSet(helper, false);
        defaultOptionsWithHelperStrict = new OptionSet(helper, true);
    }

    /** Left-to-right whatever the text. */
    public static final OptionSet LTR = defaultOptions;

    /** Right-to-left whatever the text. */
    public static final OptionSet RTL = defaultOptionsStrict;

    /** The first strong character decides; left-to-right when there is none. */
    public static final OptionSet DEFAULT = defaultOptionsWithHelper;
}
