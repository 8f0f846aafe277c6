/*
 * Implements ten unrelated callback and adapter interfaces in one class, where each instance plays
 * a single role fixed at construction by the pair of `kind` and the object held in `delegate`. The
 * roles include platform content-info wrapping and building, dispatching window insets across a
 * coordinator layout's children, decoding a JSON response body through a Gson type adapter,
 * building bitmap-pool model loaders, forwarding analytics events, and running crash-report work
 * once settings arrive. Every interface method casts `delegate` to the type its role expects, so
 * calling a method meant for another role fails with a ClassCastException.
 */
package com.welsavex.base;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.welsavex.pixmoji.R;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

/**
 * Only createRecords, buildLoader, onSettingsLoaded and toString branch on `kind`; the other
 * methods depend only on the runtime type of `delegate`.
 */
public final class AdapterWrapper implements ContentInfoBuilder, ContentInfoAccess, WindowInsetsListener, ValueProvider, AnalyticsEventListener, RecordsFactory, LoaderFactory, CancelListener, SettingsContinuation, Converter2 {
   /**
    * Role code set by the constructors: 15 for a text view, 13 for an edit text, 28 for a type
    * adapter, 4 for a crash callable, 0 for a content-info builder, 1 for a content info, 27 for a
    * map; the int constructors take the code from the caller.
    */
   public final int kind;
   /**
    * Not final and not guarded, so whatever object the matching methods cast must be in place
    * before they are called.
    */
   public Object delegate;

   public AdapterWrapper(TextView view) {
      this.kind = 15;
      this.delegate = new EmojiTextViewWrapper(view);
   }

   public AdapterWrapper(EditText view) {
      this.kind = 13;
      this.delegate = new EditTextEmojiHelper(view);
   }

   /**
    * The pool type must fit buildLoader: kind 29 gets a SizedPool, which the default loader branch
    * expects, while any other kind, such as 8, gets an LruBitmapPool for the BitmapPoolLoader
    * branch.
    */
   public AdapterWrapper(int kind) {
      this.kind = kind;
      switch(kind) {
      case 29:
         this.delegate = new SizedPool(12, (byte)0);
         break;
      default:
         this.delegate = new LruBitmapPool(18);
      }

   }

   /**
    * The adapter becomes the delegate that convert reads with.
    */
   public AdapterWrapper(Gson gson, TypeAdapter adapter) {
      this.kind = 28;
      this.delegate = adapter;
   }

   /**
    * Leaves `delegate` null, so a method that dereferences it throws until a value is assigned.
    */
   public AdapterWrapper(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Kind 4 selects the crash-time branch of onSettingsLoaded, which reads the callable's
    * controller.
    */
   public AdapterWrapper(CrashCallable delegate, String name) {
      this.kind = 4;
      this.delegate = delegate;
   }

   public AdapterWrapper(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * The delegate is a platform ContentInfo.Builder made from the clip and flags; build and the
    * three setters cast it back to that type.
    */
   public AdapterWrapper(ClipData delegate, int flags) {
      this.kind = 0;
      this.delegate = W9Helper.createBuilder(delegate, flags);
   }

   /**
    * Calling getClass throws a NullPointerException for a null info before anything is stored.
    */
   public AdapterWrapper(ContentInfo info) {
      this.kind = 1;
      info.getClass();
      this.delegate = info;
   }

   public AdapterWrapper(MapHolder mapHolder) {
      this.kind = 27;
      // The entries are copied into a new HashMap before the read-only view is taken, so later
      // changes to the holder's map do not show through.
      this.delegate = Collections.unmodifiableMap(new HashMap(mapHolder.map));
   }

   /**
    * Returns normally only for an empty list; if any element exists, the exception built by
    * HashUtil.unexpected from the iterator is thrown.
    */
   public static void checkEmpty(List list) {
      Iterator iterator = list.iterator();
      if (iterator.hasNext()) {
         throw HashUtil.unexpected(iterator);
      }
   }

   /**
    * Records the throwable asynchronously by submitting a SwitchRunnable to the common worker, so
    * the call returns before the exception is written; if the crash component is not registered,
    * it throws a NullPointerException instead.
    */
   public static void recordException(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      CrashReporter reporter = (CrashReporter)SourceState.getInstance().get(CrashReporter.class);
      if (reporter == null) {
         throw new NullPointerException("FirebaseCrashlytics component is not present.");
      } else {
         ExceptionHandler core = reporter.core;
         Map labels = Collections.EMPTY_MAP;
         ((TaskWorker)core.workers.commonWorker).submit(new SwitchRunnable(core, exception));
      }
   }

   @Override
   public final ClipData getClip2() {
      return ((ContentInfo)this.delegate).getClip();
   }

   @Override
   public final int getFlags2() {
      return ((ContentInfo)this.delegate).getFlags();
   }

   @Override
   public final ContentInfoWrapper build() {
      // The built ContentInfo is wrapped in a new kind-1 AdapterWrapper, so the result supports
      // getClip2, getFlags2, getSource2 and unwrap.
      return new ContentInfoWrapper(new AdapterWrapper(((ContentInfo.Builder)this.delegate).build()));
   }

   @Override
   public final ContentInfo unwrap() {
      return (ContentInfo)this.delegate;
   }

   @Override
   public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
      WindowInsetsCompat2 impl = insets;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.delegate;
      // Insets equal to the ones stored in the tag are returned untouched, with no redraw flag
      // change, child dispatch or layout request, which stops repeated identical dispatches from
      // re-laying out the view.
      if (!Objects.equals(coordinatorLayout.getTag(R.id.coordinator_last_insets), insets)) {
         coordinatorLayout.setTag(R.id.coordinator_last_insets, insets);
         boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
         // The served CoordinatorLayout keeps its own status-bar flag private; it sets it itself.
         boolean willNotDraw = true;
         // The layout must draw when a top inset exists or a background is set; for example, a top
         // inset of 24 px gives false, while a top inset of 0 with no background leaves
         // willNotDraw true.
         if (hasTopInset || coordinatorLayout.getBackground() != null) {
            willNotDraw = false;
         }

         coordinatorLayout.setWillNotDraw(willNotDraw);
         // Children are offered the insets only while they are unconsumed, and each behavior
         // receives the insets left by the previous one.
         if (!impl.isConsumed()) {
            int childCount = coordinatorLayout.getChildCount();

            for(int i = 0; i < childCount; ++i) {
               View child = coordinatorLayout.getChildAt(i);
               WeakHashMap views = ViewRegistry.views;
               CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior();
               if (child.getFitsSystemWindows() && behavior != null) {
                  // Insets are converted to the platform type and back so that the behavior API
                  // receives a WindowInsetsCompat bound to that child.
                  impl = new WindowInsetsCompat2(behavior.onApplyWindowInsets(coordinatorLayout, child, WindowInsetsCompat.toWindowInsetsCompat(impl.toWindowInsets(), child)).toWindowInsets());
                  if (impl.isConsumed()) {
                     break;
                  }
               }
            }
         }

         // Runs for every new inset value, so children are measured again against the changed
         // insets.
         coordinatorLayout.requestLayout();
      }

      // Returns the insets as changed by the last behavior that ran, or the input when none ran.
      return impl;
   }

   @Override
   public final void setFlags(int flags) {
      W9Helper.setFlags((ContentInfo.Builder)this.delegate, flags);
   }

   @Override
   public final void setLinkUri(Uri linkUri) {
      W9Helper.setLinkUri((ContentInfo.Builder)this.delegate, linkUri);
   }

   @Override
   public final void setExtras(Bundle extras) {
      W9Helper.setExtras((ContentInfo.Builder)this.delegate, extras);
   }

   @Override
   public final int getSource2() {
      return ((ContentInfo)this.delegate).getSource();
   }

   @Override
   public final Object get() {
      // Each call builds a new CreationContext from the delegate's Context plus a fresh
      // TypedValueProvider(8) and ClockSource(6).
      return new CreationContext(
              (Context)((ValueProvider)this.delegate).get(), new TypedValueProvider(8), new ClockSource(6)
      );
   }

   @Override
   public final Object createRecords() {
      // Kind 16 expects a ComplexColor and builds a ProviderPair; any other kind expects a
      // DependencySet and builds a GroupRecord from its four sources, two options and chain.
      switch(this.kind) {
      case 16:
         ComplexColor cc = (ComplexColor)this.delegate;
         return new ProviderPair((ValueProvider)cc.c, (Chain)cc.d);
      default:
         DependencySet c = (DependencySet)this.delegate;
         return new GroupRecord(
                 (SourceRef)c.source1,
                 (SourceRef)c.source2,
                 (SourceRef)c.source3,
                 (SourceRef)c.source4,
                 (OptionRef)c.option1,
                 (OptionRef)c.option2,
                 (Chain)c.chain
         );
      }
   }

   @Override
   public final void recordAnalyticsEvent(Bundle params) {
      AnalyticsBridge bridge = (AnalyticsBridge)this.delegate;
      AnalyticsBridgeImpl impl = (AnalyticsBridgeImpl)bridge;
      impl.getClass();
      // An event is sent only if "clx" is absent from the origin names, "_ae" is absent from the
      // event names, and the bundle holds none of the listed parameter names; if any of these
      // checks fails, nothing is logged.
      if (!AnalyticsFilters.originNames.contains("clx")) {
         boolean send = false;
         if (!AnalyticsFilters.eventNames.contains("_ae")) {
            CompactList paramNames = AnalyticsFilters.paramNames;
            int count = paramNames.size;
            send = true;

            // Skip bundles that already carry any of the listed parameters.
            for(int i = 0; i < count; ++i) {
               String name = (String)paramNames.get(i);
               if (params.containsKey(name)) {
                  send = false;
                  break;
               }
            }
         }

         if (send) {
            // Writes into the caller's bundle, so the added "_r" entry stays visible to the caller
            // after the call.
            params.putLong("_r", 1L);
            MeasurementClient client = (MeasurementClient)impl.api.client;
            client.enqueue(new LogEventTask(client, "clx", "_ae", params, true));
         }
      }
   }

   @Override
   public final Object convert(Object body) throws IOException {
      WrappedSource ws = (WrappedSource)body;
      SourceReader reader = ws.reader;
      if (reader == null) {
         ByteSource source = ws.source();
         MediaType contentType = ws.contentType();
         String string = null;
         Charset charset = null;
         if (contentType != null) {
            Charset defaultCharset = CharsetDefaults.DEFAULT;
            String[] params = contentType.params;

            // Parameters are stored as name/value pairs, so only even indexes are checked as
            // names, with each value at i + 1; with four entries, the names sit at 0 and 2.
            for (int i = 0, last = Closeables.progressionLast(0, params.length - 1, 2); i <= last; i += 2) {
               if (StringUtil.keyEquals(params[i], "charset")) {
                  string = params[i + 1];
                  break;
               }
            }

            // The default charset is used when there is no charset parameter, when the named
            // charset is unknown (Charset.forName throws IllegalArgumentException), and, through
            // the null check below, when there is no content type.
            if (string == null) {
               charset = defaultCharset;
            } else {

               try { charset = Charset.forName(string); } catch (IllegalArgumentException e) {
                  charset = defaultCharset;
               }
            }
         }

         if (charset == null) {
            charset = CharsetDefaults.DEFAULT;
         }
         reader = new SourceReader(source, charset);
         ws.reader = reader;
      }

      JsonReader jsonReader = new JsonReader(reader);
      // Strict mode rejects non-standard JSON instead of guessing at it.
      jsonReader.setLenient(false);

      try {
         Object result = ((TypeAdapter)this.delegate).read(jsonReader);
         // Trailing data fails the conversion; for example, "{}{}" stops after the first object
         // with the reader not at END_DOCUMENT.
         if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
         }

         return result;
      } finally {
         // The body is closed on both success and failure, including when the adapter or the
         // trailing check throws.
         ws.close();
      }
   }

   @Override
   public final ModelLoader buildLoader(LoaderRegistry registry) {
      switch(this.kind) {
      case 8:
         return new BitmapPoolLoader(1, (LruBitmapPool)this.delegate);
      default:
         return new SizedPoolLoader((SizedPool)this.delegate);
      }
   }

   @Override
   public final WorkTask onSettingsLoaded(Object value) {
      switch(this.kind) {
      case 4:
         {
            AppSettings settings = (AppSettings)value;
            CrashReportController handler = ((CrashCallable)this.delegate).controller;
            WorkTask task;
            if (settings == null) {
               Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
               task = BundleExtras.forResult(null);
            } else {
               // Crash-time path: the returned task finishes only when both pending-report
               // processing and report sending have finished.
               task = BundleExtras.whenAll((List)Arrays.asList(new WorkTask[]{CrashReportController.processPendingReports(handler), handler.sessionReporter.sendReports((TaskWorker)handler.workers.commonWorker, null)}));
            }
            return task;
         }
      default:
         {
            AppSettings settings = (AppSettings)value;
            ControllerHolder models = (ControllerHolder)this.delegate;
            WorkTask task;
            if (settings == null) {
               Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
               task = BundleExtras.forResult(null);
            } else {
               // Startup path: both jobs are started without waiting on their tasks,
               // pendingReports is completed, and an already-completed task is returned at once.
               CrashReportController rl = (CrashReportController)models.controller;
               CrashReportController.processPendingReports(rl);
               rl.sessionReporter.sendReports((TaskWorker)rl.workers.commonWorker, null);
               rl.pendingReports.complete(null);
               task = BundleExtras.forResult(null);
            }

            return task;
         }
      }
   }

   @Override
   public final void onCancel() {
      ((Animator)this.delegate).end();
   }

   public final void flush() {
      ((FlushController)this.delegate).manager.flushPending();
   }

   /**
    * Holding the controller's monitor serializes concurrent crashes; the crashing thread then
    * blocks until its queued crash work finishes or times out.
    */
   public final void handleUncaughtException(ThemeEditorBinding settingsRequest, Thread thread, Throwable e) {
      CrashReportController handler = (CrashReportController)this.delegate;
      synchronized(handler) {
         String msg = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null);
         }

         long currentTimeMillis = System.currentTimeMillis();
         TaskWorker queue = (TaskWorker)handler.workers.commonWorker;
         final CrashCallable crashTask = new CrashCallable(handler, currentTimeMillis, e, thread, settingsRequest);
         WorkTask next;
         synchronized(queue.lock) {
            // Chaining onto the queue tail under the queue's lock makes the crash task run after
            // all work already queued and become the new tail.
            next = queue.tail = queue.tail.continueWith(queue.executor, new CallableContinuation(4, crashTask));
         }

         // Timeouts and other failures are only logged, so this method never rethrows and the
         // thread continues with whatever follows.
         try { TaskAwaiter.await(next); } catch (TimeoutException e1) {
             Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception e1) {
             Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1);
         }
      }
   }

   @Override
   public final String toString() {
      // Only kind 1 prints its content info; every other kind uses Object's default text.
      switch(this.kind) {
      case 1:
         return "ContentInfoCompat{" + (ContentInfo)this.delegate + "}";
      default:
         return super.toString();
      }
   }

   public final void reportSession(SessionEvent event) {
      // Each call fetches the transport source again, then schedules the event at default priority
      // with JSON encoding and a transform built from this wrapper.
      TransportSource source = (TransportSource)((ValueProvider)this.delegate).get();
      PayloadEncoding encoding = new PayloadEncoding("json");
      SessionEventTransform transform = new SessionEventTransform(this);
      ((TransportSourceImpl)source).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transform).schedule(new PriorityEvent(event, EventPriority.DEFAULT), new SimpleCallback(18));
   }
}
