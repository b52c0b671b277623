package app.core;

/**
 * A dup2 of stack code over two single-slot values: it reads the bottom and top values and pushes
 * them twice, bottom, top, bottom copy, top copy.
 */
public class MergedNode extends Expr {
    public final StackValue bottom;
    public final StackValue top;
    public final StackValue bottomCopy;
    public final StackValue topCopy;

    public MergedNode(StackValue bottom, StackValue top, StackValue bottomCopy, StackValue topCopy, StackValue srcBottom, StackValue srcTop) {
        // The super call takes srcBottom as the first input, and srcTop is added second, so the
        // inputs run bottom then top.
        super(bottom, srcBottom);
        addInput(srcTop);
        this.bottom = bottom;
        this.top = top;
        this.bottomCopy = bottomCopy;
        this.topCopy = topCopy;
    }
}
