package app.core;

/** Which actions an action iterator visits. */
public enum IterationMode {
    ALL
}
