/*
 * Position over a list: hasNext is true while pos is below the list size.
 */
package com.welsavex.base;

import java.util.ArrayList;

public final class ListCursor {

	public final ArrayList mlistcacheTables;
	public int pos;

	public ListCursor() {
		this.mlistcacheTables = new ArrayList();
		// Starting at 0x80, hasNext stays false until the list holds more than 128 items; the
		// list-taking constructor leaves pos at 0.
		this.pos = 0x80;
	}

	public ListCursor(ArrayList list) {
		this.mlistcacheTables = list;
	}

	public boolean hasNext() {
		return this.pos < this.mlistcacheTables.size();
	}
}
