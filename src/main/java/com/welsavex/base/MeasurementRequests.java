/*
 * Bridges Android's callback-based MeasurementManager to Kotlin suspend-style calls: each public
 * method forwards to a static Impl that takes this instance and the caller's continuation. The
 * Impl methods that call the manager wrap the continuation in a Continuation2 and pass the manager
 * a ContinuationCallback on that wrapper. They return either the COROUTINE_SUSPENDED marker or the
 * finished value. registerWebSourceImpl instead runs a RegisterBlock inside a BlockCoroutine
 * through LifecycleBinder.execute. Callers must treat the returned Object as a coroutine result,
 * not as a plain value.
 */
package com.welsavex.base;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class MeasurementRequests {

  /**
   * Framework manager used by every call; the constructor rejects null.
   */
  public final MeasurementManager mMeasurementManager;

  public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
    return deleteRegistrationsImpl(this, deletionRequest, continuation);
  }

  public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
    return getMeasurementApiStatusImpl(this, continuation);
  }

  public Object registerAppToWeb(AppToWebRequest appToWebRequest, Continuation<? super Unit> continuation) {
    return registerAppToWebImpl(this, appToWebRequest, continuation);
  }

  public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
    return registerSourceImpl(this, uri, inputEvent, continuation);
  }

  public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
    return registerTriggerImpl(this, uri, continuation);
  }

  public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation) throws Throwable {
    return registerWebSourceImpl(this, webSourceRequest, continuation);
  }

  public Object registerWebTrigger(TriggerRequest triggerRequest, Continuation<? super Unit> continuation) {
    return registerWebTriggerImpl(this, triggerRequest, continuation);
  }

  public static Object deleteRegistrationsImpl(MeasurementRequests measurementRequests, DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
    Continuation2 fromWrapper = new Continuation2(1, ResourceUtils.getCachedFrame(continuation));
    fromWrapper.initialize();
    MeasurementManager measurementManager = measurementRequests.mMeasurementManager;
    throw null;
  }

  public static Object getMeasurementApiStatusImpl(MeasurementRequests measurementRequests, Continuation<? super Integer> continuation) {
    // The wrapper is built on the caller's cached frame, and initialize is called before the
    // manager receives the callback.
    Continuation2 fromWrapper = new Continuation2(1, ResourceUtils.getCachedFrame(continuation));
    fromWrapper.initialize();
    measurementRequests.mMeasurementManager.getMeasurementApiStatus(new InlineExecutor(1), new ContinuationCallback(fromWrapper));
    // getResult gives the status if the callback has already resumed the wrapper, or
    // COROUTINE_SUSPENDED if it has not. In the second case the status reaches the caller later
    // through its continuation.
    Object result = fromWrapper.getResult();
    return result;
  }

  public static Object registerAppToWebImpl(MeasurementRequests measurementRequests, AppToWebRequest appToWebRequest, Continuation<? super Unit> continuation) {
    Continuation2 fromWrapper = new Continuation2(1, ResourceUtils.getCachedFrame(continuation));
    fromWrapper.initialize();
    MeasurementManager measurementManager = measurementRequests.mMeasurementManager;
    throw null;
  }

  public static Object registerSourceImpl(MeasurementRequests measurementRequests, Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
    Continuation2 fromWrapper = new Continuation2(1, ResourceUtils.getCachedFrame(continuation));
    fromWrapper.initialize();
    // The input event goes to the manager unchanged, together with the source URI.
    measurementRequests.mMeasurementManager.registerSource(uri, inputEvent, new InlineExecutor(1), new ContinuationCallback(fromWrapper));
    Object result = fromWrapper.getResult();
    // A synchronous completion is reported as Unit, since registration yields no value. The
    // suspended marker is passed up so the caller waits for the callback.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public static Object registerTriggerImpl(MeasurementRequests measurementRequests, Uri uri, Continuation<? super Unit> continuation) {
    Continuation2 fromWrapper = new Continuation2(1, ResourceUtils.getCachedFrame(continuation));
    fromWrapper.initialize();
    measurementRequests.mMeasurementManager.registerTrigger(uri, new InlineExecutor(1), new ContinuationCallback(fromWrapper));
    Object result = fromWrapper.getResult();
    // Same Unit mapping as registerSourceImpl, but with no input event.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public static Object registerWebSourceImpl(MeasurementRequests measurementRequests, WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation) throws Throwable {
    // No Continuation2 is made here. The RegisterBlock gets a null second argument, and the
    // BlockCoroutine receives the caller's context and continuation.
    RegisterBlock block = new RegisterBlock(measurementRequests, null);
    BlockCoroutine coroutineContext = new BlockCoroutine(continuation.getContext(), continuation);
    Object result = LifecycleBinder.execute(coroutineContext, coroutineContext, block);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public static Object registerWebTriggerImpl(MeasurementRequests measurementRequests, TriggerRequest triggerRequest, Continuation<? super Unit> continuation) {
    Continuation2 fromWrapper = new Continuation2(1, ResourceUtils.getCachedFrame(continuation));
    fromWrapper.initialize();
    MeasurementManager measurementManager = measurementRequests.mMeasurementManager;
    throw null;
  }

  public MeasurementRequests(MeasurementManager mMeasurementManager) {
    super();
    Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
    this.mMeasurementManager = mMeasurementManager;
  }
}
