/*
 * The field is set when ProviderState is first initialised and never changes after that.
 */
package com.welsavex.base;

/** The app-wide shared state object (ViewFinder.getInstance()), under the name the start reads it by. */
public final class ProviderState {
   public static final ViewFinder instance = ViewFinder.getInstance();

   private ProviderState() {
   }
}
