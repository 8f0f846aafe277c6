/*
 * Immutable value with field-wise equality and hashing over two nullable fields.
 */
package com.welsavex.base;

/** The client type and the Android client details (either may be null). */
public final class ClientInfoImpl extends ClientInfoHolder {
    public final ClientType clientType;
    public final Object androidClientInfo;

    public ClientInfoImpl(ClientType clientType, Object androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClientInfoImpl)) {
            return false;
        }
        ClientInfoImpl other = (ClientInfoImpl) o;
        // Only another ClientInfoImpl can be equal, and both fields are compared through
        // ObjectUtils.equal.
        return ObjectUtils.equal(clientType, other.clientType) && ObjectUtils.equal(androidClientInfo, other.androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. Example: with both fields null, (0 ^ 1000003) * 1000003
        // overflows int to -721379959, which is then XORed with 0. Equal objects combine the same
        // two field hashes, so their hashes match.
        int hash = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
        return hash ^ (androidClientInfo == null ? 0 : androidClientInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }
}
