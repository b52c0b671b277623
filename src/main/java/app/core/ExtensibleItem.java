package app.core;

/** An item that can carry extensions. */
public class ExtensibleItem extends Extensible {
}
