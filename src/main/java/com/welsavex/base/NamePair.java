/*
 * Immutable pair of a string key and value, plus a shared SwitchableHelper constant.
 */
package com.welsavex.base;

public final class NamePair {
    public final String key;
    public final String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static final SwitchableHelper DEFAULT_VALUE = new SwitchableHelper(26);

}
