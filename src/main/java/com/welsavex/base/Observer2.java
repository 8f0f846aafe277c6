package com.welsavex.base;

/** A future's state under the name MiscUtils' field helpers use (see ObjectHolder). */
public class Observer2 extends ObjectHolder {
}
