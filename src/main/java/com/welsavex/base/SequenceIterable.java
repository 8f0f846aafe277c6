/*
 * Adapts a Kotlin Sequence to Iterable for for-each loops; each iterator() call asks the sequence
 * for a new iterator.
 */
package com.welsavex.base;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable, KMappedMarker {

	public final Sequence source;

	public SequenceIterable(Sequence sequence) {
		this.source = sequence;
	}

	@Override
	public final Iterator iterator() {
		return this.source.iterator();
	}
}
