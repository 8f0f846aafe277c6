/*
 * Value holder for one exception in a chain: its type, its reason, its list of frames, a causedBy
 * link to the next exception, and an overflowCount. equals and hashCode cover all five fields, so
 * two chains compare equal only if every nested cause matches as well.
 */
package com.welsavex.base;

import java.util.List;

public final class ExceptionInfo extends ExceptionData {
  public final String type;
  public final String reason;
  public final List frames;
  public final ExceptionData causedBy;
  public final int overflowCount;

  public ExceptionInfo(String type, String reason, List frames, ExceptionData causedBy, int overflowCount) {
    this.type = type;
    this.reason = reason;
    this.frames = frames;
    this.causedBy = causedBy;
    this.overflowCount = overflowCount;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ExceptionData) {
      ExceptionData other = (ExceptionData) obj;
      ExceptionInfo exceptionInfo = (ExceptionInfo) other;
      if (this.type.equals(exceptionInfo.type)) {
        String reason = this.reason;
        // Two null reasons count as equal; a null reason never equals a non-null one.
        if (reason == null ? exceptionInfo.reason == null : reason.equals(exceptionInfo.reason)) {
          ExceptionInfo otherInfo = (ExceptionInfo) other;
          ExceptionData otherCausedBy = otherInfo.causedBy;
          List otherFrames = otherInfo.frames;
          if (this.frames.equals(otherFrames)) {
            ExceptionData causedBy = this.causedBy;
            // causedBy.equals recurses down the cause chain, so the comparison costs as much as
            // the chain is long.
            if ((causedBy == null ? otherCausedBy == null : causedBy.equals(otherCausedBy)) && this.overflowCount == otherInfo.overflowCount) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the order type, reason, frames, causedBy. Each is XORed in and the
    // result multiplied by 1000003, a null field contributes 0, and overflowCount is XORed last
    // without a multiply. These are the fields equals compares, which keeps equal objects at equal
    // hashes.
    int typeHash = (this.type.hashCode() ^ 1000003) * 1000003;
    String reason = this.reason;
    ExceptionData causedBy = this.causedBy;
    int partialHash = (((((typeHash ^ (reason == null ? 0 : reason.hashCode())) * 1000003) ^ this.frames.hashCode()) * 1000003) ^ (causedBy == null ? 0 : causedBy.hashCode())) * 1000003;
    return this.overflowCount ^ partialHash;
  }

  @Override
  public final String toString() {
    return "Exception{type=" + this.type + ", reason=" + this.reason + ", frames=" + this.frames + ", causedBy=" + this.causedBy + ", overflowCount=" + this.overflowCount + "}";
  }

}
