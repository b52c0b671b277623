package app.core;

import java.util.ArrayList;
import java.util.List;

/** The edges a linker has found: from a definition to a member (its holder and name), each for a token. */
public class LinkGraph {
    /** One edge: from reaches the member name of owner, for token. */
    public static final class Edge {
        public final AbstractInsn from;
        public final AccessKind owner;
        public final AccessModeHandle name;
        public final Token token;

        public Edge(AbstractInsn from, AccessKind owner, AccessModeHandle name, Token token) {
            this.from = from;
            this.owner = owner;
            this.name = name;
            this.token = token;
        }
    }

    /**
     * Edges stay in call order. A repeated edge is added again, not merged.
     */
    public final List<Edge> edges = new ArrayList<>();

    /** Adds the edge from from to the member name of owner, for token. */
    public void addEdge(AbstractInsn from, AccessKind owner, AccessModeHandle name, Token token) {
        edges.add(new Edge(from, owner, name, token));
    }
}
