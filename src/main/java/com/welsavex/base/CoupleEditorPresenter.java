/*
 * Drives the couple widget editor. It registers four result launchers for picking and cropping the
 * two avatars, and starts square uCrop sessions that write to new files in the couple folder. It
 * applies name edits coming back from a text dialog and, on save, persists the editor state. The
 * shared state is data.data, a CoupleWidgetData, together with three snapshot fields (dataMd5,
 * yourAvatarMd5, theirAvatarMd5). saveCoupleData refreshes the snapshots, and onSave compares them
 * with the current data to choose between pinning only, storing the text fields, or processing the
 * avatars in the background.
 */
package com.welsavex.base;

import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.IntentCompat;

import com.welsavex.pixmoji.activity.CoupleEditorActivity;
import com.welsavex.pixmoji.awp.CoupleAWP;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class CoupleEditorPresenter extends EditorTaskBase implements EditTextDialogListener {
    public final CoupleEditorActivity activity;
    public final CoupleEditorData data;
    public final CoupleEditorBinding binding;
    public final ActivityResultLauncher yourAvatarLauncher;
    public final ActivityResultLauncher theirAvatarLauncher;
    public final ActivityResultLauncher yourAvatarCropLauncher;
    public final ActivityResultLauncher theirAvatarCropLauncher;

    public CoupleEditorPresenter(CoupleEditorActivity activity, CoupleEditorData data, CoupleEditorBinding binding) {
        super(activity, activity);
        Intrinsics.checkNotNullParameter(data, "data");

        this.activity = activity;
        this.data = data;
        this.binding = binding;

        // Each PresenterResultCallback index, 0 to 3, identifies which of the four launchers
        // delivered a result. Keep each index paired with the field it is assigned to.
        // Picks (GetContent, a Uri) for 0 and 1, crops (an ActivityResult) for 2 and 3.
        ContractType contract = new ContractType(0);
        this.yourAvatarLauncher = (ActivityResultLauncher) activity.registerForResult(new PresenterResultCallback(this, 0), contract);

        contract = new ContractType(0);
        this.theirAvatarLauncher = (ActivityResultLauncher) activity.registerForResult(new PresenterResultCallback(this, 1), contract);

        contract = new ContractType(3);
        this.yourAvatarCropLauncher = (ActivityResultLauncher) activity.registerForResult(new PresenterResultCallback(this, 2), contract);

        contract = new ContractType(3);
        this.theirAvatarCropLauncher = (ActivityResultLauncher) activity.registerForResult(new PresenterResultCallback(this, 3), contract);
    }

    /**
     * Sends the picked image to UCropActivity through the given launcher, so the crop result
     * reaches the PresenterResultCallback registered with that launcher. Any exception while
     * preparing the folder or launching is reported to the activity and recorded, and is not
     * rethrown.
     */
    public static final void startCrop(CoupleEditorPresenter presenter, Uri image, ActivityResultLauncher launcher) {
        CoupleEditorActivity activity = presenter.activity;

        try {
            String folder = WidgetType.COUPLE.getFolder();
            File dir = BitmapFiles.folder(folder);
            // Creates the couple folder before uCrop writes into it; an existing folder is fine
            // because the return value is ignored.
            dir.mkdirs();
            // A random UUID name gives each crop a fresh output file, so an earlier crop is not
            // overwritten.
            Uri destination = Uri.fromFile(new File(dir, java.util.UUID.randomUUID().toString()));

            Intent uCropIntent = new Intent();
            Bundle extras = new Bundle();
            extras.putParcelable("ucrop.InputUri", image);
            extras.putParcelable("ucrop.OutputUri", destination);
            // Equal X and Y ratios make the crop square.
            extras.putFloat("ucrop.AspectRatioX", 1.0F);
            extras.putFloat("ucrop.AspectRatioY", 1.0F);
            uCropIntent.setClass(activity, UCropActivity.class);
            uCropIntent.putExtras(extras);

            launcher.launch(uCropIntent);
        } catch (Exception e) {
            BaseActivity.notifyError(activity);
            Object cache = CacheHolder.cache.value;
            AdapterWrapper.recordException(e);
        }

    }

    /**
     * Returns only the last path segment of the crop output Uri. For example, an output path of
     * /files/couple/abc returns abc.
     */
    public static String getCropOutputFileName(ActivityResult result) {
        // Only a result whose code is -1 (RESULT_OK) is read. Every other path returns null.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();

            if (data != null) {
                Uri uri = (Uri) IntentCompat.getParcelableExtra(data, "ucrop.OutputUri", Uri.class);

                if (uri != null) {
                    String path = uri.getPath();

                    return path != null ?
                            new File(path).getName() : null;
                }
            }
        }

        return null;
    }

    @Override
    public final ColorCategory getWidgetType() {
        return WidgetType.COUPLE;
    }

    /**
     * Copies every field of the current CoupleWidgetData into the CouplePrefs instance, setting
     * both its in-memory field and its store key. It then refreshes the three snapshot fields from
     * the same data, so a later onSave with no further edits sees nothing changed. It finally
     * requests a pin of the CoupleAWP widget.
     */
    public final void saveCoupleData() {
        CoupleEditorData editorData = this.data;
        CoupleWidgetData widgetData = editorData.data;
        Intrinsics.checkNotNullParameter(widgetData, "data");

        Object prefsMarker = CouplePrefs.LOCK;
        CouplePrefs yourAvatarSrcPrefs = DensityUtil.getCouplePrefs();
        String yourAvatarSrcName = yourAvatarSrcPrefs.yourAvatarSrcName = widgetData.yourAvatarSrcName;
        yourAvatarSrcPrefs.store.putString("your_avatar_src_name", yourAvatarSrcName);

        CouplePrefs theirAvatarSrcPrefs = DensityUtil.getCouplePrefs();
        String theirAvatarSrcName = theirAvatarSrcPrefs.theirAvatarSrcName = widgetData.theirAvatarSrcName;
        theirAvatarSrcPrefs.store.putString("their_avatar_src_name", theirAvatarSrcName);

        CouplePrefs yourAvatarDestPrefs = DensityUtil.getCouplePrefs();
        String yourAvatarDestName = yourAvatarDestPrefs.yourAvatarDestName = widgetData.yourAvatarDestName;
        yourAvatarDestPrefs.store.putString("your_avatar_dest_name", yourAvatarDestName);

        CouplePrefs theirAvatarDestPrefs = DensityUtil.getCouplePrefs();
        String theirAvatarDestName = theirAvatarDestPrefs.theirAvatarDestName = widgetData.theirAvatarDestName;
        theirAvatarDestPrefs.store.putString("their_avatar_dest_name", theirAvatarDestName);

        CouplePrefs yourNamePrefs = DensityUtil.getCouplePrefs();
        String yourName = yourNamePrefs.yourName = widgetData.yourName;
        yourNamePrefs.store.putString("your_name", yourName);

        CouplePrefs theirNamePrefs = DensityUtil.getCouplePrefs();
        String theirName = theirNamePrefs.theirName = widgetData.theirName;
        theirNamePrefs.store.putString("their_name", theirName);

        CouplePrefs startTimestampPrefs = DensityUtil.getCouplePrefs();
        long startTimestamp = startTimestampPrefs.startTimestamp = widgetData.startTimestamp;
        // start_timestamp is written through the SharedPreferences editor with apply(), unlike the
        // other keys, which go through the store helpers.
        startTimestampPrefs.store.prefs.edit().putLong("start_timestamp", startTimestamp).apply();

        CouplePrefs shapeIdPrefs = DensityUtil.getCouplePrefs();
        int shapeId = shapeIdPrefs.shapeId = widgetData.shapeId;
        // store.putInt takes the value first and the key second, the reverse of putString.
        shapeIdPrefs.store.putInt(shapeId, "shape_id");

        CouplePrefs emojiTextPrefs = DensityUtil.getCouplePrefs();
        String emojiText = widgetData.emojiText;
        // A null emoji text is stored as an empty string, and the in-memory field gets the same
        // empty string.
        if (emojiText == null) emojiText = "";

        emojiTextPrefs.getClass();
        emojiTextPrefs.emojiText = emojiText;
        emojiTextPrefs.store.putString("emoji_text", emojiText);

        CouplePrefs themeIdPrefs = DensityUtil.getCouplePrefs();
        int themeId = themeIdPrefs.themeId = widgetData.themeId;
        themeIdPrefs.store.putInt(themeId, "theme_id");

        CouplePrefs themeExtraPrefs = DensityUtil.getCouplePrefs();
        int themeExtra = themeExtraPrefs.themeExtra = widgetData.themeExtra;
        themeExtraPrefs.store.putInt(themeExtra, "theme_extra");

        // The snapshots are taken after storing, from the same data, so they describe exactly what
        // was saved.
        CoupleWidgetData current = editorData.data;
        editorData.dataMd5 = current.debugDetails();
        editorData.yourAvatarMd5 = current.yourDescription();
        editorData.theirAvatarMd5 = current.theirDescription();

        AppWidgetPinHelper.pinWidgetWithDefaults(AppComponent.getInstance(), this.activity, CoupleAWP.class, null, 12);
    }

    /**
     * The tag lookup allows only one edit dialog at a time. A call made while a dialog with this
     * tag already exists does nothing.
     */
    public final void showEditTextDialog(EditTextDialogData dialogData) {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        String tag = "EditTextDialogFragment";
        if (fragmentManager.findFragmentByTag(tag) == null) {
            Bundle args = new Bundle();
            args.putParcelable("DATA", dialogData);

            EditTextDialogFragment fragment = new EditTextDialogFragment();
            fragment.setArguments(args);
            fragment.show(fragmentManager, tag);
        }
    }

    @Override
    public final void onEditTextResult(EditTextDialogData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        long dataId = data.id;
        if (dataId == 1L) {
            String value = data.value;

            CoupleEditorData editorData = this.data;
            this.binding.yourNameTv.setText(editorData.data.yourName = value);
        } else {
            if (dataId == 2L) {
                String value = data.value;

                CoupleEditorData editorData = this.data;
                this.binding.theirNameTv.setText(editorData.data.theirName = value);
            }
        }

    }

    @Override
    public final void onSave() {
        // The base onSave runs before the feature check, so it runs even when the user is sent to
        // the VIP screen.
        super.onSave();
        // When the flag is off, the VIP screen opens and nothing is saved or pinned.
        if (!FeatureFlags.instance.enabled) {
            BundleExtras.openVip(this.activity);
            return;
        }
        Object lock = ThemePreferences.LOCK;
        ThemePreferences prefs = ResourceUtils.getInstance();

        ColorCategory type = ColorCategory.COUPLE;
        int id = type.getId();

        CoupleEditorData editorData = this.data;
        CoupleWidgetData widgetData = editorData.data;
        // The daily theme for the COUPLE id is saved on every save, with today's date and whether
        // or not anything else changed.
        prefs.saveDailyTheme(id, widgetData.themeId, widgetData.themeExtra, ResourceUtils.getTodayDate());

        CoupleEditorData currentData = this.data;
        // The comparison uses the debugDetails() value saved at the last saveCoupleData. If they
        // still match, nothing changed and control falls through to pinning only.
        if (!Intrinsics.areEqual(currentData.dataMd5, currentData.data.debugDetails())) {
            // Only the text data changed: store it directly
            if (Intrinsics.areEqual(currentData.yourAvatarMd5, currentData.data.yourDescription())
                    && Intrinsics.areEqual(currentData.theirAvatarMd5, currentData.data.theirDescription())) {
                saveCoupleData();
                return;
            }

            // Avatars changed: process them in the background first
            BackgroundTask task = new BackgroundTask(0, this);
            // Avatar processing runs on the computation scheduler. Results are observed on the
            // scheduler from AndroidSchedulers.mainThread().
            Observable2 observable = new CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler);

            TaskScheduler scheduler = AndroidSchedulers.mainThread();

            CoupleEditorActivity activity = this.activity;
            // Ties the subscription scope to the activity's ON_DESTROY event. The ScopedObserver
            // wraps SaveResultHandler in this scope.
            LifecycleHolder holder = LifecycleBinder.bind(activity, LifecycleEvent.ON_DESTROY);
            SaveResultHandler guard = new SaveResultHandler(this, activity);
            LifecycleScope scope = (LifecycleScope) holder.scope;

            try {
                ScopedObserver observer = new ScopedObserver(scope, guard);

                try {
                    observable.subscribe(
                            new ConsumerObserver(observer, scheduler)
                    );
                    // Returns right after subscribing, so this path does not reach the pin call
                    // below. The save finishes asynchronously.
                    return;
                } catch (NullPointerException e) {
                    // A NullPointerException is rethrown unchanged. Any other throwable passes
                    // throwIfFatal and is then wrapped in a NullPointerException with the original
                    // as its cause.
                    throw e;
                } catch (Throwable throwable) {
                    DensityUtil.throwIfFatal(throwable);
                    Throwable failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(throwable);
                    throw failure;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable throwable) {
                // The outer handler rethrows a NullPointerException as is and wraps anything else
                // through HashUtil.wrap.
                throw HashUtil.wrap(throwable, "subscribeActual failed", throwable);
            }
        }

        // Reached only when the debugDetails() snapshot still matches, and the widget is pinned
        // anyway.
        AppWidgetPinHelper.pinWidgetWithDefaults(AppComponent.getInstance(), this.activity, CoupleAWP.class, null, 12);
    }
}
