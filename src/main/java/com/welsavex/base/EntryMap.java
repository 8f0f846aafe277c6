package com.welsavex.base;

import java.util.LinkedHashMap;

public final class EntryMap extends c20 {

	/**
	 * LinkedHashMap iterates entries in insertion order.
	 */
	public final LinkedHashMap entries = new LinkedHashMap();
}
