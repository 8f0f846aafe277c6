package com.welsavex.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.play_billing.zzen;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One class fills many callback roles. type selects the behaviour and delegate holds the object it
 * acts on. Each method casts delegate to the type its role needs, so calling a method that does
 * not match the wrapper's type fails with a ClassCastException.
 */
public class MultiWrapper implements ResultCallback, CancelCallback, FileEncoder, DatabaseSourceFactory, ViewCommand, IoFunction, ProgressListener, PayloadListener, ResultListener, ErrorCallback, Action {

    public final int type;
    
    public Object delegate;

    public MultiWrapper(int type, Object value) {
        this.type = type;
        delegate = value;
    }

    public MultiWrapper(SqliteOpenHelper openHelper) {
        type = 8;
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.delegate = openHelper;
    }

    public MultiWrapper(View view) {
        type = 1;
        // On API 30 and above, delegate is a KeyboardControllerApi30 for the view. Below that, it
        // is a type 0 wrapper holding the view itself.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardControllerApi30 controller = new KeyboardControllerApi30(0, view);
            controller.view = view;
            delegate = controller;
        } else {
            delegate = new MultiWrapper(0, view);
        }
    }

    public MultiWrapper(RegistryLoader loader) {
        type = 28;
        this.delegate = loader;
        // Links both ways: writeGroup and writeMessageField pass loader.adapter, which is this
        // wrapper, back into the schema.
        loader.adapter = this;
    }

    public MultiWrapper(int classType, boolean thrown) {
        type = classType;
    }

    /**
     * type chooses the delegate: 25 gets a latch with count 1, 26 an empty consent map, 27 a new
     * SharedState, and any other type a ThreadLocal.
     */
    public MultiWrapper(int classType) {
        type = classType;
        switch (classType) {
            case 25:
                delegate = new CountDownLatch(1);
                break;
            case 26:
                delegate = new EnumMap(ConsentType.class);
                break;
            case 27:
                delegate = new SharedState();
                break;
            default:
                delegate = new ThreadLocal<>();
        }
    }

    public MultiWrapper(EnumMap consentsMap) {
        type = 26;
        // Copies the entries into a new EnumMap, so later changes to the caller's map are not seen
        // here.
        EnumMap enumMap = new EnumMap(ConsentType.class);
        delegate = enumMap;
        enumMap.putAll(consentsMap);
    }

    public MultiWrapper(ViewGroup group) {
        type = 17;
        delegate = group.getOverlay();
    }

    public MultiWrapper(NamedThreadFactory threadFactory) {
        type = 12;
        // This is a cached pool. It has no core threads and no thread limit, and idle threads end
        // after 60 s. SynchronousQueue hands each task straight to a thread and starts a new one
        // when none is idle.
        delegate = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue(),
                threadFactory);
    }

    /**
     * Each logging method forwards to every entry in Logger2.loggers. Each logger gets its own
     * copy of args, so one logger changing the array cannot affect the next.
     */
    public void logWarning(String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logWarning(s, args2);
        }
    }

    public void logError(Exception e, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logError(e, args2);
        }
    }

    public void logThrowable(Throwable e) {
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            logger.logThrowable(e);
        }
    }

    public void logVerbose(Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logVerbose(args2);
        }
    }

    public void logInfo(String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logInfo(s, args2);
        }
    }

    public void logDebug(String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logDebug(s, args2);
        }
    }

    public void logException(Exception e) {
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            logger.logException(e);
        }
    }

    public void logWithCause(Throwable e, String s, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        MultiWrapper[] loggers = Logger2.loggers;
        for (MultiWrapper logger : loggers) {
            Object[] args2 = Arrays.copyOf(args, args.length);
            logger.logWithCause(e, s, args2);
        }
    }

    /**
     * Only a code of exactly one character is parsed. A null, empty or longer code gives
     * UNINITIALIZED. The result is a type 29 wrapper.
     */
    public static MultiWrapper ofCode(String code) {
        ConsentState status = ConsentState.UNINITIALIZED;
        if (!TextUtils.isEmpty(code) && code.length() <= 1) {
            status = ConsentCodes.fromCode(code.charAt(0));
        }
        return new MultiWrapper(29, status);
    }

    /**
     * Releases the count-1 latch created for type 25.
     */
    @Override
    public void run() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onPayload(Payload payload) {
        ((PayloadDelegate) delegate).onPayload(payload);
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case 2: {
                final Integer numBirthdayToday = (Integer) object;
                // Reloads events unless the value is exactly 2; a null value also reloads. If the
                // fragment's state is not initialized yet, this throws.
                if (numBirthdayToday == null || numBirthdayToday.intValue() != 2) {
                    EventsFragment fragment = (EventsFragment) delegate;
                    EventsState stateVar = fragment.state;
                    if (stateVar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("state");
                        throw null;
                    }
                    fragment.loadEventsForDate(stateVar.date);
                    return;
                }
                return;
            }
            case 3:
                Integer appwidgetId = (Integer) object;
                Object lock = AppWidgetPinHelper.lazyLock;
                AppWidgetPinHelper appComponent = AppComponent.getInstance();
                AppWidgetPinHelper.pinWidgetWithDefaults(appComponent, (SpecialDaysEditorActivity) delegate, SpecialDaysAWP.class, null, 12);
                return;
            default:
                Integer widgetId = (Integer) object;
                // Refreshes unless the value is exactly 1; a null value also refreshes.
                if (widgetId == null || widgetId.intValue() != 1) {
                    ((WidgetsFragment) delegate).refresh();
                    return;
                }
                return;
        }
    }

    @Override
    public void onCancel() {
        ((DialogHandler) delegate).cancel();
    }

    @Override
    public void onResult(Object object) {
        switch (type) {
            // Type 24 finishes the owner's job. Every other type counts down the latch.
            case 24: {
                Void result = (Void) object;
                TaskHolder taskHolder = (TaskHolder) delegate;
                ((JobController) (taskHolder.owner)).job.finish();
                return;
            }
            default:
                ((CountDownLatch) delegate).countDown();
        }
    }

    /**
     * A failure also counts the latch down, so a waiting thread is released on error as well as on
     * success.
     */
    @Override
    public void onError(Exception e) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) delegate;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        // A layout direction of 1 is right-to-left. The view moves left by its width when
        // swipeDirection is 0 in right-to-left or 1 in left-to-right, otherwise right, and is then
        // made fully transparent.
        int direction = view.getLayoutDirection() == 1 ? 1 : 0;
        int swipeDirection = swipeDismissBehavior.swipeDirection;
        view.offsetLeftAndRight((swipeDirection == 0 && direction != 0) || (swipeDirection == 1 && direction == 0) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0F);
        InsetsListener insetsListener = swipeDismissBehavior.listener;
        if (insetsListener != null) {
            insetsListener.onClick(view);
        }
        return true;
    }

    @Override
    public Object apply(Object obj) throws IOException {
        // Writes the bitmap as a JPEG, at the activity's quality, into cache/Wallpaper. The file
        // name is a dashless lowercase UUID, which is 32 hex characters plus ".jpg". Returns the
        // file's Uri.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNull(bitmap);
        int quality = ((TexturePopupActivity) delegate).getQuality();
        String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "toString(...)");
        String replace = StringUtil.replace(randomUUID, "-", "");
        Locale locale = Locale.ROOT;
        String lowerCase = replace.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String concat = lowerCase.concat(".jpg");
        Context context = AppContext.get();
        File dir = new File(context.getCacheDir(), "Wallpaper");
        // mkdirs runs only when the directory is missing, and a failed mkdirs throws.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException("AndroidShareManager.getShareFile create failed.");
        }
        File file = new File(dir, concat);
        OutputStream newOutputStream = Files.newOutputStream(file.toPath());
        Uri uri = null;
        try {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, newOutputStream)) {
                uri = FileUriUtils.file2Uri(file);
                Intrinsics.checkNotNullExpressionValue(uri, "file2Uri(...)");
            }
        } catch (Throwable th) {
            // On failure, the stream is closed through closeFinally together with the throwable
            // before the throwable propagates.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(newOutputStream, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(newOutputStream, null);
        // uri stays null when compress returns false, and that case becomes an exception.
        if (uri == null) {
            throw new RuntimeException("IconEditorManager.saveIcon:compress = false");
        }
        return uri;
    }

    @Override
    public Database3 openSource(String str) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        SqliteOpenHelper databaseManager = (SqliteOpenHelper) delegate;
        return new Database(databaseManager.getWritableDatabase());
    }

    @Override
    public void onProgress(int i) {
        ((ProgressDelegate) delegate).onProgress(i);
    }

    @Override
    public void onFinish() {
        ((ProgressDelegate) delegate).onFinish();
    }

    @Override
    public boolean encodeStream(Object obj, File file, DecodeOptions decodeOptions) {
        InputStream inputStream = (InputStream) obj;
        BytePool byteArrayPool = (BytePool) delegate;
        // A 64 KiB buffer is borrowed from the pool and returned to it on every exit path.
        byte[] bArr = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                // Closing inside the try means a failed close returns false. The later close call
                // then repeats on an already closed FileOutputStream, which has no effect.
                outputStream.close();
                success = true;
            } catch (IOException e) {
                // An IOException is only logged, at debug level 3, and leads to false. Any other
                // throwable propagates after the stream is closed and the buffer is returned.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            byteArrayPool.put(bArr);
            throw th;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException unused) {
            }
        }
        byteArrayPool.put(bArr);
        return success;
    }

    /**
     * A protobuf group is a start tag (wire type 3), then the fields, then an end tag (wire type
     * 4) with the same field number.
     */
    public void writeGroup(int i, Object obj, MessageSchema messageSchema) throws zzen {
        ProtoMessage message = (ProtoMessage) obj;
        RegistryLoader registryLoader = (RegistryLoader) delegate;
        registryLoader.writeTag(i, 3);
        messageSchema.writeTo(message, registryLoader.adapter);
        registryLoader.writeTag(i, 4);
    }

    public void writeMessageField(int i, Object obj, MessageSchema messageSchema) throws zzen {
        ProtoMessage message = (ProtoMessage) obj;
        RegistryLoader registryLoader = (RegistryLoader) delegate;
        // Wire type 2 marks a length-delimited field, and the length precedes the bytes. Example:
        // field 5 gives the tag 5 << 3 | 2 = 42.
        registryLoader.writeVarint32(i << 3 | 2);
        registryLoader.writeVarint32(message.getSerializedSize(messageSchema));
        messageSchema.writeTo(message, registryLoader.adapter);
    }

    public void hideKeyboard() {
        // A null delegate makes this a no-op.
        View focusView = (View) delegate;
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 26:
                // Builds "1" followed by one code per ConsentType in declaration order. A missing
                // entry counts as UNSET.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    EnumMap enumMap = (EnumMap)delegate;
                    ConsentSource source = (ConsentSource) enumMap.get(consentType);
                    if (source == null) {
                        source = (ConsentSource.UNSET);
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void setConsent(ConsentType consentType, int i) {
        ConsentSource source;
        EnumMap enumMap = (EnumMap) delegate;
        // Maps the number to a source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
        // INITIALIZATION, and any other value is UNSET.
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i != 0) {
                        if (i != 30) {
                            source = (ConsentSource.UNSET);
                            enumMap.put(consentType, source);
                        } else {
                            source = (ConsentSource.INITIALIZATION);
                            enumMap.put(consentType, source);
                        }
                    } else {
                        source = (ConsentSource.API);
                        enumMap.put(consentType, source);
                    }
                } else {
                    source = (ConsentSource.MANIFEST);
                    enumMap.put(consentType, source);
                }
            } else {
                source = (ConsentSource.API);
                enumMap.put(consentType, source);
            }
        } else {
            source = (ConsentSource.TCF);
            enumMap.put(consentType, source);
        }
    }

    /**
     * Overwrites any earlier source stored for that consent type.
     */
    public void setStatus(ConsentType consentType, ConsentSource source) {
        ((EnumMap) delegate).put(consentType, source);
    }

}
