/*
 * Records non-fatal errors in an in-memory list. writeNonFatal logs each one at warning level and
 * appends a Record; getRecords hands out a snapshot. Both methods lock the list, so they can be
 * called from different threads.
 */
package com.welsavex.base;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the non-fatal errors of this process in memory, oldest first, and logs each one. */
public final class NonFatalWriter {

   /** One recorded error. */
   public static final class Record {
      public final Throwable throwable;
      public final String threadName;
      public final String type;
      public final NonFatalEvent event;
      public final boolean fatal;

      Record(Throwable throwable, String threadName, String type, NonFatalEvent event, boolean fatal) {
         this.throwable = throwable;
         this.threadName = threadName;
         this.type = type;
         this.event = event;
         this.fatal = fatal;
      }
   }

   /**
    * Nothing in this class removes entries, so the list grows with every recorded error.
    */
   private final List<Record> records = new ArrayList<>();

   public void writeNonFatal(Throwable throwable, Thread thread, String type, NonFatalEvent event, boolean fatal) {
      // The log line reads event.sessionId, so event must not be null.
      Log.w("FirebaseCrashlytics", "Recorded " + type + " in session " + event.sessionId, throwable);
      synchronized (records) {
         // Only the thread's name is kept, and a null thread stores a null name.
         records.add(new Record(throwable, thread == null ? null : thread.getName(), type, event, fatal));
      }
   }

   public List<Record> getRecords() {
      synchronized (records) {
         // The copy is taken under the lock and then wrapped read-only, so later writes do not
         // show in the returned list and callers cannot change it.
         return Collections.unmodifiableList(new ArrayList<>(records));
      }
   }
}
