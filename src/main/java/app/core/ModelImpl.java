package app.core;

/** The model implementation the reachability analysis reads records from. */
public class ModelImpl extends Model {
    /** Whether the node is in the given tree of the model's roots. */
    public boolean isPresent(Node node, java.util.Set<Node> tree) {
        // Membership follows the set's own rule; the root sets compare nodes by identity.
        return tree.contains(node);
    }
}
