package app.core;

/**
 * An element of a typed tree: whether it is valid, final and constant, the type it resolves to,
 * and the element seen as its owner, node and link.
 */
public interface SelfTypedElement extends NodeElement, LinkElement {
    boolean isValid();

    boolean isFinal();

    boolean isConstant();

    /** The element's type, given the type the context expects. */
    TypeRef resolve(ItemFactory classModel, TypeRef expectedType);

    SelfTypedElement asSelf();

    SelfTypedElement asOwner();

    NodeElement asNode();

    LinkElement asLink();

    /** Whether no element lies below this one. */
    boolean isTerminal();
}
