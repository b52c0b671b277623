package app.core;

import java.util.Collection;

/**
 * Rewrites class-file instructions that the target can't run as they stand (R8's instruction
 * desugaring). The classes that rewrite spell the step in one of three ways; each answers the
 * forms it does not use as a filter that rewrites nothing: a null collection (the instruction is
 * kept) and false.
 */
public interface Filter {
    /** The instructions that replace action, or null when action is kept as it is. */
    default Collection resolve(AbstractInsn2 action, Lookup lookup, IndexListener indexer, AbstractMemberVisitor visitor,
            Node3 output, Scope scope, Options parameters, Attributes2 types) {
        // The default keeps every instruction, which agrees with matches answering false.
        return null;
    }

    /** Whether action, in the code of node, is rewritten by resolve. */
    default boolean matches(Node3 node, AbstractInsn2 action) {
        // Must agree with resolve: a class that overrides one of the pair has to override the
        // other.
        return false;
    }

    /** The instructions that replace insn, or null when insn is kept as it is. */
    default Collection collect(AbstractInsn2 insn, StackAllocator generator, IndexListener context, DesugarEventConsumer scope,
            ProgramMember locals, ProcessingContext stack, EventConsumer frame, ItemFactory actions) {
        // Null, not an empty collection, marks the instruction as kept.
        return null;
    }

    /** Whether insn, in the code of member, is rewritten by collect. */
    default boolean needsEmit(ProgramMember member, AbstractInsn2 insn) {
        // Must agree with collect; by default nothing is rewritten.
        return false;
    }

    /** The instructions that replace expression, or null when it is kept as it is. */
    default Collection filter(AbstractInsn2 expression, Location location, Visitor visitor, ScopeChain scopeChain,
            Element element, Environment environment, Reporter reporter, Settings settings) {
        // Null keeps the expression; this third form is unused unless a class overrides it with
        // accepts.
        return null;
    }

    /** Whether expression, in element, is rewritten by filter. */
    default boolean accepts(Element element, AbstractInsn2 expression) {
        return false;
    }
}
