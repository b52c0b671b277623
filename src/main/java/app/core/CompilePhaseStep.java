package app.core;

/**
 * The unit's own per-source steps. Mode 0 resolves the classes of a source against the classes
 * the unit's sources declare; any other mode marks a source that is behind the unit's phase (or
 * at it and not done) as being at that phase, not yet done.
 */
public final class CompilePhaseStep implements SourceOperation {
    public final CompilationUnit unit;
    public final int mode;

    public CompilePhaseStep(CompilationUnit unit, int mode) {
        this.unit = unit;
        this.mode = mode;
    }

    @Override
    public void call(Interpreter source) {
        switch (this.mode) {
            case 0: {
                // A source with no module has no classes to resolve, so it is skipped.
                if (source.module == null) {
                    return;
                }
                // One context per source, shared by all of that source's classes.
                ClassGenContext context = new ClassGenContext(this.unit);
                for (Object classNode : source.module.getClasses()) {
                    // Each class node must be a Key2, or the cast throws.
                    ResolveOperation.INSTANCE.call(source, context, (Key2) classNode);
                }
                return;
            }
            default: {
                // Read on each call, so every source is measured against the unit's current phase.
                int phase = this.unit.phase;
                // Sources ahead of the unit are left alone, and a finished source at the unit's
                // phase is not reopened.
                if (source.phase < phase || (source.phase == phase && !source.phaseComplete)) {
                    source.gotoPhase(phase);
                }
                return;
            }
        }
    }
}
