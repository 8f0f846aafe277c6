/*
 * Open subclass of ActivityRef that adds no members of its own.
 */
package com.welsavex.base;

public class CoreFragment extends ActivityRef {
}
