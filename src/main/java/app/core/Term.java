package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A term of an expression or a pattern. describe and appendTo lead to each other, so a subclass
 * overrides one of the pair. A leaf term has no children or values, maps to itself under
 * substitution and rebinding, and matches nothing.
 */
public abstract class Term {
    public Object resultType;
    /**
     * -1 marks an unknown line or column until copyLocation sets them.
     */
    public int line = -1;
    public int column = -1;
    public Map<Object, Object> metadata;

    /**
     * A subclass must override this or appendTo; with neither, the two call each other until the
     * stack overflows.
     */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    public void appendTo(StringBuilder sb) {
        sb.append(describe());
    }

    public Term withSubstitution(Substitution substitution) {
        return this;
    }

    public Term rebind(Token binder) {
        return this;
    }

    public void accept(NodeHandler handler) {
    }

    public Iterable children() {
        return Collections.emptyList();
    }

    public List values() {
        return Collections.emptyList();
    }

    public boolean matches(AccessKind binding) {
        return false;
    }

    /**
     * Copies -1 as well, so an unknown location stays unknown.
     */
    public void copyLocation(Term other) {
        this.line = other.line;
        this.column = other.column;
    }

    /**
     * The new map is separate, so later changes to one term's metadata do not reach the other.
     * When other has no metadata, this term keeps its own.
     */
    public void copyMetadata(Term other) {
        if (other.metadata != null) {
            metadata = new LinkedHashMap<>(other.metadata);
        }
    }
}
