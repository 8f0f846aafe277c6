/*
 * A suspend lambda that runs block to completion and blocks the calling thread until it finishes.
 * invoke binds a fresh copy to the scope receiver. invokeSuspend takes the interceptor from that
 * scope's context and starts block inside a DeferredCoroutine with UNDISPATCHED start. It then
 * either waits through BlockingKt.joinBlocking or returns the completed value directly.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendCollectorBlock extends ContinuationWithLabel implements Function2 {
    public Object receiver;

    public final ContinuationWithLabel block;

    public SuspendCollectorBlock(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.block = (ContinuationWithLabel) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance holding obj as its receiver and runs it at once with
        // Unit, so calls never share a receiver.
        return ((SuspendCollectorBlock) create((CoroutineScopeType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendCollectorBlock collectorBlock = new SuspendCollectorBlock((Function2) this.block, continuation);
        collectorBlock.receiver = obj;
        return collectorBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt2.throwOnFailure(obj);
        CoroutineContext coroutineContext = ((CoroutineScopeType) this.receiver).getCoroutineContext();
        InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
        CoroutineExceptionHandler element = coroutineContext.get(interceptorKey);
        // The scope's context must hold an element under InterceptorKey; otherwise checkNotNull
        // fails before anything starts.
        NullChecks.checkNotNull(element);
        ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
        DeferredCoroutine deferredCoroutine = new DeferredCoroutine(true);
        deferredCoroutine.initParentJob(null);
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        CompletingBlock completingBlock = new CompletingBlock(deferredCoroutine, (Function2) this.block, null);
        CoroutineContext newContext = BundleExtras.newCoroutineContext(Unconfined.INSTANCE, interceptor, true);
        SchedulerDispatcher defaultDispatcher = Dispatchers.Default;
        // Dispatchers.Default is added only when the built context is not Default itself and has
        // no interceptor of its own.
        if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        Deferred coroutine;
        if (start.isLazy()) {
            coroutine = new CoroutineRunner2(newContext, completingBlock);
        } else {
            coroutine = new Deferred(newContext, true, true, 1);
        }
        start.invoke(completingBlock, coroutine, coroutine);
        // While the state is a ReadySignal, the thread waits in joinBlocking and returns its
        // result. An InterruptedException is swallowed and the state is checked again, and a
        // finished state is returned through getCompleted.
        while (deferredCoroutine.getState() instanceof ReadySignal) {
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                return BlockingKt.joinBlocking(interceptor, new AwaitBlock(deferredCoroutine, null));
            } catch (InterruptedException e) {}
        }
        return deferredCoroutine.getCompleted();
    }
}
