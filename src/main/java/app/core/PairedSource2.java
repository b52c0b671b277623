/*
 * Pairs a left and a right Frame and lazily builds one PairedLabelOrder over the pair as its
 * cached Values. collectTypes separately gathers a frame's ClassContext instructions as nodes.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public final class PairedSource2 {
    public final Frame left;
    public final Frame right;
    public Values cache = null;

    public PairedSource2(Frame frame, Frame frame2) {
        this.left = frame;
        this.right = frame2;
    }

    /**
     * Keeps only the labels, appended in frame order; a null instruction throws
     * NullPointerException.
     */
    public static ArrayList collectTypes(Frame frame) {
        ArrayList collector = new ArrayList();
        for (AbstractInsn2 insn : frame.instructions()) {
            insn = Objects.requireNonNull(insn);
            if (insn instanceof ClassContext) {
                ClassContext node = insn.toNode();
                collector.add(collector.size(), node);
            }
        }
        return collector;
    }

    public final Values getCache() {
        // The cache is created on the first call and the same object is returned afterwards,
        // unless the public field is set back to null.
        if (this.cache == null) {
            this.cache = new PairedLabelOrder(this);
        }
        return this.cache;
    }
}
