/*
 * Static helpers gathered in an abstract class that also declares callbacks for subclasses to
 * implement. The path-data helpers chain together: parsePathData splits a command string into
 * PathSegment objects and uses resizeFloatArray to trim each segment's number buffer, while
 * canMorph and deepCopyPathData work on the arrays it returns. The other helpers stand alone: they
 * adapt a Deferred into a future, blur bitmaps at half size, strip frame padding, hand RxJava
 * errors to an optional global consumer, build Glide modules by reflection and pick a live
 * activity. The only mutable shared state is the volatile errorConsumer, read by
 * reportUndeliverableError, and the vibrator field; the two string tables at the end are fixed
 * data.
 */
package com.welsavex.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Vibrator;

import com.bumptech.glide.module.GlideModule;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.QueueOverflowException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import org.reactivestreams.Subscription;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedList;

public abstract class MiscUtils {
    /**
     * Builds the shared ConversionState and links the future back into it before subscribing, so
     * the DeferredStarter given that state can already reach the future when subscribe starts
     * running. The future is returned whether or not subscribe succeeded.
     */
    public static DeferredFuture asListenableFuture(Deferred deferred) {
        ConversionState state = new ConversionState();
        state.cancellation = new CancellationHandle();
        DeferredFuture future = new DeferredFuture(state);
        state.future = future;
        state.tag = HashUtil.class;
        try {
            deferred.subscribe(
                    false,
                    true,
                    new DeferredStarter(state, 0, deferred));
            // The tag is swapped to the descriptive string only if subscribe returns normally; on
            // an exception it stays as the class value set above.
            state.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            // A failure during subscribe is delivered through the returned future's completer
            // rather than thrown to the caller.
            future.completer.setError(e);
        }
        return future;
    }
    // checks whether paths represented by before and after can morph into each other.
    public static boolean canMorph(PathSegment[] before, PathSegment[] after) {
        // A null array on either side counts as not morphable rather than throwing.
        if (before == null || after == null) {
            return false;
        }
        if (before.length != after.length) {
            return false;
        }
        // Only the command type and the parameter count are compared at each index, never the
        // values, so "M0,0 L10,10" and "M5,5 L1,1" can morph into each other, but "M0,0 L1,1" and
        // "M0,0 C1,1 2,2 3,3" cannot.
        for (int i = 0; i < before.length; i++) {
            if (before[i].type != after[i].type ||
                    before[i].params.length != after[i].params.length) {
                return false;
            }
        }
        return true;
    }

    // helper method for parsePathData.
    // resize float array to the given length to remove unused ones.
    public static float[] resizeFloatArray(float[] array, int length) {
        // A negative target length is rejected before any allocation; a null array fails with a
        // NullPointerException on the next check.
        if (length < 0) {
            throw new IllegalArgumentException();
        }
        if (array.length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Copies only as many values as both sizes allow, so a shrink keeps the prefix and a grow
        // pads with zeros; for example a 5-element array resized to 3 keeps elements 0..2, and
        // resized to 7 gets two trailing 0.0 values.
        int minLength = Math.min(length, array.length);
        float[] newArray = new float[length];
        System.arraycopy(array, 0, newArray, 0, minLength);
        return newArray;
    }

    // parse input string into readable PathSegment array.
    public static PathSegment[] parsePathData(String string) {
        // Each outer pass takes one token from a command letter up to the next letter. nextEnd
        // starts one past nextStart so the letter that begins the token is never taken as its own
        // end.
        ArrayList<PathSegment> segments = new ArrayList<>();
        int nextStart = 0;
        int nextEnd = 1;
        while (nextEnd < string.length()) {
            while (nextEnd < string.length()) {
                // The product test is at most zero exactly when c lies in an inclusive range, so
                // it matches 'A'..'Z' or 'a'..'z'; 'e' and 'E' are excluded so that "1e-5" is not
                // split at the exponent.
                char c = string.charAt(nextEnd);
                // 'A', 'a' (65, 97) and 'Z', 'z' (90 ,122) are command identify char,
                // but 'e', 'E' are exponents, not commands.
                if (((c - 90) * (c - 65) <= 0 ||
                        (c - 122) * (c - 97) <= 0) &&
                        c != 'e' && c != 'E') {
                    break;
                }
                nextEnd++;
            }
            // The token holds the command letter followed by its raw numbers; trimming removes
            // whitespace between commands, and a token that is only whitespace becomes empty and
            // is skipped.
            String currentToken = string.substring(nextStart, nextEnd).trim();
            if (!currentToken.isEmpty()) {
                float[] value;
                // 'Z', 'z'
                if (currentToken.charAt(0) == 'z' ||
                        currentToken.charAt(0) == 'Z') {
                    value = new float[0];
                } else {
                    try {
                        // The token's character count is an upper bound on how many numbers it can
                        // hold, since each number takes at least one character; the array is
                        // trimmed to the real count afterwards.
                        float[] currentValues = new float[currentToken.length()];
                        // Number scanning starts at index 1, skipping the command letter at index
                        // 0.
                        int currentTokenStart = 1;
                        int currentTokenEnd = 1;
                        int currentValuesIndex = 0;
                        // Each pass reads one number, ending it at a separator, at a '-' that is
                        // neither first nor after an exponent, or at a second '.'; the flags are
                        // reset for every number.
                        while (currentTokenEnd < currentToken.length()) {
                            boolean needContinue = false;
                            boolean needNegative = false;
                            boolean needPoint = false;
                            while (currentTokenEnd < currentToken.length()) {
                                char currentChar = currentToken.charAt(currentTokenEnd);
                                switch (currentChar) {
                                    case ' ':
                                    case ',':
                                        needContinue = true; // separator
                                        break;
                                    case '-':
                                        // A '-' at the very start of a number is its own sign, and
                                        // one right after 'e' or 'E' is an exponent sign; any
                                        // other '-' ends the current number, so "10-5" yields 10
                                        // and -5.
                                        if (currentTokenEnd != currentTokenStart &&
                                                currentToken.charAt(currentTokenEnd - 1) != 'e' &&
                                                currentToken.charAt(currentTokenEnd - 1) != 'E') {
                                            needNegative = true; // starts the next number
                                        }
                                        break;
                                    case '.':
                                        if (!needPoint) {
                                            needPoint = true; // first decimal point
                                        } else {
                                            // A second decimal point ends the current number, so
                                            // ".5.5" yields 0.5 and 0.5.
                                            needNegative = true; // second point starts the next number
                                            needPoint = true;
                                        }
                                        break;
                                }
                                if (needContinue) {
                                    break;
                                } else if (needNegative) {
                                    break;
                                } else {
                                    currentTokenEnd++;
                                }
                            }
                            // An empty slice, such as the gap between two consecutive separators,
                            // adds no value.
                            if (currentTokenStart < currentTokenEnd) {
                                currentValues[currentValuesIndex++] = Float.parseFloat(currentToken.substring(currentTokenStart, currentTokenEnd));
                            }
                            // When a '-' or '.' ended the number, that character belongs to the
                            // next number, so the next scan starts on it; a separator is skipped
                            // by starting one past it.
                            if (needNegative) {
                                currentTokenStart = currentTokenEnd;
                            } else {
                                currentTokenStart = currentTokenEnd + 1;
                            }
                            currentTokenEnd = currentTokenStart;
                        }
                        value = resizeFloatArray(currentValues, currentValuesIndex);
                    } catch (NumberFormatException e) {
                        // A bad number is rethrown unchecked with the whole offending token in the
                        // message, keeping the original exception as the cause.
                        throw new RuntimeException(HashUtil.concat("error in parsing \"", currentToken, "\""), e);
                    }
                }
                // The segment type is the first character of the trimmed token, which is the
                // command letter.
                PathSegment newNode = new PathSegment(currentToken.charAt(0), value);
                segments.add(newNode);
            }
            // The next token starts at the letter that ended this one.
            nextStart = nextEnd;
            nextEnd = nextStart + 1;
        }
        // The outer loop stops once nextEnd reaches the length, so a single letter at the end of
        // the string is never tokenized there; this adds it with no values. For "M1 1z", "M1 1" is
        // parsed in the loop and 'z' here. A one-character string "M" yields one empty 'M'
        // segment, and an empty string yields an empty array.
        if (nextEnd - nextStart == 1 && nextStart < string.length()) {
            segments.add(new PathSegment(string.charAt(nextStart), new float[0]));
        }
        return segments.toArray(new PathSegment[0]);
    }

    // Deep copy a PathSegment[].
    public static PathSegment[] deepCopyPathData(PathSegment[] value) {
        PathSegment[] newPathData = new PathSegment[value.length];
        for (int i = 0; i < value.length; i++) {
            // Each element goes through PathSegment's copy constructor, so the result does not
            // share the array slots of the input.
            newPathData[i] = new PathSegment(value[i]);
        }
        return newPathData;
    }

    // downscale, blur, then scale back up; falls back to stack blur if the platform blur fails.
    public static Bitmap blur(Bitmap bitmap, float radius) {
        // A zero radius returns the same bitmap object without scaling.
        if (radius == 0.0F) {
            return bitmap;
        }
        try {
            // Blurring runs at half size to save work; if even the downscale runs out of memory,
            // the original full-size bitmap is returned unblurred.
            bitmap = BitmapUtils.scale(bitmap, 0.5F, 0.5F);
        } catch (OutOfMemoryError e) {
            Logger2.INSTANCE.error(e);
            return bitmap;
        }
        blurred:
        {
            try {
                BlurHelper blur = BlurHelper.instance;
                if (radius == 0.0F) {
                    break blurred;
                }
                // From API level 31 the render-node blur returns a new bitmap, so the half-size
                // intermediate is recycled and replaced by the result.
                if (Build.VERSION.SDK_INT >= 31) {
                    Bitmap blurredBitmap = BlurHelper.blurWithRenderNode(blur, bitmap, radius);
                    bitmap.recycle();
                    bitmap = blurredBitmap;
                    break blurred;
                }
                // Below API level 31 the RenderScript path is used instead.
                bitmap = BlurHelper.blurWithRenderScript(bitmap, radius, true);
                break blurred;
            } catch (Exception e) {
                AppComponent2.reportException(e);
                Logger2.INSTANCE.error(e);
            } catch (OutOfMemoryError e) {
                AppComponent2.reportException(e);
                Logger2.INSTANCE.error(e);
            }
            // Reached only when the platform blur threw; the stack blur then runs on the half-size
            // bitmap, and its result is not assigned to anything.
            Logger2.INSTANCE.logDebug("blur.renderScriptBlur error\uff0cfallback use stackBlur.");
            // The fractional part of the radius is dropped, so 7.9 becomes 7.
            int intRadius = (int) radius;
            try {
                BitmapUtils.stackBlur(bitmap, intRadius);
            } catch (OutOfMemoryError e) {
                AppComponent2.reportException(e);
                Logger2.INSTANCE.error(e);
            }
        }
        // The upscale runs after every path through the block, including a failed stack blur, so
        // the caller always gets a bitmap at twice the working size.
        bitmap = BitmapUtils.scale(bitmap, 2.0F, 2.0F);
        return bitmap;
    }

    // subtracts the padding, and the pad length byte when flag 0x8 is set, from a frame length.
    public static int lengthWithoutPadding(int length, int flags, int padding) throws IOException {
        // With flag bit 0x8 set, one byte of the length is taken up by the pad-length field. For
        // example, length 10, flags 8 and padding 4 give 9 - 4 = 5.
        if ((flags & 8) != 0) {
            length--;
        }
        // Padding longer than what remains is rejected with an IOException, so the result is never
        // negative; with length 10 and flags 8, a padding of 10 throws.
        if (padding > length) {
            throw new IOException(HashUtil.joinWithInts(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        }
        return length - padding;
    }

    /**
     * Optional global hook for errors that cannot be delivered. It is volatile so that a consumer
     * set on one thread is seen by others.
     */
    public static volatile io.reactivex.rxjava3.functions.Consumer<? super Throwable> errorConsumer;

    public static void reportUndeliverableError(Throwable exception) {
        // Reads the hook once, so a concurrent change cannot swap consumers partway through a
        // single report.
        io.reactivex.rxjava3.functions.Consumer<? super Throwable> ec = errorConsumer;
        // A null error is replaced by a generated Throwable, so the consumer and the fallback
        // never receive null.
        if (exception == null) {
            exception = ThrowableFactory.create("onError called with a null Throwable.");
        } else {
            // The listed RxJava and argument/state exception types pass through unchanged; every
            // other error is wrapped in UndeliverableException before reporting.
            if (!(exception instanceof OnErrorNotImplementedException) &&
                    !(exception instanceof MissingBackpressureException) &&
                    !(exception instanceof QueueOverflowException) &&
                    !(exception instanceof IllegalStateException) &&
                    !(exception instanceof NullPointerException) &&
                    !(exception instanceof IllegalArgumentException) &&
                    !(exception instanceof CompositeException))
                exception = new UndeliverableException(exception);
        }
        if (ec != null) {
            try {
                // Once the consumer accepts the error, reporting is done and the thread's
                // uncaught-exception handler is not called.
                ec.accept(exception);
                return;
            } catch (Throwable e) {
                // If the consumer itself throws, that failure is printed and sent to the current
                // thread's uncaught-exception handler, and control then falls through so the
                // original error is reported as well.
                e.printStackTrace();
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }

        // Used when no consumer is set or the consumer failed. The error is printed and passed to
        // the current thread's uncaught-exception handler.
        exception.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    @SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
    public static GlideModule instantiateGlideModule(String className) {
        Class clazz;
        try {
            // An unknown class name becomes an IllegalArgumentException that keeps the lookup
            // failure as its cause.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        // Starting from the Class object keeps module definitely assigned; each catch branch below
        // calls a method that always throws, so module is never left as the class.
        Object module = clazz;
        try {
            // Requires a public or otherwise accessible no-argument constructor; passing null as
            // the varargs array means no arguments.
            module = clazz.getDeclaredConstructor().newInstance(null);
        } catch (InstantiationException e) {
            rethrowModuleError(clazz, e);
        } catch (IllegalAccessException e) {
            rethrowModuleError(clazz, e);
        } catch (NoSuchMethodException e) {
            rethrowModuleError(clazz, e);
        } catch (InvocationTargetException e) {
            rethrowModuleError(clazz, e);
        }
        // A class that loads and constructs but is not a GlideModule is rejected, with the created
        // instance's text in the message.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (GlideModule) module;
    }

    /**
     * Always throws, wrapping the reflection failure with the class in the message; callers rely
     * on it never returning.
     */
    public static void rethrowModuleError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    // first live activity in the activity stack
    public static Activity getTopActivity() {
        LinkedList<Activity> activityList = ActivityTracker.instance.getActivities();
        // Walks the tracker's list in its own order and returns the first entry that is not null,
        // finishing or destroyed; an empty list or no live entry gives null.
        for (Activity activity : activityList) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static Vibrator vibrator = null;

    /**
     * Abstract callbacks with no body here; a concrete subclass must implement all of them, and
     * none of the static helpers in this class calls them.
     */
    public abstract boolean onDisposablePair(Observer2 observer2, Waiter deferredException, Waiter disposable);
    public abstract boolean onObjectPair(Observer2 observer2, Object a, Object b);
    public abstract boolean onTripleResult(Observer2 observer2, Value valueTarget, Value valueTen);
    public abstract void onPairChanged(Waiter state, Waiter offset);
    public abstract void onThreadEvent(Waiter state, Thread thread);

    public abstract void onError(Throwable error);
    public abstract void onSubscribe(Subscription s);

    /**
     * Shared constants, each pairing a name with the flag value 0x08.
     */
    public static final StateFlag noneState = new StateFlag("NONE", 0x08);
    public static final StateFlag pendingState = new StateFlag("PENDING", 0x08);

    /**
     * Each row holds two strings: the emoji text at index 0 and its readable name at index 1. The
     * emoji strings differ in char length, so code reading them must not assume a fixed width.
     */
    public static final String[][] emojiNames = {
            {"\uD83C\uDF83", "jack o lantern"},
            {"\uD83C\uDF84", "christmas tree"},
            {"\uD83C\uDF86", "fireworks"},
            {"\uD83C\uDF87", "sparkler"},
            {"\uD83E\uDDE8", "firecracker"},
            {"\u2728", "sparkles"},
            {"\uD83C\uDF88", "balloon"},
            {"\uD83C\uDF89", "tada"},
            {"\uD83C\uDF8A", "confetti ball"},
            {"\uD83C\uDF8B", "tanabata tree"},
            {"\uD83C\uDF8D", "bamboo"},
            {"\uD83C\uDF8E", "dolls"},
            {"\uD83C\uDF8F", "flags"},
            {"\uD83C\uDF90", "wind chime"},
            {"\uD83C\uDF91", "rice scene"},
            {"\uD83E\uDDE7", "red envelope"},
            {"\uD83C\uDF80", "ribbon"},
            {"\uD83C\uDF81", "gift"},
            {"\uD83C\uDF97\uFE0F", "reminder ribbon"},
            {"\uD83C\uDF9F\uFE0F", "tickets"},
            {"\uD83C\uDFAB", "ticket"},
            {"\uD83C\uDF96\uFE0F", "medal military"},
            {"\uD83C\uDFC6", "trophy"},
            {"\uD83C\uDFC5", "medal sports"},
            {"\uD83E\uDD47", "1st place medal"},
            {"\uD83E\uDD48", "2nd place medal"},
            {"\uD83E\uDD49", "3rd place medal"},
            {"\u26BD", "soccer"},
            {"\u26BE", "baseball"},
            {"\uD83E\uDD4E", "softball"},
            {"\uD83C\uDFC0", "basketball"},
            {"\uD83C\uDFD0", "volleyball"},
            {"\uD83C\uDFC8", "football"},
            {"\uD83C\uDFC9", "rugby football"},
            {"\uD83C\uDFBE", "tennis"},
            {"\uD83E\uDD4F", "flying disc"},
            {"\uD83C\uDFB3", "bowling"},
            {"\uD83C\uDFCF", "cricket game"},
            {"\uD83C\uDFD1", "field hockey"},
            {"\uD83C\uDFD2", "ice hockey"},
            {"\uD83E\uDD4D", "lacrosse"},
            {"\uD83C\uDFD3", "ping pong"},
            {"\uD83C\uDFF8", "badminton"},
            {"\uD83E\uDD4A", "boxing glove"},
            {"\uD83E\uDD4B", "martial arts uniform"},
            {"\uD83E\uDD45", "goal net"},
            {"\u26F3", "golf"},
            {"\u26F8\uFE0F", "ice skate"},
            {"\uD83C\uDFA3", "fishing pole and fish"},
            {"\uD83E\uDD3F", "diving mask"},
            {"\uD83C\uDFBD", "running shirt with sash"},
            {"\uD83C\uDFBF", "ski"},
            {"\uD83D\uDEF7", "sled"},
            {"\uD83E\uDD4C", "curling stone"},
            {"\uD83C\uDFAF", "dart"},
            {"\uD83E\uDE80", "yo yo"},
            {"\uD83E\uDE81", "kite"},
            {"\uD83D\uDD2B", "gun"},
            {"\uD83C\uDFB1", "8ball"},
            {"\uD83D\uDD2E", "crystal ball"},
            {"\uD83E\uDE84", "magic wand"},
            {"\uD83C\uDFAE", "video game"},
            {"\uD83D\uDD79\uFE0F", "joystick"},
            {"\uD83C\uDFB0", "slot machine"},
            {"\uD83C\uDFB2", "game die"},
            {"\uD83E\uDDE9", "jigsaw"},
            {"\uD83E\uDDF8", "teddy bear"},
            {"\uD83E\uDE85", "pinata"},
            {"\uD83E\uDE86", "nesting dolls"},
            {"\u2660\uFE0F", "spades"},
            {"\u2665\uFE0F", "hearts"},
            {"\u2666\uFE0F", "diamonds"},
            {"\u2663\uFE0F", "clubs"},
            {"\u265F\uFE0F", "chess pawn"},
            {"\uD83C\uDCCF", "black joker"},
            {"\uD83C\uDC04", "mahjong"},
            {"\uD83C\uDFB4", "flower playing cards"},
            {"\uD83C\uDFAD", "performing arts"},
            {"\uD83D\uDDBC\uFE0F", "framed picture"},
            {"\uD83C\uDFA8", "art"},
            {"\uD83E\uDDF5", "thread"},
            {"\uD83E\uDEA1", "sewing needle"},
            {"\uD83E\uDDF6", "yarn"},
            {"\uD83E\uDEA2", "knot"}
    };
    /**
     * Each row is one gradient given as "#RRGGBB" strings in mixed letter case, with between two
     * and nine stops, so readers must handle rows of any of those lengths; some rows appear more
     * than once.
     */
    public static final String[][] gradientColors = {
            {"#A7ACBA", "#09203F"},
            {"#FEAC5E", "#4BC0C8"},
            {"#FFD3A5", "#FD6585"},
            {"#BFF0FD", "#C3C3E6"},
            {"#8EC5FC", "#E0C3FC"},
            {"#FAD0C4", "#FFD1FF"},
            {"#A1C4FD", "#C2E9FB"},
            {"#FCB69F", "#FFECD2"},
            {"#FF9A9E", "#FAD0C4"},
            {"#ADD100", "#7B920A"},
            {"#C33764", "#1D2671"},
            {"#84FAB0", "#8FD3F4"},
            {"#E0C3FC", "#8EC5FC"},
            {"#79B0A9", "#E1D0C4"},
            {"#E6B980", "#E6E2D3"},
            {"#DBE6F6", "#C5796D"},
            {"#FEE140", "#FA709A"},
            {"#52E5E7", "#130CB7"},
            {"#3EECAC", "#EE74E1"},
            {"#C5B0FF", "#8D62E1"},
            {"#4facfe", "#00f2fe"},
            {"#667eea", "#764ba2"},
            {"#fbc2eb", "#a6c1ee"},
            {"#d4fc79", "#96e6a1"},
            {"#84fab0", "#8fd3f4"},
            {"#A1D5FA", "#E73178", "#1A27E2"},
            {"#a8edea", "#fed6e3"},
            {"#5ee7df", "#b490ca"},
            {"#7DE2FC", "#B9B6E5"},
            {"#90F7EC", "#32CCBC"},
            {"#2AFADF", "#4C83FF"},
            {"#9BD4F9", "#C1F16C", "#7B8BE3"},
            {"#2CD8D5", "#6B8DD6", "#8E37D7"},
            {"#81FFEF", "#F067B4"},
            {"#B7F8DB", "#50A7C2"},
            {"#C2FFD8", "#465EFB"},
            {"#65FDF0", "#1D6FA3"},
            {"#72EDF2", "#5151E5"},
            {"#209cff", "#68e0cf"},
            {"#F3E291", "#4ED0E8", "#EE642F"},
            {"#3AC2F3", "#DBA1F9", "#3578F7"},
            {"#55DEEC", "#F3A0FC", "#EB4874"},
            {"#79F1A4", "#0E5CAD"},
            {"#3C8CE7", "#00EAFF"},
            {"#FFD26F", "#3677FF"},
            {"#E3FDF5", "#FFE6FA"},
            {"#FFFEFF", "#D7FFFE"},
            {"#accbee", "#e7f0fd"},
            {"#e9defa", "#fbfcdb"},
            {"#c1dfc4", "#deecdd"},
            {"#74ebd5", "#9face6"},
            {"#6a85b6", "#bac8e0"},
            {"#a3bded", "#6991c7"},
            {"#d9afd9", "#97d9e1"},
            {"#13547a", "#80d0c7"},
            {"#BDBBBE", "#9D9EA3"},
            {"#c79081", "#dfa579"},
            {"#8baaaa", "#ae8b9c"},
            {"#abecd6", "#fbed96"},
            {"#dcb0ed", "#99c99c"},
            {"#00cdac", "#8ddad5"},
            {"#64b3f4", "#c2e59c"},
            {"#e6b980", "#eacda3"},
            {"#9be15d", "#00e3ae"},
            {"#b3ffab", "#12fff7"},
            {"#50cc7f", "#f5d100"},
            {"#616161", "#9bc5c3"},
            {"#df89b5", "#bfd9fe"},
            {"#CBBACC", "#2580B3"},
            {"#f5f7fa", "#c3cfe2"},
            {"#fdfcfb", "#e2d1c3"},
            {"#ff9a9e", "#fad0c4"},
            {"#a18cd1", "#fbc2eb"},
            {"#fad0c4", "#ffd1ff"},
            {"#ffecd2", "#fcb69f"},
            {"#ff8177", "#ff867a", "#ff8c7f", "#f99185", "#cf556c", "#b12a5b"},
            {"#ff9a9e", "#fecfef"},
            {"#f6d365", "#fda085"},
            {"#fbc2eb", "#a6c1ee"},
            {"#fdcbf1", "#e6dee9"},
            {"#a1c4fd", "#c2e9fb"},
            {"#d4fc79", "#96e6a1"},
            {"#84fab0", "#8fd3f4"},
            {"#a6c0fe", "#f68084"},
            {"#fccb90", "#d57eeb"},
            {"#e0c3fc", "#8ec5fc"},
            {"#f093fb", "#f5576c"},
            {"#fa709a", "#fee140"},
            {"#30cfd0", "#330867"},
            {"#a8edea", "#fed6e3"},
            {"#5ee7df", "#b490ca"},
            {"#d299c2", "#fef9d7"},
            {"#f5f7fa", "#c3cfe2"},
            {"#16d9e3", "#30c7ec", "#46aef7"},
            {"#667eea", "#764ba2"},
            {"#fdfcfb", "#e2d1c3"},
            {"#89f7fe", "#66a6ff"},
            {"#fddb92", "#d1fdff"},
            {"#9890e3", "#b1f4cf"},
            {"#ebc0fd", "#d9ded8"},
            {"#96fbc4", "#f9f586"},
            {"#2af598", "#009efd"},
            {"#cd9cf2", "#f6f3ff"},
            {"#e4afcb", "#b8cbb8", "#b8cbb8", "#e2c58b", "#c2ce9c", "#7edbdc"},
            {"#b8cbb8", "#b8cbb8", "#b465da", "#cf6cc9", "#ee609c", "#ee609c"},
            {"#6a11cb", "#2575fc"},
            {"#37ecba", "#72afd3"},
            {"#ebbba7", "#cfc7f8"},
            {"#fff1eb", "#ace0f9"},
            {"#eea2a2", "#bbc1bf", "#57c6e1", "#b49fda", "#7ac5d8"},
            {"#c471f5", "#fa71cd"},
            {"#48c6ef", "#6f86d6"},
            {"#f78ca0", "#f9748f", "#fd868c", "#fe9a8b"},
            {"#feada6", "#f5efef"},
            {"#accbee", "#e7f0fd"},
            {"#e9defa", "#fbfcdb"},
            {"#c1dfc4", "#deecdd"},
            {"#0ba360", "#3cba92"},
            {"#00c6fb", "#005bea"},
            {"#74ebd5", "#9face6"},
            {"#6a85b6", "#bac8e0"},
            {"#a3bded", "#6991c7"},
            {"#9795f0", "#fbc8d4"},
            {"#a7a6cb", "#8989ba"},
            {"#3f51b1", "#5a55ae", "#7b5fac", "#8f6aae", "#a86aa4", "#cc6b8e", "#f18271", "#f3a469", "#f7c978"},
            {"#fcc5e4", "#fda34b", "#ff7882", "#c8699e", "#7046aa", "#0c1db8", "#020f75"}
    };
}
