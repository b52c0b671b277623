package app.core;

/** A style by the name of the type it styles. */
public interface StyleDefinition {
    String typeName();
}
