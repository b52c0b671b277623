package app.core;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Decides which calls are inlined and rewrites the code that inlines them.
 */
public abstract class InlineAnalyzer {
    public abstract void prepare(ProgramInfo info);

    public abstract boolean isInlinable(MethodRef method);

    public abstract InlineTarget findTarget(AnalysisContext context);

    public abstract InlineTarget findTargetWhere(Predicate predicate, AnalysisContext context);

    public abstract Collection collectTargets(ProgramView view, MethodInfo method, CallSite callSite, CodeBody code, MethodRef target, InvokeInstruction invoke);

    public abstract void forEachTarget(Consumer consumer);

    public abstract void expand(InvokeInstruction invoke, MethodRef method, CodeBody code);

    public abstract void inline(InlineCandidate candidate, MethodRef method);

    public abstract void rewrite(MethodRef method, CodeBody code);
}
