package com.welsavex.base;

/**
 * A name several unrelated roles share (a view binding, a request builder, a pool, a transcoder):
 * each role adds the members it needs.
 */
public class Chain {
}
