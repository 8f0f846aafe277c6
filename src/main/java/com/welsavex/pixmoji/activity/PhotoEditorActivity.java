/*
 * Hosts a photo editor that shows photos as pages and applies themes to them. On a fresh launch it
 * reads image URIs from the starting intent into PhotoEditorData. It then builds the view binding
 * and a PhotoPickerController that share that data, wires buttons to click listeners, and sets up
 * a page adapter and a horizontal theme strip. Theme callbacks write theme fields into the
 * PhotoData pages and refresh the current page with a payload. The controller starts last in
 * onCreate and saves state in onSaveInstanceState, and the pager and adapter listeners are removed
 * in onDestroy.
 */
package com.welsavex.pixmoji.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.AdapterObserver;
import com.welsavex.base.ArrayLists;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.CollectionOps;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorValue;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.ErrorHandler;
import com.welsavex.base.FlagClickListener;
import com.welsavex.base.IntentCompat;
import com.welsavex.base.IntentUris;
import com.welsavex.base.ItemRef;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.PageChangeCallback;
import com.welsavex.base.PhotoData;
import com.welsavex.base.PhotoEditorBinding;
import com.welsavex.base.PhotoEditorData;
import com.welsavex.base.PhotoPageDelegate;
import com.welsavex.base.PhotoPickerController;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.StringUtil;
import com.welsavex.base.ThemeEventListener;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemePayload;
import com.welsavex.base.ThemeSettings;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;

import java.util.List;

public final class PhotoEditorActivity extends BaseActivity implements EditorCallback {

    public static final int DEFAULT_PAGE = 0;

    public PhotoEditorBinding binding;

    public PhotoEditorData data;

    public MultiTypeAdapter2 pageAdapter;

    public PhotoPickerController presenter;

    /**
     * Kept in a field so that onDestroy unregisters the same instance that onCreate registered on
     * the pager.
     */
    public final PageChangeCallback pageChangeListener = new PageChangeCallback(4, this);

    /**
     * Like the page callback, this single instance is registered on the page adapter in onCreate
     * and removed in onDestroy.
     */
    public final AdapterObserver adapterObserver = new AdapterObserver(0, new ErrorHandler(6, this));

    @NonNull
    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.PHOTO;
    }

    @Override
    public final boolean hasUnsavedChanges() {
        // Unsaved-change state comes entirely from the shared editor data, not from the views.
        return data.isDataChanged();
    }

    /**
     * Acts only on the page at data.currentItem; if CollectionOps.getOrNull yields no page there,
     * nothing changes. A null itemRef clears the page, setting both themeId and themeExtra to 0.
     */
    public final void applyItemSelection(final ItemRef itemRef) {
        final int pageNo = data.currentItem;
        final PhotoData photoData = (PhotoData) CollectionOps.getOrNull(data.pageList, pageNo);
        if (photoData == null) {
            return;
        }
        if (itemRef != null) {
            photoData.themeId = itemRef.getId();
            photoData.themeExtra = itemRef.getExtra();
        } else {
            photoData.themeId = 0;
            photoData.themeExtra = 0;
        }
        // Passing a payload makes RecyclerView request a partial rebind of this one position
        // rather than a full rebind.
        pageAdapter.notifyItemChanged(pageNo, ThemePayload.REFRESH_THEME);
    }

    @Override
    public final RecyclerView getThemeRecyclerView() {
        return binding.themeRv;
    }

    @Override
    public final void onCustomColorPicked(final ColorValue colorValue) {
        // Every page gets Integer.MAX_VALUE, but only the current page is notified below, so the
        // other pages show the new value when they are next bound.
        for (final PhotoData photoData : data.pageList) {
            photoData.themeId = Integer.MAX_VALUE;
        }
        final int pageNo = data.currentItem;
        pageAdapter.notifyItemChanged(pageNo, ThemePayload.REFRESH_THEME);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new data object is built on every creation, before the intent is read, because
        // tempUriList is filled below and the controller receives this same instance.
        data = new PhotoEditorData(null, 0, null, null, null, null, 0x07FF);
        // The intent is read only on a fresh start; on recreation savedInstanceState goes to
        // presenter.start instead, so URIs are not added a second time.
        if (savedInstanceState == null) {
            // Collect images shared to or opened with the editor
            final Intent intent = getIntent();
            final List<Uri> uris;
            final String action = intent == null ? null : intent.getAction();
            final String type = intent == null ? null : intent.getType();
            // For example, type "image/png" with ACTION_SEND yields a one-element list, while
            // "text/plain" leaves uris null whatever the action.
            if (type != null && StringUtil.startsWith(type, "image/", false)) {
                if (Intent.ACTION_SEND.equals(action)) {
                    final Uri uri = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                    uris = uri == null ? null : ArrayLists.of(new Uri[]{uri});
                } else if (Intent.ACTION_EDIT.equals(action)) {
                    final Uri uri = intent.getData();
                    uris = uri == null ? null : ArrayLists.of(new Uri[]{uri});
                } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                    // On API 34 and later the stream list comes from the IntentUris helper; older
                    // versions use the untyped getParcelableArrayListExtra.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        uris = IntentUris.getStreamList(intent);
                    } else {
                        uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    }
                } else {
                    uris = null;
                }
            } else {
                uris = null;
            }
            if (uris != null) {
                data.tempUriList.addAll(uris);
            }
        }
        binding = PhotoEditorBinding.inflate(getLayoutInflater());
        // The controller is created before the content view is set and shares both data and
        // binding with this activity.
        presenter = new PhotoPickerController(this, data, binding);
        setContentView(binding.getRoot());
        // Each button gets its own ClickFlag and a distinct index, from 0 to 6, passed to
        // FlagClickListener together with this activity.
        binding.cancelBtn.setOnClickListener(new FlagClickListener(new ClickFlag(), this, 0));
        binding.saveBtn.setOnClickListener(new FlagClickListener(new ClickFlag(), this, 1));
        binding.placeholder.setOnClickListener(new FlagClickListener(new ClickFlag(), this, 2));
        binding.addPhotoIv.setOnClickListener(new FlagClickListener(new ClickFlag(), this, 3));
        binding.removePhotoIv.setOnClickListener(new FlagClickListener(new ClickFlag(), this, 4));
        binding.cropPhotoIv.setOnClickListener(new FlagClickListener(new ClickFlag(), this, 5));
        binding.applyIv.setOnClickListener(new FlagClickListener(new ClickFlag(), this, 6));
        // The adapter is backed directly by data.pageList, so the pager shows whatever that list
        // holds when notified.
        pageAdapter = new MultiTypeAdapter2(data.pageList, 6);
        pageAdapter.register(PhotoData.class, new PhotoPageDelegate(0));
        pageAdapter.initialize();
        pageAdapter.registerAdapterDataObserver(adapterObserver);
        binding.pager.setAdapter(pageAdapter);
        binding.pager.registerOnPageChangeCallback(pageChangeListener);
        // Passing false jumps to the stored page without a scroll animation.
        binding.pager.setCurrentItem(data.currentItem, false);
        // The theme strip binds three item types from data.themeList, each with its own binder and
        // a ThemeEventListener on this activity.
        final MultiTypeAdapter2 themeAdapter = new MultiTypeAdapter2(data.themeList, 6);
        themeAdapter.initialize();
        themeAdapter.register(
            ThemeOption.class,
            new PreviewThemeAdapter(
                new ThemeSettings(ColorCategory.PHOTO.getId(), data),
                new ThemeEventListener(this)
            )
        );
        themeAdapter.register(
            ColorOption.class,
            new SimpleItemBinder(0, new ThemeEventListener(this))
        );
        themeAdapter.register(
            CategoryItem.class,
            new SimpleItemBinder(2, new ThemeEventListener(this))
        );
        binding.themeRv.setAdapter(themeAdapter);
        binding.themeRv.setLayoutManager(new CenterLayoutManager(RecyclerView.HORIZONTAL));
        binding.themeRv.addItemDecoration(
            new SpacingDecoration(
                DimensionUtils.dpToPx(12),
                DimensionUtils.dpToPx(16),
                DimensionUtils.dpToPx(16)
            )
        );
        setupEdgeToEdge(binding.getRoot(), binding.panelLayout, null);
        // Started only after the adapters and listeners are attached, so the controller works with
        // a fully wired screen.
        presenter.start(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener);
        pageAdapter.unregisterAdapterDataObserver(adapterObserver);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller writes its own state after the framework state; this is the Bundle that
        // presenter.start receives on recreation.
        presenter.saveState(outState);
    }

}
