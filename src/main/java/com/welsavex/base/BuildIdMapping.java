/*
 * Immutable triple of architecture, library name and build id. equals, hashCode and toString are
 * value-based, so equal triples can be looked up or deduplicated together.
 */
package com.welsavex.base;

public final class BuildIdMapping extends ArchBuildIdMapping {

    public final String arch;

    public final String buildId;

    public final String libraryName;

    /**
     * The parameter order is arch, libraryName, buildId, which differs from the field declaration
     * order; callers must pass libraryName second.
     */
    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BuildIdMapping) {
            BuildIdMapping other = (BuildIdMapping) obj;
            // Calls equals on this object's own fields, so a null field throws
            // NullPointerException.
            if (!this.arch.equals(other.arch) || !this.libraryName.equals(other.libraryName) || !this.buildId.equals(other.buildId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs in one field hash and multiplies by the prime 1000003, taking arch, then
        // libraryName, then buildId.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        return HashUtil.appendToString(sb, this.buildId, "}");
    }
}
