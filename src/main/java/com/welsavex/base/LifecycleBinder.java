package com.welsavex.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RemoteViews;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleBinder implements LifecycleMarker {
    public static final FallbackPool FALLBACK_POOL;
    public static final ObjectPool OBJECT_POOL;

    static {
        FALLBACK_POOL = new FallbackPool(12);
        OBJECT_POOL = new ObjectPool(2);
    }

    public static final boolean rangeEquals(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        Intrinsics.checkNotNullParameter(bArr, "");
        Intrinsics.checkNotNullParameter(bArr2, "");
        int i4 = 0;
        while (i4 < i3) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
            i4++;
        }
        return true;
    }

    public static void checkEntryNotNull(Object key, Object obj) {
        if (key == null) {
            String string = String.valueOf(obj);
            StringBuilder sb = new StringBuilder(string.length() + 24);
            sb.append("null key in entry: null=");
            sb.append(string);
            throw new NullPointerException(sb.toString());
        }
        if (obj == null) {
            String string2 = String.valueOf(key);
            StringBuilder sb2 = new StringBuilder(string2.length() + 26);
            sb2.append("null value in entry: ");
            sb2.append(string2);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }

    public static void checkNonNegative(int i, String str) {
        if (i >= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder(str.length() + 40);
        sb.append(str);
        sb.append(" cannot be negative but was: ");
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    public static BitmapResource toBitmap(BitmapPool bitmapPool, Drawable drawable, int i, int i2) {
        boolean drawn = false;
        Drawable current = drawable.getCurrent();
        Bitmap bitmap = null;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            if (i == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
            } else if (i2 != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                int width = current.getIntrinsicWidth() > 0 ? current.getIntrinsicWidth() : i;
                int height = current.getIntrinsicHeight() > 0 ? current.getIntrinsicHeight() : i2;
                Lock lock = BitmapLocks.LOCK;
                lock.lock();
                bitmap = bitmapPool.getAvailableBitmapMaybePlaceForImage(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
            }
            drawn = true;
        }
        return BitmapResource.obtain(bitmap, drawn ? bitmapPool : FALLBACK_POOL);
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static LifecycleHolder holderFor(LifecycleOwnerProvider lifecycleOwnerProvider, Lifecycle.Event lifecycleEvent) {
        return DimensionUtils.wrap(HolderFactory.create(lifecycleOwnerProvider, lifecycleEvent));
    }

    /** Binds subscriptions to owner's lifecycle until the event, as AutoDisposers.bind(LifecycleScopes.from(..)). */
    public static LifecycleHolder bind(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event untilEvent) {
        return AutoDisposers.bind(LifecycleScopes.from(owner, untilEvent));
    }

    public static QuoteCache getQuoteCache() {
        return (QuoteCache) ((FormatHolder) QuoteCache.LOCK).getValue();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            View currentFocus = window.getCurrentFocus();
            if (currentFocus == null) {
                View decorView = window.getDecorView();
                currentFocus = decorView.findViewWithTag("keyboardTagView");
                if (currentFocus == null) {
                    EditText editText = new EditText(window.getContext());
                    editText.setTag("keyboardTagView");
                    ((ViewGroup) decorView).addView(editText, 0, 0);
                    currentFocus = editText;
                }
                currentFocus.requestFocus();
            }
            hideSoftInput(currentFocus);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppContext.get().getSystemService("input_method");
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static FragmentAnimation createFragmentAnimation(Context context, AppFragment fragment, boolean enter, boolean isPop) {
        FragmentAnimInfo animationInfo = fragment.animationInfo;
        int transition = animationInfo == null ? 0 : animationInfo.nextTransition;
        int nextAnim;
        if (isPop) {
            if (enter) {
                nextAnim = animationInfo != null ? animationInfo.popEnterAnim : 0;
            } else {
                nextAnim = animationInfo != null ? animationInfo.popExitAnim : 0;
            }
        } else if (enter) {
            nextAnim = animationInfo != null ? animationInfo.enterAnim : 0;
        } else {
            nextAnim = animationInfo != null ? animationInfo.exitAnim : 0;
        }
        fragment.setAnimations(0, 0, 0, 0);
        ViewGroup container = fragment.container;
        if (container != null && container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.container.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        container = fragment.container;
        if (container == null || container.getLayoutTransition() == null) {
            if (nextAnim == 0 && transition != 0) {
                // Default animators for the open (4097), fade (4099) and close (8194) transitions
                switch (transition) {
                    case 4097:
                        nextAnim = enter ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                        break;
                    case 4099:
                        nextAnim = enter ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                        break;
                    case 8194:
                        nextAnim = enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                        break;
                    default:
                        nextAnim = -1;
                        break;
                }
            }
            if (nextAnim != 0) {
                boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
                if (isAnim) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                        if (animation != null) {
                            return new FragmentAnimation(8, animation);
                        }
                        return null;
                    } catch (Resources.NotFoundException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        // Not a view animation after all; try it as an animator
                    }
                }
                try {
                    Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
                    if (animator != null) {
                        return new FragmentAnimation(animator);
                    }
                } catch (RuntimeException e) {
                    if (isAnim) {
                        throw e;
                    }
                    Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                    if (animation != null) {
                        return new FragmentAnimation(8, animation);
                    }
                }
            }
        }
        return null;
    }

    public static void setupAddWidgetClick(int i, Context context, RemoteViews remoteViews) {
        Intent intent = new Intent();
        intent.setClass(context, EventEditActivity.class);
        intent.putExtra("appWidgetId", i);
        remoteViews.setOnClickPendingIntent(R.id.add_iv, PendingIntent.getActivity(context, i, intent, 201326592));
    }

    public static void setTint(Drawable drawable, int i) {
        drawable.setTint(i);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    public static void populateEventView(RemoteViews remoteViews, SpecialDayEvent event, boolean showDivider) {
        Intrinsics.checkNotNullParameter(event, "event");
        remoteViews.setTextViewText(R.id.content_tv, SpecialDayEvent.formatLabel(event));
        Intent intent = new Intent();
        intent.putExtra("event_id", event.id);
        remoteViews.setOnClickFillInIntent(R.id.content_tv, intent);
        ColorCategory type = ColorCategory.SPECIAL_DAYS;
        int themeId = ((Number) AppHelpers.getDailyTheme(type, AppUtils.getAppConfig().seed, AppUtils.getAppConfig().offset, null).value).intValue();
        Integer resolved = ThemeManager.getThemeColor(themeId, type);
        int color = resolved != null ? resolved : -16777216;
        remoteViews.setTextColor(R.id.content_tv, color);
        float f = AppUtils.getAppConfig().scale;
        remoteViews.setTextViewTextSize(R.id.content_tv, 0, DimensionUtils.dp(31) * f + DimensionUtils.dp(8));
        remoteViews.setInt(R.id.divider_iv, "setBackgroundColor", ColorUtils.withAlpha(color, 50));
        remoteViews.setViewVisibility(R.id.divider_iv, showDivider ? 0 : 8);
    }

    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppContext.get().getSystemService("input_method");
        if (inputMethodManager == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0, new KeyboardResultReceiver(new Handler()));
        inputMethodManager.toggleSoftInput(2, 1);
    }

    public static final Object startUndispatched(ScopedJob job, ScopedJob receiver, Function2 function2) throws Throwable {
        Object result;
        Object state;
        try {
            OrdinalArrays.checkFunctionArity(2, function2);
            result = function2.invoke(receiver, job);
        } catch (Throwable th) {
            result = new FailedState(th, false);
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutineSingletons && (state = job.tryResume(result)) != BundleExtras.SUSPENDED) {
            if (state instanceof FailedState) {
                throw ((FailedState) state).cause;
            }
            return BundleExtras.unwrap(state);
        }
        return coroutineSingletons;
    }

    public static ScriptArray filterArray(ScriptArray scriptArray, ScreenWidgetStore screenWidgetStore, JsFunction jsFunction, Boolean bool, Boolean bool2) {
        ScriptArray scriptArray2 = new ScriptArray();
        Iterator keys = scriptArray.keys();
        while (true) {
            if (!keys.hasNext()) {
                break;
            }
            int index = (Integer) keys.next();
            if (scriptArray.containsIndex(index)) {
                ScriptValue result = jsFunction.evaluate(screenWidgetStore, Arrays.asList(scriptArray.get(index), new NumberValue((double) index), scriptArray));
                if (!result.toBoolean().equals(bool)) {
                    if (bool2 != null && !result.toBoolean().equals(bool2)) {
                        continue;
                    }
                    scriptArray2.set(index, result);
                } else {
                    break;
                }
            }
        }
        return scriptArray2;
    }

    public static ScriptValue reduce(ScriptArray scriptArray, ScreenWidgetStore screenWidgetStore, ArrayList arrayList, boolean z) {
        ScriptValue initial;
        ColorSourceCheck.checkMinArgs("reduce", 1, arrayList);
        ColorSourceCheck.checkMaxArgs("reduce", 2, arrayList);
        ScriptValue callback = ((ScriptInterpreter) screenWidgetStore.interpreter).resolve(screenWidgetStore, (ScriptValue) arrayList.get(0));
        if (!(callback instanceof FunctionValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        if (arrayList.size() == 2) {
            initial = ((ScriptInterpreter) screenWidgetStore.interpreter).resolve(screenWidgetStore, (ScriptValue) arrayList.get(1));
            if (initial instanceof ControlFlowValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (scriptArray.size() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            initial = null;
        }
        FunctionValue functionValue = (FunctionValue) callback;
        int iSize = scriptArray.size();
        int i = !z ? iSize - 1 : 0;
        int i2 = z ? iSize - 1 : 0;
        int i3 = z ? 1 : -1;
        if (initial == null) {
            initial = scriptArray.get(i);
            i += i3;
        }
        int i4 = i;
        ScriptValue scriptValue = initial;
        while ((i2 - i4) * i3 >= 0) {
            if (scriptArray.containsIndex(i4)) {
                scriptValue = functionValue.call(screenWidgetStore, Arrays.asList(scriptValue, scriptArray.get(i4), new NumberValue((double) i4), scriptArray));
                if (scriptValue instanceof ControlFlowValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i4 += i3;
        }
        return scriptValue;
    }

    public static String escape(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            int value = byteSequence.byteAt(i);
            if (value != 34) {
                if (value != 92) {
                    if (value != 39) {
                        switch (value) {
                            case 7:
                                sb.append("");
                                break;
                            case 8:
                                sb.append("");
                                break;
                            case 9:
                                sb.append("");
                                break;
                            case 10:
                                sb.append("");
                                break;
                            case 11:
                                sb.append("");
                                break;
                            case 12:
                                sb.append("");
                                break;
                            case 13:
                                sb.append("");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                } else {
                                    // Octal escape for non-printable bytes
                                    sb.append('\\');
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        sb.append("\\'");
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
