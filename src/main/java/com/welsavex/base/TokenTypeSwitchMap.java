package com.welsavex.base;

public abstract class TokenTypeSwitchMap {
   public static final int[] $SwitchMap$com$vector123$base$mY = new int[mY.values().length];

   static {
      try {
         $SwitchMap$com$vector123$base$mY[mY.INFIX_OPERATOR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.BRACE_CLOSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.COMMA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.VARIABLE_OR_CONSTANT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.ARRAY_CLOSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.STRING_LITERAL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.BRACE_OPEN.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.PREFIX_OPERATOR.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.FUNCTION.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.ARRAY_OPEN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.NUMBER_LITERAL.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[mY.POSTFIX_OPERATOR.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
   }
}
