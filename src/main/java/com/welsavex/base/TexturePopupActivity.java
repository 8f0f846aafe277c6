package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.welsavex.pixmoji.R;

import java.util.Iterator;

public abstract class TexturePopupActivity extends EdgeToEdgeActivity {
    public int textureIndex;

    public abstract void onVisibilityChanged(boolean z);

    public abstract Bitmap createBitmap();

    /**
     * Subclasses may override; 100 is the default.
     */
    public int getQuality() {
        return 100;
    }

    /**
     * Works on the computation scheduler and delivers on the main thread. It is disposed
     * automatically at ON_DESTROY.
     */
    public void subscribeLifecycle() {
        TextureActivityCallbacks callbacks = new TextureActivityCallbacks(this);
        RxCompletable completable = new RxSource(3, callbacks).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter converter = DpConverter.autoDisposable(LifecycleScopes.from(this, LifecycleEvent.ON_DESTROY));
        SaveToGalleryTask task = new SaveToGalleryTask(this);
        RxSource scope = (RxSource) converter.scope;
        try {
            completable.subscribe(new ScopedCompletableObserver(scope, task));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorHelpers.newNullPointer(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
    }

    /**
     * Computes the bitmap off the main thread and delivers it on the main thread, bound to
     * ON_DESTROY.
     */
    public void subscribeOnLifecycle() {
        ConstantCallable callable = new ConstantCallable(24);
        RxSource source = new RxSource(3, callable);
        TextureActivityCallbacks callbacks = new TextureActivityCallbacks(this);
        RxMapSource mapped = new RxMapSource(source, 0, callbacks);
        MultiWrapper wrapper = new MultiWrapper(18, this);
        RxSingle single = new RxMapSource(mapped, 1, wrapper).subscribeOnSingle(SchedulerHolder.computationScheduler);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        AutoDisposeConverter converter = DpConverter.autoDisposable(LifecycleScopes.from(this, LifecycleEvent.ON_DESTROY));
        BitmapResultObserver observer = new BitmapResultObserver(this, 0);
        RxSource scope = (RxSource) converter.scope;
        try {
            ScopedSingleObserver scopedObserver = new ScopedSingleObserver(scope, observer);
            try {
                single.subscribeActual(new ObserveOnObserver(scopedObserver, scheduler));
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown as they are, before any wrapping.
                CommonUtils.throwIfFatal(e);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorHelpers.newNullPointerWithCause(e, "subscribeActual failed", e);
        }
    }

    public final void applyWindowFlags(PreviewLayout previewLayout, boolean enabled) {
        Window window = getWindow();
        // Nothing happens without an active window. The insets controller is chosen by API level:
        // 35 and up, 30 and up, or the fallback.
        if (window != null && window.isActive()) {
            MultiWrapper wrapper = new MultiWrapper((View) previewLayout);
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new InsetsControllerApi35(window, wrapper) : sdk >= 30 ? new InsetsControllerApi30(window, wrapper) : new InsetsControllerImpl(window, wrapper)).setFitToContents(enabled);
        }
    }

    public final void showPopupMenu(View view) {
        PopupMenuCompat popupMenu = new PopupMenuCompat(this, view);
        AppMenu menu = (AppMenu) popupMenu.menu;
        new MenuInflaterCompat(this).inflate(R.menu.texture_popup_menu, menu);
        menu.optionalIconsVisible = true;
        // Icons get 8dp of horizontal padding on both sides.
        int inset = DpConverter.dpToPx(8.0f);
        Iterator it = menu.getVisibleItems().iterator();
        while (it.hasNext()) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) it.next();
            if (menuItemImpl.getIcon() != null) {
                menuItemImpl.setIcon(new InsetDrawable(menuItemImpl.getIcon(), inset, 0, inset, 0));
            }
        }
        popupMenu.menuItemClickListener = new TextureActivityCallbacks(this);
        MenuPopupHelper popupHelper = (MenuPopupHelper) popupMenu.popupHelper;
        // Showing again while already open is a no-op.
        if (popupHelper.isShowing()) {
            return;
        }
        // The popup needs an anchor view to position against.
        if (popupHelper.anchorView == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        popupHelper.showPopup(0, 0, false, false);
    }
}
