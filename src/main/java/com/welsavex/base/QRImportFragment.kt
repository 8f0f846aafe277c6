/*
 * Drives the QR-code import page of the editor activity, sharing that activity's QrCodeData with a
 * QrCodeWidgetController. onCreate takes the data and builds the controller, then onCreateView
 * inflates and checks the layout and wires the buttons. onViewCreated, and every later refresh,
 * reloads the data and redraws the image and name. The activity's callbacks (continue, item event,
 * delete, rename) change data.entity and hand saving or deleting to the controller. The launcher
 * is registered when the fragment is constructed, so the image picker is ready before the fragment
 * is created.
 */
package com.welsavex.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity
import java.io.File

class QRImportFragment : Fragment(), EditorFragment {

    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: QRImportBinding
    lateinit var presenter: QrCodeWidgetController
    lateinit var data: QrCodeData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val editorActivity = activity as QRCodeEditorActivity
        data = editorActivity.data
        presenter = QrCodeWidgetController(this, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.qr_import_fragment, container, false)
        // Holds the id of the view being looked up, for the error message below.
        var id = R.id.import_btn
        // Each required view is looked up in turn. The first missing one leaves its id in id and
        // falls through to the exception at the end.
        val importBtn = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (importBtn != null) {
            id = R.id.layout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = R.id.name_tv
                val nameTv = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (nameTv != null) {
                    id = R.id.qr_code_iv
                    val qrCodeIv = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (qrCodeIv != null) {
                        // The layout root must be a ScrollView, or this cast throws.
                        binding = QRImportBinding(view as ScrollView, importBtn, nameTv, qrCodeIv)
                        // The picked image goes to ActivityResultHandler 2 (read and copied by
                        // FragmentUriTask 5, shown by ResultConsumer 5).
                        importBtn.setOnClickListener(View.OnClickListener({
                            launcher.launch("image/*")
                        }))
                        binding.nameTv.setOnClickListener(View.OnClickListener({
                            presenter.showEditNameDialog()
                        }))
                        // A checkerboard background sits behind the QR image, so transparent parts
                        // of it show the pattern.
                        binding.qrCodeIv.setBackgroundDrawable(CheckerboardDrawable(30))
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after binding exists, since updateViews writes to the views.
        updateViews()
    }

    override fun onContinue() {
        // Saves the current entity through the controller when the editor moves on.
        presenter.saveQrCode()
    }

    override fun onItemEvent(content: ItemEvent) {
        data.entity.content = content.toString()
        // The entity is always updated, but it is saved only while flag is positive.
        if (data.flag > 0) {
            presenter.saveQrCode()
        }
    }

    override fun onDelete() {
        presenter.deleteWidget()
    }

    override fun onRefresh() {
        updateViews()
    }

    override fun onNameChanged(data: EditTextDialogData) {
        // The parameter shadows the field, hence this.data on the next line. The name is changed
        // in memory only; it is saved on a later saveQrCode.
        binding.nameTv.text = data.value
        this.data.entity.name = data.value
    }

    override fun getContent(): String? {
        return data.entity.content
    }

    fun updateViews() {
        // Refreshes first, so the image and name below read current entity values.
        data.refresh()
        loadImage()
        binding.nameTv.text = data.entity.name
    }

    fun loadImage() {
        val widgetType = ColorCategory.QR_CODE
        val widgetFolder = widgetType.folder
        val imageName = data.entity.destName
        // Example: destName "a.png" resolves to filesDir/widget_images/<QR_CODE folder>/a.png; a
        // null or empty name gives no file.
        val image = if (imageName != null && imageName.isNotEmpty()) {
            File(
                File(
                    File(
                        AppContext.getInstance().getFilesDir(),
                        "widget_images"
                    ),
                    widgetFolder
                ), imageName
            )
        } else {
            null
        }
        val uri = image?.let { Uri.fromFile(it) }
        // With a null uri, Glide gets a null model and loads no file into the view.
        Glide.with(this)
            .load(uri)
            .into(binding.qrCodeIv)
        // The name label's visibility follows destName, not the name, so the label is hidden while
        // there is no image.
        binding.nameTv.visibility = if (data.entity.destName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    val launcher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ActivityResultHandler(2, this) as ActivityResultCallback<Uri?>
    )
}
