package app.core;

/**
 * An empty class: no fields, no methods.
 */
public class ReflectiveMapField {
}
