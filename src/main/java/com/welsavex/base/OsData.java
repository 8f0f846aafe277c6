/*
 * Value object holding a rooted flag. The OS release and codename are read from Build.VERSION at
 * each use rather than stored.
 */
package com.welsavex.base;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        // Checking at construction means a null release or codename fails here, instead of later
        // in hashCode or toString.
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        } else if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        } else {
            this.isRooted = isRooted;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof OsData) {
            OsData osData = (OsData) obj;
            String osRelease = Build.VERSION.RELEASE;
            osData.getClass();
            String osCodeName = Build.VERSION.CODENAME;
            if (osRelease.equals(osRelease) && osCodeName.equals(osCodeName) && this.isRooted == osData.isRooted) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The release and codename hashes are folded with multiplier 1000003, then the flag adds
        // 1231 when true or 1237 when false.
        return (((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003 ^ (!this.isRooted ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + this.isRooted + "}";
    }
}
