/*
 * When a type is emitted, it is merged with the first left item of the target layout node and then
 * takes that item's place. leftItems must hold at least one element.
 */
package app.core;

public class PrependVisitor extends AbstractSignatureVisitor {
    public final ArrayLayoutNode target;

    @Override
    public void emitType(ExprType item) {
        ExprType[] elements = this.target.leftItems;
        DescriptorFactory.mergeInto(item, elements[0]);
        elements[0] = item;
    }

    public PrependVisitor(ArrayLayoutNode block, ArrayLocator visitor) {
        super(visitor);
        this.target = block;
    }
}
