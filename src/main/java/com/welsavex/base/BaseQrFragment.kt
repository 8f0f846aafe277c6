package com.welsavex.base

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welsavex.base.util.CenterLayoutManager
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity

abstract class BaseQrFragment :
    BaseFragment(), QrEditorView {
    /**
     * Built on first use only, which happens when the option type is 11.
     */
    private val backgroundDrawable = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(2))
    lateinit var data: QrCodeData
    private lateinit var presenter: QrCodeWidgetController
    private lateinit var qrCodeIv: ImageView
    private lateinit var nameTv: TextView
    private lateinit var themeRv: RecyclerView

    final override fun getLayoutId(): Int = R.layout.qr_generate_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a QRCodeEditorActivity, or this cast throws ClassCastException.
        data = (hostActivity as QRCodeEditorActivity).data
        presenter = QrCodeWidgetController(this, data)
    }

    @Suppress("LongMethod")
    final override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        val layout = rootView.findViewById<ConstraintLayout>(R.id.layout)
        val flag = Flag()
        layout.setOnClickListener(QrClickListener(flag, this, 0))
        qrCodeIv = rootView.findViewById(R.id.qr_code_iv)
        themeRv = rootView.findViewById(R.id.theme_rv)
        nameTv = rootView.findViewById(R.id.name_tv)
        val nameFlag = Flag()
        nameTv.setOnClickListener(QrClickListener(nameFlag, this, 1))
        val inflater = LayoutInflater.from(requireContext())
        val contentLayout = rootView.findViewById<FrameLayout>(R.id.content_layout)
        inflateContent(inflater, contentLayout)

        val themeAdapter = MultiTypeAdapter2(data.themes, 6).apply {
            setUp()
            register(
                ThemeOption::class.java,
                PreviewThemeAdapter(ThemeProvider(ColorCategory.QR_CODE.id, null, 6), null),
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
                DpConverter.dp(12),
                DpConverter.dp(16),
                DpConverter.dp(16),
            ),
        )
        bindData()
    }

    /**
     * Null or empty content skips bitmap generation and hides the image and name.
     */
    fun loadQrCode() {
        val content = data.option.content

        if (!content.isNullOrEmpty()) {
            val task = QrBitmapTask(content, 0, this)
            val single = pG(2, task).c(oQ.b)
            val mainThread = AndroidSchedulers.mainThread()
            val converter = DpConverter.autoDisposable(h3.o(this, JA.ON_DESTROY))
            val consumer = QrFragment3(1, this)
            val scope = converter.j as ae
            // A NullPointerException is rethrown as is; any other failure is wrapped in one with
            // cause attached.
            try {
                val observer = H5(scope, consumer)
                try {
                    single.a(BD(observer, mainThread))
                    // Returning here keeps the current image; showQrBitmap(null) runs only for
                    // empty content.
                    return
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    fv.t(e)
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
        if (data.option.type == 11) {
            qrCodeIv.background = backgroundDrawable.value
        } else {
            qrCodeIv.setBackgroundColor(data.option.color())
        }
        // Every background change regenerates the QR bitmap.
        loadQrCode()
    }

    open fun getQrView(): View? {
        return null
    }

    /**
     * Refreshes every view from data; runs from onViewCreated and again on onRefresh.
     */
    fun bindData() {
        data.prepare()
        nameTv.text = data.option.name
        updateBackground()
        ThemeListUtils.scrollToSelected(
            data.option.type,
            data.option.value,
            data.themes,
            themeRv,
        )
        qrCodeIv.click(QrImageClickAction(1, this))
    }

    override fun onContinue() {
        val content = data.option.content
        // With no content and flag 0, nothing is saved and the QR view shakes instead; with the
        // default getQrView() returning null, nothing visible happens.
        if (content.isNullOrEmpty() && data.option.flag == 0) {
            val anim = getQrView()?.let { OrdinalArrays.shakeAnimator(it) }
            anim?.start()
        } else {
            LifecycleBinder.hideKeyboard(requireActivity())
            presenter.saveQrCode()
        }
    }

    override fun onDelete() {
        presenter.deleteWidget()
    }

    override fun getContent(): String {
        return data.option.text
    }

    override fun onRefresh() {
        bindData()
    }

    /**
     * Updates both the label and the model so a later save keeps the new name.
     */
    override fun onNameChanged(data: EditTextDialogData) {
        nameTv.text = data.value
        this.data.option.name = data.value
    }

    override fun onInputChanged(changeEvent: TextChange) {
        data.option.text = changeEvent.toString()
        // A positive flag saves on every input change, not only on continue.
        if (data.option.flag > 0) {
            presenter.saveQrCode()
        }
    }

    /**
     * Null hides both the image and the name; any bitmap shows both.
     */
    fun showQrBitmap(qrCode: Bitmap?) {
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
