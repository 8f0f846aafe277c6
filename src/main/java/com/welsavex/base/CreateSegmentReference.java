/*
 * Provides one shared two-argument function reference. It builds a new semaphore segment from a
 * numeric id and the previous segment, and always passes zero as the third constructor argument.
 */
package com.welsavex.base;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends FunctionReference implements Function2 {
   public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object id, Object previous) {
      // The id may arrive as any boxed Number and is narrowed to long; a non-Number argument fails
      // with ClassCastException.
      long segmentId = ((Number)id).longValue();
      SemaphoreSegment previousSegment = (SemaphoreSegment)previous;
      return new SemaphoreSegment(segmentId, previousSegment, 0);
   }

   public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
