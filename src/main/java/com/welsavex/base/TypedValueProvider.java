/*
 * Combines several unrelated callbacks in one class: a typed value getter, tab-indicator geometry,
 * a Glide loader factory, stack-trace shortening, a clock, and no-op lifecycle and event hooks.
 * get picks a lazily held setting according to the type fixed at construction.
 * computeIndicatorRect feeds updateIndicatorBounds, which moves an indicator between two tabs.
 * collapseRecursion relies on doesRepeat to find repeated runs of frames.
 */
package com.welsavex.base;

import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

/**
 * Each instance's behaviour in get is chosen by type, fixed at construction; the other
 * interface methods ignore it.
 */
public class TypedValueProvider implements
		TimeSource, ValueProvider, ModelLoaderFactory<String, AssetFileDescriptor>, StackTraceCollapser, LowMemoryListener {

	public static TypedValueProvider instance;
	public final int type;

	public TypedValueProvider(int type) {
		this.type = type;
	}

	/**
	 * Returns an empty rectangle for a null tab. Otherwise it returns either the full view bounds
	 * or a rectangle centred on the view and sized to its content.
	 */
	public static RectF computeIndicatorRect(TabLayout tabLayout, View tabView) {
		if (tabView == null) {
			return new RectF();
		}
		int tabViewContentLeft;
		int tabViewContentRight;
		// When the indicator is full width or the view cannot report its content size, the indicator spans
		// the whole view.
		if (tabLayout.isTabIndicatorFullWidth() || !(tabView instanceof ContentMeasuredView)) {
			tabViewContentLeft = tabView.getLeft();
			tabViewContentRight = tabView.getRight();
		} else {
			ContentMeasuredView contentMeasuredTabView = (ContentMeasuredView) tabView;
			int tabViewContentWidth = contentMeasuredTabView.getContentWidth();
			int tabViewContentHeight = contentMeasuredTabView.getContentHeight();
			final int minExtraWidth = (int) ViewUtils.dpToPx(contentMeasuredTabView.getContext(), 24);
			// Content narrower than 24dp is widened to 24dp, so the indicator never gets narrower
			// than that.
			if (tabViewContentWidth < minExtraWidth) {
				tabViewContentWidth = minExtraWidth;
			}
			// In this branch tabViewContentLeft holds the horizontal centre. For example, left
			// 100, right 300 and content width 30 widened to 48 at density 2 give centre 200 and a
			// rectangle from 176 to 224. Halves use integer division, so an odd width loses one
			// pixel.
			tabViewContentLeft = (contentMeasuredTabView.getLeft() + contentMeasuredTabView.getRight()) / 2;
			int tabViewY = (contentMeasuredTabView.getTop() + contentMeasuredTabView.getBottom()) / 2;
			int contentWidthHalf = tabViewContentWidth / 2;
			int contentHeightHalf = tabViewContentHeight / 2;
			int left = tabViewContentLeft - contentWidthHalf;
			int top = tabViewY - contentHeightHalf;
			int right = tabViewContentLeft + contentWidthHalf;
			int bottom = tabViewY + contentHeightHalf;
			return new RectF(left, top, right, bottom);
		}

		return new RectF(tabViewContentLeft, tabView.getTop(), tabViewContentRight, tabView.getBottom());
	}

	@Override
	public Object get() {
		// Each branch first calls its supplier's get and discards the result, then reads a lazily
		// held value. Cases 12, 14, 18 and 28 narrow a Long to int, keeping only the low 32 bits.
		// Any type without a case, such as 27, yields the default string.
		return switch (type) {
			case 9 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType9.getValue();
			}
			case 10 -> {
				ThemeSettingsHolderSupplier.instance.get();
				yield (Boolean) ThemeSettingsHolder.enabled.getValue();
			}
			case 11 -> {
				ToggleSettingsKeysSupplier.instance.get();
				yield (Boolean) ToggleSettingsKeys.enabled.getValue();
			}
			case 12 -> {
				SettingsKeysSupplier.instance.get();
				yield (int) ((Long) SettingsKeys.valueForType12.getValue()).longValue();
			}
			case 13 -> {
				SwitchSettingsKeysSupplier.instance.get();
				yield (Boolean) SwitchSettingsKeys.enabled.getValue();
			}
			case 14 -> {
				SettingsKeysSupplier.instance.get();
				yield (int) ((Long) SettingsKeys.valueForType14.getValue()).longValue();
			}
			case 15 -> {
				LazyProvider.INSTANCE.get();
				yield (Boolean) OptionSettingsKeys.enabled.getValue();
			}
			case 16 -> {
				FeatureSettingsKeysSupplier.instance.get();
				yield (Boolean) FeatureSettingsKeys.enabled.getValue();
			}
			case 17 -> {
				BehaviorSettingsKeysSupplier.instance.get();
				yield (Boolean) BehaviorSettingsKeys.enabled.getValue();
			}
			case 18 -> {
				SettingsKeysSupplier.instance.get();
				yield (int) ((Long) SettingsKeys.valueForType18.getValue()).longValue();
			}
			case 19 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType19.getValue();
			}
			case 20 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType20.getValue();
			}
			case 21 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType21.getValue();
			}
			case 22 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType22.getValue();
			}
			case 23 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType23.getValue();
			}
			case 24 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType24.getValue();
			}
			case 25 -> {
				SettingsKeysSupplier.instance.get();
				yield (Long) SettingsKeys.valueForType25.getValue();
			}
			case 26 -> {
				StringSettingsKeysSupplier.instance.get();
				yield (String) StringSettingsKeys.value.getValue();
			}
			case 28 -> {
				SettingsKeysSupplier.instance.get();
				yield (int) ((Long) SettingsKeys.valueForType28.getValue()).longValue();
			}
			default -> {
				SettingsKeysSupplier.instance.get();
				yield (String) SettingsKeys.defaultTypeValue.getValue();
			}
		};
	}

	public void updateIndicatorBounds(
			TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
		RectF startIndicator = computeIndicatorRect(tabLayout, startTitle);
		RectF endIndicator = computeIndicatorRect(tabLayout, endTitle);
		// Left and right move linearly with fraction while the drawable keeps its current top and
		// bottom. For example, a left edge going from 100 to 300 at fraction 0.25 gives 150.
		indicator.setBounds(AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, fraction),
				indicator.getBounds().top,
				AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, fraction),
				indicator.getBounds().bottom
		);
	}

	@Override
	public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
		// StringLoader parses each String model into a Uri and hands it to the registry's
		// Uri-to-AssetFileDescriptor loader.
		return new StringLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
	}

	@Override
	public void teardown() {
	}

	// Collapses repeated runs of frames, keeping at most 10 repetitions of each run.
	@Override
	public StackTraceElement[] collapseRecursion(StackTraceElement[] originalTrace) {
		// stackMap records, for each frame, the index where it was last met, either as a single
		// frame or as the start of a run.
		HashMap<StackTraceElement, Integer> stackMap = new HashMap<>();
		StackTraceElement[] stackTrace = new StackTraceElement[originalTrace.length];
		int stackLength = 0;
		int repetitionCount = 1;
		for (int index = 0; index < originalTrace.length; index++) {
			StackTraceElement element = originalTrace[index];
			Integer priorIndex = stackMap.get(element);
			int currentIndex = index;
			// A frame seen before at priorIndex suggests a run of length index minus priorIndex.
			// That run counts only if a full copy fits before the end of the array, which also
			// keeps doesRepeat within bounds, and if every frame matches.
			if (priorIndex == null || (index + (index - priorIndex.intValue()) > originalTrace.length) || !doesRepeat(originalTrace, priorIndex.intValue(), index)) {
				int i = stackLength;
				stackLength++;
				stackTrace[i] = originalTrace[index];
				repetitionCount = 1;
			} else {
				int length = (index - priorIndex.intValue());
				// repetitionCount starts at 1 for the first occurrence, so at most nine further
				// copies are written. Runs after that are skipped but still consumed.
				if (repetitionCount < 10) {
					System.arraycopy(originalTrace, index, stackTrace, stackLength, length);
					stackLength += length;
					repetitionCount++;
				}
				// Jumps past the run, so after the loop's increment the next frame read is at
				// index plus length.
				index += length - 1;
			}
			stackMap.put(element, Integer.valueOf(currentIndex));
		}
		StackTraceElement[] finalStack = new StackTraceElement[stackLength];
		System.arraycopy(stackTrace, 0, finalStack, 0, stackLength);
		// For example, A B A B A B C writes A, B, two copied A B runs and then C, seven frames in
		// total. Since nothing was dropped, the original array is returned.
		return stackLength < originalTrace.length ? finalStack : originalTrace;
	}

	// Checks whether the frames starting at priorIndex repeat right at index.
	private static boolean doesRepeat(StackTraceElement[] trace, int priorIndex, int index) {
		// Compares the frames from priorIndex up to index with the same number of frames starting
		// at index. Callers must ensure that index plus that length stays within the array.
		int length = index - priorIndex;
		for (int i = 0; i < length; i++) {
			if (!trace[priorIndex + i].equals(trace[index + i])) {
				return false;
			}
		}
		return true;
	}

	@Override
	public long now() {
		// Returns wall-clock milliseconds, so the value can jump if the device clock is changed.
		return System.currentTimeMillis();
	}

	public void onEvent(int type, Object description) {
	}

	// The analytics-event logger used when there is no Firebase Analytics.
	public void onEventSkipped(Bundle parameters) {
		// Logs only when the FirebaseCrashlytics tag is enabled at DEBUG level, and never reads
		// the bundle.
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
		}
	}

	@Override
	public void onLowMemory() {
	}
}
