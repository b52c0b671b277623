package app.core;

/**
 * Maps a binding to its node.
 */
public final class BindingNodeMapper implements FunctionView {
    public static final BindingNodeMapper INSTANCE = new BindingNodeMapper();

    private BindingNodeMapper() {
    }

    @Override
    public Object apply(Object binding) {
        // Any argument other than a Binding2 throws ClassCastException.
        return ((Binding2) binding).node;
    }
}
