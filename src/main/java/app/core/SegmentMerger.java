package app.core;

import java.util.List;

/** Adds the debug events that advance the line and the address by the given deltas. */
public class SegmentMerger {
    public static final int LINE_BASE = -4;
    public static final int LINE_RANGE = 15;
    public static final int FIRST_SPECIAL = 0x0a;

    public static int specialOpcode(int lineDelta, int pcDelta) {
        // Example: a line delta of 1 with an address delta of 2 gives (1 + 4) + 15 * 2 + 10 = 45.
        return (lineDelta - LINE_BASE) + LINE_RANGE * pcDelta + FIRST_SPECIAL;
    }

    /**
     * One special-opcode event where the deltas fit in one, else an address advance and then a
     * special-opcode event for the line; the factory's pool keeps one instance of each event.
     */
    public static void addSegment(int lineDelta, int pcDelta, List events, Attributes2 factory) {
        int opcode = specialOpcode(lineDelta, pcDelta);
        // The deltas fit in one event only when the opcode lands in 0x0a to 0xff; a large address
        // delta, or a line delta below -4, needs two events.
        if (opcode >= FIRST_SPECIAL && opcode <= 0xff) {
            events.add(Attributes2.intern(factory.pool, new DefaultDebugEvent(opcode)));
        } else {
            events.add(Attributes2.intern(factory.pool, new AdvancePcInstruction(pcDelta)));
            // The second event carries the line with address delta 0, since the advance has
            // already moved the address.
            events.add(Attributes2.intern(factory.pool, new DefaultDebugEvent(specialOpcode(lineDelta, 0))));
        }
    }
}
