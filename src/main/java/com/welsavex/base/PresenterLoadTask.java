/*
 * Starts an asynchronous load for the tilted editor once its pager has a size. The work runs off
 * the main thread, and its result comes back on the main thread.
 */
package com.welsavex.base;

import android.util.Size;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;

/**
 * Runs after the tilted editor's pager is laid out: reads the draft kept under id (ParcelCache,
 * files/parcels/<id>) with the page images decoded at the pager's size, then SubscriberAdapter
 * case 0 merges it, or, with no draft, loads the saved pages.
 */
public final class PresenterLoadTask implements Runnable {
    public final PhotoPickerController controller;
    public final String id;

    public PresenterLoadTask(PhotoPickerController controller, String id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public void run() {
        View pager = (View) ((ShapeAppearanceBuilder) controller.binding).pager;
        // A pager that is not yet measured reports 0; clamping keeps each side positive, so 0 x
        // 900 becomes 1 x 900.
        Size size = new Size(Math.max(pager.getWidth(), 1), Math.max(pager.getHeight(), 1));
        TiltedPhotoEditorActivity activity = (TiltedPhotoEditorActivity) controller.activity;
        // The callable runs on the computation scheduler, and SubscriberAdapter receives its
        // result on the main thread, where it may touch views.
        Observable2 source = new CallableObservable(2, new ColorPaletteCallable(controller, id, size, 2))
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(AndroidSchedulers.mainThread());
        // Ties the subscription to the activity's ON_DESTROY event through the binder's scope.
        LifecycleHolder binder = LifecycleBinder.bind(activity, Lifecycle.Event.ON_DESTROY);
        source.subscribe(new ScopedObserver((LifecycleScope) binder.scope, new SubscriberAdapter(controller, 0, size)));
    }
}
