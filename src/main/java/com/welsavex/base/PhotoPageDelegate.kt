/*
 * Builds and binds three kinds of pager items, chosen once per delegate by viewType: a photo page,
 * a rate-us prompt and a tilted theme preview. onCreateViewHolder inflates the layout for that
 * kind, checks that its required children exist and wraps them in a holder. The onBindViewHolder
 * overloads then cast the holder and item to the matching types. For photos, bindPhoto sizes the
 * frame and loads the image after calling applyPhotoMargins and applyPhotoBackground. The payload
 * overload can also run those two helpers by themselves.
 */
package com.welsavex.base

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.view.TiltedPhotoPreviewView

/**
 * A viewType other than TYPE_PHOTO or TYPE_RATE_US is treated as a tilted page in getItemId,
 * onCreateViewHolder and the plain bind.
 */
class PhotoPageDelegate(val viewType:Int):OrdinalArrays(0){
    override fun getItemId(item: Any): Long {
        return when(viewType){
            TYPE_PHOTO ->{
                (item as PhotoData).getStableId()
            }
            // The prompt carries no id of its own, so it gets a constant one that stays the same
            // across updates.
            TYPE_RATE_US ->{
                Long.MAX_VALUE
            }
            else ->{
                (item as ThemeItem).getStableId()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BaseViewHolder {
        return when(viewType){
            TYPE_PHOTO ->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.photo_page, parent, false)
                // id of the first required child that could not be found
                var missingId = R.id.bg_iv
                // Children are looked up one after another, and each success moves missingId to
                // the next. The exception below therefore names the first child that is absent.
                val bgView = ViewFinder.findChildViewById<View>(view, R.id.bg_iv)
                if (bgView != null) {
                    missingId = R.id.content_layout
                    val contentLayout = ViewFinder.findChildViewById<View>(view, R.id.content_layout) as FrameLayout?
                    if (contentLayout != null) {
                        missingId = R.id.photo_iv
                        val photoIv = ViewFinder.findChildViewById<View>(view, R.id.photo_iv) as AppCompatImageView?
                        if (photoIv != null) {
                            val binding = PhotoPage(view as ConstraintLayout, bgView, contentLayout, photoIv)
                            // Clipping to the outline makes the photo frame take the provider's
                            // rounded shape.
                            contentLayout.clipToOutline = true
                            contentLayout.outlineProvider = AppComponent.createOutlineProvider(context)
                            val widgetType = ColorCategory.PHOTO
                            // widgetType is fixed to PHOTO here, so shadowSize is always 30. The
                            // value 8 would apply only to EMOJI or PAGE_NUMBER.
                            val shadowSize =
                                if (widgetType != ColorCategory.EMOJI && widgetType != ColorCategory.PAGE_NUMBER) 30 else 8
                            val application: Application = AppContext.getApp()
                            // The checkerboard corners follow the widget background radius plus 2
                            // dp, so they line up with the clipped outline.
                            val cornerRadius = AppWidgetPinHelper.getBackgroundRadius(application) + DimensionUtils.dpToPx(2)
                            val background = CheckerboardDrawable(shadowSize)
                            background.cornerRadius = cornerRadius
                            contentLayout.background = background
                            return PhotoHolder(binding)
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            TYPE_RATE_US -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.rate_us_prompt, parent, false)
                // rate_us_tv is only checked for presence; the holder keeps just the root.
                if ((ViewFinder.findChildViewById<View>(view, R.id.rate_us_tv) as MaterialTextView?) == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rate_us_tv))
                }
                val root = view as ConstraintLayout
                val handler = RatePromptHandler()
                // Clicks anywhere on the prompt go to a new RatePromptHandler through the
                // listener.
                root.setOnClickListener(SwitchableClickListener(handler, context, 7))
                RateUsHolder(root)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.tilted_photo_page, parent, false)
                val photoIv = ViewFinder.findChildViewById<View>(view, R.id.photo_iv) as TiltedPhotoPreviewView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.photo_iv))
                TiltedHolder(TiltedPhotoPage(view as ConstraintLayout, 17, photoIv))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: Any) {
        when(viewType){
            TYPE_PHOTO ->{
                // A full bind with no payloads redoes size, margins, background and image.
                bindPhoto(holder as PhotoHolder,item as PhotoData)
            }
            // The prompt has no item data to bind.
            TYPE_RATE_US ->{

            }
            else ->{
                val tiltedHolder = holder as TiltedHolder
                val themeItem = item as ThemeItem
                (tiltedHolder.binding.photoIv as TiltedPhotoPreviewView).setData(themeItem)
                (tiltedHolder.binding.photoIv as TiltedPhotoPreviewView).invalidate()
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        item: Any,
        payloads: List<Any>
    ) {
        when(viewType){
            TYPE_PHOTO ->{
                holder as PhotoHolder
                item as PhotoData
                // Margins and background are applied early only for a single ThemePayload.
                // bindPhoto still runs for every payload list, including an empty one.
                if (payloads.size == 1) {
                    val lastPayload = payloads.last()
                    if(lastPayload is ThemePayload){
                       applyPhotoMargins(holder,item)
                        applyPhotoBackground(holder,item)
                    }
                }
                bindPhoto(holder, item)
            }
            TYPE_TILTED_PHOTO -> {
                val tiltedHolder = holder as TiltedHolder
                val themeItem = item as ThemeItem
                (tiltedHolder.binding.photoIv as TiltedPhotoPreviewView).setData(themeItem)
                (tiltedHolder.binding.photoIv as TiltedPhotoPreviewView).invalidate()
            }
            else -> {
                // Rate-us items and unknown types fall back to the base class handling.
                super.onBindViewHolder(holder, item, payloads)
            }
        }
    }

    /**
     * Values compared against viewType; each delegate instance serves exactly one of them.
     */
    companion object{
        private const val TYPE_PHOTO = 0
        private const val TYPE_RATE_US = 1
        private const val TYPE_TILTED_PHOTO = 2

        /**
         * themeId 0 means no theme, so the photo fills the frame. Any other theme insets it by 16
         * dp on all four sides.
         */
        @JvmStatic
        fun applyPhotoMargins(holder: PhotoHolder,item: PhotoData){
            val binding = holder.screen
            val photoIv = binding.photoIv as View
            val layoutParams = photoIv.layoutParams as FrameLayout.LayoutParams
            val margin = if (item.themeId != 0) DimensionUtils.dpToPx(16) else 0
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
            photoIv.layoutParams = layoutParams
        }
        /**
         * The background goes on bgView. themeId 0 paints it white. Int.MAX_VALUE uses the stored
         * custom theme's colour and leaves the background unchanged if none is stored. Any other
         * id looks up a PHOTO resource and clears the background when there is none.
         */
        @JvmStatic
        fun applyPhotoBackground(holder: PhotoHolder,item: PhotoData){
            val binding = holder.screen
            val themeId = item.themeId
            if (themeId != 0) {
                val widgetType = ColorCategory.PHOTO
                val themeExtra = item.themeExtra
                val contentLayout = binding.bgView as View
                if (themeId == Int.MAX_VALUE) {
                    val customTheme = ResourceUtils.getInstance().getCustomTheme(widgetType.id)
                    if (customTheme != null) {
                        contentLayout.setBackgroundColor(customTheme.backgroundColor)
                    }
                } else {
                    val backgroundRes = ThemeManager.getBackgroundRes(widgetType, themeId, themeExtra)
                    if (backgroundRes != null) {
                        contentLayout.setBackgroundResource(backgroundRes)
                    } else {
                        contentLayout.background = null
                    }
                }
            } else {
                val contentLayout = binding.bgView as View

                    contentLayout.setBackgroundColor(Color.WHITE)

            }
        }
        /**
         * The frame keeps the source proportions through a "ratio:1" constraint. For example,
         * srcAspectRatio 1.5 gives "1.5:1", a frame 1.5 times as wide as it is tall.
         */
        @JvmStatic
        fun bindPhoto(holder:PhotoHolder,item: PhotoData){
            val binding = holder.screen
            val frameLayout = binding.contentLayout as FrameLayout
            val photoIv = binding.photoIv as AppCompatImageView
            val layoutParams = frameLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "${item.srcAspectRatio}:1"
            frameLayout.layoutParams = layoutParams
           applyPhotoMargins(holder,item)
            (binding.bgView as View).alpha =
                if (ResourceUtils.getInstance().isDailyThemeMode(ColorCategory.PHOTO.id)) .5f else 1f
            applyPhotoBackground(holder,item)
            // The image file, when present, is loaded as a file Uri into the image view.
            Glide.with(photoIv)
                .load(item.getImageFile()?.let { Uri.fromFile(it) })
                .into(photoIv)
        }
    }
}
