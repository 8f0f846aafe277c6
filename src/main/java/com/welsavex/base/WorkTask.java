/*
 * One-shot promise. finish records a result or an error once, under the lock, wakes await, and
 * then runs the listeners queued by whenDone outside the lock. continueWith chains a task that
 * completes with the continuation's value, its exception, or the outcome of a WorkTask it returns.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A result that arrives later: it is completed once, with a value (complete) or an error (fail),
 * and continuations queued with continueWith run on their executor after that.
 */
public final class WorkTask {
   /** Work run after a task is done; returning a WorkTask makes the next task wait for it. */
   public interface Continuation {
      Object then(WorkTask task) throws Exception;
   }

   private final Object lock = new Object();
   private final List<Runnable> listeners = new ArrayList<>();
   private boolean done;
   private Object result;
   private Exception exception;

   /** A task already completed with value. */
   public static WorkTask completed(Object value) {
      WorkTask task = new WorkTask();
      task.complete(value);
      return task;
   }

   public boolean isComplete() {
      synchronized (this.lock) {
         return this.done;
      }
   }

   public Object getResult() {
      synchronized (this.lock) {
         return this.result;
      }
   }

   public Exception getException() {
      synchronized (this.lock) {
         return this.exception;
      }
   }

   /** Completes with value; false when already completed. */
   public boolean complete(Object value) {
      return finish(value, null);
   }

   /** Completes with an error; false when already completed. */
   public boolean fail(Exception e) {
      return finish(null, e);
   }

   private boolean finish(Object value, Exception e) {
      List<Runnable> toRun;
      synchronized (this.lock) {
         if (this.done) {
            return false;
         }
         this.done = true;
         this.result = value;
         this.exception = e;
         // Listeners are copied and cleared inside the lock but run after it is released. A
         // listener may therefore call back into this task, and each runs exactly once.
         toRun = new ArrayList<>(this.listeners);
         this.listeners.clear();
         this.lock.notifyAll();
      }
      for (Runnable listener : toRun) {
         listener.run();
      }
      return true;
   }

   /** Runs listener once this task is done (at once if it already is). */
   public void whenDone(Runnable listener) {
      synchronized (this.lock) {
         // The done check and the add share one lock with finish, so no listener is lost between
         // them. It is either queued before completion or run here on the caller's thread.
         if (!this.done) {
            this.listeners.add(listener);
            return;
         }
      }
      listener.run();
   }

   public WorkTask continueWith(final Executor executor, final Continuation continuation) {
      final WorkTask next = new WorkTask();
      whenDone(() -> {
         try {
            executor.execute(() -> {
               try {
                  Object value = continuation.then(WorkTask.this);
                  if (value instanceof WorkTask) {
                     final WorkTask inner = (WorkTask) value;
                     // A returned WorkTask is flattened: next takes its result and exception once
                     // it completes, instead of holding the task object itself.
                     inner.whenDone(() -> next.finish(inner.getResult(), inner.getException()));
                  } else {
                     next.complete(value);
                  }
               } catch (Exception e) {
                  next.fail(e);
               }
            });
         } catch (RuntimeException e) {
            next.fail(e);
         }
      });
      return next;
   }

   /** Waits until done or the time is up; true when done. */
   public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
      // The wait runs against a fixed deadline, so wakeups only shorten the remaining time. A zero
      // timeout returns the current done state at once.
      long deadline = System.nanoTime() + unit.toNanos(timeout);
      synchronized (this.lock) {
         while (!this.done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
               return false;
            }
            TimeUnit.NANOSECONDS.timedWait(this.lock, left);
         }
         return true;
      }
   }
}
