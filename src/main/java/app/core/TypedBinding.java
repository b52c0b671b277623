package app.core;

/**
 * A binding that knows the type it binds.
 */
public class TypedBinding extends Binding {
}
