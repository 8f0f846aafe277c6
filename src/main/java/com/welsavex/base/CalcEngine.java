/*
 * Maps a key's view id to a key string, then edits, evaluates and saves the shared screen
 * expression as one step under the state lock. Only one instance exists, created lazily, and every
 * press goes through it.
 */
package com.welsavex.base;

import com.ezylang.evalex.Expression;

import java.math.BigDecimal;
import java.math.MathContext;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The calculator's key handling. Each key either edits the expression in CalcState (typing, "C"
 * clears, "DEL" drops the last character) or, on "=", evaluates it with EvalEx and replaces it
 * with the result. The expression is written back to the prefs after every change.
 */
public final class CalcEngine {
    /**
     * The instance is created the first time lookup asks for it.
     */
    public static final Lazy instance = LazyKt.lazy(CalcEngine::new);

    /** Results are shown with at most this many significant digits. */
    private static final MathContext DISPLAY = new MathContext(12);

    /**
     * Applies the key with this view id. Returns (true, text to show), or (false, null) when "="
     * finds an expression that does not evaluate; the expression is then kept as it was.
     */
    public static ObjectPair lookup(int buttonId) {
        return ((CalcEngine) instance.getValue()).press(buttonId);
    }

    public ObjectPair press(int buttonId) {
        String key = ButtonLayouts.keyOf(buttonId);
        // The lock is held from the read to the save, so two presses cannot overwrite each other's
        // change.
        synchronized (CalcState.lock) {
            CalcState state = CompatUtils.getSharedInstance();
            String expression = state.expression == null ? "" : state.expression;
            // A view id with no key returns the current expression unchanged and saves nothing.
            if (key == null) {
                return new ObjectPair(true, expression);
            }
            switch (key) {
                case "C":
                    expression = "";
                    break;
                case "DEL":
                    // DEL on an empty expression leaves it empty.
                    if (!expression.isEmpty()) {
                        expression = expression.substring(0, expression.length() - 1);
                    }
                    break;
                case "=":
                    // An empty expression shows "" and nothing is saved.
                    if (expression.isEmpty()) {
                        return new ObjectPair(true, "");
                    }
                    String result = evaluate(expression);
                    if (result == null) {
                        return new ObjectPair(false, null);
                    }
                    expression = result;
                    break;
                default:
                    // Any other key is appended as text, so "12" followed by "+" gives "12+".
                    expression = expression + key;
            }
            state.expression = expression;
            state.prefs.putString("screen_expression", expression);
            return new ObjectPair(true, expression);
        }
    }

    /** The value of a screen expression as plain text, or null when it does not evaluate. */
    public static String evaluate(String expression) {
        // The display symbols × and ÷ become * and / for EvalEx. Example: "12÷8" becomes "12/8",
        // which evaluates to 1.5.
        String source = expression.replace('×', '*').replace('÷', '/');
        try {
            BigDecimal value = new Expression(source).evaluate().getNumberValue();
            if (value == null) {
                return null;
            }
            // Rounding to 12 significant digits and then stripping zeros turns 1/3 into
            // 0.333333333333 and 2.50 into 2.5. toPlainString keeps 1E+3 written as "1000".
            value = value.round(DISPLAY).stripTrailingZeros();
            // Any zero result is written simply as "0".
            if (value.signum() == 0) {
                return "0";
            }
            return value.toPlainString();
        } catch (Exception e) {
            return null;
        }
    }
}
