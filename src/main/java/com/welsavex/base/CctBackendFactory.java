/*
 * One-method factory that builds a TransportBackend from a BackendContext.
 */
package com.welsavex.base;

/** Creates the transport backend of one backend name. */
public interface CctBackendFactory {
    TransportBackend create(BackendContext context);
}
