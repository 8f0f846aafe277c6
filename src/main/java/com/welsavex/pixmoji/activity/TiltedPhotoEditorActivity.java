/*
 * Runs the editor for a tilted photo widget. A ViewPager2 shows one ThemeItem page per photo from
 * TiltedPhotoEditorData.pageList, and a RecyclerView under it lists theme, color, category and
 * style options from themeList. A single editorData instance is the shared state: onCreate builds
 * it, wraps both of its lists in adapters, and hands it with the view bundle to
 * PhotoPickerController, which starts loading the draft once the pager has been laid out. Later
 * calls change that same instance: applyThemeToCurrentPage edits the current page, onNewIntent
 * accepts images shared in later, and onSaveInstanceState stores changed data under its id.
 * onDestroy detaches the listeners and frees each page's bitmaps.
 */
package com.welsavex.pixmoji.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.AdapterObserver;
import com.welsavex.base.AppUtils;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.CollectionOps;
import com.welsavex.base.ColorOption;
import com.welsavex.base.DialogClickListener2;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.EditorClickListener;
import com.welsavex.base.ErrorHandler;
import com.welsavex.base.ImageUriDrawable;
import com.welsavex.base.InsetAlertDialogBuilder;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemRef;
import com.welsavex.base.Json;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.PageChangeCallback;
import com.welsavex.base.PhotoPageDelegate;
import com.welsavex.base.PhotoPickerController;
import com.welsavex.base.PresenterLoadTask;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.ShapeAppearanceBuilder;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.StyleOption;
import com.welsavex.base.SwitchCallback;
import com.welsavex.base.EditorActionTask;
import com.welsavex.base.ResultKt2;
import com.welsavex.base.ThemePayload;
import com.welsavex.base.BooleanCallback;
import com.welsavex.base.ThemeItem;
import com.welsavex.base.ThemeItemClickListener;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemeSettings;
import com.welsavex.base.TiltedPhotoEditorData;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ViewUtils;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.pixmoji.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Every field below is read through a null check that throws an uninitialized-property exception,
 * so no method here may run before onCreate has assigned editorData, binding, presenter and both
 * adapters.
 */
public final class TiltedPhotoEditorActivity extends BaseActivity {
  public static final int DEFAULT_PAGE_INDEX = 0;

  /**
   * Created again in each onCreate, even when the activity is recreated. The same object is passed
   * to the presenter and wrapped by both adapters, so a change made through any of them is seen by
   * all.
   */
  public TiltedPhotoEditorData editorData;

  /**
   * Holds the views found in the inflated layout. It is assigned only after every required view
   * lookup in onCreate has succeeded.
   */
  public ShapeAppearanceBuilder binding;

  /**
   * Built from this activity, editorData and binding. It runs the deferred draft load and receives
   * the data to persist in onSaveInstanceState.
   */
  public PhotoPickerController presenter;

  /**
   * Backs the pager over editorData.pageList and binds ThemeItem entries through
   * PhotoPageDelegate.
   */
  public MultiTypeAdapter2 pageAdapter;

  /**
   * Backs the option strip over editorData.themeList, with four item types registered in onCreate.
   */
  public MultiTypeAdapter2 themeAdapter;

  /**
   * Kept in a final field so that onDestroy unregisters the same instance onCreate registered on
   * pageAdapter.
   */
  public final AdapterObserver adapterObserver = new AdapterObserver(0, new ErrorHandler(8, this));

  /**
   * Registered on the pager in onCreate and removed in onDestroy through this same reference.
   */
  public final PageChangeCallback pageChangeListener = new PageChangeCallback(7, this);

  /**
   * Static entry point that takes the activity as a parameter. It passes the theme list, the
   * option RecyclerView and a task built from the activity and itemRef to
   * ResultKt2.highlightWrapperItem. It throws if data or binding has not been assigned yet.
   */
  public static final void selectTheme(TiltedPhotoEditorActivity activity, ItemRef itemRef) {
    TiltedPhotoEditorData data = activity.editorData;
    if (data == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    List themeList = data.themeList;
    ShapeAppearanceBuilder shapeAppearanceBuilder = activity.binding;
    if (shapeAppearanceBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ResultKt2.highlightWrapperItem(itemRef, themeList, (RecyclerView) shapeAppearanceBuilder.themeRv,
        new EditorActionTask(activity, itemRef, 21));
  }

  @Override
  public final ColorCategory getWidgetType() {
    // The same category id keys the ThemeSettings that onCreate gives to the preview binder.
    return ColorCategory.TILTED_PHOTO;
  }

  @Override
  public final boolean hasUnsavedChanges() {
    TiltedPhotoEditorData photoEditorData = this.editorData;
    if (photoEditorData != null) {
      return photoEditorData.isDataChanged();
    }
    Intrinsics.throwUninitializedPropertyAccessException("data");
    throw null;
  }

  /**
   * Copies the chosen item's id and state into the page the pager currently shows, then redraws
   * only that page.
   */
  public final void applyThemeToCurrentPage(ItemRef itemRef) {
    TiltedPhotoEditorData data = this.editorData;
    if (data == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    int i = data.currentItem;
    // getOrNull keeps an out-of-range index from throwing. For example, with three pages,
    // currentItem 2 returns the third page, while currentItem 3, or any index on an empty list,
    // gives null and the method returns without change.
    ThemeItem themeItem = (ThemeItem) CollectionOps.getOrNull(data.pageList, i);
    if (themeItem == null) {
      return;
    }
    themeItem.themeId = itemRef.getId();
    themeItem.themeContent = itemRef.getState();
    MultiTypeAdapter2 baseAdapter2 = this.pageAdapter;
    if (baseAdapter2 != null) {
      // Notifies a single position with a payload, so the page delegate receives REFRESH_THEME for
      // that one item instead of a rebind of the whole pager.
      baseAdapter2.notifyItemChanged(i, ThemePayload.REFRESH_THEME);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
      throw null;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts from a fresh data object each time. On recreation the draft is not read from the
    // bundle; it is reloaded by the presenter under the saved id.
    TiltedPhotoEditorData newData = this.editorData = new TiltedPhotoEditorData(null, 0, null, null, null, null, null, null, 511);
    // A null bundle means a first launch. Only then is the launch intent's shared image taken as
    // tempUri, so a recreated activity does not pick up the same share again.
    if (savedInstanceState == null) {
      newData.tempUri = AppUtils.getSharedImageUri(getIntent());
    }
    // Inflated with no parent and without attaching. The root becomes the content view only after
    // all required children are found.
    View inflate = getLayoutInflater().inflate(R.layout.tilted_photo_editor_activity, null, false);
    // i always holds the id of the view being looked up, so the exception at the end names the
    // first missing view.
    int i = R.id.add_photo_iv;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.add_photo_iv);
    if (appCompatImageView != null) {
      i = R.id.cancel_btn;
      MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.cancel_btn);
      if (materialTextView != null) {
        i = R.id.indicator_tv;
        MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.indicator_tv);
        if (materialTextView2 != null) {
          i = R.id.pager;
          ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.pager);
          if (viewPager2 != null) {
            i = R.id.panel_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.panel_layout);
            if (constraintLayout != null) {
              i = R.id.placeholder;
              FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.placeholder);
              if (frameLayout != null) {
                i = R.id.placeholder_tv;
                // placeholder_tv must be present, but it is not stored in the binding.
                if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.placeholder_tv)) != null) {
                  i = R.id.remove_photo_iv;
                  AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.remove_photo_iv);
                  if (appCompatImageView2 != null) {
                    i = R.id.save_btn;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.save_btn);
                    if (materialTextView3 != null) {
                      i = R.id.shadow_view;
                      View shadowView = ViewFinder.findChildViewById(inflate, R.id.shadow_view);
                      if (shadowView != null) {
                        i = R.id.theme_rv;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.theme_rv);
                        if (recyclerView != null) {
                          i = R.id.vip_view;
                          MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.vip_view);
                          if (materialTextView4 != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            // Assembles the binding by hand from the views found above.
                            ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
                            shapeAppearanceBuilder.root = constraintLayout2;
                            shapeAppearanceBuilder.addPhotoIv = appCompatImageView;
                            shapeAppearanceBuilder.cancelBtn = materialTextView;
                            shapeAppearanceBuilder.indicatorTv = materialTextView2;
                            shapeAppearanceBuilder.pager = viewPager2;
                            shapeAppearanceBuilder.panelLayout = constraintLayout;
                            shapeAppearanceBuilder.placeholder = frameLayout;
                            shapeAppearanceBuilder.removePhotoIv = appCompatImageView2;
                            shapeAppearanceBuilder.saveBtn = materialTextView3;
                            shapeAppearanceBuilder.shadowView = shadowView;
                            shapeAppearanceBuilder.themeRv = recyclerView;
                            shapeAppearanceBuilder.vipView = materialTextView4;
                            // The views insertTiltedImages toggles: the control panel, the pager and the
                            // empty-state area.
                            shapeAppearanceBuilder.editorLayout = constraintLayout;
                            shapeAppearanceBuilder.pageContainer = viewPager2;
                            shapeAppearanceBuilder.placeholderView = frameLayout;
                            this.binding = shapeAppearanceBuilder;
                            TiltedPhotoEditorData data = this.editorData;
                            if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("data");
                              throw null;
                            }
                            // The presenter receives the very data object the adapters will wrap,
                            // not a copy made here.
                            this.presenter = new PhotoPickerController(this, data, shapeAppearanceBuilder);
                            ShapeAppearanceBuilder shapeAppearanceBuilder2 = this.binding;
                            if (shapeAppearanceBuilder2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            // Set as the content view before the listeners and adapters are
                            // attached.
                            setContentView((ConstraintLayout) shapeAppearanceBuilder2.root);
                            ShapeAppearanceBuilder shapeAppearanceBuilder3 = this.binding;
                            if (shapeAppearanceBuilder3 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            MaterialTextView cancelBtn = (MaterialTextView) shapeAppearanceBuilder3.cancelBtn;
                            // Each of the six clickable views gets its own ClickFlag and an
                            // EditorClickListener. The listeners differ only in the third
                            // argument, 0 through 5.
                            cancelBtn.setOnClickListener(new EditorClickListener(new ClickFlag(), this, 0));
                            ShapeAppearanceBuilder shapeAppearanceBuilder4 = this.binding;
                            if (shapeAppearanceBuilder4 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            MaterialTextView saveBtn = (MaterialTextView) shapeAppearanceBuilder4.saveBtn;
                            saveBtn.setOnClickListener(new EditorClickListener(new ClickFlag(), this, 1));
                            ShapeAppearanceBuilder shapeAppearanceBuilder5 = this.binding;
                            if (shapeAppearanceBuilder5 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            AppCompatImageView addPhotoIv = (AppCompatImageView) shapeAppearanceBuilder5.addPhotoIv;
                            addPhotoIv.setOnClickListener(new EditorClickListener(new ClickFlag(), this, 2));
                            ShapeAppearanceBuilder shapeAppearanceBuilder6 = this.binding;
                            if (shapeAppearanceBuilder6 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            AppCompatImageView removePhotoIv = (AppCompatImageView) shapeAppearanceBuilder6.removePhotoIv;
                            removePhotoIv.setOnClickListener(new EditorClickListener(new ClickFlag(), this, 3));
                            ShapeAppearanceBuilder shapeAppearanceBuilder7 = this.binding;
                            if (shapeAppearanceBuilder7 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            FrameLayout placeholder = (FrameLayout) shapeAppearanceBuilder7.placeholder;
                            placeholder.setOnClickListener(new EditorClickListener(new ClickFlag(), this, 4));
                            ShapeAppearanceBuilder shapeAppearanceBuilder8 = this.binding;
                            if (shapeAppearanceBuilder8 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            MaterialTextView vipView = (MaterialTextView) shapeAppearanceBuilder8.vipView;
                            vipView.setOnClickListener(new EditorClickListener(new ClickFlag(), this, 5));
                            TiltedPhotoEditorData photoEditorData = this.editorData;
                            if (photoEditorData == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("data");
                              throw null;
                            }
                            // The adapter wraps pageList itself, so edits to that list appear in
                            // the pager once the adapter is notified.
                            this.pageAdapter = new MultiTypeAdapter2(photoEditorData.pageList, 6);
                            // ThemeItem is registered before initialize is called and before the
                            // adapter is attached.
                            this.pageAdapter.register(ThemeItem.class, new PhotoPageDelegate(2));
                            MultiTypeAdapter2 multiTypeAdapter22 = this.pageAdapter;
                            if (multiTypeAdapter22 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                              throw null;
                            }
                            multiTypeAdapter22.initialize();
                            MultiTypeAdapter2 multiTypeAdapter23 = this.pageAdapter;
                            if (multiTypeAdapter23 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                              throw null;
                            }
                            // The observer is attached before the adapter is set on the pager, so
                            // it sees every later change to the page data.
                            multiTypeAdapter23.registerAdapterDataObserver(this.adapterObserver);
                            ShapeAppearanceBuilder shapeAppearanceBuilder9 = this.binding;
                            if (shapeAppearanceBuilder9 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            ViewPager2 viewPager22 = (ViewPager2) shapeAppearanceBuilder9.pager;
                            MultiTypeAdapter2 multiTypeAdapter24 = this.pageAdapter;
                            if (multiTypeAdapter24 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                              throw null;
                            }
                            // The adapter must be set before setCurrentItem below for the pager to
                            // have pages to select.
                            viewPager22.setAdapter(multiTypeAdapter24);
                            ShapeAppearanceBuilder shapeAppearanceBuilder10 = this.binding;
                            if (shapeAppearanceBuilder10 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            ViewPager2 viewPager23 = (ViewPager2) shapeAppearanceBuilder10.pager;
                            viewPager23.registerOnPageChangeCallback(this.pageChangeListener);
                            ShapeAppearanceBuilder shapeAppearanceBuilder11 = this.binding;
                            if (shapeAppearanceBuilder11 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            ViewPager2 viewPager24 = (ViewPager2) shapeAppearanceBuilder11.pager;
                            TiltedPhotoEditorData themeData = this.editorData;
                            if (themeData == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("data");
                              throw null;
                            }
                            // Jumps to the stored index without a scroll animation. Here the index
                            // is whatever the freshly built data holds.
                            viewPager24.setCurrentItem(themeData.currentItem, false);
                            TiltedPhotoEditorData photoEditorData2 = this.editorData;
                            if (photoEditorData2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("data");
                              throw null;
                            }
                            // The option adapter wraps themeList directly, the same list that
                            // selectTheme reads.
                            this.themeAdapter = new MultiTypeAdapter2(photoEditorData2.themeList, 6);
                            this.themeAdapter.initialize();
                            MultiTypeAdapter2 multiTypeAdapter26 = this.themeAdapter;
                            if (multiTypeAdapter26 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
                              throw null;
                            }
                            // Theme previews are keyed by this widget's category id and get no
                            // boolean callback.
                            multiTypeAdapter26.register(ThemeOption.class, new PreviewThemeAdapter(new ThemeSettings(ColorCategory.TILTED_PHOTO.getId(), null), (BooleanCallback) null));
                            MultiTypeAdapter2 multiTypeAdapter27 = this.themeAdapter;
                            if (multiTypeAdapter27 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
                              throw null;
                            }
                            // ColorOption, CategoryItem and StyleOption all use SimpleItemBinder
                            // with different first arguments, and each gets its own
                            // ThemeItemClickListener bound to this activity.
                            multiTypeAdapter27.register(ColorOption.class, new SimpleItemBinder(0, new ThemeItemClickListener(this)));
                            MultiTypeAdapter2 multiTypeAdapter28 = this.themeAdapter;
                            if (multiTypeAdapter28 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
                              throw null;
                            }
                            multiTypeAdapter28.register(CategoryItem.class, new SimpleItemBinder(2, new ThemeItemClickListener(this)));
                            MultiTypeAdapter2 multiTypeAdapter29 = this.themeAdapter;
                            if (multiTypeAdapter29 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
                              throw null;
                            }
                            multiTypeAdapter29.register(StyleOption.class, new SimpleItemBinder(3, new ThemeItemClickListener(this)));
                            ShapeAppearanceBuilder shapeAppearanceBuilder12 = this.binding;
                            if (shapeAppearanceBuilder12 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) shapeAppearanceBuilder12.themeRv;
                            MultiTypeAdapter2 multiTypeAdapter210 = this.themeAdapter;
                            if (multiTypeAdapter210 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
                              throw null;
                            }
                            recyclerView2.setAdapter(multiTypeAdapter210);
                            ShapeAppearanceBuilder shapeAppearanceBuilder13 = this.binding;
                            if (shapeAppearanceBuilder13 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            ((RecyclerView) shapeAppearanceBuilder13.themeRv).setLayoutManager(new CenterLayoutManager(0));
                            ShapeAppearanceBuilder shapeAppearanceBuilder14 = this.binding;
                            if (shapeAppearanceBuilder14 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            RecyclerView recyclerView3 = (RecyclerView) shapeAppearanceBuilder14.themeRv;
                            // Converts 12 dp for the first decoration argument and 16 dp for the
                            // other two.
                            int spacing = DimensionUtils.dpToPx(12);
                            Integer num = 16;
                            recyclerView3.addItemDecoration(new SpacingDecoration(spacing, DimensionUtils.dpToPx(num), DimensionUtils.dpToPx(num)));
                            ShapeAppearanceBuilder shapeAppearanceBuilder15 = this.binding;
                            if (shapeAppearanceBuilder15 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            ((RecyclerView) shapeAppearanceBuilder15.themeRv).setItemAnimator(null);
                            ShapeAppearanceBuilder shapeAppearanceBuilder16 = this.binding;
                            if (shapeAppearanceBuilder16 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            ConstraintLayout root = (ConstraintLayout) shapeAppearanceBuilder16.root;
                            // Confirms the root is non-null before it is passed to
                            // setupEdgeToEdge.
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            ShapeAppearanceBuilder shapeAppearanceBuilder17 = this.binding;
                            if (shapeAppearanceBuilder17 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            // Applies the base activity's edge-to-edge setup to the root and the
                            // control panel, with no third argument.
                            setupEdgeToEdge(root, (ConstraintLayout) shapeAppearanceBuilder17.panelLayout, null);
                            PhotoPickerController photoPickerController = this.presenter;
                            if (photoPickerController == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("presenter");
                              throw null;
                            }
                            // The loading flag is set before the deferred load is queued. The data
                            // therefore reports loading for the whole gap until the pager's first
                            // layout.
                            // The draft is kept under the id the previous instance saved as "ID".
                            String savedId = savedInstanceState != null ? savedInstanceState.getString("ID") : null;
                            // Falls back to the fresh data's id. For example, a first launch uses
                            // newData.id, and a recreation after a save with changes uses the
                            // saved "ID". A recreation after a save without changes also gets a
                            // new id, because nothing was written then.
                            String id = savedId != null ? savedId : newData.id;
                            ((TiltedPhotoEditorData) photoPickerController.data).isLoading = true;
                            // Start loading once the pager is laid out
                            ViewUtils.doOnLayout((ViewPager2) ((ShapeAppearanceBuilder) photoPickerController.binding).pager,
                                new PresenterLoadTask(photoPickerController, id));
                            // Success ends here. The throw below is reached only when some lookup
                            // returned null.
                            return;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Names the missing view by the resource name of the id last stored in i.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void onDestroy() {
    ShapeAppearanceBuilder shapeAppearanceBuilder = this.binding;
    if (shapeAppearanceBuilder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((ViewPager2) shapeAppearanceBuilder.pager).unregisterOnPageChangeCallback(this.pageChangeListener);
    MultiTypeAdapter2 multiTypeAdapter2 = this.pageAdapter;
    if (multiTypeAdapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
      throw null;
    }
    multiTypeAdapter2.unregisterAdapterDataObserver(this.adapterObserver);
    TiltedPhotoEditorData photoEditorData = this.editorData;
    if (photoEditorData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    // Releases the drawable of every page, including pages the pager never showed.
    Iterator it = photoEditorData.pageList.iterator();
    while (it.hasNext()) {
      // backgroundDrawable is a kotlin Lazy, so getValue creates the drawable if it was never
      // created, and it is then released right away. A null value means the page has nothing to
      // free.
      ImageUriDrawable imageUriDrawable = (ImageUriDrawable) ((Lazy) ((ThemeItem) it.next()).backgroundDrawable).getValue();
      if (imageUriDrawable != null) {
        // The drawable is marked disposed before its subscription is cancelled and its bitmaps are
        // recycled.
        imageUriDrawable.disposed = true;
        Disposable disposable = imageUriDrawable.subscription;
        if (disposable != null) {
          disposable.dispose();
        }
        // Each field is nulled after release, so the drawable no longer references the recycled
        // bitmaps or the cancelled subscription.
        imageUriDrawable.subscription = null;
        Bitmap bitmap = imageUriDrawable.placeholderBitmap;
        if (bitmap != null) {
          bitmap.recycle();
        }
        imageUriDrawable.placeholderBitmap = null;
        Bitmap bitmap2 = imageUriDrawable.bitmap;
        if (bitmap2 != null) {
          bitmap2.recycle();
        }
        imageUriDrawable.bitmap = null;
      }
    }
    // super.onDestroy runs last, after the listeners are gone and the page resources are freed.
    super.onDestroy();
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // Rejects a null intent before the base class handles it.
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.onNewIntent(intent);
    // An intent with no shared image changes nothing.
    Uri sharedImageUri = AppUtils.getSharedImageUri(intent);
    if (sharedImageUri == null) {
      return;
    }
    TiltedPhotoEditorData photoEditorData = this.editorData;
    if (photoEditorData == null) {
      Intrinsics.throwUninitializedPropertyAccessException("data");
      throw null;
    }
    int i = photoEditorData.currentItem;
    // The callback is built before the branch, so both the direct path and the dialog's OK button
    // use the same one.
    SwitchCallback switchCallback = new SwitchCallback(11, this);
    // Past 12 photos, ask before adding the shared image
    if (i + 1 > 12) {
      InsetAlertDialogBuilder insetAlertDialogBuilder = new InsetAlertDialogBuilder(this);
      insetAlertDialogBuilder.setMessage(R.string.max_editable_photos);
      // Cancel has no listener, so it only closes the dialog and the shared image is dropped.
      insetAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
      // OK hands the same callback to DialogClickListener2.
      insetAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(1, switchCallback));
      insetAlertDialogBuilder.show();
      return;
    }
    // Below the limit the callback receives the shared URI right away.
    switchCallback.invoke(sharedImageUri);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    PhotoPickerController photoPickerController = this.presenter;
    if (photoPickerController == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    // The presenter's data is the same instance as editorData, so this reads the current edits.
    TiltedPhotoEditorData data = (TiltedPhotoEditorData) photoPickerController.data;
    // Unchanged data writes nothing, not even the id, so a recreated activity then starts under a
    // new id.
    if (data.isDataChanged()) {
      String str = data.id;
      // Stored under "ID" so that onCreate can pass the id to the presenter's load after
      // recreation.
      outState.putString("ID", str);
      // The page list is serialized to JSON at save time and passed with the data and its id to
      // the presenter's updateData.
      photoPickerController.disposables.updateData(data, str, Json.toJson(data.pageList));
    }
  }
}
