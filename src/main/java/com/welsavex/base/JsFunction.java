/*
 * Script function value made of parameter names, a list of body statements and the Scope it was
 * defined in. evaluate binds each parameter in a new child of that defining scope, evaluating
 * argument expressions in the caller's scope. It then runs the statements in order with the local
 * evaluator and stops at the first ControlFlowValue. copy builds an instance with its own lists
 * but the same defining scope.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;

public final class JsFunction extends FunctionValue {
    public final ArrayList paramNames;
    public final ArrayList body;
    public final Scope scope;

    /**
     * The lists are new, but their elements and the scope are shared with other.
     */
    public JsFunction(JsFunction other) {
        super(other.name);
        paramNames = new ArrayList<>(other.paramNames.size());
        paramNames.addAll(other.paramNames);
        body = new ArrayList<>(other.body.size());
        body.addAll(other.body);
        scope = other.scope;
    }

    public JsFunction(String name, ArrayList params, List statements, Scope scope) {
        super(name);
        paramNames = new ArrayList<>();
        this.scope = scope;
        if (!params.isEmpty()) {
            int size = params.size();
            int i = 0;
            while (i < size) {
                Object param = params.get(i);
                i++;
                // Each parameter must be a ScriptValue, and its string form becomes the name;
                // params a and b give the names "a" and "b".
                paramNames.add(((ScriptValue) param).toStringValue());
            }
        }
        // Copying the statements keeps later changes to the caller's list from reaching this
        // function.
        body = new ArrayList<>(statements);
    }

    @Override
    public final ScriptValue evaluate(Scope callerScope, List args) {
        Scope local = this.scope.createChild();
        Evaluator evaluator = (Evaluator) local.evaluator;
        int i = 0;
        int index = 0;
        UndefinedValue undefined;
        while (true) {
            ArrayList paramNames = this.paramNames;
            int size = paramNames.size();
            undefined = ScriptValue.UNDEFINED;
            if (index >= size) {
                break;
            }
            // Missing arguments become UNDEFINED and extra ones are ignored. For names x and y
            // with one argument, x gets that argument's value and y gets UNDEFINED; with three
            // arguments, the third is never evaluated.
            if (index < args.size()) {
                String name = (String) paramNames.get(index);
                ScriptValue arg = (ScriptValue) args.get(index);
                local.assign(name, ((Evaluator) callerScope.evaluator).evaluate(callerScope, arg));
            } else {
                local.assign((String) paramNames.get(index), undefined);
            }
            index++;
        }
        ArrayList body = this.body;
        int size = body.size();
        while (i < size) {
            Object obj = body.get(i);
            i++;
            ScriptValue statement = (ScriptValue) obj;
            ScriptValue result = evaluator.evaluate(local, statement);
            // A DeferredValue result is evaluated once more in the local scope before the
            // control-flow check.
            if (result instanceof DeferredValue) {
                result = evaluator.evaluate(local, result);
            }
            if (result instanceof ControlFlowValue) {
                // A ControlFlowValue ends the call and its value is returned; running past the
                // last statement returns UNDEFINED.
                return ((ControlFlowValue) result).value;
            }
        }
        return undefined;
    }

    @Override
    public final ScriptValue copy() {
        return new JsFunction(this);
    }
}
