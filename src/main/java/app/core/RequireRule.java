package app.core;

/**
 * Replaces the instructions that no dex API level can represent as they stand. kind 1: invokedynamic
 * (added when the output can't keep invoke-custom); kind 0: ldc of a dynamic constant, which the
 * class-file instructions here have no form for, so no instruction matches it.
 */
public class RequireRule extends FilterStep {
    public RequireRule(Context4 context, int kind) {
        super(context, kind);
    }

    @Override
    public boolean matches(AbstractInsn2 insn) {
        if (kind == 1) {
            // invokedynamic: the call site's name and prototype are the InvokeInsn's method.
            return insn.opcode() == 186 && insn.asInvoke() != null;
        }
        // Every kind but 1 matches nothing, kind 0 included, as it has no instruction form here.
        return false;
    }
}
