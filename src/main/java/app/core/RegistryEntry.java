package app.core;

/** The graph node registered for one animator. */
public class RegistryEntry extends GraphNode {
    public RegistryEntry(AnimatorBase animator) {
        // A graph node over the animator and nothing more.
        super(animator);
    }
}
