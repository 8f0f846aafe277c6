package com.welsavex.base;

/** The insets builder of API 30 and up; it builds as BuilderImpl29 does. */
public class BuilderImpl30 extends BuilderImpl29 {
}
