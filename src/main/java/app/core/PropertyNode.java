package app.core;

/** A property declaration, which carries its own properties. */
public class PropertyNode extends PropertyHolder {
}
