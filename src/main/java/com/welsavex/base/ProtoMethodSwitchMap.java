package com.welsavex.base;

public abstract class ProtoMethodSwitchMap {
	/**
	 * Slots for operations not assigned below stay 0, matching none of the case numbers 1 to 7.
	 */
	public static final int[] $switchMap = new int[MessageOperation.values().length];

	static {
		// Each assignment has its own guard, so a constant missing at run time leaves only its
		// slot at 0.
		try {
			$switchMap[MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$switchMap[MessageOperation.NEW_BUILDER.ordinal()] = 2;
		} catch (NoSuchFieldError e2) {
		}
		try {
			$switchMap[MessageOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
		} catch (NoSuchFieldError e3) {
		}
		try {
			$switchMap[MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e4) {
		}
		try {
			$switchMap[MessageOperation.GET_PARSER.ordinal()] = 5;
		} catch (NoSuchFieldError e5) {
		}
		try {
			$switchMap[MessageOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
		} catch (NoSuchFieldError e6) {
		}
		try {
			$switchMap[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
		} catch (NoSuchFieldError e7) {
		}
	}

}
