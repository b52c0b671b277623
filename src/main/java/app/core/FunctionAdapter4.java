/*
 * One Function class for two adaptations chosen by variant: 0 applies the delegate to an
 * instruction's array reference, and any other value maps the delegate over an IterResult's items.
 */
package app.core;

import java.util.function.Function;

public final class FunctionAdapter4 implements Function {
    public final int variant;
    public final Function delegate;

    public FunctionAdapter4(Function function, int i) {
        this.variant = i;
        this.delegate = function;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects AbstractInsn input and the others expect IterResult; any other
                // input fails with ClassCastException.
                return this.delegate.apply(((AbstractInsn) obj).getArrayRef());
            default:
                Function function = this.delegate;
                IterResult iterResult = (IterResult) obj;
                IterationSupport iterate = IterationSupport.INSTANCE;
                return iterResult.mapItems(function);
        }
    }
}
