package com.welsavex.base;

public final class IdentityTransform
implements Transformer2 {
    @Override
    public final Resource transform(Resource resource) {
        return resource;
    }
}
