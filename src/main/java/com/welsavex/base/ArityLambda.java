/*
 * Base class for coroutine-backed lambdas that always report an arity of two. When no completion
 * continuation is attached, toString renders the lambda through a reflection helper; otherwise it
 * uses the continuation frame's own text.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends ContinuationFrame implements ArityFunction {
   public final int arity;

   public ArityLambda(Continuation completion) {
      super(completion);
      this.arity = 2;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      if (this.completion == null) {
         String rendered = ReflectionHelper.renderLambdaToString(this);
         return rendered;
      } else {
         return super.toString();
      }
   }
}
