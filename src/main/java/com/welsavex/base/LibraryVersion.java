/*
 * Immutable pair of a library name and a version string, with value equality, a combined hash and
 * a readable text form.
 */
package com.welsavex.base;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // A null version throws NullPointerException at construction; libraryName is stored as given.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof LibraryVersion) {
      LibraryVersion libraryVersion = (LibraryVersion) o;
      return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the name hash with 1000003, by XOR and then multiplication, before XOR-ing in the
    // version hash, so both fields affect the result.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public final String toString() {
    return HashUtil.buildString(
            new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
            version, "}");
  }
}
