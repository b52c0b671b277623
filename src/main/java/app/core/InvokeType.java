package app.core;

/** The invoke kinds a range instruction can encode. */
public enum InvokeType {
    DIRECT,
    INTERFACE,
    STATIC,
    SUPER,
    VIRTUAL,
    POLYMORPHIC,
    CUSTOM
}
