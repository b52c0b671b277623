package app.core;

/** A node that dispatches on a value; a typed range that is one is merged as a switch. */
public interface SwitchNode {
}
