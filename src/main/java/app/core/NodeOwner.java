package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Owns a root node, its children and the listeners attached to them. */
public class NodeOwner {
    public ReleasableNode root;
    public final List<ReleasableNode> children = new ArrayList<>();
    /**
     * Unlike children, it is not initialized and stays null until set.
     */
    public Set listeners;
}
