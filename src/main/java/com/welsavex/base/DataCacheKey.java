/*
 * Glide key that combines a source key and a signature. Both feed the disk cache digest in a fixed
 * order, and equals and hashCode use both, so the same source under a different signature gets its
 * own cache entry.
 */
package com.welsavex.base;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** The disk cache key of a source's original data: the source key with the request signature. */
public final class DataCacheKey implements Key {
    public final CacheKey sourceKey;
    public final Key signature;

    public DataCacheKey(CacheKey sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The order is part of the key: sourceKey first, then signature; swapping them would
        // change every digest.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the usual 31 multiplier, matching the fields equals compares.
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
