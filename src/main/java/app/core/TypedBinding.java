package app.core;

/**
 * A binding that knows the type it binds.
 */
public class TypedBinding extends Binding {
    /** The descriptor of the bound type; set when the binding is registered for it. */
    public Object descriptor;
}
