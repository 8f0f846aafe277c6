/*
 * Blurs bitmaps by one of two paths. On Android 12 (S) and later, a render node with a blur
 * RenderEffect is drawn into an image reader, and the result is wrapped from its hardware buffer.
 * On older versions, the RenderScript blur intrinsic runs over an allocation made from the bitmap.
 * blur picks the path by SDK level, and getDefaultBlurRadius gives a matching default radius.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.RenderEffect;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurHelper {
  public static final BlurHelper instance = new BlurHelper();

  /**
   * Read once when the class loads; getDefaultBlurRadius uses it, while blur checks the SDK level
   * again itself.
   */
  public static final boolean isAtLeastS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

  /**
   * Below S the RenderScript blur intrinsic only accepts radii up to 25, so 25 is returned as is.
   * From S on it is scaled by density, e.g. density 2.75 gives 68.75.
   */
  public static float getDefaultBlurRadius() {
    final float blurRadius = 25;
    if (isAtLeastS) {
      return blurRadius * AppContext.get().getResources().getDisplayMetrics().density;
    }
    return blurRadius;
  }

  public static Bitmap blurWithRenderNode(BlurHelper helper, Bitmap inputBitmap, float blurRadius) {
    // A non-positive radius skips rendering but still returns a new mutable copy, using ARGB_8888
    // when the input config is null.
    if (blurRadius <= 0) {
      Bitmap.Config inputFormat = inputBitmap.getConfig();
      if (inputFormat == null) {
        inputFormat = Bitmap.Config.ARGB_8888;
      }
      Bitmap copy = inputBitmap.copy(inputFormat, true);
      Intrinsics.checkNotNull(copy);
      return copy;
    } else {
      var reader = PlatformCompat.createImageReader(inputBitmap.getWidth(), inputBitmap.getHeight());
      var node = PlatformCompat.createBlurNode();
      var renderer = PlatformCompat.createRenderer();
      renderer.setSurface(reader.getSurface());
      renderer.setContentRoot(node);
      PlatformCompat.setNodePosition(node, reader.getWidth(), reader.getHeight());
      RenderEffect effect = RenderEffects.createBlurEffect(blurRadius, blurRadius);
      RenderEffects.apply(node, effect);
      var canvas = node.beginRecording();
      PlatformCompat.drawBitmap(canvas, inputBitmap);
      PlatformCompat.clearCanvas(canvas);
      node.endRecording();
      var request = renderer.createRenderRequest();
      PlatformCompat.syncAndDraw(PlatformCompat.waitForPresent(request));
      var nextImage = reader.acquireNextImage();
      if (nextImage == null) throw new RuntimeException("No Image");
      var hardwareBuffer = nextImage.getHardwareBuffer();
      if (hardwareBuffer == null) throw new RuntimeException("No HardwareBuffer");
      // Once the buffer is wrapped into the returned bitmap, the buffer, image, reader, display
      // list and renderer are released here.
      var returnHardwareBuffer = PlatformCompat.wrapBuffer(hardwareBuffer);
      if (returnHardwareBuffer == null) throw new RuntimeException("No wrapHardwareBuffer");
      hardwareBuffer.close();
      nextImage.close();
      reader.close();
      node.discardDisplayList();
      renderer.destroy();
      return returnHardwareBuffer;
    }
  }

  public static Bitmap blurWithRenderScript(Bitmap bitmap, float radius, boolean inPlace) {
    Bitmap workingBitmap = bitmap;
    // When inPlace is true, the caller's bitmap itself is overwritten and returned.
    if (!inPlace) {
      Bitmap.Config config = bitmap.getConfig();
      workingBitmap = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
    }
    RenderScript script = null;
    Allocation inAlloc = null;
    Allocation outAlloc = null;
    ScriptIntrinsicBlur intrinsic = null;
    Exception exception = null;
    try {
      script = RenderScript.create(AppContext.get());
      script.setMessageHandler(new RenderScript.RSMessageHandler());
      inAlloc = Allocation.createFromBitmap(script, workingBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
      outAlloc = Allocation.createTyped(script, inAlloc.getType());
      intrinsic = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
      intrinsic.setInput(inAlloc);
      intrinsic.setRadius(radius);
      // The intrinsic writes into a separate output allocation, and copyTo then moves the blurred
      // pixels back into workingBitmap.
      intrinsic.forEach(outAlloc);
      outAlloc.copyTo(workingBitmap);
    } catch (Exception e) {
      exception = e;
    } finally {
      if (script != null) {
        script.destroy();
      }
      if (inAlloc != null) {
        inAlloc.destroy();
      }
      if (outAlloc != null) {
        outAlloc.destroy();
      }
      if (intrinsic != null) {
        intrinsic.destroy();
      }
    }
    // The exception is held until all four RenderScript objects are destroyed in finally, then
    // rethrown unchanged without wrapping.
    if (exception != null) {
      throw sneakyThrow(exception);
    }
    return workingBitmap;
  }

  public Bitmap blur(Bitmap bitmap, float radius) {
    // Exactly zero returns the same instance, whereas blurWithRenderNode with zero returns a copy.
    if (radius == 0) return bitmap;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return blurWithRenderNode(this, bitmap, radius);
    } else {
      return blurWithRenderScript(bitmap, radius, false);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
