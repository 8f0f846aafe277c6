/*
 * Immutable holder: the fields are final, but the PreviewData they point to can still be changed
 * in place.
 */
package com.welsavex.base;

/** The special-days preview's saved state: the look and the digest of the last saved look. */
public final class PreviewEditorData {
    public final PreviewData data;
    public final String md5;

    /** The last argument is a defaults mask that the code passes along; it carries no value here. */
    public PreviewEditorData(PreviewData data, String md5, int defaults) {
        this.data = data;
        this.md5 = md5;
    }
}
