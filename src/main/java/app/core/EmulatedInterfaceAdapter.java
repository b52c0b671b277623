/*
 * A strategy named $emulatedInterface that hands every entry of the delegate's settings registry
 * to a Registry3 built over the same delegate.
 */
package app.core;

/**
 * Strategy named {@code $emulatedInterface}.
 */
public final class EmulatedInterfaceAdapter implements NamedStrategy {
    public final Context4 delegate;
    public final Registry3 helper;

    public EmulatedInterfaceAdapter(final Context4 delegate) {
        this.delegate = delegate;
        this.helper = new Registry3(delegate);
    }

    @Override
    public String name() {
        return "$emulatedInterface";
    }

    @Override
    public void apply(final AdapterSource s, final AdapterTarget o) {
        // Each property and its options go to the helper together with the target o, in the
        // registry's iteration order.
        delegate.getSettings()
                .properties
                .registry
                .entries
                .forEach((property, options) -> helper.handle(property, options, o));
    }
}
