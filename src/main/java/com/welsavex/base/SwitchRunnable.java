/*
 * Packs many small deferred actions into one Runnable. The id chooses which action run() performs,
 * and first and second hold that action's two arguments, cast in each case. The handler
 * constructor fixes id 6, and the releasable constructor fixes id 15, storing the releasable in
 * first and the runnable in second. The general constructor accepts any id, and ids outside 0 to
 * 15 fall to the default crop toolbar case.
 */
package com.welsavex.base;

import kotlin.jvm.internal.Ref;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.CoupleEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.yalantis.ucrop.UCropActivity;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class SwitchRunnable implements Runnable {
  /**
   * Selects the case in run(); first and second must hold exactly the types that case casts them
   * to.
   */
  public final int id;
  public final Object first;
  public final Object second;

  public SwitchRunnable(ExceptionHandler handler, Throwable th) {
    this.id = 6;
    this.first = handler;
    this.second = th;
  }

  public SwitchRunnable(Object obj, int i, Object obj2) {
    this.id = i;
    this.first = obj;
    this.second = obj2;
  }

  public SwitchRunnable(Runnable runnable, Releasable releasable) {
    this.id = 15;
    this.first = releasable;
    this.second = runnable;
  }

  @Override
  public final void run() {
    switch (this.id) {
      // Runs the runnable and releases the Releasable in finally, so the release happens even when
      // run throws; case 15 behaves the same.
      case 0:
        Releasable closingExecutor = (Releasable) this.first;
        Runnable runnable = (Runnable)this.second;
        closingExecutor.getClass();
        try {
          runnable.run();
        } finally {
          closingExecutor.release();
        }
        break;

      case 1:
        ResultHost host = (ResultHost) this.first;
        Runnable callback = (Runnable) this.second;
        // Static read kept only to trigger class initialization.
        int i = ResultHost.classInit;
        // The callback is not run here; it is wrapped in a CallbackTask and handed to the host's
        // executor.
        host.executor.execute(new CallbackTask(callback, host));
        break;

      case 2:
        OnceProvider once = (OnceProvider) this.first;
        Payload payload = (Payload) this.second;
        // Delivers at most once: while value is UNSET, the subscriber is taken and cleared and the
        // payload is stored under the lock, then delivered outside it; a second call throws
        // IllegalStateException.
        if (once.value == OnceProvider.UNSET) {
          Subscriber subscriber;
          synchronized (once) {
            subscriber = once.subscriber;
            once.subscriber = null;
            once.value = payload;
          }
          subscriber.deliver(payload);
        } else {
          throw new IllegalStateException("provide() can be called only once.");
        }
        break;

      case 3:
        Buffer buffer = (Buffer) this.first;
        Payload payload2 = (Payload) this.second;
        synchronized (buffer) {
          // While values is null, the payload itself is queued in pending; once values exists, the
          // payload's get() result is added instead.
          if (buffer.values == null) {
            buffer.pending.add(payload2);
          } else {
            buffer.values.add(payload2.get());
          }
        }
        break;

      case 4:
        CoupleEditorActivity editorActivity = (CoupleEditorActivity) this.first;
        TextOption item = (TextOption) this.second;
        CoupleEditorActivity coupleEditorActivity = editorActivity;
        TextOption it = item;
        Intrinsics.checkNotNullParameter(coupleEditorActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "$item");
        CoupleEditorBinding coupleEditorBinding = coupleEditorActivity.binding;
        // An uninitialized binding throws before any scrolling; otherwise the emoji list scrolls
        // to the item's id.
        if (coupleEditorBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        coupleEditorBinding.emojiRv.smoothScrollToPosition(it.id);
        break;

      case 5:
        CrashReporter crashReporter = (CrashReporter)this.first;
        // Sets the named flag to false on the crash reporter.
        crashReporter.setFlag((String) this.second, Boolean.FALSE);
        break;

      case 6:
        ExceptionHandler handler = (ExceptionHandler)this.first;
        Throwable th = (Throwable)this.second;
        CrashReporter crashReporter2 = handler.reporter;
        Thread currentThread = Thread.currentThread();
        crashReporter2.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Session session = crashReporter2.session;
        // Records the event only when there is no session or the current one has not finished; the
        // timestamp is in seconds, so 12,345 ms becomes 12.
        if (session == null || !session.finished.get()) {
          long j2 = currentTimeMillis / 1000;
          String sessionId = crashReporter2.getSessionId();
          // Without a session id, the method only logs a warning and writes nothing.
          if (sessionId == null) {
            Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
          } else {
            NonFatalEvent nf = new NonFatalEvent(sessionId, j2, Collections.EMPTY_MAP);
            NonFatalWriter writer = crashReporter2.writer;
            writer.getClass();
            String format2 = "Persisting non-fatal event for session ".concat(sessionId);
            // Priority 2 is Log.VERBOSE, so this message is logged only when verbose logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
              Log.v("FirebaseCrashlytics", format2, null);
            }
            writer.writeNonFatal(th, currentThread, "error", nf, false);
          }
        }
        break;

      case 7:
        PriorityTask priorityTask = (PriorityTask)this.first;
        Runnable runnable2 = (Runnable) this.second;
        // Sets the calling thread's priority and, when present, its StrictMode policy before
        // running the task; neither is restored afterwards.
        android.os.Process.setThreadPriority(priorityTask.priority);
        if (priorityTask.policy != null) {
          StrictMode.setThreadPolicy(priorityTask.policy);
        }

        runnable2.run();
        break;

      case 8:
        DateTextWatcher tw = (DateTextWatcher) this.first;
        String input = (String) this.second;
        TextInputLayout layout = tw.inputLayout;
        DateFormat dateFormat = tw.dateFormat;
        Context context = layout.getContext();
        String dateFormatShort = context.getString(R.string.mtrl_picker_invalid_format);
        String fmt2 = context.getString(R.string.mtrl_picker_invalid_format_use);
        Object[] args3 = new Object[1];
        // Spaces become non-breaking spaces (char 160), so the shown input and example do not wrap
        // at those spaces.
        args3[0] = input.replace(' ', (char)160);
        String usage = String.format(fmt2, args3);

        String dateFormatExample = context.getString(R.string.mtrl_picker_invalid_format_example);
        Object[] args4 = new Object[1];
        args4[0] = dateFormat.format(new Date(CalendarUtils.today().getTimeInMillis())).replace(' ', (char)160);
        String example = String.format(dateFormatExample, args4);
        // The error has three lines: the invalid format message, the usage message with the input,
        // and an example built from today's date.
        layout.setError(dateFormatShort + "\n" + usage + "\n" + example);

        tw.dateSelector.getClass();
        tw.endInputLayout.getError();
        tw.listener.onValid();
        break;

      case 9:
        Callable callable = (Callable) this.first;
        TaskSource completionSource = (CompletionTask) ((AdapterWrapper) this.second).delegate;
        // Completes the task source with the callable's result or with the exception it throws;
        // only Exception is caught, so an Error propagates.
        try {
          completionSource.setResult(callable.call());
        } catch (Exception e3) {
          completionSource.setException(e3);
        }
        break;

      case 10:
        JobService service = (JobInfoSchedulerService) this.first;
        JobParameters params = (JobParameters) this.second;
        int i2 = JobInfoSchedulerService.i;
        // Passing false to jobFinished means the job is not rescheduled.
        service.jobFinished(params, false);
        break;

      case 11:
        PageNumEditorActivity pageNumEditorActivity = (PageNumEditorActivity) this.first;
        Ref.IntRef pos = (Ref.IntRef) this.second;
        // Static read kept only to trigger class initialization.
        int i3 = PageNumEditorActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(pageNumEditorActivity, "this$0");
        Intrinsics.checkNotNullParameter(pos, "$position");
        LayoutBinding2 layoutPageNumEditorBinding = pageNumEditorActivity.binding;
        if (layoutPageNumEditorBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // Scrolls the page list to the captured position once the binding exists; an uninitialized
        // binding throws instead.
        layoutPageNumEditorBinding.recyclerView.smoothScrollToPosition(pos.element);
        break;

      case 12:
        AppStateHolder surfaceView = (AppStateHolder)this.first;
        int responseCode = ((BillingResponse) this.second).responseCode;
        AppStateHolder.log("onBillingSetupFinished: %d", new Object[] {responseCode});
        responseCode = ((BillingResponse) this.second).responseCode;
        // A response code of 0 calls onBillingReady; any other code only logs the debug message.
        if (responseCode == 0) {
          surfaceView.onBillingReady();
        } else {
          AppStateHolder.log(((BillingResponse) this.second).debugMessage);
        }
        break;

      case 13:
        ReportSender reportSender = (ReportSender)this.first;
        CountDownLatch countDownLatch = (CountDownLatch)this.second;
        try {
          EventPayload sessionReportEventPayload =
                  (EventPayload) reportSender.transport.rootView;
          EventPriority priority = EventPriority.HIGHEST;
          EventPayload event = sessionReportEventPayload.toEvent(priority);
          // Schedules the payload as a HIGHEST priority event; any Exception here is swallowed.
          ReportRuntime.getInstance().workScheduler.schedule(event, 1);
        } catch (Exception e4) {
          // Sending is best effort; failures are ignored.
        }
        // Counted down after the try, whether scheduling succeeded or failed, so a thread waiting
        // on the latch is released in both cases.
        countDownLatch.countDown();
        break;

      case 14:
        AppContext appContext = (AppContext)this.first;
        // Applies the given typeface through the app context.
        appContext.applyTypeface((Typeface) this.second);
        break;

      case 15:
        Runnable runnable3 = (Runnable) this.second;
        Releasable releasable = (Releasable)this.first;
        try {
          runnable3.run();
        } finally {
          releasable.release();
        }
        break;

      default:
        // Any other id, negative ones included, sets the crop activity's toolbar title from the
        // activity's field I.
        UCropActivity cropActivity = (UCropActivity) this.first;
        Toolbar toolbar = (Toolbar)this.second;
        toolbar.setTitle(cropActivity.I);
        break;
    }
  }
}
