/*
 * Abstract factory that returns a Converter2 for a given type and its annotations.
 */
package com.welsavex.base;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
    public abstract Converter2 createConverter(Type type, Annotation[] annotationArr);
}
