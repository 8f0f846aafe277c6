/*
 * Common interface for script runtime values, offering conversions to boolean, number and string,
 * an iterator, and invoke, which takes a name, a ScreenWidgetStore and an argument list. The
 * constants are shared instances for undefined, null, true, false, the empty string and the
 * continue, break and return control-flow values.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    Boolean toBoolean();

    ScriptValue unwrap();

    Iterator iterator();

    Double toNumber();

    String toStringValue();

    ScriptValue invoke(String name, ScreenWidgetStore screenWidgetStore, ArrayList args);

    UndefinedValue UNDEFINED = new UndefinedValue();
    NullValue NULL = new NullValue();
    ControlFlowValue CONTINUE = new ControlFlowValue("continue");
    ControlFlowValue BREAK = new ControlFlowValue("break");
    ControlFlowValue RETURN = new ControlFlowValue("return");
    BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
    StringValue EMPTY_STRING = new StringValue("");
}
