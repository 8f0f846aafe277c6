package com.welsavex.base;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, Iz {

	public final il source;

	public SequenceIterable(il sequence) {
		this.source = sequence;
	}

	@Override
	public final Iterator iterator() {
		// Each call creates a new hl over the same source.
		return new hl(this.source);
	}
}
