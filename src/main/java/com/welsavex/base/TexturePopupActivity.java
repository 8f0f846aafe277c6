/*
 * Base activity for a texture screen. Subclasses supply the bitmap (createBitmap) and react to
 * visibility changes; this class runs background work and shows the texture popup menu. Both
 * subscribe methods build an RxJava chain that runs on the computation scheduler, delivers on the
 * main thread and is tied to ON_DESTROY. subscribeLifecycle hands its result to a
 * SaveToGalleryTask. subscribeOnLifecycle maps a constant through TextureActivityCallbacks and a
 * MultiWrapper into a BitmapResultObserver. Menu clicks also go to a TextureActivityCallbacks
 * bound to this activity.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.welsavex.pixmoji.R;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Iterator;
import androidx.lifecycle.Lifecycle;

public abstract class TexturePopupActivity extends EdgeToEdgeActivity {
    public int textureIndex;

    public abstract void onVisibilityChanged(boolean z);

    public abstract Bitmap createBitmap();

    /**
     * Returns 100 unless a subclass overrides it.
     */
    public int getQuality() {
        return 100;
    }

    public void subscribeLifecycle() {
        TextureActivityCallbacks callbacks = new TextureActivityCallbacks(this);
        // Subscribing on the computation scheduler and observing on the main thread runs the
        // callback work off the UI thread and delivers the result on it.
        Observable2 completable = new CallableObservable(3, callbacks).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread());
        // Ties the subscription to this activity's ON_DESTROY event through a LifecycleScope.
        LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        SaveToGalleryTask task = new SaveToGalleryTask(this);
        LifecycleScope scope = converter.scope;
        try {
            completable.subscribe(new ScopedObserver(scope, task));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
        }
    }

    public void subscribeOnLifecycle() {
        // A constant starts the chain: the bitmap is made, then written to a file.
        Observable2 source = new CallableObservable(2, () -> Boolean.TRUE);
        TextureActivityCallbacks callbacks = new TextureActivityCallbacks(this);
        MappedSource mapped = new MappedSource(source, callbacks);
        MultiWrapper wrapper = new MultiWrapper(18, this);
        Observable2 single = new MappedSource(mapped, wrapper).subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler scheduler = AndroidSchedulers.mainThread();
        LifecycleHolder converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        BitmapResultObserver observer = new BitmapResultObserver(this, 0);
        LifecycleScope scope = converter.scope;
        try {
            ScopedObserver scopedObserver = new ScopedObserver(scope, observer);
            try {
                // subscribeActual is called directly with an ObserveOnObserver, so the move to the
                // main-thread scheduler happens here rather than through observeOn.
                single.subscribeActual(new ObserveOnObserver(scopedObserver, scheduler));
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // throwIfFatal rethrows fatal errors as they are; any other error is wrapped in a
                // NullPointerException that carries it as its cause.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }

    public final void applyWindowFlags(PreviewLayout previewLayout, boolean enabled) {
        Window window = getWindow();
        // Nothing happens without an active window. enabled asks for dark status bar icons.
        if (window != null && window.isActive()) {
            new WindowInsetsControllerCompat(window, previewLayout).setAppearanceLightStatusBars(enabled);
        }
    }

    public final void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        MenuBuilder menu = (MenuBuilder) popupMenu.getMenu();
        // Inflating straight into the MenuBuilder fills the visible-items list used below.
        popupMenu.getMenuInflater().inflate(R.menu.texture_popup_menu, menu);
        // Makes item icons show in the popup.
        menu.setOptionalIconsVisible(true);
        // Each icon gets 8 dp of inset on its left and right, converted to pixels once; items
        // without icons are skipped.
        int inset = DimensionUtils.dpToPx(8.0f);
        Iterator it = menu.getVisibleItems().iterator();
        while (it.hasNext()) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) it.next();
            if (menuItemImpl.getIcon() != null) {
                menuItemImpl.setIcon(new InsetDrawable(menuItemImpl.getIcon(), inset, 0, inset, 0));
            }
        }
        // Clicks go to a new TextureActivityCallbacks for this activity, separate from the ones
        // the subscribe methods create.
        popupMenu.setOnMenuItemClickListener(new TextureActivityCallbacks(this));
        popupMenu.show();
    }
}
