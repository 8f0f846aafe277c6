/*
 * Runs one of three background jobs picked by mode, and casts the three constructor objects to
 * that job's inputs. Mode 0 hands a Callable to a holder's executor, wrapped in a SwitchRunnable.
 * Mode 1 decodes an image and reduces its pixels to at most 16 swatches by median cut. It then
 * matches six vibrant and muted targets and builds a ThemeItem that holds the image, gradient
 * items and solid color items with sequential ids. Any other mode restores cached
 * TiltedPhotoEditorData by id, re-attaches each page's drawable owner and redecodes the page
 * bitmaps.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Size;
import android.util.SparseBooleanArray;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.Callable;

import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.ColorUtils;
import kotlin.Lazy;

/**
 * Holds a mode and three untyped arguments that call() reads differently per mode.
 */
public final class ColorPaletteCallable implements Callable {
    /**
     * Mode 0 and mode 1 have their own branches; every other value takes the default branch.
     */
    public final int mode;
    /**
     * The input types depend on mode: ExecutorHolder, Callable and AdapterWrapper for 0;
     * PhotoPickerController, Uri and Size for 1; otherwise PhotoPickerController, a String id and
     * Size. A mismatched type fails with ClassCastException in call().
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ColorPaletteCallable(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                ExecutorHolder p = (ExecutorHolder) first;
                Callable c = (Callable) second;
                AdapterWrapper adapterWrapper = (AdapterWrapper) third;
                // Returns whatever submit returns and does not run the callable here. The 9 is
                // passed through to SwitchRunnable unchanged.
                return p.executor.submit(new SwitchRunnable(c, 9, adapterWrapper));
            }
            case 1: {
                PhotoPickerController controller = (PhotoPickerController) first;
                Uri uri = (Uri) second;
                Size size = (Size) third;
                // The file name from the URI path, or null when the URI has no path; it is passed
                // to ThemeItem below.
                String uriString =
                        uri.getPath() != null ? new File(uri.getPath()).getName() : null;
                Bitmap bitmapDecodeScaled = BitmapUtils.decodeScaled(uri, size);
                Intrinsics.checkNotNullExpressionValue(bitmapDecodeScaled, "getMaxSizeBitmap(...)");
                ArrayList arrayList = new ArrayList();
                // The image is always the first item in the list; later code selects index 0, and
                // gradient and color ids count on from its id of 1.
                arrayList.add(new ImageItem(1, new ParcelableUri(uri)));
                ArrayList filters = new ArrayList();
                ArrayList targets = new ArrayList();
                // This is checked before any pixel is read; a recycled bitmap ends the job with
                // IllegalArgumentException.
                if (bitmapDecodeScaled.isRecycled()) {
                    throw new IllegalArgumentException("Bitmap is not valid");
                }
                filters.add(PaletteFilter.DEFAULT);
                // Order matters here. Targets are matched in this order and each picked color is
                // barred from later targets, so light vibrant gets first choice.
                targets.add(PaletteTarget.LIGHT_VIBRANT);
                targets.add(PaletteTarget.VIBRANT);
                targets.add(PaletteTarget.DARK_VIBRANT);
                targets.add(PaletteTarget.LIGHT_MUTED);
                targets.add(PaletteTarget.MUTED);
                targets.add(PaletteTarget.DARK_MUTED);
                int pixelCount = bitmapDecodeScaled.getWidth() * bitmapDecodeScaled.getHeight();
                // Downscale large bitmaps to about 12544 pixels before quantizing
                double dMin = -1.0d;
                if (pixelCount > 12544) {
                    dMin = Math.sqrt((double) 12544 / pixelCount);
                }
                // Example: a 200 by 200 image has 40000 pixels, so the factor is sqrt(12544 /
                // 40000) = 0.56 and the copy is about 112 by 112. At or below 12544 pixels the
                // decoded bitmap is used as it is.
                Bitmap bitmapCreateScaledBitmap = dMin <= 0.0d ? bitmapDecodeScaled : Bitmap.createScaledBitmap(bitmapDecodeScaled, (int) Math.ceil(bitmapDecodeScaled.getWidth() * dMin), (int) Math.ceil(bitmapDecodeScaled.getHeight() * dMin), false);
                int width = bitmapCreateScaledBitmap.getWidth();
                int height = bitmapCreateScaledBitmap.getHeight();
                int[] iArr = new int[width * height];
                bitmapCreateScaledBitmap.getPixels(iArr, 0, width, 0, 0, width, height);
                // filters always holds DEFAULT on this path, so filterArray is never null here.
                PaletteFilter[] filterArray = filters.isEmpty() ? null : (PaletteFilter[]) filters.toArray(new PaletteFilter[filters.size()]);
                PaletteQuantizer appState = new PaletteQuantizer();
                appState.tempHsl = new float[3];
                appState.filters = filterArray;
                int[] iArr2 = new int[32768];
                appState.histogram = iArr2;
                // Reduce each pixel to RGB555 and count it in the histogram
                for (int i4 = 0; i4 < iArr.length; i4++) {
                    int i5 = iArr[i4];
                    int iU = PaletteQuantizer.modifyWordWidth(Color.red(i5), 8, 5);
                    int iU2 = PaletteQuantizer.modifyWordWidth(Color.green(i5), 8, 5);
                    // Each pixel is packed as red << 10 | green << 5 | blue with 5-bit parts, so
                    // every index is below 32768; for example, red 31, green 0 and blue 1 give
                    // 31745. From here on iArr holds packed values, not ARGB.
                    int iU3 = PaletteQuantizer.modifyWordWidth(Color.blue(i5), 8, 5) | (iU << 10) | (iU2 << 5);
                    iArr[i4] = iU3;
                    iArr2[iU3] = iArr2[iU3] + 1;
                }
                int i2 = 0;
                // Each packed color that is present is widened back to 8 bits and converted to
                // HSL. Its count is zeroed if the filters reject it, and i2 counts the colors that
                // survive.
                for (int i13 = 0; i13 < 32768; i13++) {
                    if (iArr2[i13] > 0) {
                        int iU4 = Color.rgb(PaletteQuantizer.modifyWordWidth(i13 >> 10 & 0x1f, 5, 8), PaletteQuantizer.modifyWordWidth(i13 >> 5 & 0x1f, 5, 8), PaletteQuantizer.modifyWordWidth(i13 & 0x1f, 5, 8));
                        float[] fArr = (float[]) appState.tempHsl;
                        ColorUtils.RGBToHSL(Color.red(iU4), Color.green(iU4), Color.blue(iU4), fArr);
                        if (appState.shouldIgnoreColor(fArr)) {
                            iArr2[i13] = 0;
                        }
                    }
                    if (iArr2[i13] > 0) {
                        i2++;
                    }
                }
                int[] iArr3 = new int[i2];
                appState.colors = iArr3;
                int i14 = 0;
                // Fills colors with the surviving packed values in ascending order; the boxes
                // below are index ranges into this array.
                for (int i15 = 0; i15 < 32768; i15++) {
                    int i16 = iArr2[i15];
                    if (i16 > 0) {
                        iArr3[i14] = i15;
                        i14++;
                    }
                }
                // More than 16 distinct colors go through median cut. Sixteen or fewer become one
                // swatch each with its pixel count, and zero colors give an empty list.
                if (i2 > 16) {
                    // Starts with one box over the whole colors array. Each round polls the head
                    // under BOX_VOLUME_COMPARATOR and splits it, until 16 boxes exist or the head
                    // box holds a single color.
                    PriorityQueue priorityQueue = new PriorityQueue(16, PaletteQuantizer.BOX_VOLUME_COMPARATOR);
                    priorityQueue.offer(new ColorBox(appState, 0, ((int[]) appState.colors).length - 1));
                    while (priorityQueue.size() < 16) {
                        ColorBox ed2 = (ColorBox) priorityQueue.poll();
                        if (ed2 == null) {
                            break;
                        }
                        if ((ed2.upperIndex + 1) - ed2.lowerIndex <= 1) {
                            break;
                        }
                        if ((ed2.upperIndex + 1) - ed2.lowerIndex <= 1) {
                            throw new IllegalStateException("Can not split a box with only 1 color");
                        }
                        int i19 = ed2.maxRed - ed2.minRed;
                        int i22 = ed2.maxGreen - ed2.minGreen;
                        int i23 = ed2.maxBlue - ed2.minBlue;
                        // Split along the longest color dimension
                        int dimension;
                        // The widest channel range wins, with ties going to red and then green;
                        // ranges of 10, 20 and 20 pick green (-2).
                        if (i19 >= i22 && i19 >= i23) {
                            dimension = -3;
                        } else if (i22 >= i19 && i22 >= i23) {
                            dimension = -2;
                        } else {
                            dimension = -1;
                        }
                        PaletteQuantizer hx = ed2.quantizer;
                        int[] iArr4 = (int[]) hx.colors;
                        int[] iArr5 = (int[]) hx.histogram;
                        int lower = ed2.lowerIndex;
                        // The box's slice is sorted between two modifySignificantOctet calls that
                        // use the same dimension and bounds; the split walk below relies on the
                        // order that results.
                        PaletteQuantizer.modifySignificantOctet(dimension, lower, ed2.upperIndex, iArr4);
                        Arrays.sort(iArr4, lower, ed2.upperIndex + 1);
                        PaletteQuantizer.modifySignificantOctet(dimension, lower, ed2.upperIndex, iArr4);
                        // Walks the sorted slice adding pixel counts until half the box's
                        // population is reached. Capping the split at upperIndex - 1 keeps the
                        // upper box non-empty. Example: counts 5, 1, 1, 1 with population 8 stop
                        // at the first color, so the lower box keeps one color and the upper box
                        // three.
                        int i24 = ed2.population / 2;
                        int i25 = lower;
                        int splitPoint = lower;
                        int i26 = 0;
                        while (true) {
                            int i27 = ed2.upperIndex;
                            if (i25 > i27) {
                                break;
                            }
                            i26 += iArr5[iArr4[i25]];
                            if (i26 >= i24) {
                                splitPoint = Math.min(i27 - 1, i25);
                                break;
                            }
                            i25++;
                        }
                        // The new box takes the upper part. ed2 shrinks to the lower part, and
                        // fitBox is called on its new range before both boxes go back into the
                        // queue.
                        ColorBox ed3 = new ColorBox(hx, splitPoint + 1, ed2.upperIndex);
                        ed2.upperIndex = splitPoint;
                        ed2.fitBox();
                        priorityQueue.offer(ed3);
                        priorityQueue.offer(ed2);
                    }
                    int iSize = priorityQueue.size();
                    ArrayList arrayList2 = new ArrayList(iSize);
                    // Average the colors of each box into one swatch
                    for (ColorBox ed4 : (PriorityQueue<ColorBox>) priorityQueue) {
                        PaletteQuantizer hx2 = ed4.quantizer;
                        int[] iArr6 = (int[]) hx2.colors;
                        int[] iArr7 = (int[]) hx2.histogram;
                        int i29 = 0;
                        int i32 = 0;
                        int i34 = 0;
                        int i36 = 0;
                        // Computes a weighted mean of each 5-bit channel by pixel count. For
                        // example, red 10 on 3 pixels and red 20 on 1 pixel give 50 / 4 = 12.5,
                        // which rounds to 13 before widening to 8 bits. The swatch population is
                        // the box's pixel total.
                        for (int i37 = ed4.lowerIndex; i37 <= ed4.upperIndex; i37++) {
                            int i39 = iArr6[i37];
                            int i42 = iArr7[i39];
                            i29 += i42;
                            i32 = ((i39 >> 10) & 31) * i42 + i32;
                            i34 = ((i39 >> 5) & 31) * i42 + i34;
                            i36 = i42 * (i39 & 31) + i36;
                        }
                        float f11 = i29;
                        ColorSwatch kh = new ColorSwatch(Color.rgb(PaletteQuantizer.modifyWordWidth(Math.round(i32 / f11), 5, 8), PaletteQuantizer.modifyWordWidth(Math.round(i34 / f11), 5, 8), PaletteQuantizer.modifyWordWidth(Math.round(i36 / f11), 5, 8)), i29);
                        // An average can land on a color the filters reject, so each box color is
                        // checked again and may be dropped, which leaves fewer than 16 swatches.
                        if (!appState.shouldIgnoreColor(kh.getHsl())) {
                            arrayList2.add(kh);
                        }
                    }
                    appState.quantizedColors = arrayList2;
                } else {
                    appState.quantizedColors = new ArrayList();
                    for (int i17 = 0; i17 < i2; i17++) {
                        int i18 = iArr3[i17];
                        ((ArrayList) appState.quantizedColors).add(new ColorSwatch(Color.rgb(PaletteQuantizer.modifyWordWidth(i18 >> 10 & 0x1f, 5, 8), PaletteQuantizer.modifyWordWidth(i18 >> 5 & 0x1f, 5, 8), PaletteQuantizer.modifyWordWidth(i18 & 0x1f, 5, 8)), iArr2[i18]));
                    }
                }
                // Only a scaled copy made here is recycled; the decoded bitmap goes on into the
                // ThemeItem.
                if (bitmapCreateScaledBitmap != bitmapDecodeScaled) {
                    bitmapCreateScaledBitmap.recycle();
                }
                ArrayList arrayList3 = (ArrayList) appState.quantizedColors;
                SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                SimpleArrayMap simpleArrayMap = new SimpleArrayMap();
                int iSize2 = arrayList3.size();
                ColorSwatch kh2 = null;
                // Finds the most populous swatch, and on ties the first one found stays. Its
                // population is the divisor for the population score below.
                int i43 = Integer.MIN_VALUE;
                for (int i44 = 0; i44 < iSize2; i44++) {
                    ColorSwatch kh3 = (ColorSwatch) arrayList3.get(i44);
                    int i45 = kh3.population;
                    if (i45 > i43) {
                        kh2 = kh3;
                        i43 = i45;
                    }
                }
                int iSize3 = targets.size();
                for (int i46 = 0; i46 < iSize3; i46++) {
                    PaletteTarget fw = (PaletteTarget) targets.get(i46);
                    float[] fArr2 = fw.weights;
                    float[] fArr3 = fw.saturationTargets;
                    float f12 = 0.0f;
                    // Positive weights are rescaled in place so they sum to 1; for example, 2, 1,
                    // 1 become 0.5, 0.25, 0.25. If none is positive, the weights are left as they
                    // are.
                    for (float f13 : fArr2) {
                        if (f13 > 0.0f) {
                            f12 += f13;
                        }
                    }
                    if (f12 != 0.0f) {
                        for (int i47 = 0; i47 < fArr2.length; i47++) {
                            float f14 = fArr2[i47];
                            if (f14 > 0.0f) {
                                fArr2[i47] = f14 / f12;
                            }
                        }
                    }
                    int iSize4 = arrayList3.size();
                    float f15 = 0.0f;
                    ColorSwatch kh4 = null;
                    for (int i48 = 0; i48 < iSize4; i48++) {
                        ColorSwatch kh5 = (ColorSwatch) arrayList3.get(i48);
                        float[] fArrB = kh5.getHsl();
                        // A swatch qualifies only if its saturation and lightness lie within the
                        // target's bounds at indices 0 and 2, and its color was not taken by an
                        // earlier target.
                        if (fArrB[1] >= fArr3[0] && fArrB[1] <= fArr3[2]) {
                            float[] fArr4 = fw.lightnessTargets;
                            if (fArrB[2] >= fArr4[0] && fArrB[2] <= fArr4[2] && !sparseBooleanArray.get(kh5.rgb)) {
                                float[] fArrB2 = kh5.getHsl();
                                int i49 = kh2 != null ? kh2.population : 1;
                                float[] fArr5 = fw.weights;
                                float f16 = fArr5[0];
                                float saturationScore = f16 > 0.0f ? (1.0f - Math.abs(fArrB2[1] - fArr3[1])) * f16 : 0.0f;
                                float f18 = fArr5[1];
                                float lightnessScore = f18 > 0.0f ? (1.0f - Math.abs(fArrB2[2] - fArr4[1])) * f18 : 0.0f;
                                float f19 = fArr5[2];
                                // The score is w0 * (1 - |s - targetS|) + w1 * (1 - |l - targetL|)
                                // + w2 * population / top population. Example: weights 0.5, 0.25,
                                // 0.25, saturation 0.8 against 1.0, lightness on target and half
                                // the top population give 0.4 + 0.25 + 0.125 = 0.775. Strict >
                                // keeps the earlier swatch on ties.
                                float f17 = saturationScore + lightnessScore + (f19 > 0.0f ? (float) kh5.population / i49 * f19 : 0.0f);
                                if (kh4 == null || f17 > f15) {
                                    kh4 = kh5;
                                    f15 = f17;
                                }
                            }
                        }
                    }
                    if (kh4 != null) {
                        sparseBooleanArray.append(kh4.rgb, true);
                    }
                    // A target with no qualifying swatch maps to null and adds nothing below.
                    simpleArrayMap.put(fw, kh4);
                }
                sparseBooleanArray.clear();
                // arrayList5 collects every picked color in the fixed order below. arrayList6 gets
                // vibrant, light vibrant and light muted, and arrayList7 gets muted, dark vibrant
                // and dark muted.
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = new ArrayList();
                ColorSwatch kh6 = (ColorSwatch) simpleArrayMap.get(PaletteTarget.VIBRANT);
                if (kh6 != null) {
                    arrayList5.add(Integer.valueOf(kh6.rgb));
                    arrayList6.add(Integer.valueOf(kh6.rgb));
                }
                ColorSwatch kh7 = (ColorSwatch) simpleArrayMap.get(PaletteTarget.MUTED);
                if (kh7 != null) {
                    arrayList5.add(Integer.valueOf(kh7.rgb));
                    arrayList7.add(Integer.valueOf(kh7.rgb));
                }
                ColorSwatch kh8 = (ColorSwatch) simpleArrayMap.get(PaletteTarget.DARK_VIBRANT);
                if (kh8 != null) {
                    arrayList5.add(Integer.valueOf(kh8.rgb));
                    arrayList7.add(Integer.valueOf(kh8.rgb));
                }
                ColorSwatch kh9 = (ColorSwatch) simpleArrayMap.get(PaletteTarget.LIGHT_VIBRANT);
                if (kh9 != null) {
                    arrayList5.add(Integer.valueOf(kh9.rgb));
                    arrayList6.add(Integer.valueOf(kh9.rgb));
                }
                ColorSwatch kh10 = (ColorSwatch) simpleArrayMap.get(PaletteTarget.DARK_MUTED);
                if (kh10 != null) {
                    arrayList5.add(Integer.valueOf(kh10.rgb));
                    arrayList7.add(Integer.valueOf(kh10.rgb));
                }
                ColorSwatch kh11 = (ColorSwatch) simpleArrayMap.get(PaletteTarget.LIGHT_MUTED);
                if (kh11 != null) {
                    arrayList5.add(Integer.valueOf(kh11.rgb));
                    arrayList6.add(Integer.valueOf(kh11.rgb));
                }
                // Two-color gradients for every pair of selected colors
                int size2 = arrayList5.size();
                int i52 = 0;
                while (i52 < size2) {
                    Object obj = arrayList5.get(i52);
                    int iIntValue = ((Number) obj).intValue();
                    // n picked colors give n(n-1)/2 two-stop gradients in list order, so all six
                    // give 15.
                    for (int i53 = i52 + 1; i53 < size2; i53++) {
                        arrayList4.add(new ColorGradient(new int[]{iIntValue, ((Number) arrayList5.get(i53)).intValue()}));
                    }
                    i52++;
                }
                int size3 = arrayList6.size();
                // A multi-stop gradient is added only when all three colors of a group were
                // picked, so at most 17 gradients result.
                if (size3 > 2) {
                    int[] iArr8 = new int[size3];
                    for (int i54 = 0; i54 < size3; i54++) {
                        iArr8[i54] = ((Number) arrayList6.get(i54)).intValue();
                    }
                    arrayList4.add(new ColorGradient(iArr8));
                }
                int size4 = arrayList7.size();
                if (size4 > 2) {
                    int[] iArr9 = new int[size4];
                    for (int i55 = 0; i55 < size4; i55++) {
                        iArr9[i55] = ((Number) arrayList7.get(i55)).intValue();
                    }
                    arrayList4.add(new ColorGradient(iArr9));
                }
                // Item ids continue after the image item, which has id 1
                int size6 = arrayList4.size();
                int i56 = 0;
                // Example: 17 gradients take ids 2 to 18, and solid colors then start at 19.
                int itemId = 1;
                while (i56 < size6) {
                    ColorGradient iv = (ColorGradient) arrayList4.get(i56);
                    i56++;
                    itemId++;
                    Intrinsics.checkNotNull(iv);
                    arrayList.add(new GradientItem(itemId, iv));
                }
                List swatches = Collections.unmodifiableList(arrayList3);
                // Makes one solid color item per quantized swatch, including swatches that no
                // target picked.
                ArrayList solidColors = new ArrayList(swatches.size());
                for (ColorSwatch kh12 : (List<ColorSwatch>) swatches) {
                    solidColors.add(new Border(kh12.rgb, 0));
                }
                int size8 = solidColors.size();
                int i62 = 0;
                while (i62 < size8) {
                    Border pd = (Border) solidColors.get(i62);
                    i62++;
                    itemId++;
                    Intrinsics.checkNotNull(pd);
                    arrayList.add(new SolidColorItem(itemId, pd, null));
                }
                ((ItemRef) arrayList.get(0)).getState().selected = true;
                // The image item at index 0 is marked selected, and its id is passed to ThemeItem.
                int id = ((ItemRef) arrayList.get(0)).getId();
                ThemeItem themeItem = new ThemeItem(0L, uriString, null, id, 0, 0, null, null, bitmapDecodeScaled, arrayList, null);
                // Reading the Lazy creates the background drawable if needed; when it is non-null,
                // the controller becomes its owner.
                ImageUriDrawable value = (ImageUriDrawable) ((Lazy) themeItem.backgroundDrawable).getValue();
                if (value != null) {
                    value.owner = controller;
                }
                return themeItem;
            }
            default: {
                // This branch is reached for every mode other than 0 and 1.
                final PhotoPickerController controller2 = (PhotoPickerController) first;
                String str = (String) second;
                Size size2 = (Size) third;
                Intrinsics.checkNotNullParameter(controller2, "this$0");
                Intrinsics.checkNotNullParameter(str, "$id");
                Parcelable.Creator<TiltedPhotoEditorData> creator = TiltedPhotoEditorData.CREATOR;
                // getClass() only forces a dereference of disposables, so a null there throws
                // before the parcel is read from ParcelCache by id.
                controller2.disposables.getClass();
                Parcelable parcelableC = ParcelCache.loadParcelable(creator, str);
                // A missing entry and an entry of another type both yield null.
                TiltedPhotoEditorData tiltedPhotoEditorData = parcelableC instanceof TiltedPhotoEditorData ? (TiltedPhotoEditorData) parcelableC : null;
                if (tiltedPhotoEditorData != null) {
                    for (ThemeItem themeItem2 : (List<ThemeItem>) tiltedPhotoEditorData.pageList) {
                        ImageUriDrawable value = (ImageUriDrawable) ((Lazy) themeItem2.backgroundDrawable).getValue();
                        if (value != null) {
                            value.owner = controller2;
                        }
                        Uri uriF = themeItem2.getUri();
                        if (uriF != null) {
                            // Each item with a source image gets its bitmap decoded fresh at the
                            // given size. Items without one keep the bitmap they were restored with.
                            themeItem2.bitmap = BitmapUtils.decodeScaled(uriF, size2);
                        }
                    }
                }
                // The first element reports whether data was found; on a miss it is false and the
                // data is null.
                return new ObjectPair(Boolean.valueOf(tiltedPhotoEditorData != null), tiltedPhotoEditorData);
            }
        }
    }
}
