package app.core;

/** Visits an item field by field, as its schema gives them. */
public abstract class MessageVisitor {
    /**
     * T ties the schema to the type of the item it visits.
     */
    public abstract <T> void visit(T item, Schema<T> schema);
}
