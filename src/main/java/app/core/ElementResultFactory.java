package app.core;

import java.util.function.Function;

/** Makes the ElementResult of a member reference. */
public class ElementResultFactory implements Function {
    public static final ElementResultFactory CREATE = new ElementResultFactory();

    @Override
    public Object apply(Object element) {
        // Anything but an ElementRef fails with ClassCastException.
        return new ElementResult((ElementRef) element);
    }
}
