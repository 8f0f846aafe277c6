/*
 * Shows a photo with an adjustable blur: the photo URI comes from the launching intent or saved
 * state, is loaded off the main thread, and each slider change stores the new radius in BlurData
 * and runs the blur again. Every load and blur run follows one pattern: a CallableObservable
 * subscribed on the computation scheduler, observed on the main thread, and wrapped in a
 * ScopedObserver whose scope is bound to ON_DESTROY. BlurState holds the mutable state the paths
 * share: the current bitmap, whether a blur is running, whether another was requested meanwhile,
 * and a URI picked in another activity that onResume then loads. The TexturePopupActivity
 * overrides hand the base a blurred copy and hold back its lifecycle subscriptions until a bitmap
 * exists.
 */
package com.welsavex.wallpaper.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsavex.base.BlurBitmapSource
import com.welsavex.base.BlurData
import com.welsavex.base.BlurImageClickListener
import com.welsavex.base.BlurPreviewLayout
import com.welsavex.base.BlurState
import com.welsavex.base.BundleExtras
import com.welsavex.base.CallableObservable
import com.welsavex.base.DimensionUtils
import com.welsavex.base.ErrorUtils
import com.welsavex.base.FileUriUtils
import com.welsavex.base.ImageLoadTask
import androidx.core.content.IntentCompat
import com.welsavex.base.LifecycleBinder
import com.welsavex.base.LoadImageCallback
import com.welsavex.base.MiscUtils
import com.welsavex.base.ResultConsumer
import com.welsavex.base.ResumeLoadObserver
import com.welsavex.base.SchedulerHolder
import com.welsavex.base.ScopedObserver
import com.welsavex.base.SliderTouchListener
import com.welsavex.base.SwitchCallback
import com.welsavex.base.TexturePopupActivity
import com.welsavex.base.WindowUtils
import com.welsavex.base.AndroidSchedulers
import com.welsavex.base.ObserveOnObserver
import androidx.lifecycle.Lifecycle
import com.welsavex.base.LifecycleScope
import io.reactivex.rxjava3.exceptions.Exceptions

class BlurImageActivity : TexturePopupActivity() {
  companion object {
    const val INITIAL_STATE = 0
  }

  /**
   * Photo URI and blur radius; saved under DATA in onSaveInstanceState, so the radius outlives
   * recreation.
   */
  lateinit var data: BlurData
  /**
   * Created anew in every onCreate and never saved, so the bitmap and the pending flags start
   * empty after recreation.
   */
  lateinit var binding: BlurState
  lateinit var view: BlurPreviewLayout

  override fun createBitmap(): Bitmap {
    // Throws if no image has loaded yet; the nullable cast lets the elvis check run.
    val bitmap = binding.bitmap as Bitmap? ?: throw NullPointerException("bitmap is null")
    // Blurs a mutable ARGB_8888 copy, so the bitmap held in binding, which later runs start from,
    // is never passed to the blur.
    val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)!!

    return MiscUtils.blur(copy, data.blurRadius)
  }

  override fun getQuality(): Int {
    return 80
  }

  /**
   * Both base subscriptions are skipped while no bitmap exists, since createBitmap would throw
   * without one.
   */
  override fun subscribeLifecycle() {
    if (binding.bitmap != null) {
      super.subscribeLifecycle()
    }
  }

  override fun subscribeOnLifecycle() {
    if (binding.bitmap != null) {
      super.subscribeOnLifecycle()
    }
  }

  override fun onVisibilityChanged(visible: Boolean) {
    view.setProgressVisible(visible)
  }

  /**
   * Loads uri on the computation scheduler and hands the result to LoadImageCallback on the main
   * thread, within a scope tied to ON_DESTROY.
   */
  fun loadImage(uri: Uri) {
    val task = ImageLoadTask(uri, 2)
    val stream = CallableObservable(2, task)
      .subscribeOn(SchedulerHolder.computationScheduler)
    val mainScheduler = AndroidSchedulers.mainThread()

    val event = Lifecycle.Event.ON_DESTROY
    val owner = LifecycleBinder.bind(this, event)
    val holder = owner

    val callback = LoadImageCallback(this, uri)
    val scope = holder.scope as LifecycleScope
    // Failures while subscribing are rethrown as NullPointerException
    try {
      val observer = ScopedObserver(scope, callback)
      try {
        // subscribeOn above moves the work off the main thread; ObserveOnObserver brings delivery
        // back to it.
        stream.subscribe(ObserveOnObserver(observer, mainScheduler))
      } catch (e: NullPointerException) {
        throw e
      } catch (e: Throwable) {
        // Fatal errors, such as VirtualMachineError, are rethrown as they are; any other error
        // becomes the cause of a NullPointerException.
        Exceptions.throwIfFatal(e)
        val npe = NullPointerException("subscribeActual failed")
        npe.initCause(e)
        throw npe
      }
    } catch (e: NullPointerException) {
      throw e
    } catch (e: Throwable) {
      throw ErrorUtils.toNpe(e, "subscribeActual failed", e)
    }
  }

  /**
   * Slider changes that arrive while a run is in progress only set the pending flag and start no
   * parallel run.
   */
  fun applyBlur() {
    // A blur is already running: only mark another run as pending
    if (binding.processing) {
      binding.pending = true
      return
    }
    // Before the first load finishes there is nothing to blur, and the call does nothing.
    val bitmap = binding.bitmap as Bitmap? ?: return

    val source = BlurBitmapSource(bitmap, 1, this)
    val stream = CallableObservable(2, source)
      .subscribeOn(SchedulerHolder.computationScheduler)
    val mainScheduler = AndroidSchedulers.mainThread()

    val event = Lifecycle.Event.ON_DESTROY
    val owner = LifecycleBinder.bind(this, event)
    val holder = owner

    // ResultConsumer receives the blurred result on the main thread.
    val consumer = ResultConsumer(2, this)
    val scope = holder.scope as LifecycleScope
    // Failures while subscribing are rethrown as NullPointerException
    try {
      val observer = ScopedObserver(scope, consumer)
      try {
        stream.subscribe(ObserveOnObserver(observer, mainScheduler))
      } catch (e: NullPointerException) {
        throw e
      } catch (e: Throwable) {
        Exceptions.throwIfFatal(e)
        val npe = NullPointerException("subscribeActual failed")
        npe.initCause(e)
        throw npe
      }
    } catch (e: NullPointerException) {
      throw e
    } catch (e: Throwable) {
      throw ErrorUtils.toNpe(e, "subscribeActual failed", e)
    }
  }

  /**
   * Request 1 only stores the picked URI for onResume to load; request 2 reads the uCrop output
   * URI and loads it at once. A null intent ends both cases early.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (data == null) return
    when (requestCode) {
      1 -> {
        // A cancelled pick stores null, which clears any earlier pending URI.
        val uri = if (resultCode == Activity.RESULT_OK) data.data else null
        binding.pendingUri = uri
      }
      2 -> {
        val uri = IntentCompat.getParcelableExtra(data, "ucrop.OutputUri", Uri::class.java)
        if (uri != null) loadImage(uri)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restored state keeps the user's radius; a fresh start takes only the URI from the intent.
    // With neither, the placeholder URI "empty" is used.
    data = if (savedInstanceState != null) {
      BundleExtras.getParcelable(savedInstanceState, "DATA", BlurData::class.java)
        ?: BlurData(Uri.parse("empty"))
    } else {
      val uri = intent?.let { IntentCompat.getParcelableExtra(it, "DATA", Uri::class.java) }
      BlurData(uri ?: Uri.parse("empty"))
    }
    binding = BlurState(0)

    view = BlurPreviewLayout(this)
    // A tap on the photo shows or hides the buttons and the slider card.
    view.photoIv.setSingleTapUpListener {
      view.animateShowOrHide()
    }

    view.blurRadiusSlider.value = data.blurRadius
    // The radius is written to data before applyBlur because createBitmap reads it from there.
    view.blurRadiusSlider.addOnChangeListener { _, value, _ ->
      data.blurRadius = value
      applyBlur()
    }

    view.blurRadiusSlider.addOnSliderTouchListener(SliderTouchListener())

    // One listener class serves both buttons; the second argument tells them apart.
    view.backIv.setOnClickListener(BlurImageClickListener(this, 0))
    view.openMenuIv.setOnClickListener(BlurImageClickListener(this, 1))

    setContentView(view)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      WindowUtils.applyWindowFlags(view)
    }

    loadImage(data.photoUri)
    // From API 30, setupEdgeToEdge handles insets; older versions set fixed dp margins plus the
    // system insets by hand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      setupEdgeToEdge(
          view.emptyView,
          view.emptyView,
          SwitchCallback(1, this)
      )
    } else {
      view.backIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
        // The side inset counts only in landscape, so in portrait the left margin is just the 16
        // dp converted to pixels.
        val insetStart = DimensionUtils.dpToPx(16.0f) + if (isLandscape) FileUriUtils.systemInset() else 0
        leftMargin = insetStart
        topMargin = DimensionUtils.dpToPx(8.0f) + FileUriUtils.systemInset()
      }

      view.openMenuIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
        val insetEnd = DimensionUtils.dpToPx(16.0f) + if (isLandscape) FileUriUtils.navigationInset() else 0
        rightMargin = insetEnd
      }

      view.cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
        bottomMargin = FileUriUtils.navigationInset() + DimensionUtils.dpToPx(8.0f)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The picked URI is cleared before its load starts, so a later resume does not load it again.
    val pending = binding.pendingUri as Uri?
    if (pending != null) {
      binding.pendingUri = null
      val task = ImageLoadTask(pending, 1)
      val stream = CallableObservable(2, task)
        .subscribeOn(SchedulerHolder.computationScheduler)
      val mainScheduler = AndroidSchedulers.mainThread()

      val event = Lifecycle.Event.ON_DESTROY
      val owner = LifecycleBinder.bind(this, event)
      val holder = owner

      val callback = ResumeLoadObserver(this)
      val scope = holder.scope as LifecycleScope
      // Failures while subscribing are rethrown as NullPointerException
      try {
        val observer = ScopedObserver(scope, callback)
        try {
          stream.subscribe(ObserveOnObserver(observer, mainScheduler))
        } catch (e: NullPointerException) {
          throw e
        } catch (e: Throwable) {
          Exceptions.throwIfFatal(e)
          val npe = NullPointerException("subscribeActual failed")
          npe.initCause(e)
          throw npe
        }
      } catch (e: NullPointerException) {
        throw e
      } catch (e: Throwable) {
        throw ErrorUtils.toNpe(e, "subscribeActual failed", e)
      }
    }

    // Below API 30, the system bars are configured again on every resume.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      configureSystemBars()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("DATA", data)
  }
}

// core-ktx's View.updateLayoutParams (its Kotlin extension is not visible on this class path).
private inline fun <reified T : android.view.ViewGroup.LayoutParams> android.view.View.updateLayoutParams(block: T.() -> Unit) {
  // Assigning layoutParams back makes the view request a new layout; changing the fields alone
  // would not.
  val params = layoutParams as T
  block(params)
  layoutParams = params
}
