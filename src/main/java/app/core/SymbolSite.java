package app.core;

/** A use of a member in code: the method reference as the code names it. */
public class SymbolSite {
    public final AccessCall call;

    public SymbolSite(AccessCall call) {
        this.call = call;
    }

    /**
     * The class that declares the member: start or the nearest of its superclasses that has it;
     * null when none of the classes the context knows has it.
     */
    public Edge declaringClass(Edge start, ActionContext context) {
        Edge edge = start;
        while (edge != null) {
            // Matches by name and proto only.
            if (ResolutionDispatcher.findMethod(edge, call.name, call.proto) != null) {
                return edge;
            }
            // A null superKind or a null edgeFor result ends the walk, and the method then gives
            // null.
            edge = edge.superKind == null ? null : context.edgeFor(edge.superKind);
        }
        return null;
    }
}
