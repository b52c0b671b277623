package app.core;

/**
 * Empty class: no state, and identity is its only distinction.
 */
public class CallKind {
}
