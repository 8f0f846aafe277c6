/*
 * Connects one of several list or edit screens (an activity or a fragment) to its state object,
 * and runs the screen's actions on them. The host and state are stored as untyped fields, and each
 * method casts them back to the one pair it expects, so only the methods that match the
 * constructor used can be called without a ClassCastException. Most methods serve the QR code
 * fragment: they edit the name, save the row, pin the widget, delete it and render the code image.
 * loadQrCodeFromDb serves the quote list. Database work runs on the IO scheduler, and its results
 * arrive on the main thread only until the host reaches ON_DESTROY.
 */
package com.welsavex.base

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.google.zxing.WriterException
import com.welsavex.pixmoji.R
import com.welsavex.pixmoji.activity.StickyNotesListActivity
import com.welsavex.pixmoji.db.AppDatabase
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity
import com.welsavex.pixmoji.widget.qrcode.QrCodeAWP
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteEditActivity
import java.io.FileNotFoundException
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import io.reactivex.rxjava3.exceptions.Exceptions

 /**
  * Every constructor sets all four fields, and host and host2 always hold the same object.
  */
 class QrCodeWidgetController {

    /**
     * For an activity host this is the activity itself. For a fragment host it comes from
     * requireContext, so the fragment must already be attached when the controller is built.
     */
    @JvmField
    val context: Context
    @JvmField
    val host: Any
    /** The same host, under the name several callers read. */
    @JvmField
    val host2: Any
    /**
     * Methods mutate this object in place, for example isLoading and the entity's widgetId and
     * destName.
     */
    @JvmField
    val data: Any

    constructor(activity: StickyNotesListActivity, data: StickyNotesListState) {
        this.context=activity
        this.host=activity
        this.host2=activity
        this.data=data
    }
    constructor(activity: PageNumListActivity, data: PageNumListData) {
        this.context=activity
        this.host=activity
        this.host2=activity
        this.data=data
    }

    constructor(qrCodeListActivity: QrCodeListActivity, qrCodeListState: QrCodeListState) {
        this.context=qrCodeListActivity
        this.host=qrCodeListActivity
        this.host2=qrCodeListActivity
        this.data=qrCodeListState
    }

    constructor(activity: UserQuoteEditActivity, data: UserQuoteEditorData) {
        this.context=activity
        this.host=activity
        this.host2=activity
        this.data=data
    }

    constructor(activity: AvatarListActivity, data: ListState) {
        this.context=activity
        this.host=activity
        this.host2=activity
        this.data=data
    }

    constructor(activity: EmojiListActivity, data: EmojiListState) {
        this.context=activity
        this.host=activity
        this.host2=activity
        this.data=data
    }

    /**
     * Only this pair suits loadQrCodeFromDb, which casts host to ProgressState and data to
     * UserQuoteListData.
     */
    constructor(fragment: ProgressState, data: UserQuoteListData) {
        this.context=fragment.requireContext()
        this.host=fragment
        this.host2=fragment
        this.data=data
    }

    /**
     * This is the only constructor that subscribes to anything: it feeds the shared app event
     * stream into a handler holding this controller.
     */
    constructor(activity: Fragment, data: QrCodeData) {
        this.context=activity.requireContext()
        this.host=activity
        this.host2=activity
        this.data=data
        // Listen for data changes (the row is reloaded) until the host is destroyed.
        val events = AppEvents.getInstance().events
        // The subscription is tied to the fragment's ON_DESTROY, so events stop reaching the
        // handler once the fragment is destroyed.
        val converter = AutoDisposers.bind(LifecycleScopes.from(activity, Lifecycle.Event.ON_DESTROY))
        val handler = ActivityActionObserver(6, this)
        val scope = converter.scope as LifecycleScope
        // A NullPointerException passes through unchanged. Any other Throwable is wrapped by
        // ErrorUtils.toNpe, so this constructor can only throw an NPE out of subscribe.
        try {
            events.subscribe(ScopedObserver(scope, handler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e)
        }
    }

    companion object {
        @JvmStatic
        fun dismissAndFinish(richeDialog: QrCodeWidgetController) {
            AppEvents.getInstance().events.accept(true)
            (richeDialog.host as UserQuoteEditActivity).finish()
        }
    }

    fun showEditNameDialog() {
        val activity = (host as Fragment).requireActivity()
        val dialogData = EditTextDialogData(
            5,
            0L,
            activity.getString(R.string.qr_code_name),
            (data as QrCodeData).entity.name
        )
        val fm = activity.supportFragmentManager
        // The same tag is used by show below, so a second call while the dialog is open does
        // nothing instead of stacking another dialog.
        if (fm.findFragmentByTag("EditTextDialogFragment") != null) {
            return
        }
        val args = Bundle()
        args.putParcelable("DATA", dialogData)
        val fragment = EditTextDialogFragment()
        fragment.arguments = args
        fragment.show(fm, "EditTextDialogFragment")
    }

    fun saveQrCode() {
        val activity = host as Fragment
        val data = data as QrCodeData
        if (data.isLoading) return
        // Get widget id. if it is newly created.
        val holder = AppComponent.getInstance()
        val context = this.context as Context
        // Whenever the returned id differs from the stored one, it is treated as a newly created
        // widget and written into the entity before the checks below.
        val widgetId = AppWidgetPinHelper.containsWidgetId(context, QrCodeAWP::class.java, data.entity.widgetId)
        val entity = data.entity
        val isNewCreated = widgetId != entity.widgetId
        if (isNewCreated) {
            entity.widgetId = widgetId
        }
        // Already saved and unchanged: just open the widget.
        if (entity.id != 0L && !isNewCreated && data.originalQrCode == entity.snapshot()) {
            openQrCodeWidget()
            return
        }
        // Do insert or update.
        data.isLoading = true
        // For a stored row, QrCodeTask mode 0 runs on IO, and QrCodeCompletion mode 1 receives the
        // finish on the main thread. The early return skips the insert path.
        if (data.entity.id > 0L) {
            val task = QrCodeTask(this, 0)
            val source = CallableObservable(2, task).subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread())
            val converter = AutoDisposers.bind(LifecycleScopes.from(activity, Lifecycle.Event.ON_DESTROY))
            val completion = QrCodeCompletion(this, 1)
            val scope = converter.scope as LifecycleScope
            try {
                source.subscribe(ScopedObserver(scope, completion))
                return
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e)
            }
        }
        // Insert.
        val task = QrCodeTask(this, 1)
        val source = CallableObservable(2, task).subscribeOn(SchedulerHolder.io)
        val scheduler = AndroidSchedulers.mainThread()
        val converter = AutoDisposers.bind(LifecycleScopes.from(activity, Lifecycle.Event.ON_DESTROY))
        val result = QrCodeResultAction(this, 0)
        val scope = converter.scope as LifecycleScope
        try {
            val observer = ScopedObserver(scope, result)
            try {
                source.subscribe(ObserveOnObserver(observer, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                // Fatal errors are rethrown as they are. Any other error becomes an NPE carrying
                // the cause, and the outer catch lets that NPE through unchanged.
                Exceptions.throwIfFatal(e)
                val failure: Throwable = NullPointerException("subscribeActual failed")
                failure.initCause(e)
                throw failure
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e)
        }
    }

    fun openQrCodeWidget() {
        // A stored widgetId of 0 means no widget has been placed yet, and that flag is passed to
        // pinWidget.
        val newCreated = (data as QrCodeData).entity.widgetId == 0
        val pinHelper = AppComponent.getInstance()
        pinHelper.pinWidget(
            (host as Fragment).requireActivity() as HostActivity,
            QrCodeAWP::class.java, null, newCreated
        )
    }

    fun deleteWidget() {
        val host = host as Fragment
        val activity = host.requireActivity()
        val data = data as QrCodeData
        val stickyId = data.entity.id
        val widgetId = data.entity.widgetId
        // Has already been created.
        if (stickyId > 0L) {
            if (!data.isLoading) {
                data.isLoading = true
                val task = QrCodeTask(this, 2)
                val source = CallableObservable(2, task).subscribeOn(SchedulerHolder.io).observeOn(AndroidSchedulers.mainThread())
                val converter = LifecycleBinder.bind(host, Lifecycle.Event.ON_DESTROY)
                val completion = QrCodeCompletion(this, 0)
                val scope = converter.scope as LifecycleScope
                try {
                    source.subscribe(ScopedObserver(scope, completion))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e)
                }
            }
            return
        }
        // Not created yet, just finish.
        if (widgetId == 0) {
            activity.finish()
            return
        }
        // Show an alert message.
        AlertDialog.Builder(activity)
            .setTitle("\uD83D\uDCA1")
            .setMessage(R.string.delete_widget_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .show()
    }

    /**
     * Encoding errors and file-write errors are declared, so callers must handle both.
     */
    @Throws(WriterException::class, FileNotFoundException::class)
    fun generateQrCodeFile() {
        val data = data as QrCodeData
        val entity = data.entity
        // An imported code (qr_type 2) keeps its picked image as dest_name.
        if (entity.qrType == 2) return
        val content = entity.content
        var filePath: String? = null
        // Null or empty content sets destName to null, which drops any earlier file.
        if (content != null && content.length > 0) {
            // The bitmap is built from the entity's code type and size, then saved under the QR
            // code category folder.
            val qrCodeBitmap = QrCodeEncoder.encode(
                data.entity.codeType(),
                data.entity.size(),
                content
            )
            filePath = BitmapFiles.saveAsFile(ColorCategory.QR_CODE.folder, qrCodeBitmap)
        }
        // Only the in-memory entity changes here.
        entity.destName = filePath
    }

    fun loadQrCodeFromDb() {
        val dao = AppDatabase.getDefault().userQuoteDao()
        val type = (data as UserQuoteListData).type
        // Reads the quotes of the page's type off the main thread. The result is delivered on
        // the main thread and dropped once the host page is destroyed.
        val source = ViewFinder.createSingle(dao.database as Database2, true, false, WidgetDbQuery(6, type))
            .subscribeOn(SchedulerHolder.io)
        val scheduler = AndroidSchedulers.mainThread()
        // The query's results are dropped once the ProgressState host reaches ON_DESTROY.
        val converter = LifecycleBinder.bind(host as ProgressState, Lifecycle.Event.ON_DESTROY)
        // ResultConsumer mode 14 receives the loaded rows together with this controller.
        val handler = ResultConsumer(14, this)
        val scope = converter.scope as LifecycleScope
        try {
            val observer = ScopedObserver(scope, handler)
            try {
                // subscribeActual is called directly with an ObserveOnObserver, which moves
                // delivery onto the main-thread scheduler. Errors are handled the same way as on
                // the insert path of saveQrCode.
                source.subscribeActual(ObserveOnObserver(observer, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                CoreUtils.throwIfFatal(e)
                val failure: Throwable = NullPointerException("subscribeActual failed")
                failure.initCause(e)
                throw failure
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e)
        }
    }
}
