package app.core;

/** What is done with the actions of a bound pattern. */
public enum ActionMode {
    ENABLE_ACTION
}
