package com.welsavex.base;

import androidx.appcompat.widget.SearchView;

import java.lang.reflect.Method;

/** Hands query text to a SearchView as its own text watcher does (its onTextChanged is not public). */
public final class SearchViewHelper {
    private SearchViewHelper() {
    }

    public static void onTextChanged(SearchView searchView, CharSequence text) {
        try {
            Method method = SearchView.class.getDeclaredMethod("onTextChanged", CharSequence.class);
            method.setAccessible(true);
            method.invoke(searchView, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
