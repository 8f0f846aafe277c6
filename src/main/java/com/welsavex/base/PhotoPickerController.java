/*
 * Drives the photo and tilted-photo widget editors. mode is fixed by the constructor used and says
 * which activity, data and binding types the Object fields hold. Each method casts to the types of
 * one mode, so a photo-only method called in tilted mode, or the reverse, fails with a
 * ClassCastException. Slow work such as importing, saving, loading and thumbnails runs as a
 * callable on the computation scheduler, and its result comes back on the main thread through a
 * consumer scoped to the activity until ON_DESTROY. onDone ends in an upgrade prompt, a background
 * save or a widget pin, and the deliver methods replay results that arrived while loading.
 */
package com.welsavex.base;

import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.PhotoEditorActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.awp.photo.PhotoAWP;
import com.welsavex.pixmoji.awp.photo.TiltedPhotoAWP;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class PhotoPickerController extends EditorTaskBase implements PendingResultDispatcher
{
    
    public final BaseActivity activity;
    public final Object data;
    public final Object binding;
    public final ParcelCache disposables;
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher pickerLauncher;
    
    /**
     * Photo mode (0). The image launcher uses PickContract(1) and the second launcher
     * PickContract(3); their PickerCallback kinds 0 and 1 route the results back to this
     * controller.
     */
    public PhotoPickerController(PhotoEditorActivity activity, PhotoEditorData data, PhotoEditorBinding binding) {
        super(activity, activity);
        this.mode = 0;
        // Only data is null-checked; binding is stored without a check.
        NullChecks.checkParameter(data, "data");
        this.activity = activity;
        this.data = data;
        this.binding = binding;
        this.disposables = new ParcelCache(2);
        ActivityResultLauncher launcher = activity.registerForResult(new PickerCallback(this, 0), new PickContract(1));
        this.pickImageLauncher = launcher;
        ActivityResultLauncher launcherPick = activity.registerForResult(new PickerCallback(this, 1), new PickContract(3));
        this.pickerLauncher = launcherPick;
    
    }

    /**
     * Tilted mode (1). It differs from the photo constructor only in its types,
     * TiltedPickerCallback, and PickContract(0) for the image launcher.
     */
    public PhotoPickerController(TiltedPhotoEditorActivity activity, TiltedPhotoEditorData data, ShapeAppearanceBuilder binding) {
        super(activity, activity);
        this.mode = 1;
        NullChecks.checkParameter(data, "data");
        this.activity = activity;
        this.data = data;
        this.binding = binding;
        this.disposables = new ParcelCache(2);
        ActivityResultLauncher launcher = activity.registerForResult(new TiltedPickerCallback(this, 0), new PickContract(0));
        this.pickImageLauncher = launcher;
        ActivityResultLauncher launcherPick = activity.registerForResult(new TiltedPickerCallback(this, 1), new PickContract(3));
        this.pickerLauncher = launcherPick;
    
    }
    
    /**
     * Clears the loading flag and posts a refresh to the root view.
     */
    public static final void clearLoadingAndPost(PhotoPickerController controller) {
        ((PhotoEditorData) controller.data).isLoading = false;
        ((PhotoEditorBinding) controller.binding).root.post(new DispatchRunnable2(16, controller));
    }
    
    
    /**
     * Imports the image into the photo widget folder, then reads the size of the imported copy
     * (third) rather than the source uri. For example, a 1080 by 1920 image gives the ratio 1080f
     * / 1920 = 0.5625, stored with the imported name (first).
     */
    public static PhotoData createPhotoItem(Uri uri) throws IOException {
        RgbTriple uriItem = CommonUtils.importImage(uri, WidgetType.PHOTO.getFolder());
        String name = (String) uriItem.first;
        ImageInfo imageSize = CommonUtils.readImageSize((Uri) uriItem.third);
        // An unreadable size aborts the import with a RuntimeException, which the caller's
        // callable passes on.
        if (imageSize == null) {
            throw new RuntimeException("The size of the image is 0");
        }
        Size size = imageSize.getSafeImageSize();
        NullChecks.checkExpression(size, "getSafeImageSize(...)");
        // The cast on the width makes this a float division, so 1080 by 1920 gives 0.5625, not 0.
        float aspectRatio = (float) size.getWidth() / size.getHeight();
        return new PhotoData(name, aspectRatio);
    }
    
    /**
     * Tilted mode only, since the activity and data are cast to their tilted types.
     */
    public void onAddClicked() {
        TiltedPhotoEditorActivity tiltedPhotoEditorActivity = (TiltedPhotoEditorActivity) this.activity;
        int pageCount = ((TiltedPhotoEditorData) this.data).pageList.size();
        NullChecks.checkParameter(tiltedPhotoEditorActivity, "activity");

        // With 12 pages or more, a dialog with only an OK button is shown and the picker is not
        // launched; at 11 the launch goes ahead.
        if (pageCount >= 12) {
            InsetAlertDialogBuilder alertDialogBuilder = new InsetAlertDialogBuilder(tiltedPhotoEditorActivity);
            alertDialogBuilder.setMessage(R.string.max_editable_photos);
            alertDialogBuilder.setNegativeButton(android.R.string.ok, null);
            alertDialogBuilder.show();
            return;
        }
        // The MIME filter limits the picker to images.
        pickImageLauncher.launch("image/*");
    }
    
    
    /**
     * Loads the image behind the uri off the main thread and delivers the result on the main
     * thread while the activity is alive.
     */
    public void loadImage(Uri uri) {
        // Tilted mode only, because the callable is given the visible window size of the tilted
        // activity.
        NullChecks.checkParameter(uri, "src");
        LoadImageCallable loadImageCallable = new LoadImageCallable(this, uri, CompatUtils.getWindowVisibleSize((TiltedPhotoEditorActivity) this.activity));

        Observable2 dispose = new CallableObservable(2, loadImageCallable).subscribeOn(SchedulerHolder.computationScheduler);

        TaskScheduler disposable2 = AndroidSchedulers.mainThread();

        LifecycleHolder binder = LifecycleBinder.scopeOf((TiltedPhotoEditorActivity) this.activity, LifecycleEvent.ON_DESTROY);
        
        // ErrorConsumer kind 3 receives the loaded result on the main thread.
        ErrorConsumer resultConsumer = new ErrorConsumer(this, 3);
        
        LifecycleScope lifecycleOwner = (LifecycleScope) binder.scope;
    
        // A NullPointerException from subscribe is passed on untouched. Any other Throwable is
        // first checked by throwIfFatal and then wrapped as the cause of a NullPointerException
        // with the message subscribeActual failed. Whatever else gets past that goes through
        // HashUtil.subscribeFailure.
        try {
            ScopedLifecycleObserver lifecycleObserver = new ScopedLifecycleObserver(lifecycleOwner, resultConsumer);
            try
            {
                dispose.subscribe(new ConsumerObserver(lifecycleObserver, disposable2));
            } catch (NullPointerException e2)
            {
                throw e2;
            } catch (Throwable th2)
            {
                ErrorUtils.throwIfFatal(th2);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th2);
                throw nullPointerException;
            }
        } catch (NullPointerException e5)
        {
            throw e5;
        } catch (Throwable th5)
        {
            throw HashUtil.subscribeFailure(th5, "subscribeActual failed", th5);
        }
    }

    /**
     * Photo mode. An empty list changes nothing, not even the visibility of the editor views.
     */
    public void insertImages(List<PhotoData> srcList, Integer insertPos) {
        PhotoEditorData data = (PhotoEditorData) this.data;
        PhotoEditorBinding binding1 = (PhotoEditorBinding) this.binding;
        Collection collection = (Collection) srcList;
        if (!collection.isEmpty()) {
            PhotoEditorActivity activity = (PhotoEditorActivity) this.activity;
            if (activity.binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // toggle on the editing ui
            activity.binding.editorLayout.setVisibility(0);
            // 0 is View.VISIBLE and 8 is View.GONE: the pages show and the placeholder goes.
            activity.binding.pageContainer.setVisibility(0);
            activity.binding.placeholderView.setVisibility(8);
            // move to inserted item
            ViewPager2 viewPager2 = binding1.pager;
            ViewPager2 viewPager = binding1.pager;
            int currentItem = viewPager2.getCurrentItem();
            // Pages go in after the current one, except into an empty list at position 0. With 5
            // pages and page 2 showing, they go in at 3; with no pages they go in at 0.
            if (currentItem != 0 || !data.pageList.isEmpty()) {
                currentItem++;
            }
            data.pageList.addAll(currentItem, collection);
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                int size = srcList.size();
                // A range insert lets the adapter update only the new positions instead of
                // rebinding everything.
                adapter.notifyItemRangeInserted(currentItem, size);
            }
            // insertPos, such as the saved page in start, wins. Otherwise the pager jumps without
            // animation to the first inserted page.
            viewPager.setCurrentItem(insertPos != null ? insertPos.intValue() : currentItem, false);
        }
    }
    
    /**
     * Tilted-mode counterpart of insertImages, with the same empty-list, insertion-index and pager
     * rules.
     */
    public void insertTiltedImages(List<ThemeItem> srcList, Integer insertPos) {
        TiltedPhotoEditorData data = (TiltedPhotoEditorData) this.data;
        ShapeAppearanceBuilder binding1 = (ShapeAppearanceBuilder) this.binding;
        Collection collection = (Collection) srcList;
        if (!collection.isEmpty()) {
            TiltedPhotoEditorActivity activity = (TiltedPhotoEditorActivity) this.activity;
            if (activity.binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // toggle on the editing ui
            ((ConstraintLayout) activity.binding.editorLayout).setVisibility(0);
            ((View) activity.binding.pageContainer).setVisibility(0);
            ((FrameLayout) activity.binding.placeholderView).setVisibility(8);
            // move to inserted item
            ViewPager2 viewPager2 = (ViewPager2) binding1.pager;
            ViewPager2 viewPager = (ViewPager2) binding1.pager;
            int currentItem = viewPager2.getCurrentItem();
            if (currentItem != 0 || !data.pageList.isEmpty()) {
                currentItem++;
            }
            data.pageList.addAll(currentItem, collection);
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                int size = srcList.size();
                adapter.notifyItemRangeInserted(currentItem, size);
            }
            viewPager.setCurrentItem(insertPos != null ? insertPos.intValue() : currentItem, false);
        }
    }


    @Override
    public final void onDone() {
        // mode 0 runs the photo branch; any other value runs the tilted branch.
        switch (this.mode) {
            case 0:
        // The base onDone runs first in both branches, before any upgrade check.
        super.onDone();
        // without the flag, a stored widget or a Integer.MAX_VALUE theme asks for an upgrade first
        checkUpgrade: {
            // With the flag off, a transparent background effect on the photo category goes
            // straight to the prompt. Otherwise the loop leaves checkUpgrade only when no page has
            // themeId Integer.MAX_VALUE, and the first such page falls through to the prompt.
            if (!FeatureFlags.INSTANCE.enabled) {
                Object lock = ThemePreferences.LOCK;
                if (!ResourceUtils.getInstance().isTransparentBgEffect(ColorCategory.PHOTO.getId())) {
                    Iterator iterator = ((PhotoEditorData) this.data).pageList.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break checkUpgrade;
                        }
                    } while (((PhotoData) iterator.next()).themeId != Integer.MAX_VALUE);
                }
                BundleExtras.promptUpgrade((PhotoEditorActivity) this.activity);
                return;
            }
        }

        PhotoEditorData photoData = (PhotoEditorData) this.data;
        // With no pages and no pending deletions, onDone does nothing more: no progress and no
        // pin.
        if (!((Collection) photoData.pageList).isEmpty() || !((Collection) photoData.toBeDeletedList).isEmpty())
        {
            ((PhotoEditorActivity) this.activity).showProgress();
            // Changed data is first saved by BackgroundTask kind 3, while unchanged data pins the
            // widget at once.
            if (photoData.isDataChanged()) {
                BackgroundTask task = new BackgroundTask(3, this);

                // Unlike the other tasks here, the hop to the main thread comes from observeOn and
                // not from a ConsumerObserver scheduler.
                Observable2 observable = new CallableObservable(4, task)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainSchedulers.mainThread());
                PhotoEditorActivity editor = (PhotoEditorActivity) this.activity;
                LifecycleHolder binder = LifecycleBinder.scopeOf(editor,
                        Lifecycle.Event
                                .ON_DESTROY);
                PhotoEditorErrorDialog errorDialog = new PhotoEditorErrorDialog(this, editor);
                LifecycleScope lifecycleOwner = (LifecycleScope) binder.scope;
                try
                {
                    observable.subscribe(new ScopedObserver(lifecycleOwner, errorDialog));
                } catch (NullPointerException e) {
                    throw e;
                }
                catch (Throwable th)
                {
                    // Failures other than a NullPointerException are converted by
                    // subscribeFailureWithNote instead of being wrapped as in loadImage.
                    throw HashUtil.subscribeFailureWithNote(th,
                            th,
                            "Actually not, but can't pass out an exception otherwise...",
                            th);
                }
            } else
            {
                openPhotoEditor();
            }
        }
                    return;
            default:
        super.onDone();
        // In tilted mode the flag alone decides the prompt; pages and themes are not checked.
        if (!FeatureFlags.INSTANCE.enabled) {
            BundleExtras.promptUpgrade((TiltedPhotoEditorActivity) this.activity);
        } else if (!((Collection) ((TiltedPhotoEditorData) this.data).pageList).isEmpty() || !((Collection) ((TiltedPhotoEditorData) this.data).toBeDeletedList).isEmpty()) {
            ((TiltedPhotoEditorActivity) this.activity).showProgress();
            TiltedPhotoEditorData data = (TiltedPhotoEditorData) this.data;
            int currentItem = data.currentItem;
            // item is null when getOrNull finds no page at currentItem, and uri is then null too.
            ThemeItem item = (ThemeItem) CollectionOps.getOrNull(data.pageList, currentItem);
            Uri uri = item != null ? item.getImageUri() : null;
            // The direct pin needs both unchanged data and an image uri on the current page. An
            // unchanged page without a uri still runs BackgroundTask kind 9 first.
            if (!((TiltedPhotoEditorData) this.data).isDataChanged() && uri != null) {
                openTiltedPhotoEditor();
            } else {
                BackgroundTask task = new BackgroundTask(9, this);
                Observable2 dispose = new CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler);
                TaskScheduler disposable2 = AndroidSchedulers.mainThread();

                TiltedPhotoEditorActivity tiltedPhotoEditorActivity = (TiltedPhotoEditorActivity) this.activity;
                LifecycleHolder binder = LifecycleBinder.scopeOf(tiltedPhotoEditorActivity, LifecycleEvent.ON_DESTROY);

                // TiltedErrorConsumer receives the task's result on the main thread, with the same
                // subscribe wrapping as loadImage.
                TiltedErrorConsumer tiltedErrorConsumer = new TiltedErrorConsumer(this, tiltedPhotoEditorActivity);

                LifecycleScope lifecycleOwner = (LifecycleScope) binder.scope;

                try
                {
                    ScopedLifecycleObserver lifecycleObserver = new ScopedLifecycleObserver(lifecycleOwner, tiltedErrorConsumer);
                    try
                    {
                        dispose.subscribe(new ConsumerObserver(lifecycleObserver, disposable2));
                    } catch (NullPointerException e)
                    {
                        throw e;
                    } catch (Throwable e)
                    {
                        ErrorUtils.throwIfFatal(e);
                        Throwable cause = new NullPointerException("subscribeActual failed");
                        cause.initCause(e);
                        throw (NullPointerException) cause;
                    }
                } catch (NullPointerException e5)
                {
                    throw e5;
                } catch (Throwable e)
                {
                    throw HashUtil.subscribeFailure(e, "subscribeActual failed", e);
                }
            }
        }
                return;
        }
    }
    
    /**
     * Tilted-mode counterpart of clearLoadingAndPost. isLoading is cleared before the post, so the
     * queued DispatchRunnable2 kind 24 runs on the UI thread with loading already off.
     */
    public void resetLoading()
    {
        ((TiltedPhotoEditorData) data).isLoading = false;
        ((ConstraintLayout) ((ShapeAppearanceBuilder) binding).root).post(new DispatchRunnable2(24, this));
    }
    @Override
    public final ColorCategory getWidgetType() {
        // Only 0 maps to PHOTO; every other mode gives TILTED_PHOTO.
        switch (this.mode) {
            case 0:
                return WidgetType.PHOTO;
        }
        return WidgetType.TILTED_PHOTO;
    }
    
    
    /**
     * Photo mode. SaveCallable kind 2 runs off the main thread, and ErrorConsumer kind 0 takes its
     * result. start calls this with isLoading already set.
     */
    public void saveAndRefresh() {
        SaveCallable saveCallable = new SaveCallable(2, this);

        Observable2 observable = new CallableObservable(2, saveCallable).subscribeOn(SchedulerHolder.computationScheduler);

        TaskScheduler disposable2 = AndroidSchedulers.mainThread();

        LifecycleHolder binder = LifecycleBinder.scopeOf((PhotoEditorActivity) activity, LifecycleEvent.ON_DESTROY);

        ErrorConsumer errorConsumer = new ErrorConsumer(this, 0);

        LifecycleScope lifecycleOwner = (LifecycleScope) binder.scope;
        try
        {
            ScopedLifecycleObserver observer = new ScopedLifecycleObserver(lifecycleOwner, errorConsumer);
            try
            {
                observable.subscribe(new ConsumerObserver(observer, disposable2));
            } catch (NullPointerException e)
            {
                throw e;
            } catch (Throwable e)
            {
                ErrorUtils.throwIfFatal(e);
                Throwable cause = new NullPointerException("subscribeActual failed");
                cause.initCause(e);
                throw (NullPointerException) cause;
            }
        } catch (NullPointerException e)
        {
            throw e;
        } catch (Throwable e)
        {
            throw HashUtil.subscribeFailure(e, "subscribeActual failed", e);
        }
    }
    
    /**
     * Tilted mode. The thumbnail is computed for the given size off the main thread, and
     * ErrorConsumer kind 4 gets the result.
     */
    public void computeThumbnail(Size size) {
        ComputeCallable computeCallable = new ComputeCallable(this, size);
        Observable2 observable = new CallableObservable(2, computeCallable).subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler disposable2 = AndroidSchedulers.mainThread();

        LifecycleHolder binder = LifecycleBinder.scopeOf((TiltedPhotoEditorActivity) activity, LifecycleEvent.ON_DESTROY);

        ErrorConsumer resultConsumer = new ErrorConsumer(this, 4);

        LifecycleScope lifecycleOwner = (LifecycleScope) binder.scope;

        try {
            ScopedLifecycleObserver lifecycleObserver = new ScopedLifecycleObserver(lifecycleOwner, resultConsumer);
            try
            {
                observable.subscribe(new ConsumerObserver(lifecycleObserver, disposable2));
            } catch (NullPointerException e2)
            {
                throw e2;
            } catch (Throwable th2)
            {
                ErrorUtils.throwIfFatal(th2);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th2);
                throw nullPointerException;
            }
        } catch (NullPointerException e3)
        {
            throw e3;
        } catch (Throwable th3)
        {
            throw HashUtil.subscribeFailure(th3, "subscribeActual failed", th3);
        }
    }
    
    /**
     * Photo mode. The chosen uris go to BackgroundTask kind 4 on the computation scheduler, and
     * ErrorConsumer kind 2 handles the outcome.
     */
    public void processSelectedUris(List list) {
        BackgroundTask task = new BackgroundTask(this, 4, list);
        
        Observable2 dispose = new CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler);
        
        TaskScheduler disposable2 = AndroidSchedulers.mainThread();
        
        LifecycleHolder binder = LifecycleBinder.scopeOf((PhotoEditorActivity) this.activity, LifecycleEvent.ON_DESTROY);
        
        ErrorConsumer errorConsumer = new ErrorConsumer(this, 2);
        
        LifecycleScope lifecycleOwner = (LifecycleScope) binder.scope;
    
        try {
            ScopedLifecycleObserver observer = new ScopedLifecycleObserver(lifecycleOwner, errorConsumer);
            try
            {
                dispose.subscribe(new ConsumerObserver(observer, disposable2));
            } catch (NullPointerException e5)
            {
                throw e5;
            } catch (Throwable th5)
            {
                ErrorUtils.throwIfFatal(th5);
                NullPointerException nullPointerException4 = new NullPointerException("subscribeActual failed");
                nullPointerException4.initCause(th5);
                throw nullPointerException4;
            }
        } catch (NullPointerException e6)
        {
            throw e6;
        } catch (Throwable th6)
        {
            throw HashUtil.subscribeFailure(th6, "subscribeActual failed", th6);
        }
    }
    
    
    public void updateImageMetadata(ObjectPair fileSizeItem) {
        PhotoEditorData data = (PhotoEditorData) this.data;
        
        Iterator iterator = ((Iterable) data.pageList).iterator();
        Object pageItem;
        long id;
        Long cropItemId;
        // find the page that is being cropped
        do {
            // Reaching the end of the list without a match leaves pageItem null.
            if (!iterator.hasNext()) {
                pageItem = null;
                break;
            }
            pageItem = iterator.next();
            id = ((PhotoData) pageItem).getStableId();
            cropItemId = data.cropItemId;
        } while (cropItemId == null || id != cropItemId.longValue());
        
        PhotoData item = (PhotoData) pageItem;
        if (item != null) {
            Uri uri = (Uri) fileSizeItem.first;
            NullChecks.checkParameter(uri, "uri");
            String path = uri.getPath();
            // Only the file name is kept: a path ending in /crop/abc.jpg stores abc.jpg. A uri
            // without a path stores null.
            item.srcName = path != null ? new File(path).getName() : null;
            item.srcAspectRatio = ((Number) fileSizeItem.second).floatValue();
            RecyclerView.Adapter adapter = ((PhotoEditorBinding) this.binding).pager.getAdapter();
            if (adapter != null) {
                // The pager is refreshed at currentItem, not at the index of the page found.
                adapter.notifyItemChanged(data.currentItem);
            }
            // Clearing the id makes a second delivery of the same crop a no-op.
            data.cropItemId = null;
        }
    }
    
    
    /**
     * Photo mode. Without a page at currentItem, an empty widget is pinned and no theme or index
     * is saved.
     */
    public void openPhotoEditor() {
        PhotoEditorActivity activity1 = (PhotoEditorActivity) this.activity;
        
        PhotoEditorData data = (PhotoEditorData) this.data;
        
        int currentPage = data.currentItem;
        PhotoData item = (PhotoData) CollectionOps.getOrNull(data.pageList, currentPage);
        
        if (item != null) {
            File imageFile = item.getImageFile();
            Uri imageUri = null;
            if (imageFile != null) {
                imageUri = FileUriUtils.toUri(imageFile);
            }
            
            int i2 = item.themeId;
            int i3 = item.themeExtra;
    
            Object lock = ThemePreferences.LOCK;
            // The page's theme and its index are stored under the photo category id with today's
            // date, before pinning.
            ResourceUtils.getInstance().saveDailyTheme(ColorCategory.PHOTO.getId(),
                    i2,
                    i3,
                    ResourceUtils.getTodayDate());
            ResourceUtils.getInstance().saveWidgetIndex(ColorCategory.PHOTO.getId(),
                    currentPage,
                    ResourceUtils.getTodayDate());
            
            Bundle bundle = null;
            // Extras are sent only when the page has an image file; otherwise the widget is pinned
            // with a null bundle.
            if (imageUri != null) {
                bundle = new Bundle();
                bundle.putParcelable("awp_image_uri", imageUri);
                bundle.putInt("awp_theme_id", i2);
                bundle.putInt("awp_theme_extra", i3);
            }
            AppWidgetPinHelper.pinWidgetWithDefaults(WidgetPinManager.getInstance(), activity1, PhotoAWP.class,
                    bundle, 8);
            return;
        }
        AppComponent.getInstance().pinEmptyWidget(activity1, PhotoAWP.class);
    }
    /**
     * Tilted-mode counterpart of openPhotoEditor, using the category id TILTED_PHOTO.
     */
    public void openTiltedPhotoEditor() {
        TiltedPhotoEditorActivity tiltedPhotoEditorActivity = (TiltedPhotoEditorActivity) this.activity;

        TiltedPhotoEditorData data = (TiltedPhotoEditorData) this.data;
        int index = data.currentItem;
        ThemeItem item = (ThemeItem) CollectionOps.getOrNull(data.pageList, index);

        if (item != null) {
            Uri imageUri = item.getImageUri();

            int i2 = item.themeId;
            int i3 = item.themeExtra;

            Object lock = ThemePreferences.LOCK;
            ResourceUtils.getInstance().saveDailyTheme(ColorCategory.TILTED_PHOTO.getId(),
                    i2,
                    i3,
                    ResourceUtils.getTodayDate());
            ResourceUtils.getInstance().saveWidgetIndex(ColorCategory.TILTED_PHOTO.getId(),
                    index,
                    ResourceUtils.getTodayDate());

            Bundle bundle = null;
            // Only the image uri goes into the extras; the theme id and extra are saved to
            // preferences above but not bundled.
            if (imageUri != null) {
                bundle = new Bundle();
                bundle.putParcelable("awp_image_uri", imageUri);
            }
            AppWidgetPinHelper.pinWidgetWithDefaults(WidgetPinManager.getInstance(),
                    tiltedPhotoEditorActivity,
                    TiltedPhotoAWP.class,
                    bundle,
                    8);

            return;
        }

        AppComponent.getInstance().pinEmptyWidget(tiltedPhotoEditorActivity, TiltedPhotoAWP.class);
    }
    /**
     * Photo mode: restores the editor state saved by saveState, or else loads the stored pages
     * (shared images wait in tempUriList until they are loaded).
     */
    public void start(Bundle savedState) {
        PhotoEditorData data = (PhotoEditorData) this.data;
        // A null bundle or a missing entry yields null, which takes the fresh-load path.
        PhotoEditorData saved = savedState == null ? null
                : androidx.core.os.BundleCompat.getParcelable(savedState, "photo_editor_data", PhotoEditorData.class);
        if (saved != null) {
            data.dataMd5 = saved.dataMd5;
            data.cropItemId = saved.cropItemId;
            // Saved deletions are appended to whatever the list already holds.
            data.toBeDeletedList.addAll(saved.toBeDeletedList);
            // Passing the saved currentItem as insertPos puts the pager back on the saved page. An
            // empty saved page list inserts nothing.
            insertImages(saved.pageList, saved.currentItem);
            return;
        }
        // isLoading is set before the save starts and stays on until clearLoadingAndPost clears
        // it.
        data.isLoading = true;
        saveAndRefresh();
    }

    /** Photo mode: keeps the pages and the pending deletions across a recreation. */
    public void saveState(Bundle outState) {
        // The key matches the one start reads.
        outState.putParcelable("photo_editor_data", (PhotoEditorData) this.data);
    }

    // Deliveries of what arrived while loading (DispatchRunnable2 16 and 24).
    @Override
    public Object getPendingState() {
        // Returns the mode's data object uncast; callers must know the mode.
        return data;
    }

    /** Photo mode: a crop result. */
    @Override
    public void deliverItem(Object item) {
        // The pair holds the cropped image uri first and its aspect ratio second.
        updateImageMetadata((ObjectPair) item);
    }

    /** Photo mode: pages built meanwhile. */
    @Override
    public void deliverList(List list, Integer insertPos) {
        insertImages(list, insertPos);
    }

    /** Photo mode: images shared or picked meanwhile, still to import. */
    @Override
    public void deliverExtras(List uris) {
        processSelectedUris(uris);
    }

    /** Tilted mode: pages built meanwhile. */
    @Override
    public void deliverUris(List pages, Integer insertPos) {
        insertTiltedImages(pages, insertPos);
    }

    /** Tilted mode: an image shared or picked meanwhile. */
    @Override
    public void deliverUri(Uri uri) {
        loadImage(uri);
    }

    /**
     * 0 for photo, 1 for tilted. Fixed by the constructor and read by onDone and getWidgetType.
     */
    public final int mode;
}
