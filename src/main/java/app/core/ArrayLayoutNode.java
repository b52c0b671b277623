/*
 * Holds a locator and three item arrays for the left, right and middle parts of an array layout,
 * and hands out one cursor per part, each built on this node and the same locator.
 */
package app.core;

public class ArrayLayoutNode extends AbstractFormalParameterParser {
    public final ArrayLocator locator;
    public final ExprType[] leftItems;
    public final ExprType[] rightItems;
    public final ExprType[] middleItems;

    /**
     * Both counters start at zero; nothing in this class moves them.
     */
    public int cursor = 0;
    public int mark = 0;

    public ArrayLayoutNode(
            ArrayLocator parent,
            ArrayLocator locator,
            ExprType[] leftItems,
            ExprType[] rightItems,
            ExprType[] middleItems
    ) {
        super(parent);
        this.locator = locator;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.middleItems = middleItems;
    }

    @Override
    public Environment2 createLeftCursor() {
        return new ListAppender5(this, locator);
    }

    @Override
    public Environment2 createRightCursor() {
        return new ElementAppender(this, locator);
    }

    @Override
    public Environment2 createMiddleCursor() {
        return new PrependVisitor(this, locator);
    }
}
