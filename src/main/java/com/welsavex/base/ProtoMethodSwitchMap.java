/*
 * Builds a table that maps each GeneratedMessageLite.MethodToInvoke ordinal to a case number from
 * 1 to 7, so a switch can use fixed numbers rather than the enum's ordinals.
 */
package com.welsavex.base;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public abstract class ProtoMethodSwitchMap {
	public static final int[] $switchMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

	static {
		// A constant missing at run time raises NoSuchFieldError, which is caught so that slot
		// stays 0 and the later entries are still filled.
		try {
			$switchMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$switchMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
		} catch (NoSuchFieldError e2) {
		}
		try {
			$switchMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
		} catch (NoSuchFieldError e3) {
		}
		try {
			$switchMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e4) {
		}
		try {
			$switchMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
		} catch (NoSuchFieldError e5) {
		}
		try {
			$switchMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
		} catch (NoSuchFieldError e6) {
		}
		try {
			$switchMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
		} catch (NoSuchFieldError e7) {
		}
	}

}
