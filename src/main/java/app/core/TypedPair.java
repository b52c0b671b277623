package app.core;

/**
 * Two values and the declared type of the first; subclasses say the type of the second.
 */
public abstract class TypedPair {
    public final Object first;
    public final Object second;
    public final TypeDeclaration firstType;

    public TypedPair(Object first, Object second, TypeDeclaration firstType) {
        this.first = first;
        this.second = second;
        this.firstType = firstType;
    }

    /**
     * Returns the first value's declared type, not the first value itself.
     */
    public TypeDeclaration getFirst() {
        return firstType;
    }

    public abstract TypeDeclaration getSecond();
}
