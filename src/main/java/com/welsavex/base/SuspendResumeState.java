/*
 * Saved state for a suspending call in gT: the saved fields hold values kept across suspension. p
 * stores the resumed value, sets the top bit of suspendFlags and calls owner.c with this object.
 */
package com.welsavex.base;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendResumeState extends ng {

	public final gT owner;
	public Object result;
	public int suspendFlags;
	public Object savedKey;
	public Object savedValue;
	public Iterator savedIterator;
	public YS savedSource;
	public Serializable savedBuffer;
	public gT savedOwnerRef;

	public SuspendResumeState(gT transform, ng continuation) {
		super(continuation);
		this.owner = transform;
	}

	@Override
	public final Object p(Object value) {
		this.result = value;
		// Sets bit 31 and keeps the other flag bits.
		this.suspendFlags |= 0x80000000;
		return this.owner.c(this);
	}
}
