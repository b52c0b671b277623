package app.core;

public class ElementNode2 extends FixedValueNode {
    public ElementNode2(FixedValueNode value) {
        copyFrom(value);
    }

    @Override
    public <R> R accept(ResultVisitor6<? extends R> result) {
        // ElementNodeVisitor gets visitElement; any other visitor falls back to visitThird.
        return result instanceof ElementNodeVisitor ? (R) ((ElementNodeVisitor) result).visitElement(this) : result.visitThird(this);
    }
}
