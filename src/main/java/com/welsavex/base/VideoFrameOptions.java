/*
 * Re-exports Glide's VideoDecoder.TARGET_FRAME option, so callers can set it on a request without
 * importing the decoder.
 */
package com.welsavex.base;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/** Options of video frame loads. */
public final class VideoFrameOptions {
    private VideoFrameOptions() {
    }

    /** The frame to take, in microseconds; -1 (the default) lets the platform pick one. */
    public static final Option<Long> TARGET_FRAME = VideoDecoder.TARGET_FRAME;
}
