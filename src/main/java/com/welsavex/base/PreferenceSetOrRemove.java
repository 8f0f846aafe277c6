/*
 * Coroutine step that writes one key into a preferences object and then hands that object to
 * PreferenceStore.applyPreferences. m makes a new instance with the same value, key and store, and
 * binds its receiver as preferences. g calls m and runs p with Unit on the result. In p a null
 * value removes the key and any other value is passed to b(key, value).
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public final class PreferenceSetOrRemove extends eW implements uu {

	public final PreferenceStore continuation;
	public final Object value;
	public final FJ key;
	public Object preferences;

	public PreferenceSetOrRemove(Object object, FJ key, PreferenceStore continuation, Continuation continuation2) {
		super(2, continuation2);
		this.value = object;
		this.key = key;
		this.continuation = continuation;
	}

	@Override
	public final Object g(Object object, Object object1) {
		PreferenceSetOrRemove setOrRemove = (PreferenceSetOrRemove)this.m((dF)object, (Continuation)object1);
		kotlin.Unit unit = UnitValue.INSTANCE;
		setOrRemove.p(unit);
		return unit;
	}

	@Override
	public final Continuation m(Object object, Continuation continuation) {
		FJ key = this.key;
		PreferenceStore store = this.continuation;
		PreferenceSetOrRemove setOrRemove = new PreferenceSetOrRemove(this.value, key, store, continuation);
		// g runs p on the instance returned here, which is the one whose preferences field is set.
		setOrRemove.preferences = object;
		return setOrRemove;
	}

	@Override
	public final Object p(Object object) {
		CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown before the preferences are touched.
		ResultKt2.rethrowIfFailure(object);
		dF preferences = (dF)this.preferences;
		FJ key = this.key;
		Object value = this.value;
		if(value == null) {
			preferences.getClass();
			Intrinsics.checkNotNullParameter(key, "key");
			// Removal throws IllegalStateException, leaving the map unchanged, once the flag read
			// through b.get() is set.
			if(preferences.b.get()) {
				throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
			}

			preferences.a.remove(key);
		}
		else {
			preferences.getClass();
			Intrinsics.checkNotNullParameter(key, "key");
			preferences.b(key, value);
		}

		// Both the remove and the set paths end here, so the store gets the object in either case.
		PreferenceStore.applyPreferences(this.continuation, preferences);
		return UnitValue.INSTANCE;
	}
}
