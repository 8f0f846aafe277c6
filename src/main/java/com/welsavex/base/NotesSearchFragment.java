/*
 * Extends ActivityRef with one public, untyped list of grid rows; code that reads it must allow
 * for null before the page has loaded.
 */
package com.welsavex.base;

import java.util.ArrayList;

/**
 * Search page of the notes: searchResultList holds the rows shown in its result grid (search
 * results and other entries, such as headers); it stays null until the page has loaded it.
 */
public class NotesSearchFragment extends ActivityRef {
    public ArrayList searchResultList;
}
