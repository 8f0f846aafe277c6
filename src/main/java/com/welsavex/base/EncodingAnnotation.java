/*
 * Annotation kept at runtime, so reflection can read its value and its encoding, which defaults to
 * binary.
 */
package com.welsavex.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingAnnotation {

    String encoding() default "binary";

    String value() default "";

}
