/*
 * Wraps a Drawable as a cached resource whose behavior depends on type. Type 0 treats the drawable
 * as a GifDrawable and reaches into its GifFrameLoader and StandardGifDecoder; every other type
 * treats it as a plain Drawable. getSize estimates memory in bytes, and initialize prepares the
 * first bitmap for drawing. For type 0 only, recycle stops the animation and hands bitmaps and
 * arrays back to their pools. get returns a new Drawable built from the ConstantState when there
 * is one, or the wrapped drawable itself when there is none.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements Resource, Initializable {
    public final int type;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int type) {
        this.type = type;
        CommonUtils.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void doNothing() {
    }

    @Override
    public final Class getResourceClass() {
        // Type 0 reports GifDrawable.class whatever the runtime class is; other types report the
        // drawable's own runtime class.
        switch (this.type) {
            case 0:
                return GifDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                // For type 0, this cast throws ClassCastException if the drawable is not a
                // GifDrawable.
                GifFrameLoader frameLoader = (GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader;
                StandardGifDecoder decoder = frameLoader.gifDecoder;
                // The size adds the decoder's pixel bytes, the raw data buffer's limit, 4 bytes
                // per scratch int and firstFrameSize. For example, 10,000 pixels, a limit of
                // 2,000, 10,000 scratch ints and a firstFrameSize of 40,000 give 10,000 + 2,000 +
                // 40,000 + 40,000 = 92,000.
                int length = decoder.mainPixels.length + decoder.rawData.limit();
                int size = length + decoder.mainScratch.length * 4;
                return size + frameLoader.firstFrameSize;
            default:
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Plain drawables count 4 bytes per pixel of their intrinsic size, with a floor of
                // 1. A 100x50 drawable gives 20,000, a drawable reporting -1 by -1 gives 4, and
                // 0x0 or a negative product gives 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
        }
    }

    @Override
    public void initialize() {
        switch (this.type) {
            // prepareToDraw lets the platform upload the bitmap before its first draw; for type 0
            // only the first frame is prepared.
            case 0:
                ((GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // Other types prepare only bitmap-backed or GIF drawables; any other Drawable is
                // left as it is.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof GifDrawable) {
                    GifFrameLoader frameLoader = (GifFrameLoader) ((GifDrawable) drawable).state.frameLoader;
                    frameLoader.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        // Only type 0 releases anything; for every other type, recycle returns at once.
        switch (this.type) {
            case 0:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // The drawable is stopped and marked recycled before its frame loader is torn
                // down.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader frameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                RequestManager requestManager = frameLoader.requestManager;
                // Frame callbacks are dropped, the first frame goes back to the bitmap pool and is
                // nulled, and the loader is marked as not running.
                frameLoader.callbacks.clear();
                Bitmap firstFrame = frameLoader.firstFrame;
                if (firstFrame != null) {
                    frameLoader.bitmapPool.put(firstFrame);
                    frameLoader.firstFrame = null;
                }
                frameLoader.isRunning = false;
                // Each of the current, next and pending DelayTarget is cleared through the
                // RequestManager and then nulled, so a second recycle finds none of them to clear.
                DelayTarget current = frameLoader.current;
                if (current != null) {
                    requestManager.clear(current);
                    frameLoader.current = null;
                }
                DelayTarget next = frameLoader.next;
                if (next != null) {
                    requestManager.clear(next);
                    frameLoader.next = null;
                }
                DelayTarget pendingTarget = frameLoader.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.clear(pendingTarget);
                    frameLoader.pendingTarget = null;
                }
                // The pixel, scratch and block arrays go back to the ArrayPool only when the
                // bitmap provider has one; without a pool they are not pooled.
                StandardGifDecoder decoder = frameLoader.gifDecoder;
                GifBitmapProvider bitmapProvider = decoder.bitmapProvider;
                decoder.header = null;
                byte[] mainPixels = decoder.mainPixels;
                if (mainPixels != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainPixels);
                    }
                }
                int[] mainScratch = decoder.mainScratch;
                if (mainScratch != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainScratch);
                    }
                }
                // previousImage goes to the provider's bitmap pool and is then nulled, along with
                // rawData and the first-frame transparency flag; header is nulled above.
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) bitmapProvider.bitmapPool).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.isFirstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                // isCleared marks the loader as torn down.
                frameLoader.isCleared = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // A drawable with no ConstantState is returned as itself, so callers then share that one
        // instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        Drawable.ConstantState constantState2 = constantState;
        return constantState2.newDrawable();
    }
}
