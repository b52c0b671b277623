package app.core;

import java.util.function.Consumer;

/** Adds the target of an earlier section entry to the descriptor builder it is given. */
public class SectionTargetConsumer implements Consumer {
    public final SectionEntry entry;
    public final boolean hashed;
    public final int kind;

    public SectionTargetConsumer(SectionEntry entry, boolean hashed, int kind) {
        this.entry = entry;
        this.hashed = hashed;
        this.kind = kind;
    }

    /**
     * The descriptor must be a TargetDescriptorBuilder and the entry's target a TargetNode, or the
     * casts fail; kind is not read.
     */
    @Override
    public void accept(Object descriptor) {
        ((TargetDescriptorBuilder) descriptor).addTarget((TargetNode) entry.data.target, hashed);
    }
}
