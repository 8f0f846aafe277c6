/*
 * Bundles seven provider references in one holder whose fields are fixed at construction.
 */
package com.welsavex.base;

/** The providers a GroupRecord is built from. */
public final class DependencySet {
   public final Object source1;
   public final Object source2;
   public final Object source3;
   public final Object source4;
   public final Object option1;
   public final Object option2;
   public final Object chain;

   /**
    * Arguments are stored in order and never checked, so any of them may be null.
    */
   public DependencySet(Object source1, Object source2, Object source3, Object source4, Object option1, Object option2, Object chain) {
      this.source1 = source1;
      this.source2 = source2;
      this.source3 = source3;
      this.source4 = source4;
      this.option1 = option1;
      this.option2 = option2;
      this.chain = chain;
   }
}
