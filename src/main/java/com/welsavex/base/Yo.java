package com.welsavex.base;

/** The owner an Xo reads its styled resource ids for. */
public class Yo {
}
