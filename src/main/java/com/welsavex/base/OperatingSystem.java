/*
 * Immutable value describing a device operating system: a platform code, two version strings and a
 * jailbroken flag, all four of which take part in equality, hashing and the text form.
 */
package com.welsavex.base;

public final class OperatingSystem extends SystemInfoBase {
    public final String buildVersion;
    public final boolean jailbroken;
    public final int platform;
    public final String version;

    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        boolean matches = false;
        if (obj == this) {
            result = true;
        } else {
            if (obj instanceof SystemInfoBase) {
                SystemInfoBase other = (SystemInfoBase) obj;
                int platform = this.platform;
                int otherPlatform = ((OperatingSystem) other).platform;
                // version and buildVersion must be non-null, because equals and hashCode call
                // methods on them and would throw NullPointerException otherwise.
                if (platform == otherPlatform && this.version.equals(((OperatingSystem) other).version) && this.buildVersion.equals(((OperatingSystem) other).buildVersion) && this.jailbroken == ((OperatingSystem) other).jailbroken) {
                    matches = true;
                }
            }

            result = matches;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int platform = this.platform;
        int versionHash = this.version.hashCode();
        int buildVersionHash = this.buildVersion.hashCode();
        int jailbrokenHash;
        if (this.jailbroken) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            jailbrokenHash = 1231;
        } else {
            jailbrokenHash = 1237;
        }

        // Each field is folded in by XOR after multiplying the running value by 1000003; int
        // overflow simply wraps, and objects equal under equals give equal hashes.
        return (((platform ^ 1000003) * 1000003 ^ versionHash) * 1000003 ^ buildVersionHash) * 1000003 ^ jailbrokenHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OperatingSystem{platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", jailbroken=");
        sb.append(this.jailbroken);
        sb.append("}");
        return sb.toString();
    }
}
