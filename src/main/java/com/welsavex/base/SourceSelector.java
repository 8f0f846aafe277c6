package com.welsavex.base;

public final class SourceSelector {
    public static final Object LOCK = FileUriUtils.lazy(LockMode.SYNCHRONIZED, new ServiceFactory(24));
    public TypedValueProvider source;

    public final String getSourceName() {
        // Only whether source is set matters here; its value is never read.
        return source != null ? "pix" : "wb_pum";
    }
}
