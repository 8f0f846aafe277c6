/*
 * A single adapter class serves many kinds of list item, and the viewType given at construction
 * picks the kind. onCreateViewHolder inflates that kind's layout and looks up its required child
 * views; if one is absent it throws NullPointerException naming that view's resource. It then
 * attaches click listeners (long-click too for types 6 and 8) and returns a holder class specific
 * to the type. onBindViewHolder later casts the holder and the item to the same type's classes,
 * fills the views and tags the root with the item. So both methods must run on an instance with
 * the same viewType.
 */
package com.welsavex.base;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance handles one item kind, and a list with several kinds needs one instance per kind.
 */
public final class ItemAdapter2 extends OrdinalArrays {
   /**
    * Drives all three switches. Values 0 to 8 have their own branches, and any other value falls
    * to the default branch, which shows ColorCategory entries with a title and summary.
    */
   public final int viewType;
   public final Object data;

   public ItemAdapter2(int viewType, Object data) {
      super(0);
      this.viewType = viewType;
      this.data = data;
   }

   /**
    * Only view types 2 and 9 take the id from the item, which must then be a NumItem or a
    * ColorCategory or the cast throws ClassCastException. Every other type keeps the inherited id.
    */
   @Override
   public long getItemId(Object item) {
      int id;
      switch (this.viewType) {
         case 2: {
            NumItem numItem = (NumItem) item;
            id = numItem.id;
            break;
         }
         case 9: {
            ColorCategory type = (ColorCategory) item;
            id = type.getId();
            break;
         }
         default:
            return super.getItemId(item);
      }
      // The int id from the item is widened to the long the method returns.
      return id;
   }

   /**
    * Every branch inflates with attachToRoot false, so the parent only supplies layout parameters
    * and the returned view is not yet added to it.
    */
   @Override
   public final BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
      switch (this.viewType) {
         case 0: {
            View view = LayoutInflater.from(context).inflate(R.layout.avatar_item, parent, false);
            // findChildViewById returns null when the layout lacks this ID, and the null check
            // below turns that into an error naming the resource.
            AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar_iv);
            if (avatarView == null) {
               String message = "Missing required view with ID: "
                     .concat(view.getResources().getResourceName(R.id.avatar_iv));
               throw new NullPointerException(message);
            }
            // The cast assumes avatar_item's root is a ConstraintLayout; a different root type
            // throws ClassCastException here.
            ConstraintLayout layout = (ConstraintLayout) view;
            AvatarItemBinding binding = new AvatarItemBinding(layout, avatarView);
            // Clipping to the outline makes the image content follow whatever shape the shared
            // outline provider gives the item.
            layout.setClipToOutline(true);
            layout.setOutlineProvider(AppComponent.getOutlineProvider(context));
            // Each holder gets its own new ClickFlag. The trailing integer passed to
            // ThrottledClickListener differs in every branch (0, 5, 11, 12, 13, 14, 19, 20, 21,
            // 22), so one listener class serves all item kinds.
            ClickFlag clickFlag = new ClickFlag();
            layout.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 0));
            return new AvatarViewHolder(binding);
         }
         case 1: {
            View view = LayoutInflater.from(context).inflate(R.layout.emoji_preview_item, parent, false);
            // missingId always holds the ID of the lookup about to be tried, so the error names
            // the view that actually failed. For example, if bg_iv is found but widget_tv is not,
            // missingId has already become widget_tv.
            int missingId = R.id.bg_iv;
            AppCompatImageView bgView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bg_iv);
            if (bgView != null) {
               missingId = R.id.widget_tv;
               MaterialTextView widgetView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.widget_tv);
               if (widgetView != null) {
                  ConstraintLayout layout = (ConstraintLayout) view;
                  ThemeSwitchBinding binding = new ThemeSwitchBinding(layout, bgView, widgetView);
                  layout.setClipToOutline(true);
                  layout.setOutlineProvider(AppComponent.getOutlineProvider(context));
                  AppWidgetPinHelper pinHelper = AppComponent.getPinHelper();
                  Application application = AppHolder.getApp();
                  // The checkerboard corner radius is the widget background radius plus dpToPx(2).
                  // For example, if the helper returns 24 and dpToPx(2) returns 6, the corners are
                  // 30.
                  float radius = pinHelper.getBackgroundRadius(application) + DimensionUtils.dpToPx(2);
                  // A grid of 8 is used for this emoji preview.
                  CheckerboardDrawable background = new CheckerboardDrawable(8);
                  background.cornerRadius = radius;
                  layout.setBackground(background);
                  ClickFlag clickFlag = new ClickFlag();
                  layout.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 5));
                  return new EmojiViewHolder(binding);
               }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 2: {
            View view = LayoutInflater.from(context).inflate(R.layout.num_item, parent, false);
            // num_item's root is itself the MaterialTextView. The same view is therefore passed as
            // both root and text to the binding, and it also receives the outline and the click
            // listener.
            if (view == null) {
               throw new NullPointerException("rootView");
            }
            View textView = (MaterialTextView) view;
            HistoryBinding binding = new HistoryBinding(textView, 22, textView);
            textView.setClipToOutline(true);
            textView.setOutlineProvider(AppComponent.getOutlineProvider(context));
            ClickFlag clickFlag = new ClickFlag();
            textView.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 11));
            return new NumViewHolder(binding);
         }
         case 3: {
            View view = LayoutInflater.from(context).inflate(R.layout.page_num_item, parent, false);
            // Same radius and checkerboard setup as case 1, after three required lookups in the
            // order bg_iv, emoji_tv, num_tv.
            int missingId = R.id.bg_iv;
            AppCompatImageView bgView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bg_iv);
            if (bgView != null) {
               missingId = R.id.emoji_tv;
               MaterialTextView emojiView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.emoji_tv);
               if (emojiView != null) {
                  missingId = R.id.num_tv;
                  MaterialTextView numView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.num_tv);
                  if (numView != null) {
                     ConstraintLayout layout = (ConstraintLayout) view;
                     PageNumItemBinding binding = new PageNumItemBinding(layout, bgView, emojiView, numView);
                     layout.setClipToOutline(true);
                     layout.setOutlineProvider(AppComponent.getOutlineProvider(context));
                     AppWidgetPinHelper pinHelper = AppComponent.getPinHelper();
                     Application application = AppHolder.getApp();
                     float radius = pinHelper.getBackgroundRadius(application) + DimensionUtils.dpToPx(2);
                     CheckerboardDrawable background = new CheckerboardDrawable(8);
                     background.cornerRadius = radius;
                     layout.setBackground(background);
                     ClickFlag clickFlag = new ClickFlag();
                     layout.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 12));
                     return new PageNumViewHolder(binding);
                  }
               }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 4: {
            View view = LayoutInflater.from(context).inflate(R.layout.qr_code_item, parent, false);
            // Lookups run in the order content_tv, name_tv, qr_code_iv, and missingId starts at
            // name_tv. The else branch reports content_tv when the first lookup fails, a failed
            // name_tv keeps the initial value, and qr_code_iv is set just before its own lookup.
            int missingId = R.id.name_tv;
            MaterialTextView contentView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.content_tv);
            if (contentView != null) {
               MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name_tv);
               if (nameView != null) {
                  missingId = R.id.qr_code_iv;
                  AppCompatImageView qrView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.qr_code_iv);
                  if (qrView != null) {
                     // QR code items, unlike the preview types, get no outline clipping and no
                     // checkerboard background.
                     View root = (ConstraintLayout) view;
                     QrCodeBinding binding = new QrCodeBinding(root, contentView, nameView, qrView);
                     ClickFlag clickFlag = new ClickFlag();
                     root.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 13));
                     return new QrCodeViewHolder(binding);
                  }
               }
            } else {
               missingId = R.id.content_tv;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 5: {
            View view = LayoutInflater.from(context).inflate(R.layout.qr_type_item, parent, false);
            // Same reporting scheme as case 4: missingId starts at the second lookup, name_tv, and
            // the else branch corrects it to icon_iv when the first lookup fails.
            int missingId = R.id.name_tv;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_iv);
            if (iconView != null) {
               MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name_tv);
               if (nameView != null) {
                  ConstraintLayout layout = (ConstraintLayout) view;
                  // ThemeSwitchBinding is shared with cases 1 and 7. Here its image slot holds the
                  // type icon and its text slot holds the type name.
                  ThemeSwitchBinding binding = new ThemeSwitchBinding(layout, iconView, nameView);
                  ClickFlag clickFlag = new ClickFlag();
                  layout.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 14));
                  return new QrTypeViewHolder(binding);
               }
            } else {
               missingId = R.id.icon_iv;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 6: {
            View view = LayoutInflater.from(context).inflate(R.layout.special_day_event_item, parent, false);
            int missingId = R.id.title_tv;
            MaterialTextView dateView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.date_tv);
            if (dateView != null) {
               MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title_tv);
               if (titleView != null) {
                  ConstraintLayout layout = (ConstraintLayout) view;
                  TextItemBinding binding = new TextItemBinding(layout, dateView, titleView);
                  ClickFlag clickFlag = new ClickFlag();
                  layout.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 19));
                  // Special-day events and user quotes are the only kinds that also react to long
                  // clicks, with codes 2 and 3.
                  layout.setOnLongClickListener(new LongClickListener(binding, this, 2));
                  return new SpecialDayViewHolder(binding);
               }
            } else {
               missingId = R.id.date_tv;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 7: {
            View view = LayoutInflater.from(context).inflate(R.layout.sticky_notes_item, parent, false);
            int missingId = R.id.bg_iv;
            AppCompatImageView bgView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bg_iv);
            if (bgView != null) {
               missingId = R.id.text_tv;
               MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_tv);
               if (textView != null) {
                  ConstraintLayout layout = (ConstraintLayout) view;
                  ThemeSwitchBinding binding = new ThemeSwitchBinding(layout, bgView, textView);
                  layout.setClipToOutline(true);
                  layout.setOutlineProvider(AppComponent.getOutlineProvider(context));
                  ColorCategory type = ColorCategory.STICKY_NOTES;
                  // emoji and page number previews use a finer checkerboard
                  int grid = type != WidgetType.EMOJI && type != WidgetType.PAGE_NUMBER ? 30 : 8;
                  AppWidgetPinHelper pinHelper = AppComponent.getPinHelper();
                  Application application = AppHolder.getApp();
                  float radius = pinHelper.getBackgroundRadius(application) + DimensionUtils.dpToPx(2);
                  CheckerboardDrawable background = new CheckerboardDrawable(grid);
                  background.cornerRadius = radius;
                  layout.setBackground(background);
                  ClickFlag clickFlag = new ClickFlag();
                  layout.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 20));
                  return new ConfigHolder(binding);
               }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 8: {
            View view = LayoutInflater.from(context).inflate(R.layout.quote_user_item, parent, false);
            // Four views are required, in the order author_tv, content_tv, offset_view,
            // offset_view_0. offset_view_0 only has to exist and is not stored in the binding.
            int missingId = R.id.content_tv;
            MaterialTextView authorView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.author_tv);
            if (authorView != null) {
               MaterialTextView contentView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.content_tv);
               if (contentView != null) {
                  missingId = R.id.offset_view;
                  View offsetView = ViewBindings.findChildViewById(view, R.id.offset_view);
                  if (offsetView != null) {
                     missingId = R.id.offset_view_0;
                     if (ViewBindings.findChildViewById(view, R.id.offset_view_0) != null) {
                        View root = (ConstraintLayout) view;
                        // This binding is filled field by field rather than through a constructor,
                        // so all four fields must be set before the holder is created.
                        UserQuotesItemBinding binding = new UserQuotesItemBinding();
                        binding.root = root;
                        binding.author = authorView;
                        binding.content = contentView;
                        binding.offsetView = offsetView;
                        ClickFlag clickFlag = new ClickFlag();
                        root.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 21));
                        root.setOnLongClickListener(new LongClickListener(binding, this, 3));
                        return new QuoteViewHolder(binding);
                     }
                  }
               }
            } else {
               missingId = R.id.author_tv;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         default: {
            // The inflater here comes from the parent's context, not from the context parameter
            // that the other branches use.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_item, parent, false);
            int missingId = R.id.title_tv;
            MaterialTextView summaryView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.summary_tv);
            if (summaryView != null) {
               MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title_tv);
               if (titleView != null) {
                  ConstraintLayout layout = (ConstraintLayout) view;
                  // TextItemBinding is reused from case 6. The summary view goes into the slot
                  // that binding calls date, and onBindViewHolder fills it with the summary
                  // resource.
                  TextItemBinding binding = new TextItemBinding(layout, summaryView, titleView);
                  ClickFlag clickFlag = new ClickFlag();
                  layout.setOnClickListener(new ThrottledClickListener(clickFlag, binding, this, 22));
                  return new WidgetViewHolder(binding);
               }
            } else {
               missingId = R.id.summary_tv;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
      }
   }

   /**
    * The casts in each branch must match what onCreateViewHolder produced for the same viewType,
    * or ClassCastException is thrown. Every branch stores the item as the root view's tag.
    */
   @Override
   public final void onBindViewHolder(BaseViewHolder holder, Object item) {
      switch (this.viewType) {
         case 0: {
            AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
            AvatarData avatar = (AvatarData) item;
            AvatarItemBinding binding = avatarHolder.binding;
            binding.root.setTag(avatar);
            AppCompatImageView image = binding.image;
            RequestManager requestManager = Glide.with(image);
            String folder = WidgetType.AVATAR.getFolder();
            String destName = avatar.destName;
            File file;
            // The image path is the app files dir, then widget_images, then the avatar folder,
            // then destName. For example, destName "a.png" resolves to
            // files/widget_images/<folder>/a.png. A null or empty destName gives a null model to
            // Glide.
            if (destName != null && destName.length() > 0) {
               File filesDir = AppHolder.getApp().getFilesDir();
               File baseDir = filesDir == null ? null : filesDir;
               File imagesDir = new File(baseDir, "widget_images");
               File folderDir = new File(imagesDir, folder);
               file = new File(folderDir, destName);
            } else {
               file = null;
            }
            requestManager.load(file != null ? FileUriUtils.toUri(file) : null).into(image);
            return;
         }
         case 1: {
            EmojiViewHolder emojiHolder = (EmojiViewHolder) holder;
            EmojiWidget emoji = (EmojiWidget) item;
            ThemeSwitchBinding binding = emojiHolder.binding;
            View root = binding.root;
            AppCompatImageView image = binding.image;
            root.setTag(emoji);
            binding.text.setText(emoji.emoji);
            // A custom theme shows the item's own background colour at full alpha. When no colour
            // is saved it falls back to -1, which as an ARGB int is opaque white.
            if (ThemeManager.isCustom(emoji.themeId)) {
               image.setAlpha(1.0F);
               Integer bgColor = emoji.customBgColor;
               image.setBackgroundColor(bgColor != null ? bgColor.intValue() : -1);
            } else {
               // The transparent-background effect halves the preview image's alpha, from 1.0 to
               // 0.5.
               image.setAlpha(!emoji.isTransparentBgEffect ? 1.0F : 0.5F);
               ColorCategory type = ColorCategory.EMOJI;
               int themeId = emoji.themeId;
               int extra = emoji.themeExtra;
               // MAX_VALUE selects the colour saved for this widget type
               if (themeId == Integer.MAX_VALUE) {
                  // When no custom theme is saved for this type, no background call is made, so
                  // the image keeps the background from its previous bind.
                  ColorValue customColor = ResourceUtils.getInstance().getCustomTheme(type.getId());
                  if (customColor != null) {
                     image.setBackgroundColor(customColor.backgroundColor);
                  }
               } else {
                  Integer backgroundRes = ThemeManager.getBackgroundRes(type, themeId, extra);
                  // A theme without a background resource clears the background instead of leaving
                  // an older one.
                  if (backgroundRes != null) {
                     image.setBackgroundResource(backgroundRes);
                  } else {
                     image.setBackground(null);
                  }
               }
            }
            return;
         }
         case 2: {
            NumViewHolder numHolder = (NumViewHolder) holder;
            NumItem numItem = (NumItem) item;
            HistoryBinding binding = numHolder.binding;
            ((MaterialTextView) binding.root).setTag(numItem);
            TextView textView = (MaterialTextView) binding.text;
            textView.setText(numItem.text);
            MaterialTextView rootView = (MaterialTextView) binding.root;
            Context context = rootView.getContext();
            // The checked flag alone chooses between the checked and normal text colour and
            // background drawable.
            if (numItem.isChecked) {
               textView.setTextColor(context.getColor(R.color.editorItemFgCheckedColor));
               rootView.setBackgroundResource(R.drawable.bg_menu_rect_checked);
            } else {
               textView.setTextColor(context.getColor(R.color.editorItemFgNormalColor));
               rootView.setBackgroundResource(R.drawable.bg_menu_rect_normal);
            }
            return;
         }
         case 3: {
            PageNumViewHolder pageHolder = (PageNumViewHolder) holder;
            PageNumWidget pageNum = (PageNumWidget) item;
            PageNumItemBinding binding = pageHolder.binding;
            View root = (ConstraintLayout) binding.root;
            AppCompatImageView image = (AppCompatImageView) binding.image;
            root.setTag(pageNum);
            ((MaterialTextView) binding.emojiText).setText(pageNum.emoji);
            TextView numText = (MaterialTextView) binding.numText;
            numText.setText(pageNum.pageNum);
            if (ThemeManager.isCustom(pageNum.themeId)) {
               Integer textColor = pageNum.customFgColor;
               // 0xFF000000 is opaque black, the fallback text colour when a custom theme has no
               // foreground colour.
               numText.setTextColor(textColor != null ? textColor.intValue() : 0xFF000000);
               Integer bgColor = pageNum.customBgColor;
               image.setBackgroundColor(bgColor != null ? bgColor.intValue() : -1);
               image.setAlpha(1.0F);
            } else {
               int themeId = pageNum.themeId;
               ColorCategory type = ColorCategory.PAGE_NUMBER;
               // For built-in themes, the number's text colour comes from the theme, falling back
               // to opaque black.
               Integer themeColor = ThemeManager.getThemeColor(themeId, type);
               numText.setTextColor(themeColor != null ? themeColor.intValue() : 0xFF000000);
               image.setAlpha(!pageNum.isTransparentBgEffect ? 1.0F : 0.5F);
               int bgThemeId = pageNum.themeId;
               int extra = pageNum.themeExtra;
               // Background selection follows the same three-way rule as case 1: the saved custom
               // colour for MAX_VALUE, otherwise the theme's background resource, otherwise none.
               if (bgThemeId == Integer.MAX_VALUE) {
                  ColorValue customColor = ResourceUtils.getInstance().getCustomTheme(type.getId());
                  if (customColor != null) {
                     image.setBackgroundColor(customColor.backgroundColor);
                  }
               } else {
                  Integer backgroundRes = ThemeManager.getBackgroundRes(type, bgThemeId, extra);
                  if (backgroundRes != null) {
                     image.setBackgroundResource(backgroundRes);
                  } else {
                     image.setBackground(null);
                  }
               }
            }
            return;
         }
         case 4: {
            QrCodeViewHolder qrHolder = (QrCodeViewHolder) holder;
            QrCodeEntity qrCode = (QrCodeEntity) item;
            QrCodeBinding binding = qrHolder.binding;
            View root = (ConstraintLayout) binding.root;
            MaterialTextView contentView = (MaterialTextView) binding.content;
            root.setTag(qrCode);
            // Glide shows the placeholder drawable until the QR image at the entity's URL loads.
            AppCompatImageView qrImage = (AppCompatImageView) binding.qrImage;
            ((RequestBuilder) Glide.with(qrImage).load(qrCode.getImageUrl()).placeholder(R.drawable.vv_image_placeholder)).into(qrImage);
            MaterialTextView nameView = (MaterialTextView) binding.name;
            nameView.setText(qrCode.name);
            String name = qrCode.name;
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty or null name removes its row
            // instead of leaving blank space.
            nameView.setVisibility(name != null && name.length() != 0 ? 0 : 8);
            contentView.setText(qrCode.content);
            String content = qrCode.content;
            contentView.setVisibility(content != null && content.length() != 0 ? 0 : 8);
            return;
         }
         case 5: {
            QrTypeViewHolder typeHolder = (QrTypeViewHolder) holder;
            QrTypeEntity qrType = (QrTypeEntity) item;
            ThemeSwitchBinding binding = typeHolder.binding;
            binding.root.setTag(qrType);
            binding.image.setImageResource(qrType.iconResId);
            binding.text.setText(qrType.name);
            return;
         }
         case 6: {
            SpecialDayViewHolder eventHolder = (SpecialDayViewHolder) holder;
            Object[] args = new Object[2];
            SpecialDayEvent event = (SpecialDayEvent) item;
            TextItemBinding binding = eventHolder.binding;
            binding.root.setTag(event);
            binding.title.setText(event.name);
            // The line reads "<date> · <days text>". The date is the event's epoch milliseconds
            // converted in ZoneHolder's zone and formatted with ZoneHolder's formatter, and the
            // days text is built from daysUntilEvent().
            long remainingDays = event.daysUntilEvent();
            LocalDate date = Instant.ofEpochMilli(event.eventDate).atZone(ZoneHolder.zone).toLocalDate();
            Object formatter = ZoneHolder.formatter.getValue();
            args[0] = date.format((DateTimeFormatter) formatter);
            TextView dateView = binding.date;
            Locale locale = Locale.getDefault();
            args[1] = event.daysText(remainingDays);
            // The pattern is formatted with the default locale, and the two-element args array
            // fills both %s slots in order.
            dateView.setText(String.format(locale, "%s \u00b7 %s", Arrays.copyOf(args, 2)));
            return;
         }
         case 7: {
            ConfigHolder notesHolder = (ConfigHolder) holder;
            StickyNotesData note = (StickyNotesData) item;
            ThemeSwitchBinding binding = notesHolder.config;
            View root = binding.root;
            AppCompatImageView image = binding.image;
            root.setTag(note);
            TextView textView = binding.text;
            textView.setText(note.content);
            // The custom theme path mirrors case 3: the foreground colour falls back to black and
            // the background to white.
            if (ThemeManager.isCustom(note.themeId)) {
               Integer fgColor = note.customFgColor;
               textView.setTextColor(fgColor != null ? fgColor.intValue() : 0xFF000000);
               Integer bgColor = note.customBgColor;
               image.setBackgroundColor(bgColor != null ? bgColor.intValue() : -1);
               image.setAlpha(1.0F);
            } else {
               ColorCategory type = ColorCategory.STICKY_NOTES;
               int themeId = note.themeId;
               Integer themeColor = ThemeManager.getThemeColor(themeId, type);
               // Unlike case 3, a null theme colour leaves the previous text colour in place
               // instead of setting black.
               if (themeColor != null) {
                  textView.setTextColor(themeColor.intValue());
               }
               int bgThemeId = note.themeId;
               int extra = note.themeExtra;
               if (bgThemeId == Integer.MAX_VALUE) {
                  ColorValue customColor = ResourceUtils.getInstance().getCustomTheme(type.getId());
                  if (customColor != null) {
                     image.setBackgroundColor(customColor.backgroundColor);
                  }
               } else {
                  Integer backgroundRes = ThemeManager.getBackgroundRes(type, bgThemeId, extra);
                  if (backgroundRes != null) {
                     image.setBackgroundResource(backgroundRes);
                  } else {
                     image.setBackground(null);
                  }
               }
               // Here the alpha is applied after the background has been chosen.
               image.setAlpha(!note.isTransparentBgEffect ? 1.0F : 0.5F);
            }
            return;
         }
         case 8: {
            QuoteViewHolder quoteHolder = (QuoteViewHolder) holder;
            UserQuote quote = (UserQuote) item;
            UserQuotesItemBinding binding = quoteHolder.binding;
            ((ConstraintLayout) binding.root).setTag(quote);
            ((MaterialTextView) binding.content).setText(quote.content);
            MaterialTextView authorView = (MaterialTextView) binding.author;
            String author = quote.author;
            authorView.setText(author);
            // The author row is shown only when the author text is non-empty.
            authorView.setVisibility(author != null && author.length() != 0 ? 0 : 8);
            return;
         }
         default: {
            WidgetViewHolder widgetHolder = (WidgetViewHolder) holder;
            // In the default kind the item is the ColorCategory itself. Its title resource goes to
            // the title view and its summary resource to the second text view.
            ColorCategory type = (ColorCategory) item;
            TextItemBinding binding = widgetHolder.binding;
            binding.title.setText(type.getTitleResId());
            binding.date.setText(type.getSummaryResId());
            binding.root.setTag(type);
            return;
         }
      }
   }
}
