/*
 * Maps each Opcode's ordinal to a fixed case number from 1 to 13, for switch statements over
 * Opcode. Any slot left unset reads as 0. Each assignment sits in its own try block, so an Opcode
 * constant missing at run time (NoSuchFieldError) leaves only that slot at 0. Class initialization
 * does not fail in that case.
 */
package com.welsavex.base;

public abstract class OpcodeSwitchMap {
    /**
     * The array is sized from Opcode.values() at class load, so each present ordinal has a slot;
     * slot VAR.ordinal() holds 13.
     */
    public static final int[] $SwitchMap$com$vector123$base$Opcode = new int[Opcode.values().length];

    static {
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vector123$base$Opcode[Opcode.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
