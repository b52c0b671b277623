package app.core;

/**
 * Every method has an empty default, so a helper overrides only the steps it needs.
 */
public interface Visitor2 {
    /**
     * Before instruction, loads its in-values onto the stack for the class-file form. A helper
     * that inserts no loads leaves the instruction as it is.
     */
    default void loadInValues(Expr instruction, Emitter3 it) {
    }

    /**
     * After instruction, stores its out-value from the stack for the class-file form. A helper
     * that inserts no stores leaves the instruction as it is.
     */
    default void storeOutValue(Expr instruction, Emitter3 it) {
    }

    /** Traces what env reaches through this helper; a helper that holds no references adds nothing. */
    default void handle(Env env) {
    }
}
