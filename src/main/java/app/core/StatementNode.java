package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A statement of the syntax tree, with named attributes that mark it (such as a default branch). */
public class StatementNode {
    /**
     * A linked map keeps names in the order first set. Setting a name again replaces its value but
     * keeps its place.
     */
    public final Map<String, Object> attributes = new LinkedHashMap<>();

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public Object getAttribute(String name) {
        // Null both for a name never set and for a name set to null.
        return attributes.get(name);
    }

    /** Hands the statement to a code visitor; a statement with nothing inside it has nothing to visit. */
    public void visit(CodeVisitor visitor) {
    }

    /** Hands the statement to a tree visitor; a statement with nothing inside it has nothing to visit. */
    public void accept(ChildNodeVisitor visitor) {
    }
}
