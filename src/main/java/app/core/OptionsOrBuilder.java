package app.core;

/**
 * An empty class: it declares no fields, constructors or methods.
 */
public class OptionsOrBuilder {
}
