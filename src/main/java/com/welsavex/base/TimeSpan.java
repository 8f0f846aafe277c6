/*
 * Immutable pair of start and end values; the constructor accepts them in any order.
 */
package com.welsavex.base;

public final class TimeSpan {

	public final long start;
	public final long end;

	public TimeSpan(long start, long end) {
		this.start = start;
		this.end = end;
	}
}
