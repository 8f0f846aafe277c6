/*
 * Version value with one shared CURRENT instance. Ordering, equality and hashing all use the
 * numeric code, while toString returns a fixed version string.
 */
package com.welsavex.base;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int code;

    public Version() {
        code = 131349;
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        // Difference of the codes: negative, zero or positive as this code is lower, equal or
        // higher; a non-Version argument throws ClassCastException.
        return this.code - version.code;
    }

    @Override
    public final boolean equals(Object obj) {
        Version version;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Version) {
            version = (Version) obj;
        } else {
            version = null;
        }
        // A null or non-Version argument is never equal.
        if (version == null || this.code != version.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "2.1.21";
    }
}
