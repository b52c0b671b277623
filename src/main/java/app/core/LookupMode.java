package app.core;

/** How a type is looked up when mapped. */
public enum LookupMode {
    DEFAULT
}
