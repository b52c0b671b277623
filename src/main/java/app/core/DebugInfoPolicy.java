package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Which methods get pc-based debug info: a method's cutoff is that of its class's file for its
 * parameter count, when its last instruction lies within it.
 */
public class DebugInfoPolicy {
    /**
     * Any negative cutoff found in a file's index is treated the same as this value.
     */
    public static final int NO_PC_ENCODING = -1;
    /** Gives no method pc-based info. */
    public static final DebugInfoPolicy NONE = new DebugInfoPolicy(null, Collections.emptyMap());

    public final BuildContext context;
    /** The file of each program class. */
    public final Map files;

    public DebugInfoPolicy(BuildContext context, Map files) {
        this.context = context;
        this.files = files;
    }

    /** The last pc that the method's pc-based info covers, or NO_PC_ENCODING to keep its own events. */
    public int getDexPcEncodingCutoff(Node3 method) {
        // A null context is how NONE rejects every method before files is read.
        if (context == null || method.instruction == null
                || !MessageFieldChecker.isLazyCandidate(method.instruction, (Options) context.options)) {
            return NO_PC_ENCODING;
        }
        VirtualFile file = (VirtualFile) files.get(method.exprs);
        CodeAttribute code = method.expression().getCodeAttribute();
        if (file == null || file.sizeIndex == null || code == null) {
            return NO_PC_ENCODING;
        }
        ArithmeticOperation last = DescriptorIndex.findLastNonHidden(code.instructions);
        if (last == null) {
            return NO_PC_ENCODING;
        }
        // The layout's size takes precedence over arity, so cutoffs are looked up by the parameter
        // count the debug info records.
        Layout layout = code.debugInfo != null ? code.debugInfo.getLayout() : null;
        int paramCount = layout != null ? layout.size : method.method.arity();
        PcCutoff cutoff = (PcCutoff) file.sizeIndex.entries.get(paramCount);
        int maxPc = code.offsetOf(last);
        // With a cutoff of 40, a last pc of 32 gives 40, while a last pc of 48 gives
        // NO_PC_ENCODING because the info would not cover it.
        return cutoff == null || cutoff.cutoff < 0 || maxPc > cutoff.cutoff ? NO_PC_ENCODING : cutoff.cutoff;
    }
}
