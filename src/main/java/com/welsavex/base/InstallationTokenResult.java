/*
 * Immutable value holding a token string with its expiration and creation timestamps, compared and
 * hashed by all three fields together.
 */
package com.welsavex.base;

public final class InstallationTokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(
            String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    /**
     * token must be non-null, because equals and hashCode both call methods on it; the class is
     * final, so instanceof acts as an exact type test.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult other = (InstallationTokenResult) obj;
            return token.equals(other.token)
                    && tokenExpirationTimestamp == other.tokenExpirationTimestamp
                    && tokenCreationTimestamp == other.tokenCreationTimestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= token.hashCode();
        hash *= 1000003;
        // Each long is folded to 32 bits by XOR of its high and low halves: 0x1_00000002 gives 1 ^
        // 0x100000002, whose low 32 bits are 3.
        hash ^= (int) ((tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp);
        hash *= 1000003;
        hash ^= (int) ((tokenCreationTimestamp >>> 32) ^ tokenCreationTimestamp);
        return hash;
    }

    @Override
    public String toString() {
        // The result includes the full token text.
        return "InstallationTokenResult{"
                + "token="
                + token
                + ", "
                + "tokenExpirationTimestamp="
                + tokenExpirationTimestamp
                + ", "
                + "tokenCreationTimestamp="
                + tokenCreationTimestamp
                + "}";
    }
}
