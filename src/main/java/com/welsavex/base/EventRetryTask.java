/*
 * Serves two roles, chosen by kind. When built with a DelegatingScheduler, schedule runs payload
 * on the scheduler's scheduledExecutor after delay in unit: kind 0 wraps it as a Runnable task and
 * any other kind as a Callable task. When built with an EventUploader (kind 2), execute raises the
 * attempt count of the given events, reports and deletes every event that has 16 or more attempts,
 * and then stores the transport's next call time. The fields are typed as Object so both roles can
 * share them, and each method casts them back to the types its constructor took.
 */
package com.welsavex.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements Scheduler2, StoreTransaction {

  public final Object target;
  public final Object payload;
  public final long delay;
  public final Object unit;
  public final int kind; // 类型标识：0 = 调度 Runnable，其他 = 调度 Callable，2 = 事件重试

  // 构造1：延迟调度 Runnable 或 Callable
  public EventRetryTask(DelegatingScheduler target, Object payload, long delay, TimeUnit unit, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
    this.delay = delay;
    this.unit = unit;
  }

  // 构造2：增加事件的重试次数
  public EventRetryTask(EventUploader target, Iterable payload, TransportKey unit, long delay) {
    this.kind = 2;
    this.target = target;
    this.payload = payload;
    this.unit = unit;
    this.delay = delay;
  }

  @Override
  public ScheduledFuture schedule(AdapterWrapper dispatcher) {
    switch (kind) {
      case 0: {
          DelegatingScheduler scheduler = (DelegatingScheduler) target;
          Runnable cmd = (Runnable) payload;
          TimeUnit timeUnit = (TimeUnit) unit;
          // The dispatcher goes into the wrapper, and the returned future comes from the scheduled
          // executor.
          return scheduler.scheduledExecutor.schedule(
                  new ScheduledTaskRunnable(scheduler, cmd, dispatcher, 1), delay, timeUnit
          );
      }
      default: {
          DelegatingScheduler scheduler = (DelegatingScheduler) target;
          Callable c = (Callable) payload;
          TimeUnit tu = (TimeUnit) unit;
          return scheduler.scheduledExecutor.schedule(
                  new ColorPaletteCallable(scheduler, c, dispatcher, 0), delay, tu
          );
      }
    }
  }

  @Override
  public Object execute() {
      EventUploader uploader = (EventUploader) target;
      Iterable events = (Iterable) payload;
      TransportKey transport = (TransportKey) unit;
      EventDatabase st = (EventDatabase) uploader.store;

      // 增加重试次数，并删除达到上限的事件
      if (events.iterator().hasNext()) {
          String cmdString = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventDatabase.toIdList(events);
          SQLiteDatabase db = st.getDatabase();
          // The increment, the count and the delete run in one transaction, so the drops that get
          // reported match the rows that are deleted.
          db.beginTransaction();
          try {
              db.compileStatement(cmdString).execute();
              // Groups the events that reached the limit by transport; for example, three such
              // rows for one transport give a single row with count 3, reported as
              // MAX_RETRIES_REACHED.
              Cursor cursor = db.rawQuery(
                      "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                      null);
              try {
                  while (cursor.moveToNext()) {
                      int count = cursor.getInt(0);
                      String transportName = cursor.getString(1);
                      st.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                  }
              } finally {
                  // The cursor is closed even if recordDropped throws, and the transaction then
                  // rolls back.
                  cursor.close();
              }
              db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
              // Without this call, endTransaction rolls back the increment and the delete.
              db.setTransactionSuccessful();
          } finally {
              db.endTransaction();
          }
      }
      // Example: a clock reading of 1000 and a delay of 500 store 1500 as the transport's next
      // call time, in a separate transaction.
      long nextCallTime = uploader.clock.getTime() + delay;
      st.runInTransaction(new NextCallTimeUpdate(nextCallTime, transport));
      return null;
  }
}
