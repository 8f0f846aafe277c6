/*
 * Pager page contract; getKey returns the page id that is saved.
 */
package com.welsavex.base;

/** A page of the life editor's pager; its key is the page id saved as page_id (1 days left, 2 death). */
public interface OptionKey {
    int getKey();
}
