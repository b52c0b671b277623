package app.core;

/** Something that can tell whether it holds anything. */
public interface EmptyAware {
    /**
     * True when nothing is held; each implementing type defines what "held" means.
     */
    boolean isEmpty();
}
