/*
 * Thin static wrappers, each forwarding to one newer Android API with some arguments filled in:
 * service binding with an executor, TLS session tickets, styleable attribute saving, and the
 * HardwareRenderer, RenderNode, ImageReader and hardware-bitmap calls. None of the methods checks
 * the running API level itself, so callers must do so before calling them.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.hardware.HardwareBuffer;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welsavex.pixmoji.R;

import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

/**
 * 平台特定的API兼容类
 * <p>
 * 简介：将平台特定的API调用隔离到单独的类中
 */
public abstract class PlatformCompat {

    public static android.graphics.HardwareRenderer.FrameRenderRequest waitForPresent(
            android.graphics.HardwareRenderer.FrameRenderRequest one) {
        return one.setWaitForPresent(true);
    }

    public static boolean bindService(Context one, Intent two,
                                      ExecutorService three, ServiceConnection four) {
        // BIND_AUTO_CREATE creates the service if needed, and the connection callbacks run on the
        // given executor.
        return one.bindService(two, Context.BIND_AUTO_CREATE, three, four);
    }

    public static void enableSessionTickets(SSLSocket one) {
        android.net.ssl.SSLSockets.setUseSessionTickets(one, true);
    }

    public static void saveStyleableAttributes(CoordinatorLayout one, Context two,
                                               int[] three, AttributeSet four, TypedArray five) {
        // The layout's coordinatorLayoutStyle attribute is passed as the default style attribute,
        // with 0 as the default style resource.
        one.saveAttributeDataForStyleable(two, three, four, five,
                R.attr.coordinatorLayoutStyle, 0);
    }

    public static HardwareRenderer createRenderer() {
        return new android.graphics.HardwareRenderer();
    }

    public static android.media.ImageReader createImageReader(int one, int two) {
        // At most one image may be acquired at a time. The two usage flags let the GPU render into
        // each buffer and sample from it, which wrapping the buffer in a Bitmap requires.
        return android.media.ImageReader.newInstance(one, two, android.graphics.PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE
                        | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static Bitmap wrapBuffer(HardwareBuffer buffer) {
        // A null colour space is read as sRGB.
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static android.graphics.RenderNode createBlurNode() {
        return new android.graphics.RenderNode("BlurEffect");
    }

    public static void syncAndDraw(android.graphics.HardwareRenderer.FrameRenderRequest one) {
        one.syncAndDraw();
    }

    public static void clearCanvas(android.graphics.RecordingCanvas one) {
        one.drawColor(0);
    }

    public static void drawBitmap(android.graphics.RecordingCanvas one, Bitmap two) {
        one.drawBitmap(two, 0, 0, null);
    }

    public static void setNodePosition(android.graphics.RenderNode one, int two, int three) {
        one.setPosition(0, 0, two, three);
    }
}
