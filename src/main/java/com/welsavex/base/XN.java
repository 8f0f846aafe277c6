package com.welsavex.base;

/** An image load request, as a target (EW) keeps it between e() and f(). */
public interface XN {
}
