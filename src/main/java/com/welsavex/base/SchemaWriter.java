/*
 * Writes insets for one type index into the wrapped insets object, converting the index with
 * InsetsType.of and the insets to platform form.
 */
package com.welsavex.base;

import androidx.core.graphics.Insets;

public class SchemaWriter extends SchemaBase {
    public SchemaWriter() {
    }

    public SchemaWriter(WindowInsetsCompat2 insetsCompat) {
        super(insetsCompat);
    }

    @Override
    public void write(int i, Insets insets) {
        SystemBarsHelper.apply(this.insets, InsetsType.of(i), insets.toPlatformInsets());
    }
}
