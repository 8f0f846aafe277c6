package com.welsavex.base;

/** One match of a notes search, as listed in the result grid (other rows are headers and the like). */
public class SearchResultItem {
}
