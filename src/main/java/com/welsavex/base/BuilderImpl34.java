package com.welsavex.base;

/** The insets builder of API 34 and up; it builds as BuilderImpl30 does. */
public class BuilderImpl34 extends BuilderImpl30 {
}
