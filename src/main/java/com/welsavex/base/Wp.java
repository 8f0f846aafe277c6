/*
 * Abstract executor-backed dispatcher. Subclasses define how R submits a block and how close
 * releases the executor, without a checked IOException.
 */
package com.welsavex.base;

import java.io.Closeable;

/**
 * A dispatcher that runs blocks on an executor: R hands block over to run in context, and close
 * shuts the executor down.
 */
public abstract class Wp implements Closeable {
    public abstract void R(Ig context, Runnable block);

    @Override
    public abstract void close();
}
