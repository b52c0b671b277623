package app.core;

public class PrependVisitor extends ChainedVisitor {
    public final InsnHolder target;

    /**
     * Replaces the first head slot with the new item after merging the previous head into it; head
     * must be non-empty.
     */
    @Override
    public void prepend(Insn item) {
        Insn[] elements = this.target.head;
        DescriptorFactory.mergeInto(item, elements[0]);
        elements[0] = item;
    }

    public PrependVisitor(InsnHolder block, Visitor visitor) {
        super(visitor);
        this.target = block;
    }
}
