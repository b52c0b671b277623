/*
 * Type node wrapping an element type; it reports the element's kind as its own and is dispatched
 * to visitors through visitPointer.
 */
package app.core;

public class PointerType extends TypeNode {
    public final TypeNode elementType;

    public PointerType(TypeNode elementType) {
        this.elementType = elementType;
    }

    @Override
    public TypeNode remap(TypeRemapper remapper) {
        // Builds a new node rather than changing this one, carrying over position and annotations.
        PointerType pointerType = new PointerType(remapper.transform(this.elementType));
        pointerType.copyPositionFrom(this);
        pointerType.copyAnnotationsFrom(this);
        return pointerType;
    }

    @Override
    public String describe() {
        // Example: an element describing itself as "int" gives "*int".
        return '*' + this.elementType.describe();
    }

    @Override
    public void accept(NodeTypeVisitor visitor) {
        visitor.visitPointer(this);
    }

    @Override
    public TypeKind getType() {
        return this.elementType.getType();
    }
}
