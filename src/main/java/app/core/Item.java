package app.core;

/** Something the program refers to: a class, member or value that can be named and rewritten. */
public interface Item {
    String getName();

    String getDisplayName();

    Object getValue();

    boolean isValid();

    TypeRef asType();

    /** The item as the member reference it is; null for a type or a value. */
    default ElementRef asElement() {
        // A plain type test, so an implementation that is an ElementRef needs no override.
        return this instanceof ElementRef ? (ElementRef) this : null;
    }

    void collectInto(AppContext context, Frames frames);

    /** The item rewritten by the three given rewriters. */
    Object map(Object first, Object second, Object third);
}
