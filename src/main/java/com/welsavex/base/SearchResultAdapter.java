/*
 * Span-size lookup for a grid, read from the owning fragment's searchResultList. SearchResultItem
 * entries take one span, and any other entry takes fallbackViewType spans.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class SearchResultAdapter extends ReceiverMenuSpanHelper {
    public final NotesSearchFragment owner;
    public final int fallbackViewType;

    public SearchResultAdapter(NotesSearchFragment notesSearchFragment, int fallbackViewType) {
        this.owner = notesSearchFragment;
        this.fallbackViewType = fallbackViewType;
    }

    // Search result items take one span; every other entry takes fallbackViewType spans.
    @Override
    public final int getSpanSize(int i) {
        NotesSearchFragment notesSearchFragment = this.owner;
        ArrayList arrayList = notesSearchFragment.searchResultList;
        // The list is read on every call, so it must be assigned before layout; if it is null, an
        // uninitialized-property exception is raised instead.
        if (arrayList != null) {
            // The index i must be valid for the list; for example, with fallbackViewType 3, a
            // non-result entry spans 3.
            if (arrayList.get(i) instanceof SearchResultItem) {
                return 1;
            }
            return this.fallbackViewType;
        }
        NullChecks.throwUninitializedPropertyAccessException("searchResultList");
        throw null;
    }
}
