package com.welsavex.base;

public abstract class SharedOptions {
    public static final OptionSet defaultOptions;

    public static final OptionSet defaultOptionsStrict;

    public static final OptionSet defaultOptionsWithHelper;

    public static final OptionSet defaultOptionsWithHelperStrict;

    static {
        defaultOptions = new OptionSet(null, false);
        defaultOptionsStrict = new OptionSet(null, true);
        SwitchableHelper helper = SwitchableHelper.INSTANCE;
        defaultOptionsWithHelper = new OptionSet(helper, false);
        defaultOptionsWithHelperStrict = new OptionSet(helper, true);
    }

}
