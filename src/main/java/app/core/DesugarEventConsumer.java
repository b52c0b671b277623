package app.core;

/** Hears of what instruction desugaring makes while it rewrites a method's code. */
public interface DesugarEventConsumer {
    /** A utility method was synthesized for the code being rewritten. */
    void add(ProgramMember method);
}
