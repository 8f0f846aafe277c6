/*
 * Gives each Operator ordinal a fixed case number (AND 1, NOT 2, OR 3), so switches stay correct
 * if the enum order changes; a constant missing at run time is skipped, leaving its slot 0.
 */
package com.welsavex.base;

public abstract class OperatorMapping {
    public static final int[] $SwitchMap$com$vector123$base$Operator = new int[Operator.values().length];

    static {
        try {
            $SwitchMap$com$vector123$base$Operator[Operator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Operator[Operator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Operator[Operator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
