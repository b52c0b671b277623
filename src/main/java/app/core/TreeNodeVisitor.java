package app.core;

/** A result visitor that some tree nodes call back on their own visit methods. */
public interface TreeNodeVisitor {
    Object visitNode4(VisitableNode4 node);

    Object visitPositionedNode(PositionedNode node);
}
