package app.core;

import java.util.Collection;

/** Gives the instructions that replace one instruction being desugared. */
public interface DesugarInstruction {
    Collection resolveCandidates(Receiver receiver, IndexListener indexListener, AbstractMemberVisitor memberVisitor, Binding binding, NestedClassKey nestedKey, Attributes2 attributes);
}
