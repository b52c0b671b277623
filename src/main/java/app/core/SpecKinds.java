package app.core;

/** What kind of item a structural spec describes; its ordinal is hashed before the item's parts. */
public enum SpecKinds {
    /**
     * FIELD_INSN has ordinal 0; adding a constant before it changes every hash.
     */
    FIELD_INSN
}
