package com.welsavex.base;

import okio.Sink;

/** The sink a cache editor hands out for writing one value of its entry. */
public interface CacheSinkHandle extends Sink {
}
