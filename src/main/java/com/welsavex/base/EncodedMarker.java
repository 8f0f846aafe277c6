/*
 * Holds values for Marker3: one unmodifiable set of accepted encodings shared by every instance,
 * plus two strings per instance.
 */
package com.welsavex.base;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A destination that names the encodings it accepts and two parts that go into the request
 * extras (either may be null).
 */
public final class EncodedMarker implements Marker3 {
    /**
     * Built once; the unmodifiable wrapper makes add or remove throw
     * UnsupportedOperationException, so every instance sees the same two encodings.
     */
    public static final Set<PayloadEncoding> encodings = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(new PayloadEncoding("proto"), new PayloadEncoding("json"))));
    public final String firstPart;
    public final String secondPart;

    public EncodedMarker(String firstPart, String secondPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }
}
