package com.welsavex.base;

/**
 * Extra information about an entry, kept beside its string fields; used only as a type.
 */
public interface EntryInfo {
}
