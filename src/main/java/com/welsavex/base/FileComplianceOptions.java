/*
 * Immutable pair of a SecurityCheckLevel and a FilePurposeKind with value equality. The static
 * block makes class loading fail with a NullPointerException if ALL_CHECKS, NO_CHECKS,
 * SKIP_COMPLIANCE_CHECK or READ_AND_WRITE is null. The message names the property that was null.
 */
package com.welsavex.base;

public final class FileComplianceOptions {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        byte b = (byte) 1;
        if (SecurityCheckLevel.ALL_CHECKS == null) {
            throw new NullPointerException("Null fileChecks");
        } else if (FilePurposeKind.READ_AND_WRITE == null) {
            throw new NullPointerException("Null filePurpose");
        } else if (b != 1) {
            StringBuilder stringBuilder = new StringBuilder();
            // A clear bit 0 appends hasDifferentDmaOwner to the message. Example: flags 0 give
            // "Missing required properties: hasDifferentDmaOwner".
            if ((b & 1) == 0) {
                stringBuilder.append(" hasDifferentDmaOwner");
            }
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(stringBuilder)));
        } else {
            byte b2 = (byte) 1;
            if (SecurityCheckLevel.NO_CHECKS == null) {
                throw new NullPointerException("Null fileChecks");
            } else if (b2 != 1) {
                StringBuilder stringBuilder2 = new StringBuilder();
                if ((b2 & 1) == 0) {
                    stringBuilder2.append(" hasDifferentDmaOwner");
                }
                throw new IllegalStateException("Missing required properties:".concat(String.valueOf(stringBuilder2)));
            } else {
                byte b3 = (byte) 1;
                if (SecurityCheckLevel.SKIP_COMPLIANCE_CHECK == null) {
                    throw new NullPointerException("Null fileChecks");
                } else if (b3 != 1) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    if ((b3 & (byte) 1) == 0) {
                        stringBuilder3.append(" hasDifferentDmaOwner");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(String.valueOf(stringBuilder3)));
                }
            }
        }
    }

    public FileComplianceOptions(SecurityCheckLevel securityCheckLevel, FilePurposeKind filePurposeKind) {
        this.fileChecks = securityCheckLevel;
        this.filePurpose = filePurposeKind;
    }

    /**
     * Both fields must be non-null, since equals and hashCode call methods on them; the
     * constructor does not check this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileComplianceOptions)) {
            return false;
        }
        ((FileComplianceOptions) obj).getClass();
        if (!this.fileChecks.equals(((FileComplianceOptions) obj).fileChecks)) {
            return false;
        }
        if (!this.filePurpose.equals(((FileComplianceOptions) obj).filePurpose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the two fields enter the hash, so any two objects that equals accepts hash alike.
        return (this.fileChecks.hashCode() ^ 0xe315db14) * 583896283 ^ this.filePurpose.hashCode();
    }

    @Override
    public final String toString() {
        // Only fileChecks and filePurpose vary; every other entry in the text is fixed.
        return HashUtil.concat5("FileComplianceOptions{fileOwner=, hasDifferentDmaOwner=false, fileChecks=", String.valueOf(this.fileChecks), ", dataForwardingNotAllowedResolver=null, multipleProductIdGroupsResolver=null, filePurpose=", String.valueOf(this.filePurpose), "}");
    }

    public final SecurityCheckLevel fileChecks;
    public final FilePurposeKind filePurpose;
}
