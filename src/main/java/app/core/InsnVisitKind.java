/*
 * Enumerates the kinds of instruction visit, from plain instructions to jumps.
 */
package app.core;

public enum InsnVisitKind {
    VISIT_INSN, VISIT_INT_INSN, VISIT_VAR_INSN,
    VISIT_TYPE_INSN, VISIT_FIELD_INSN, VISIT_METHOD_INSN,
    VISIT_JUMP_INSN,
}
