package app.core;

/**
 * Replaces ldc of a method type, which dex has only from API level P. The class-file
 * instructions here have no form for such a constant, so no instruction matches it.
 */
public class LastRule extends FilterStep {
    public LastRule(Context4 context) {
        super(context, 0);
    }

    @Override
    public boolean matches(AbstractInsn2 insn) {
        // No instruction ever matches, so this step never acts on one.
        return false;
    }
}
