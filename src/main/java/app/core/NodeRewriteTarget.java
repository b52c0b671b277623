package app.core;

/** One library method that NodeRewriter compares calls against or calls in a rewrite. */
public class NodeRewriteTarget {
    /**
     * Final, so a target stands for one method for its whole lifetime.
     */
    public final AccessCall method;

    public NodeRewriteTarget(AccessCall method) {
        this.method = method;
    }
}
