package app.core;

import java.util.Collection;

/** Gives the instructions that replace one instruction being desugared. */
public interface DesugarInstruction {
    /**
     * Returns a raw Collection; callers cast its elements to instructions.
     */
    Collection resolveCandidates(StackAllocator receiver, IndexListener indexListener, DesugarEventConsumer memberVisitor, ProgramMember binding, ProcessingContext nestedKey, ItemFactory attributes);
}
