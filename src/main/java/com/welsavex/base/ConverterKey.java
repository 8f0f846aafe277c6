/*
 * Immutable record that ties a source class and a target class to the converter that maps between
 * them.
 */
package com.welsavex.base;

public final class ConverterKey {
    public final Converter converter;
    public final Class fromClass;
    public final Class toClass;

    public ConverterKey(Class cls, Class cls2, Converter converter) {
        this.fromClass = cls;
        this.toClass = cls2;
        this.converter = converter;
    }
}
