/*
 * Lets a Processor serve as a java.util.function.Function: apply passes its input and the stored
 * processor to Processors.invoke and returns that result.
 */
package com.welsavex.base;

import java.util.function.Function;

public final class FunctionAdapter implements Function {

    public final Processor processor;

    public FunctionAdapter(Processor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object obj) {
        return Processors.invoke(obj, this.processor);
    }
}
