/*
 * Lists four logging environments, each paired with a fixed number from 0 to 3, which getNumber
 * returns.
 */
package com.welsavex.base;

public enum LogEnvironment implements NumberedEnum {
   LOG_ENVIRONMENT_UNKNOWN(0),
   LOG_ENVIRONMENT_AUTOPUSH(1),
   LOG_ENVIRONMENT_STAGING(2),
   LOG_ENVIRONMENT_PROD(3);

   public final int number;

   private LogEnvironment(int number) {
      this.number = number;
   }

   @Override
   public int getNumber() {
      return this.number;
   }
}
