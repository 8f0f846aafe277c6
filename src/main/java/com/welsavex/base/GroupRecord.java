/*
 * An immutable holder that keeps four SourceRef values, two OptionRef values and a Chain together;
 * every field is final, so a record never changes after construction.
 */
package com.welsavex.base;

/** Four sources, two options and a chain, held together. */
public final class GroupRecord {
   public final SourceRef source1;
   public final SourceRef source2;
   public final SourceRef source3;
   public final SourceRef source4;
   public final OptionRef option1;
   public final OptionRef option2;
   public final Chain chain;

   /**
    * Stores each argument as given, with no null checks; any of the seven may be null.
    */
   public GroupRecord(SourceRef source1, SourceRef source2, SourceRef source3, SourceRef source4, OptionRef option1, OptionRef option2, Chain chain) {
      this.source1 = source1;
      this.source2 = source2;
      this.source3 = source3;
      this.source4 = source4;
      this.option1 = option1;
      this.option2 = option2;
      this.chain = chain;
   }
}
