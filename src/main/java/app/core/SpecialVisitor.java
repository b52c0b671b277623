package app.core;

/** A visitor that the special node kinds call back on their own visit methods. */
public interface SpecialVisitor {
    Object visitCodeNode(CodeNode node);

    Object visitIndexed(IndexedVisitableNode node);

    Object visitObject(ObjectItemNode node);

    /**
     * There are two visitSpecial overloads, and a call picks one by the argument's static type.
     */
    Object visitSpecial(ElementVisitor node);

    Object visitSpecial(VisitableNode2 node);
}
