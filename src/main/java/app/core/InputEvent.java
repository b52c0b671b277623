package app.core;

/**
 * Exposes the node and name an event refers to.
 */
public interface InputEvent {
    Options3 getNode();

    String getName();

    /** The name of the method the event calls. */
    String target();
}
