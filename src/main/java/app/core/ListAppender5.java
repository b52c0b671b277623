/*
 * Each emitted type is merged with the slot at the node's mark in middleItems, replaces that slot,
 * and advances the mark. Successive calls therefore fill consecutive slots.
 */
package app.core;

public class ListAppender5 extends AbstractSignatureVisitor {
    public final ArrayLayoutNode type;

    public ListAppender5(ArrayLayoutNode node, ArrayLocator visitor) {
        super(visitor);
        this.type = node;
    }

    @Override
    public void emitType(ExprType typeRecord) {
        ArrayLayoutNode node = this.type;
        ExprType[] items = node.middleItems;
        int mark = node.mark;
        DescriptorFactory.mergeInto(typeRecord, items[mark]);
        items[mark] = typeRecord;
        this.type.mark++;
    }
}
