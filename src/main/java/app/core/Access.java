package app.core;

/**
 * A place in a program or a text, for diagnostics. DEFAULT (also named EMPTY and PUBLIC) is the
 * unknown place that generated code carries.
 */
public interface Access {
    Access DEFAULT = new AppUtils();
    /**
     * EMPTY and PUBLIC are the same object as DEFAULT, so == finds them equal.
     */
    Access EMPTY = DEFAULT;
    Access PUBLIC = DEFAULT;

    String describeStart();

    /** The class this access stands for, as a class edge; null when it stands for no class. */
    default Edge resolveEdge() {
        return this instanceof Edge ? (Edge) this : null;
    }
}
