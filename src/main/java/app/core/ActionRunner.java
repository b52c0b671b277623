package app.core;

public final class ActionRunner implements SourceOperation {
    public final int mode;
    public final CompilationUnit action;

    public ActionRunner(CompilationUnit receiver, int i) {
        this.mode = i;
        this.action = receiver;
    }

    /**
     * Mode 0 visits every class of the source twice: first with a new VariableScopeVisitor, then
     * with the unit's resolve operation.
     */
    @Override
    public final void call(Interpreter oisAccess) {
        switch (this.mode) {
            case 0: {
                CompilationUnit task = this.action;
                for (Object node : oisAccess.module.getClasses()) {
                    new VariableScopeVisitor(oisAccess).visit(node);
                    ClassOperation dsl = ResolveOperation.INSTANCE;
                    ClassGenContext context = new ClassGenContext(task);
                    Key2 classNode = (Key2) node;
                    dsl.call(oisAccess, context, classNode);
                }
                return;
            }
            // The source's phase can only rise toward the unit's phase, never fall.
            default: {
                CompilationUnit task = this.action;
                int level = oisAccess.phase;
                int targetLevel = task.phase;
                if (level < targetLevel) {
                    oisAccess.gotoPhase(targetLevel);
                }
                // A source is marked complete only once it is at the unit's phase, the unit's
                // phase is complete, and the source's is not yet.
                if (oisAccess.phase == task.phase && task.phaseComplete && !oisAccess.phaseComplete) {
                    oisAccess.completePhase();
                }
                return;
            }
        }
    }
}
