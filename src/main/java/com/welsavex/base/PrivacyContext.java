package com.welsavex.base;

/** Base of the privacy contexts attached to a logged event. */
public abstract class PrivacyContext {
}
