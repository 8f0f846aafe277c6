/*
 * Plain holder: a timestamp list, MAX_EVENTS fixed at 5, and two millisecond times that start at
 * 0.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class SlidingWindow {

	public final int MAX_EVENTS;
	public final ArrayList timestamps;
	public long windowStartMs;
	public long lastEventMs;

	public SlidingWindow() {
		this.timestamps = new ArrayList();
		this.MAX_EVENTS = 5;
		this.windowStartMs = 0L;
		this.lastEventMs = 0L;
	}
}
