/*
 * Holds a shared default Glide LoadPath built over Object types with a single decode path and no
 * decoders. Each instance also carries its own IndexedCollection and an AtomicReference for a
 * pending value, which starts null.
 */
package com.welsavex.base;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder {
  public static final LoadPath DEFAULT_SPEC = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new SwitchableHelper(9), null)), null);
  public final IndexedCollection counter = new IndexedCollection(0);
  public final AtomicReference pendingValue = new AtomicReference<>();
}
