/*
 * Graph element built around a fixed edge. It returns that edge, reports no source or target info,
 * and counts as terminal only when the instance is also a TerminalElement.
 */
package app.core;

public abstract class EdgeElement extends GraphElement {
    public final Edge edge;

    @Override
    public boolean isTerminal() {
        return this instanceof TerminalElement;
    }

    @Override
    public final Edge getEdge() {
        return this.edge;
    }

    @Override
    public SourceInfo getSource() {
        return null;
    }

    @Override
    public TargetInfo getTarget() {
        return null;
    }

    public EdgeElement(TypeRef typeRef, Origin origin, Edge edge) {
        super(typeRef, origin);
        this.edge = edge;
    }
}
