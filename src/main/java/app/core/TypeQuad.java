package app.core;

/**
 * The four types a node transformer works with; the first two are the ones remapping changes.
 */
public class TypeQuad {
    /**
     * Only first and second are typed as TypeRef; third and fourth are held as plain objects.
     */
    public final TypeRef first;
    public final TypeRef second;
    public final Object third;
    public final Object fourth;

    public TypeQuad(TypeRef first, TypeRef second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
