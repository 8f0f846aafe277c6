/*
 * Sends crash reports to a transport as HIGHEST-priority events and tracks a load figure from
 * settings. The bounded queue of a single-thread executor is sized from settings.d.
 * computeAvailableCapacity raises availableCapacity by one per elapsed refill interval while that
 * queue is full, capped at 100, and lowers it the same way while it is not full, floored at 0.
 * sendReport flags reports sent soon after construction and passes them with the callback to a
 * completion listener.
 */
package com.welsavex.base;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {

	public final double capacity;
	public final double refillRate;
	public final long refillIntervalMs;
	public final ReportTransport transport;
	public final OnDemandCounter historyBinding;
	public final long createdAtMs;
	public final int queueCapacity;
	public final ArrayBlockingQueue queue;
	public final ThreadPoolExecutor executor;
	public int availableCapacity;
	public long lastUpdateMs;

	public ReportSender(ReportTransport appState, ReportSettings settings, OnDemandCounter historyBinding) {
		double rate = settings.d;
		double base = settings.e;
		long stepSeconds = settings.f;
		this.capacity = rate;
		this.refillRate = base;
		// settings.f is in seconds; for example 60 gives an interval of 60000 ms.
		this.refillIntervalMs = stepSeconds * 0x3E8L;
		this.transport = appState;
		this.historyBinding = historyBinding;
		this.createdAtMs = SystemClock.elapsedRealtime();
		// The rate is truncated, so 4.9 gives room for four queued tasks.
		this.queueCapacity = ((int)rate);
		this.queue = new ArrayBlockingQueue(this.queueCapacity);
		// One core and one maximum thread means tasks run one at a time while up to queueCapacity
		// wait in the queue.
		this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
		this.availableCapacity = 0;
		this.lastUpdateMs = 0L;
	}

	public final int computeAvailableCapacity() {
		// The first call seeds the timestamp, so it sees zero elapsed steps.
		if(this.lastUpdateMs == 0L) {
			this.lastUpdateMs = System.currentTimeMillis();
		}

		// Whole intervals only: with a 60000 ms interval, 150000 ms elapsed gives 2 steps.
		int elapsedSteps = ((int)((System.currentTimeMillis() - this.lastUpdateMs) / this.refillIntervalMs));
		// Example: full queue, availableCapacity 98 and 5 steps gives min(100, 103) = 100; a queue
		// that is not full, with 3 and 5, gives max(0, -2) = 0.
		int updated = this.queue.size() == this.queueCapacity ? Math.min(0x64, this.availableCapacity + elapsedSteps) : Math.max(0, this.availableCapacity - elapsedSteps);
		// The timestamp moves only when the value changes, so when it is clamped at 0 or 100,
		// elapsed time keeps building up toward later calls.
		if(this.availableCapacity != updated) {
			this.availableCapacity = updated;
			this.lastUpdateMs = System.currentTimeMillis();
		}

		return updated;
	}

	public final void sendReport(final Report cr, final ReportCallback tcs) {
		String s = "Sending report through Google DataTransport: " + cr.sessionId;
		if(Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", s, null);
		}

		// Uses the uptime clock like createdAtMs. A report sent within 2000 ms of construction is
		// flagged and passed on to the listener.
		boolean isRecent = SystemClock.elapsedRealtime() - this.createdAtMs < 2_000L;
		Object event = cr.report;
		EventPriority priority = EventPriority.HIGHEST;

		ReportEvent request = new ReportEvent(event, priority);
		// The listener gets the sender, the caller's callback, the isRecent flag and the report,
		// and handles completion.
		TimeoutCompletionListener timeoutCompletionListener = new TimeoutCompletionListener(this, tcs, isRecent, cr);
		transport.send(request, timeoutCompletionListener);
	}
}
