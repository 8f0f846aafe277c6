/*
 * A delegate that refuses all work: each of its seven overrides first rejects a null connection,
 * then throws IllegalStateException. The constructor only forwards the version and the two
 * identity strings to the superclass.
 */
package com.welsavex.base;

public final class NopDelegate extends WindowInsetsCompatRootViewImpl {

  public NopDelegate(int version, String identity, String legacyIdentity) {
    super(version, identity, legacyIdentity);
  }

  @Override
  public final void addView(DbConnection connection) {
    // A null connection fails here with Kotlin's parameter-null exception naming "connection",
    // before the IllegalStateException is reached.
    Intrinsics.checkNotNullParameter(connection, "connection");
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void removeView(DbConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void measureChild(DbConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void layoutChild(DbConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void scrapChild(DbConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void recycleChild(DbConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    throw new IllegalStateException("NOP delegate should never be called");
  }

  /**
   * Like the others, this never returns a chunk; every call ends in one of the two exceptions.
   */
  @Override
  public final LayoutChunk createLayoutChunk(DbConnection connection) {
    Intrinsics.checkNotNullParameter(connection, "connection");
    throw new IllegalStateException("NOP delegate should never be called");
  }
}
