package com.welsavex.base;

import java.util.List;

/**
 * Emoji search page: the query typed in its field (MultiTextWatcher kind 2) refills searchResults
 * and swaps the category pager and tabs for the result list.
 */
public class SearchFragment extends ActivityRef {
    public List<EmojiEntry> searchResults;
    public BaseAdapter2 searchAdapter;
    /** Views of the page: viewPager, tabLayout, recyclerView. */
    public BitmapLoader binding;
}
