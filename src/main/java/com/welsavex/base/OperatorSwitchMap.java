/*
 * Builds a lookup from each ArithmeticOperator's ordinal to a fixed case number from 1 to 10, so a
 * switch on that int can stand in for a switch on the enum. The table's size comes from values(),
 * so the numbering stays the same whatever order the constants are declared in. For example, if
 * ADD had ordinal 3, slot 3 would hold 1. Each assignment has its own NoSuchFieldError catch: a
 * constant missing at run time leaves its slot at 0 while the rest still fill.
 */
package com.welsavex.base;

public abstract class OperatorSwitchMap {
   public static final int[] $SwitchMap$com$vector123$base$ArithmeticOperator = new int[ArithmeticOperator.values().length];

   static {
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.ADD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.DIVIDE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.MODULUS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.MULTIPLY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.NEGATE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.POST_DECREMENT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.POST_INCREMENT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.PRE_DECREMENT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.PRE_INCREMENT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$vector123$base$ArithmeticOperator[ArithmeticOperator.SUBTRACT.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
   }
}
