package com.welsavex.base;

/** Another name for ClickFlag, the click-throttle time holder. */
public class LastClickRef extends ClickFlag {
}
