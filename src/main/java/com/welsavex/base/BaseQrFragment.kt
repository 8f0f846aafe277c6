/*
 * Base screen for editing a QR widget. It takes the shared QrCodeData from its
 * QRCodeEditorActivity host, builds a theme list, and renders the entity's content as a QR bitmap
 * off the main thread. onCreate must run before onViewCreated, because the views and the theme
 * adapter read data. bindData then prepares data, fills the name, applies the background and
 * reloads the bitmap. Subclasses supply the content area through inflateContent, and saving and
 * deleting go through a QrCodeWidgetController built over the same data.
 */
package com.welsavex.base

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.welsavex.base.util.CenterLayoutManager
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity
import io.reactivex.rxjava3.exceptions.Exceptions

abstract class BaseQrFragment :
    BaseFragment(), EditorFragment {
    /**
     * Built on first use only, which happens when the theme has no background (transparent).
     */
    private val backgroundDrawable = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(2))
    lateinit var data: QrCodeData
    lateinit var presenter: QrCodeWidgetController
    private lateinit var qrCodeIv: ImageView
    private lateinit var nameTv: TextView
    private lateinit var themeRv: RecyclerView

    final override fun getLayoutId(): Int = R.layout.qr_generate_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host, so this fragment works only inside QRCodeEditorActivity. The presenter
        // built next shares this same data object with the fragment.
        data = (hostActivity as QRCodeEditorActivity).data
        presenter = QrCodeWidgetController(this, data)
    }

    @Suppress("LongMethod")
    final override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        val layout = rootView.findViewById<ConstraintLayout>(R.id.layout)!!
        val flag = Flag()
        layout.setOnClickListener(ClickListener(flag, this, 0))
        qrCodeIv = rootView.findViewById<ImageView>(R.id.qr_code_iv)!!
        themeRv = rootView.findViewById<RecyclerView>(R.id.theme_rv)!!
        nameTv = rootView.findViewById<TextView>(R.id.name_tv)!!
        val nameFlag = Flag()
        nameTv.setOnClickListener(ClickListener(nameFlag, this, 1))
        val inflater = LayoutInflater.from(requireContext())
        val contentLayout = rootView.findViewById<FrameLayout>(R.id.content_layout)!!
        // Subclasses add their own input views into content_layout here, before the theme list is
        // set up and bindData runs.
        inflateContent(inflater, contentLayout)

        // One adapter over data.themes renders three item types: theme previews, colour options
        // and category items. The last two call back into this fragment through ThemeItemCallback.
        val themeAdapter = MultiTypeAdapter2(data.themes, 6).apply {
            setup()
            register(
                ThemeOption::class.java,
                PreviewThemeAdapter(ThemeSettings(ColorCategory.QR_CODE.id, null), null),
            )
            register(ColorOption::class.java, SimpleItemBinder(0, ThemeItemCallback(this@BaseQrFragment)))
            register(CategoryItem::class.java, SimpleItemBinder(2, ThemeItemCallback(this@BaseQrFragment)))
        }
        themeRv.adapter = themeAdapter
        // Requires the fragment to be attached to a context.
        requireContext()
        themeRv.layoutManager = CenterLayoutManager(0)
        themeRv.addItemDecoration(
            SpacingDecoration(
                DimensionUtils.dpToPx(12),
                DimensionUtils.dpToPx(16),
                DimensionUtils.dpToPx(16),
            ),
        )
        // Runs last, so every view and the adapter exist before data is written into them.
        bindData()
    }

    fun loadQrCode() {
        val content = data.entity.content

        // Null or empty content skips the bitmap work and falls through to showQrBitmap(null),
        // which hides the image and the name.
        if (!content.isNullOrEmpty()) {
            val task = QrBitmapTask(content, 0, this)
            // The bitmap is built on the computation scheduler, then observed on the main thread
            // and delivered to ResultConsumer. The ON_DESTROY scope disposes the subscription, so
            // no result arrives after the fragment is destroyed.
            val single = CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler)
            val mainThread = AndroidSchedulers.mainThread()
            val converter = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY))
            val consumer = ResultConsumer(1, this)
            val scope = converter.scope as LifecycleScope
            try {
                val observer = ScopedObserver(scope, consumer)
                try {
                    single.subscribe(ObserveOnObserver(observer, mainThread))
                    // Returning here keeps the null display below for the empty-content path only.
                    return
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw ErrorUtils.toNpe(e, "subscribeActual failed", e)
            }
        }
        showQrBitmap(null)
    }

    protected abstract fun inflateContent(inflater: LayoutInflater, layout: FrameLayout)

    fun updateBackground() {
        val entity = data.entity
        val res = ThemeManager.getBackgroundRes(ColorCategory.QR_CODE, entity.themeId, entity.themeExtra)
        // Custom themes take precedence over res. They use the stored custom background colour, or
        // white when none is saved.
        if (ThemeManager.isCustom(entity.themeId)) {
            val custom = ResourceUtils.getInstance().getCustomTheme(ColorCategory.QR_CODE.id)
            qrCodeIv.setBackgroundColor(custom?.backgroundColor ?: Color.WHITE)
        } else if (res == null) {
            // No theme: the checkerboard shows the transparent background.
            qrCodeIv.background = backgroundDrawable.value as Drawable
        } else {
            qrCodeIv.setBackgroundResource(res)
        }
        // Every background change reloads the QR bitmap, so bindData and theme changes both
        // refresh the image.
        loadQrCode()
    }

    /**
     * Returns null by default, which turns off the shake in onContinue. Subclasses return the view
     * that should shake.
     */
    open fun getQrView(): View? {
        return null
    }

    fun bindData() {
        // data.prepare() comes first, because the name, background and scroll position below all
        // read the entity after it.
        data.prepare()
        nameTv.text = data.entity.name
        updateBackground()
        // Scrolls the theme list so the item matching the entity's theme id and extra comes into
        // view.
        ThemeListUtils.scrollToSelected(
            data.entity.themeId,
            data.entity.themeExtra,
            data.themes,
            themeRv,
        )
        qrCodeIv.setOnClickListener(ClickListener(Flag(), this, 1))
    }

    override fun onContinue() {
        val content = data.entity.content
        // With no content and flag 0, nothing is saved and the QR view shakes instead. It moves
        // 24, 16 and then 8 pixels each way over 400 ms, ending at 0 so it returns to rest.
        if (content.isNullOrEmpty() && data.flag == 0) {
            val anim = getQrView()?.let {
                ObjectAnimator.ofFloat(it, "translationX", 0f, 24f, -24f, 16f, -16f, 8f, -8f, 0f).setDuration(400L)
            }
            anim?.start()
        } else {
            // The keyboard is hidden before the presenter saves.
            LifecycleBinder.hideKeyboard(requireActivity())
            presenter.saveQrCode()
        }
    }

    override fun onDelete() {
        presenter.deleteWidget()
    }

    override fun getContent(): String? {
        return data.entity.content
    }

    override fun onRefresh() {
        bindData()
    }

    /**
     * Updates the label and the entity together, so a later save uses the new name.
     */
    override fun onNameChanged(data: EditTextDialogData) {
        nameTv.text = data.value
        this.data.entity.name = data.value
    }

    override fun onItemEvent(changeEvent: ItemEvent) {
        // The event's string form becomes the QR content. With flag above 0 the change is saved at
        // once; otherwise it waits for onContinue.
        data.entity.content = changeEvent.toString()
        if (data.flag > 0) {
            presenter.saveQrCode()
        }
    }

    fun showQrBitmap(qrCode: Bitmap?) {
        // A null bitmap clears the image and hides both the QR view and the name label. A non-null
        // bitmap shows both.
        qrCodeIv.setImageBitmap(qrCode)
        if (qrCode != null) {
            qrCodeIv.visibility = View.VISIBLE
            nameTv.visibility = View.VISIBLE
        } else {
            qrCodeIv.visibility = View.GONE
            nameTv.visibility = View.GONE
        }
    }
}
