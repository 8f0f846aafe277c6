/*
 * Lookup table giving each EvalEx Token.TokenType a case number from 1 to 12 for switch
 * statements, indexed by the enum ordinal. Types not listed below keep 0.
 */
package com.welsavex.base;

import com.ezylang.evalex.parser.Token;

public abstract class TokenTypeSwitchMap {
   /**
    * Sized from values().length so every ordinal of the runtime enum is a valid index.
    */
   public static final int[] $SwitchMap$com$vector123$base$mY = new int[Token.TokenType.values().length];

   static {
      // Each entry sits in its own try so that a constant absent from the EvalEx version on the
      // classpath raises NoSuchFieldError just for that entry, which stays 0, and class init goes
      // on.
      try {
         // Example: a switch on INFIX_OPERATOR reads the slot at its ordinal and gets case 1.
         $SwitchMap$com$vector123$base$mY[Token.TokenType.INFIX_OPERATOR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.BRACE_CLOSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.COMMA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.VARIABLE_OR_CONSTANT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.ARRAY_CLOSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.STRING_LITERAL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.BRACE_OPEN.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.PREFIX_OPERATOR.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.FUNCTION.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.ARRAY_OPEN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.NUMBER_LITERAL.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$vector123$base$mY[Token.TokenType.POSTFIX_OPERATOR.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
   }
}
