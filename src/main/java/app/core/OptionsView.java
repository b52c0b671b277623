package app.core;

/** A read-only view of a set of options. */
public interface OptionsView {
}
