/*
 * Awaits the outcome of a job, returning its value, throwing its failure, or suspending the caller
 * until the job completes.
 */
package com.welsavex.base;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeferredCoroutine extends JobBase implements DeferredValue {
    public DeferredCoroutine(boolean active) { super(active); }

    // Returns the completed value, or suspends until the job completes.
    public final Object await(ResumableContinuation continuation) { try {
    	Object result;
    	while (true) {
       		// The loop reads the state again after a failed start attempt, so each decision is
       		// based on the current state.
       		Object state = getState();
			if (!(state instanceof ReadySignal)) {
				// A completed state that holds a CancellableContinuation means the job failed, and
				// its stored throwable is thrown to the caller.
				if (state instanceof CancellableContinuation) {
					throw ((CancellableContinuation) state).a;
				}
				result = JobBase.unboxState(state);
				break;
			}
			// A negative result means the state changed during the start attempt, so the loop
			// retries with a fresh read.
			if (startInternal(state) < 0) {
				continue;
			}
			AwaitContinuation cont = new AwaitContinuation(this, ResourceUtils.intercepted(continuation));
			cont.initCancellability();
			// The completion handler resumes the awaiting continuation, and cancelling the await
			// disposes that handler so it does not stay registered on the job.
			CompletionHandle handle = invokeOnCompletion(false, true, new ResumeHandler(2, cont));
			cont.invokeOnCancellation(new DisposeHandler(0, handle));
			// Returns either the value, when the job finished in the meantime, or the suspension
			// marker, after which the caller is resumed later.
			result = cont.getResult();
			CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
			break;
		}

		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    	return result;
   } catch (Throwable e) {
      // Any throwable, including checked ones, leaves unchanged and unwrapped.
      throw rethrow(e);
  }
}

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
