package app.core;

/**
 * What OpcodeEmitter.acceptVisitor takes a visitor through: an empty target (isNull) through its
 * top, any other through its body.
 */
public interface VisitTarget {
    /**
     * Decides which of visitTop and visitBody a visitor is taken through.
     */
    boolean isNull();

    VisitTarget visitTop();

    VisitTarget visitBody();

    void accept(Visitor visitor);
}
