/*
 * Filters range steps, keeping only those whose character span does not overlap the span a target
 * string covers when placed at a fixed offset.
 */
package app.core;

import java.util.function.Predicate;

public final class ClassRangeFilter implements Predicate {
    public final ClassRangeLocator locator;
    public final ClassRangeSource source;
    public final ClassRangeText expr;
    public final int offset;

    public ClassRangeFilter(ClassRangeLocator preParseHelper, ClassRangeSource dexNode, ClassRangeText constStringInsn, int i) {
        this.locator = preParseHelper;
        this.source = dexNode;
        this.expr = constStringInsn;
        this.offset = i;
    }

    @Override
    public final boolean test(Object obj) {
        ClassRangeLocator preParseHelper = this.locator;
        ClassRangeSource dexNode = this.source;
        ClassRangeText constStringInsn = this.expr;
        int i = this.offset;
        ClassRangeStep step = (ClassRangeStep) obj;
        // The step's start position is found relative to the start of the source's range.
        int start = preParseHelper.indexOf(step, dexNode.getRange().start);
        // Any shared position rejects the step: offset 5 with a target of length 3 covers 5 to 7,
        // so a step starting at 7 is rejected. An empty target or an empty step keeps the step.
        for (int i2 = 0; i2 < constStringInsn.target.length(); i2++) {
            for (int i3 = 0; i3 < step.length(); i3++) {
                if (i + i2 == start + i3) {
                    return false;
                }
            }
        }
        return true;
    }
}
