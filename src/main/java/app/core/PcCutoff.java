package app.core;

import java.util.Map;
import java.util.TreeMap;

/**
 * For the methods of one file with one parameter count: the last pc up to which their debug info
 * is one shared pc-based table instead of their own events, and the bytes that saves; cutoff -1
 * where sharing saves nothing.
 */
public class PcCutoff {
    public final int paramCount;
    public final int cutoff;
    public final long savings;

    public PcCutoff(int paramCount, int cutoff, long savings) {
        this.paramCount = paramCount;
        this.cutoff = cutoff;
        this.savings = savings;
    }

    /** The bytes of a shared pc-based table up to maxPc: header, parameter names, one event per pc, end. */
    public static int estimatedWriteSize(int paramCount, int maxPc) {
        // One event per pc from 0 to maxPc gives maxPc + 1; the final 1 is the end.
        return ImageLoader.sizeOf(1) + ImageLoader.sizeOf(paramCount) + paramCount * ImageLoader.sizeOf(0)
                + maxPc + 1 + 1;
    }

    /**
     * Picks the cutoff from the sizes counted per last pc (SizeStats by pc): every method whose last
     * pc is at most the cutoff drops its own info, and one table as long as the cutoff is written.
     */
    public static PcCutoff of(int paramCount, Map stats) {
        long saved = 0;
        long best = 0;
        int bestPc = -1;
        // Sorting by pc makes saved the total for every method whose last pc is at most the
        // current pc.
        for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) new TreeMap(stats)).entrySet()) {
            // Keys must be Integer and values SizeStats, or the casts throw ClassCastException.
            int pc = (Integer) entry.getKey();
            saved += ((SizeStats) entry.getValue()).totalSize;
            // The bytes dropped so far, minus a table long enough for all of those methods.
            long savings = saved - estimatedWriteSize(paramCount, pc);
            // Strictly greater, so a tie keeps the smaller pc. With no gain at all the result
            // stays cutoff -1 and savings 0. For example, 30 at pc 2 and 5 at pc 9, with tables
            // costing 10 and 17, give savings of 20 and 18, so the cutoff is 2.
            if (savings > best) {
                best = savings;
                bestPc = pc;
            }
        }
        return new PcCutoff(paramCount, bestPc, best);
    }

    @Override
    public String toString() {
        return "params: " + paramCount + ", cutoff: " + cutoff + ", saves: " + savings;
    }
}
