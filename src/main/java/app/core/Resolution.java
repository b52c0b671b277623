package app.core;

/** A member reference once resolved: what it resolved to, and the binding that leads there. */
public class Resolution {
    public final BindingTarget target;
    public final Binding binding;

    /**
     * Both parts are stored as given; nothing checks them for null.
     */
    public Resolution(BindingTarget target, Binding binding) {
        this.target = target;
        this.binding = binding;
    }

    public BindingTarget target() {
        return target;
    }

    public Binding binding() {
        return binding;
    }
}
