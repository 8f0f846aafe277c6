/*
 * Immutable snapshot of six strings about an application install, with value-based equals and
 * hashCode and a readable toString. equals and hashCode dereference identifier and version
 * directly, so those two must be non-null. The other four may be null, and two nulls count as
 * equal. Both methods read the same six fields, so equal objects always hash alike.
 */
package com.welsavex.base;

public final class ApplicationInfo extends AbstractSnapshot {

    public final String identifier;
    public final String version;

    public final String displayVersion;

    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any other type, null included, gives false. Fields are then compared in declaration
        // order, and the first mismatch ends the chain.
        if (obj instanceof ApplicationInfo) {
            AbstractSnapshot other = (AbstractSnapshot) obj;
            if (this.identifier.equals(((ApplicationInfo) other).identifier)) {
                ApplicationInfo applicationInfo = (ApplicationInfo) other;
                if (this.version.equals(applicationInfo.version)) {
                    String display = this.displayVersion;
                    // Null-aware comparison: null matches only null, and otherwise String.equals
                    // decides. The same pattern repeats for the three fields below.
                    if (display == null ? applicationInfo.displayVersion == null : display.equals(applicationInfo.displayVersion)) {
                        String uuid = this.installationUuid;
                        if (uuid == null ? applicationInfo.installationUuid == null : uuid.equals(applicationInfo.installationUuid)) {
                            String platform = this.developmentPlatform;
                            if (platform == null ? applicationInfo.developmentPlatform == null : platform.equals(applicationInfo.developmentPlatform)) {
                                String platformVersion = this.developmentPlatformVersion;
                                if (platformVersion == null ? applicationInfo.developmentPlatformVersion == null : platformVersion.equals(applicationInfo.developmentPlatformVersion)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash = (hash * 1000003) ^ fieldHash, starting from
        // identifier.hashCode() ^ 1000003. A null field contributes 0.
        int baseHash = ((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
        String display = this.displayVersion;
        // -721379959 equals 1000003 * 1000003 wrapped to 32 bits. This step therefore acts like
        // one extra round of the pattern, with a field hashing to 0, between displayVersion and
        // installationUuid. Changing it changes every hash but not equals.
        int uuidHash = (((baseHash * 1000003) ^ (display == null ? 0 : display.hashCode())) * (-721379959)) ^ (this.installationUuid == null ? 0 : this.installationUuid.hashCode());
        String platform = this.developmentPlatform;
        int platformHash = (uuidHash * 1000003) ^ (platform == null ? 0 : platform.hashCode());
        String platformVersion = this.developmentPlatformVersion;
        return (platformHash * 1000003) ^ (platformVersion != null ? platformVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Application{identifier=").append(this.identifier).append(", version=");
        builder.append(this.version);
        builder.append(", displayVersion=");
        builder.append(this.displayVersion);
        // organization is always printed as the literal text null; the class has no such field.
        builder.append(", organization=null, installationUuid=");
        builder.append(this.installationUuid);
        builder.append(", developmentPlatform=");
        builder.append(this.developmentPlatform);
        builder.append(", developmentPlatformVersion=");
        return HashUtil.concat(builder, this.developmentPlatformVersion, "}");
    }
}
