package app.core;

/** The kind of constant-pool entry an instruction refers to. */
public enum PoolKind {
    /**
     * This is the only kind.
     */
    INT
}
