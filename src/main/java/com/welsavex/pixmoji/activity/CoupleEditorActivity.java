/*
 * Runs the editor screen for a couple widget: a preview with two avatars, two names, a date line
 * and an emoji symbol, plus three horizontal pickers for emoji, theme and avatar shape. onCreate
 * restores CoupleEditorData from the saved bundle or builds it from stored defaults, binds the
 * views by id, creates the presenter, wires click handlers, then paints the preview once. The data
 * and binding fields are shared by every method, and each access throws if it runs before onCreate
 * has set them. updateColors, updateShapes and the two avatar setters repaint the preview from
 * data, and onSaveInstanceState writes data back under the key onCreate reads.
 */
package com.welsavex.pixmoji.activity;

import com.welsavex.base.WidgetType;
import com.welsavex.base.DensityUtil;
import com.welsavex.base.ColorSource;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.AdapterBinder;
import com.welsavex.base.AppComponent;
import com.welsavex.base.AppContext;
import com.welsavex.base.ArrayLists;
import com.welsavex.base.BaseActivity;
import com.welsavex.base.BaseDialogFragment;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CategoryItem;
import com.welsavex.base.CheckerboardDrawable;
import com.welsavex.base.ClickHandler2;
import com.welsavex.base.ColorOption;
import com.welsavex.base.ColorPalette;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.ColorValue;
import com.welsavex.base.CoupleEditorBinding;
import com.welsavex.base.CouplePrefs;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.fragment.app.Fragment;
import com.welsavex.base.CoupleEditorBridge;
import com.welsavex.base.CoupleEditorData;
import com.welsavex.base.CoupleEditorPresenter;
import com.welsavex.base.CoupleWidgetData;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.DispatchRunnable2;
import com.welsavex.base.EditTextDialogData;
import com.welsavex.base.EditorCallback;
import com.welsavex.base.EditorHost;
import com.welsavex.base.EmojiItem;
import com.welsavex.base.Flag;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ItemBinder;
import com.welsavex.base.ItemRef;
import kotlin.Lazy;
import com.welsavex.base.LongClickHandler;
import com.welsavex.base.MultiTypeAdapter2;
import com.welsavex.base.PreviewThemeAdapter;
import com.welsavex.base.ShapeItem;
import com.welsavex.base.SimpleItemBinder;
import com.welsavex.base.SpacingDecoration;
import com.welsavex.base.ThemeOption;
import com.welsavex.base.ThemeSettings;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.util.CenterLayoutManager;
import com.welsavex.base.widget.FixStrokeShapeableImageView;
import com.welsavex.pixmoji.R;

import java.util.Iterator;
import java.util.List;

public final class CoupleEditorActivity extends BaseActivity implements EditorHost, EditorCallback {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Editor state: the widget values being edited, the theme, emoji and shape lists the pickers
    * show, and the baseline strings used to spot edits. It is assigned in onCreate before the
    * binding exists and is put into the saved-state bundle whole in onSaveInstanceState.
    */
   public CoupleEditorData data;
   /**
    * References to the preview and picker views, built by hand in onCreate from the inflated
    * layout. It is null until then, so any method that reads it earlier throws through
    * throwUninitializedPropertyAccessException instead of failing later with a plain
    * NullPointerException.
    */
   public CoupleEditorBinding binding;
   /**
    * Built in onCreate from this activity, data and binding, so it can only be created after both
    * of those fields are set. bindData forwards text dialog results to it.
    */
   public CoupleEditorPresenter presenter;
   /** Checkerboard behind the preview, shown through transparent backgrounds. */
   public final Object backgroundDrawable = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new com.welsavex.base.LazyInitializer(2));

   /**
    * Fixed to the COUPLE value, because this screen edits only that one widget kind.
    */
   @Override
   public final ColorCategory getWidgetType() {
      return WidgetType.COUPLE;
   }

   /**
    * True when the debugDetails() string of the current widget data differs from the dataMd5
    * baseline. On a fresh start onCreate takes the baseline from the same call before any edit, so
    * both sides come from the same data. A restored instance does not recompute the baseline; it
    * compares against whatever the restored data carries.
    */
   @Override
   public final boolean hasUnsavedChanges() {
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      return !Intrinsics.areEqual(data.dataMd5, data.data.debugDetails());
   }

   /**
    * Fetches one ShapeAppearanceModel for data.data.shapeId and gives it to both avatars, so the
    * two always share a shape. Nothing here watches shapeId, so callers must run this again after
    * changing it.
    */
   public final void updateShapes() {
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      ShapeAppearanceModel shape = ColorPalette.getShapeModel(data.data.shapeId);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.yourAvatarIv.setShapeAppearanceModel(shape);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.theirAvatarIv.setShapeAppearanceModel(shape);
   }

   /**
    * Repaints the preview from themeId and themeExtra in four steps: background opacity,
    * background fill, a foreground colour on strokes and texts, then a tint on any avatar still
    * showing its placeholder. It reads data again at each step, so callers such as selectColor and
    * onCustomColorPicked only need to set the ids before calling it.
    */
   public final void updateColors() {
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      // Free themes always draw fully opaque. For other themes the opacity follows the
      // transparent-background setting stored for the COUPLE type id: enabled gives 0.5, disabled
      // gives 1.0.
      if (ColorSource.isFreeTheme(data.data.themeId)) {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.bgIv.setAlpha(1.0F);
      } else {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View bgView = binding.bgIv;
         int typeId = WidgetType.COUPLE.getId();
         bgView.setAlpha(ResourceUtils.getInstance().isTransparentBgEffect(typeId) ? 0.5F : 1.0F);
      }
      ColorCategory type = ColorCategory.COUPLE;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      // themeId and themeExtra are read together here because a preset background is chosen by the
      // pair, not by the id alone.
      CoupleWidgetData widgetData = data.data;
      int themeId = widgetData.themeId;
      int themeExtra = widgetData.themeExtra;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      AppCompatImageView bgIv = binding.bgIv;
      Intrinsics.checkNotNullParameter(type, "type");
      // Integer.MAX_VALUE marks a custom color instead of a preset theme
      if (themeId == Integer.MAX_VALUE) {
         // The custom colour is looked up by the COUPLE type id, not by themeId. If none is
         // stored, the background set by an earlier theme stays in place.
         ColorValue customColor = ResourceUtils.getInstance().getCustomTheme(type.getId());
         if (customColor != null) {
            bgIv.setBackgroundColor(customColor.backgroundColor);
         }
      } else {
         // themeExtra selects a variant within the preset theme. When no resource exists for that
         // pair the background is cleared, so the image from the previous theme does not linger.
         Integer backgroundRes = ColorSource.getBackgroundRes(type, themeId, themeExtra);
         if (backgroundRes != null) {
            bgIv.setBackgroundResource(backgroundRes);
         } else {
            bgIv.setBackground(null);
         }
      }
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      // The foreground colour depends on themeId alone; themeExtra plays no part here.
      Integer foreground = ColorSource.getForegroundColor(data.data.themeId, type);
      int color;
      if (foreground != null) {
         color = foreground;
      } else {
         // -1 is opaque white as an ARGB int (0xFFFFFFFF), used whenever the theme supplies no
         // foreground colour.
         color = -1;
      }
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The same colour goes to both avatar strokes and to all three text views, so the preview
      // reads as one colour scheme.
      binding.yourAvatarIv.setStrokeColor(color);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.theirAvatarIv.setStrokeColor(color);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.yourNameTv.setTextColor(color);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.theirNameTv.setTextColor(color);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.dateTv.setTextColor(color);
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      String yourAvatarSrcName = data.data.yourAvatarSrcName;
      // A null or empty source name means the avatar is showing its placeholder icon, which is
      // tinted to match the text. An avatar with a source name is left untinted so a photo keeps
      // its own colours.
      if (yourAvatarSrcName == null || yourAvatarSrcName.length() == 0) {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.yourAvatarIv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      }
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      String theirAvatarSrcName = data.data.theirAvatarSrcName;
      // Returning here skips only the tint on the second avatar; everything else has already been
      // applied above.
      if (theirAvatarSrcName != null && theirAvatarSrcName.length() != 0) {
         return;
      }
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.theirAvatarIv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
   }

   /**
    * Shows the second person's avatar. With a URI the view gets a 4 dp stroke, the image is loaded
    * through Glide with the laugh icon as placeholder, and any tint is removed. With null the
    * stroke drops to zero, the icon itself is loaded, and it is tinted with the theme's foreground
    * colour, or white when the theme gives none.
    */
   public final void setTheirAvatar(Uri uri) {
      if (uri != null) {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.theirAvatarIv.setStrokeWidth(DimensionUtils.dpToPxF(4));
         com.bumptech.glide.RequestBuilder request = Glide.with(this).load(uri)
            .placeholder(R.drawable.ic_emotion_laugh_fill_dark);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         request.into(binding.theirAvatarIv);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // Without this, a tint left over from the placeholder state would colour the loaded
         // photo.
         binding.theirAvatarIv.clearColorFilter();
         return;
      }
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.theirAvatarIv.setStrokeWidth(0.0F);
      Integer placeholder = R.drawable.ic_emotion_laugh_fill_dark;
      // With no photo the icon resource itself is loaded, so an earlier photo in this view is
      // replaced rather than left on screen.
      com.bumptech.glide.RequestBuilder request = Glide.with(this).load(placeholder);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      request.into(binding.theirAvatarIv);
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      // Repeats the foreground lookup from updateColors so the icon tint matches the texts even
      // when only this avatar changes.
      Integer foreground = ColorSource.getForegroundColor(data.data.themeId, WidgetType.COUPLE);
      int color = foreground != null ? foreground.intValue() : -1;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.theirAvatarIv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
   }

   /**
    * Same stroke, load and tint rules as setTheirAvatar, applied to the first avatar with the
    * plain emotion icon as placeholder.
    */
   public final void setYourAvatar(Uri uri) {
      if (uri != null) {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.yourAvatarIv.setStrokeWidth(DimensionUtils.dpToPxF(4));
         com.bumptech.glide.RequestBuilder request = Glide.with(this).load(uri)
            .placeholder(R.drawable.ic_emotion_fill_dark);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         request.into(binding.yourAvatarIv);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.yourAvatarIv.clearColorFilter();
         return;
      }
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.yourAvatarIv.setStrokeWidth(0.0F);
      Integer placeholder = R.drawable.ic_emotion_fill_dark;
      com.bumptech.glide.RequestBuilder request = Glide.with(this).load(placeholder);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      request.into(binding.yourAvatarIv);
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      Integer foreground = ColorSource.getForegroundColor(data.data.themeId, WidgetType.COUPLE);
      int color = foreground != null ? foreground.intValue() : -1;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.yourAvatarIv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
   }

   /**
    * Walks emojiList with a running index and asks emojiRv to smooth-scroll to each item whose
    * selected flag is set. With one selected item at position 3 this makes a single call with 3.
    * With none it does nothing, and with several it requests each position in list order, the last
    * one last.
    */
   public final void scrollToSelectedItem() {
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      int index = 0;
      for (Object item : data.emojiList) {
         int next = index + 1;
         // index goes negative only after int overflow; the helper then throws instead of
         // scrolling to a bad position.
         if (index < 0) {
            ArrayLists.throwIndexOverflow();
            throw null;
         }
         if (((EmojiItem) item).selected) {
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.emojiRv.smoothScrollToPosition(index);
         }
         index = next;
      }
   }

   /**
    * Copies both the id and the extra value from the chosen item, since updateColors needs the
    * pair to pick a preset background. It does not touch any selection flags in themeList.
    */
   public final void selectColor(ItemRef item) {
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      data.data.themeId = item.getId();
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      data.data.themeExtra = item.getExtra();
      updateColors();
   }

   /**
    * Hands the theme picker to EditorHost callers; it throws if called before onCreate has built
    * the binding.
    */
   @Override
   public final RecyclerView getThemeRecyclerView() {
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RecyclerView themeRv = binding.themeRv;
      Intrinsics.checkNotNullExpressionValue(themeRv, "themeRv");
      return themeRv;
   }

   /**
    * Passes a finished text dialog result straight to the presenter, so it must not run before
    * onCreate has created the presenter.
    */
   @Override
   public final void bindData(EditTextDialogData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      presenter.onEditTextResult(data);
   }

   /**
    * Only the Integer.MAX_VALUE marker is stored here, and themeExtra is left as it was.
    * updateColors reads the actual colour from ThemeManager for the COUPLE type, so that colour
    * must already be registered before this runs.
    */
   @Override
   public final void onCustomColorPicked(ColorValue color) {
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      data.data.themeId = Integer.MAX_VALUE;
      updateColors();
   }

   /**
    * Builds the whole screen in a fixed order: editor data, binding, presenter, content view and
    * clipping, click handlers, the three pickers, edge-to-edge setup, and finally one full paint
    * of the preview. Each step reads fields set by an earlier one, so moving the data or binding
    * assignment later would make the steps after it throw.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Uses the same "DATA" key that onSaveInstanceState writes. A null bundle and a bundle
      // without that entry both lead to the fresh-start branch below.
      CoupleEditorData editorData = (CoupleEditorData) (savedInstanceState != null
         ? (Parcelable) BundleExtras.getParcelableCompat(savedInstanceState, "DATA", CoupleEditorData.class)
         : null);
      // No saved state: start from the stored widget defaults
      if (editorData == null) {
         // Each default is read through its own getDefaults() call and copied into a new
         // CoupleWidgetData, so later edits change this new object and not the defaults object.
         String yourAvatarSrcName = DensityUtil.getDefaults().yourAvatarSrcName;
         String theirAvatarSrcName = DensityUtil.getDefaults().theirAvatarSrcName;
         String yourAvatarDestName = DensityUtil.getDefaults().yourAvatarDestName;
         String theirAvatarDestName = DensityUtil.getDefaults().theirAvatarDestName;
         String yourName = DensityUtil.getDefaults().yourName;
         String theirName = DensityUtil.getDefaults().theirName;
         long startTimestamp = DensityUtil.getDefaults().startTimestamp;
         int shapeId = DensityUtil.getDefaults().shapeId;
         String emojiText = DensityUtil.getDefaults().emojiText;
         int themeId = DensityUtil.getDefaults().themeId;
         int themeExtra = DensityUtil.getDefaults().themeExtra;
         CoupleWidgetData widgetData = new CoupleWidgetData(yourAvatarSrcName, theirAvatarSrcName, yourAvatarDestName, theirAvatarDestName, yourName, theirName, startTimestamp, shapeId, emojiText, themeId, themeExtra);
         // The theme, emoji and shape lists used just below are read from the object built here.
         editorData = new CoupleEditorData(widgetData, null, null, null, 126);
         CoupleWidgetData initial = editorData.data;
         int initialThemeId = initial.themeId;
         int initialThemeExtra = initial.themeExtra;
         // Hands the theme list the starting id and extra together, so a theme is matched by both
         // values, the same pair updateColors uses.
         ColorSource.selectTheme(editorData.themeList, initialThemeId, initialThemeExtra);
         // Finds the first emoji whose first text equals emojiText and sets its selected flag. An
         // item with an empty texts array makes first() throw. When nothing matches, no emoji is
         // flagged and scrollToSelectedItem later has nothing to scroll to. Example: if the item
         // at position 2 has emojiText as its first text, only that item gets selected set to
         // true.
         Iterator iterator = ((Iterable) editorData.emojiList).iterator();

         Object found;
         while (true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            Object element = iterator.next();
            if (Intrinsics.areEqual((String) kotlin.collections.ArraysKt.first(((EmojiItem) element).texts), initial.emojiText)) {
               found = element;
               break;
            }
         }

         EmojiItem selectedEmoji = (EmojiItem) found;
         if (selectedEmoji != null) {
            selectedEmoji.selected = true;
         }

         // Shape selection gets the starting shapeId in the same way the theme list got its id and
         // extra above.
         ColorPalette.selectShape(editorData.shapeDataList, initial.shapeId);
         // Baselines are taken only on a fresh start and only after all the selection marking. The
         // whole-data string backs hasUnsavedChanges, and the two avatar strings are stored beside
         // it, one per person.
         editorData.dataMd5 = initial.debugDetails();
         editorData.yourAvatarMd5 = initial.yourDescription();
         editorData.theirAvatarMd5 = initial.theirDescription();
      }

      // Set before any view work, because every later step and helper reads data through this
      // field.
      this.data = editorData;
      // 16 dp is the spacing for the emoji and shape pickers and for two of the three theme picker
      // values.
      Integer spacing = 16;
      View view = getLayoutInflater().inflate(R.layout.couple_editor_activity, null, false);
      // missingId always holds the id about to be looked up, so if a required view is absent the
      // exception after the nested checks names exactly that view. Example: a layout without
      // emoji_rv fails naming emoji_rv, even though bg_iv through date_tv were all found.
      int missingId = R.id.bg_iv;
      AppCompatImageView bgIv = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.bg_iv);
      if (bgIv != null) {
         missingId = R.id.cancel_btn;
         MaterialTextView cancelBtn = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.cancel_btn);
         if (cancelBtn != null) {
            missingId = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.content_layout);
            if (contentLayout != null) {
               missingId = R.id.date_tv;
               MaterialTextView dateTv = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.date_tv);
               if (dateTv != null) {
                  missingId = R.id.emoji_rv;
                  RecyclerView emojiRv = (RecyclerView) ViewFinder.findChildViewById(view, R.id.emoji_rv);
                  if (emojiRv != null) {
                     // left_layout and shadow_view are looked up without a null check and do not
                     // update missingId, so the screen does not require either of them.
                     FrameLayout leftLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.left_layout);
                     missingId = R.id.panel_layout;
                     ConstraintLayout panelLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.panel_layout);
                     if (panelLayout != null) {
                        missingId = R.id.save_btn;
                        MaterialTextView saveBtn = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.save_btn);
                        if (saveBtn != null) {
                           ViewFinder.findChildViewById(view, R.id.shadow_view);
                           missingId = R.id.shape_rv;
                           RecyclerView shapeRv = (RecyclerView) ViewFinder.findChildViewById(view, R.id.shape_rv);
                           if (shapeRv != null) {
                              missingId = R.id.symbol_tv;
                              MaterialTextView symbolTv = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.symbol_tv);
                              if (symbolTv != null) {
                                 missingId = R.id.their_avatar_iv;
                                 FixStrokeShapeableImageView theirAvatarIv = (FixStrokeShapeableImageView) ViewFinder.findChildViewById(view,
                                    R.id.their_avatar_iv);
                                 if (theirAvatarIv != null) {
                                    missingId = R.id.their_name_tv;
                                    MaterialTextView theirNameTv = (MaterialTextView) ViewFinder.findChildViewById(view,
                                       R.id.their_name_tv);
                                    if (theirNameTv != null) {
                                       missingId = R.id.theme_rv;
                                       RecyclerView themeRv = (RecyclerView) ViewFinder.findChildViewById(view, R.id.theme_rv);
                                       if (themeRv != null) {
                                          missingId = R.id.vip_view;
                                          MaterialTextView vipView = (MaterialTextView) ViewFinder.findChildViewById(view,
                                             R.id.vip_view);
                                          if (vipView != null) {
                                             missingId = R.id.your_avatar_iv;
                                             FixStrokeShapeableImageView yourAvatarIv = (FixStrokeShapeableImageView) ViewFinder.findChildViewById(view,
                                                R.id.your_avatar_iv);
                                             if (yourAvatarIv != null) {
                                                missingId = R.id.your_name_tv;
                                                MaterialTextView yourNameTv = (MaterialTextView) ViewFinder.findChildViewById(view,
                                                   R.id.your_name_tv);
                                                if (yourNameTv != null) {
                                                   // The inflated root must be a ConstraintLayout; the
                                                   // binding keeps it as root and it later becomes the
                                                   // content view.
                                                   ConstraintLayout root = (ConstraintLayout) view;
                                                   // Assigns the field and also keeps a local copy for
                                                   // the presenter constructor below.
                                                   CoupleEditorBinding createdBinding = binding = new CoupleEditorBinding(root, bgIv,
                                                      cancelBtn, contentLayout, dateTv, emojiRv, panelLayout, saveBtn, shapeRv,
                                                      symbolTv, theirAvatarIv, theirNameTv, themeRv, vipView, yourAvatarIv,
                                                      yourNameTv);
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   // Dismiss a date picker left over from a previous instance
                                                   Fragment datePicker = (presenter = new CoupleEditorPresenter(this, data, createdBinding))
                                                      .activity.getSupportFragmentManager().findFragmentByTag("couple_date_picker");
                                                   androidx.fragment.app.DialogFragment datePickerDialog;
                                                   // Only a DialogFragment can be dismissed; any other
                                                   // fragment found under that tag is left alone.
                                                   if (datePicker instanceof androidx.fragment.app.DialogFragment) {
                                                      datePickerDialog = (androidx.fragment.app.DialogFragment) datePicker;
                                                   } else {
                                                      datePickerDialog = null;
                                                   }
                                                   if (datePickerDialog != null) {
                                                      datePickerDialog.dismiss();
                                                   }
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // The content view is set only after the binding
                                                   // exists and any leftover picker has been dismissed.
                                                   setContentView(binding.root);
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // Clipping to the outline from AppComponent makes
                                                   // the content area's children draw inside that
                                                   // outline shape.
                                                   binding.contentLayout.setClipToOutline(true);
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.contentLayout.setOutlineProvider(AppComponent.createOutlineProvider(this));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // The lazy checkerboard is created here on first
                                                   // access. Because it uses LazyThreadSafetyMode.NONE,
                                                   // it must only be read from one thread, and onCreate
                                                   // runs on the main thread.
                                                   binding.contentLayout.setBackground((CheckerboardDrawable) ((Lazy) backgroundDrawable).getValue());
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // Every tap target gets its own new Flag and a
                                                   // distinct ClickHandler2 index: 0 cancel, 1 save, 2
                                                   // your avatar, 3 their avatar, 4 your name, 5 their
                                                   // name, 6 date, 7 symbol, 8 vip. Changing an index
                                                   // changes which action that view triggers.
                                                   Flag cf = new Flag();
                                                   binding.cancelBtn.setOnClickListener(new ClickHandler2(cf, this, 0));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag sf = new Flag();
                                                   binding.saveBtn.setOnClickListener(new ClickHandler2(sf, this, 1));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag yaf = new Flag();
                                                   binding.yourAvatarIv.setOnClickListener(new ClickHandler2(yaf, this, 2));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // Long presses on the avatars go to a separate
                                                   // handler, with index 0 for this avatar and 1 for
                                                   // the other.
                                                   binding.yourAvatarIv.setOnLongClickListener(new LongClickHandler(this, 0));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag taf = new Flag();
                                                   binding.theirAvatarIv.setOnClickListener(new ClickHandler2(taf, this, 3));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.theirAvatarIv.setOnLongClickListener(new LongClickHandler(this, 1));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag ynf = new Flag();
                                                   binding.yourNameTv.setOnClickListener(new ClickHandler2(ynf, this, 4));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag tnf = new Flag();
                                                   binding.theirNameTv.setOnClickListener(new ClickHandler2(tnf, this, 5));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag df = new Flag();
                                                   binding.dateTv.setOnClickListener(new ClickHandler2(df, this, 6));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag sf2 = new Flag();
                                                   binding.symbolTv.setOnClickListener(new ClickHandler2(sf2, this, 7));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   Flag vf = new Flag();
                                                   binding.vipView.setOnClickListener(new ClickHandler2(vf, this, 8));
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   // The emoji adapter is built on data.emojiList, and
                                                   // its binder is given both this activity and the
                                                   // adapter. EmojiItem is the only row type
                                                   // registered, so the list may hold only EmojiItem
                                                   // objects.
                                                   Class<EmojiItem> emojiClass = EmojiItem.class;
                                                   List emojiList = data.emojiList;
                                                   MultiTypeAdapter2 emojiAdapter = new MultiTypeAdapter2(emojiList, 6);
                                                   AdapterBinder emojiBinder = new AdapterBinder(this, emojiAdapter);
                                                   emojiAdapter.register(emojiClass, new ItemBinder(0, emojiBinder));
                                                   emojiAdapter.prepare();
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.emojiRv.setAdapter(emojiAdapter);
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.emojiRv.setLayoutManager(new CenterLayoutManager(0));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.emojiRv.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(spacing), DimensionUtils.dpToPx(spacing),
                                                      DimensionUtils.dpToPx(spacing)));
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   // The theme list mixes three row kinds, ThemeOption,
                                                   // ColorOption and CategoryItem, and each is
                                                   // registered with its own binder and its own
                                                   // CoupleEditorBridge to this activity.
                                                   List themeList = data.themeList;
                                                   MultiTypeAdapter2 themeAdapter = new MultiTypeAdapter2(themeList, 6);
                                                   themeAdapter.prepare();
                                                   int typeId = WidgetType.COUPLE.getId();
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   ThemeSettings themeProvider = new ThemeSettings(typeId, data);
                                                   CoupleEditorBridge themeBridge = new CoupleEditorBridge(this);
                                                   // Theme switches are read from ThemeSettings built
                                                   // for the COUPLE type id with the current data, so
                                                   // previews reflect the live editor state.
                                                   themeAdapter.register(ThemeOption.class, new PreviewThemeAdapter(themeProvider, themeBridge));
                                                   CoupleEditorBridge colorBridge = new CoupleEditorBridge(this);
                                                   themeAdapter.register(ColorOption.class, new SimpleItemBinder(0, colorBridge));
                                                   CoupleEditorBridge categoryBridge = new CoupleEditorBridge(this);
                                                   themeAdapter.register(CategoryItem.class, new SimpleItemBinder(2, categoryBridge));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.themeRv.setAdapter(themeAdapter);
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.themeRv.setLayoutManager(new CenterLayoutManager(0));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // Theme rows use 12 dp for the first spacing value
                                                   // and 16 dp for the other two, while the emoji and
                                                   // shape pickers use 16 dp for all three.
                                                   binding.themeRv.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(spacing),
                                                      DimensionUtils.dpToPx(spacing)));
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   // The shape picker follows the same pattern as the
                                                   // emoji picker, with ShapeItem as its only row type
                                                   // and binder id 4.
                                                   List shapeDataList = data.shapeDataList;
                                                   MultiTypeAdapter2 shapeAdapter = new MultiTypeAdapter2(shapeDataList, 6);
                                                   shapeAdapter.prepare();
                                                   AdapterBinder shapeBinder = new AdapterBinder(this, shapeAdapter);
                                                   shapeAdapter.register(ShapeItem.class, new SimpleItemBinder(4, shapeBinder));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.shapeRv.setAdapter(shapeAdapter);
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.shapeRv.setLayoutManager(new CenterLayoutManager(0));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   binding.shapeRv.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(spacing), DimensionUtils.dpToPx(spacing),
                                                      DimensionUtils.dpToPx(spacing)));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   ConstraintLayout rootLayout = binding.root;
                                                   Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // Runs after setContentView because it needs the
                                                   // root and panel views from the binding.
                                                   setupEdgeToEdge(rootLayout, binding.panelLayout, null);
                                                   // First full paint: colours, then shapes, then both
                                                   // avatars. The avatar setters run after updateColors
                                                   // and set or clear the tint for their own case, so
                                                   // each avatar's final tint depends on whether its
                                                   // URI is null.
                                                   updateColors();
                                                   updateShapes();
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   setYourAvatar(data.data.yourAvatarSrcUri());
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   setTheirAvatar(data.data.theirAvatarSrcUri());
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   CoupleWidgetData yourData = data.data;
                                                   String savedYourName = yourData.yourName;
                                                   // A null or empty name falls back to a localized
                                                   // placeholder string, so the preview never shows a
                                                   // blank label; the data keeps its empty value.
                                                   binding.yourNameTv.setText(savedYourName != null && savedYourName.length() != 0 ? yourData.yourName
                                                      : AppContext.get().getString(R.string.your_name));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   CoupleWidgetData theirData = data.data;
                                                   String savedTheirName = theirData.theirName;
                                                   binding.theirNameTv.setText(savedTheirName != null && savedTheirName.length() != 0 ? theirData.theirName
                                                      : AppContext.get().getString(R.string.their_name));
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   // The symbol text is shown exactly as stored, even
                                                   // if no emoji in the picker matched it.
                                                   binding.symbolTv.setText(data.data.emojiText);
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   if (data == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("data");
                                                      throw null;
                                                   }
                                                   // The date line shows the text from elapsedDaysText
                                                   // rather than the stored startTimestamp.
                                                   binding.dateTv.setText(data.data.elapsedDaysText());
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   // Posted to the root view's queue, so
                                                   // DispatchRunnable2 runs on the main thread only
                                                   // after onCreate has returned.
                                                   binding.root.post(new DispatchRunnable2(8, this));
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
            }
         }
      }
      // Reached only when one of the required lookups returned null. getResourceName turns the id
      // into its full resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Stores the whole editor object under "DATA", the key onCreate reads back, so edits in
    * progress survive the activity being recreated.
    */
   @Override
   public final void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      super.onSaveInstanceState(outState);
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }
      outState.putParcelable("DATA", data);
   }
}
