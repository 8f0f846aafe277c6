package com.welsavex.base;

/**
 * The transition SceneTransitions.beginTransition uses when the caller gives none; it adds nothing
 * to SceneTransition.
 */
public class DefaultTransition extends SceneTransition {
}
