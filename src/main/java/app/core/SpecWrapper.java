package app.core;

public final class SpecWrapper extends WrapperBase {
    @Override
    public final SpecWrapper asWrapper() {
        return this;
    }

    public final WrappedSource source;

    public SpecWrapper(WrappedSource source) {
        // The base class gets null; this wrapper holds its source in its own field.
        super(null);
        this.source = source;

    }
}
