package app.core;

import java.util.ArrayList;
import java.util.List;

/** Records the child nodes that a tree writer's children section visits, in visit order. */
public class ChildWriter implements NodeVisitor<Object> {
    public final TreeWriter parent;
    public final List<Object> children = new ArrayList<>();

    public ChildWriter(TreeWriter parent) {
        this.parent = parent;
    }

    @Override
    public Object visitThird(Object node) {
        // The null result is ignored; only the recording, in visit order, matters.
        children.add(node);
        return null;
    }
}
