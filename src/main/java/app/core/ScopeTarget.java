package app.core;

/** Supplies the type and the local variable of the value that an instruction is made for. */
public interface ScopeTarget {
    /** The type of the value. */
    TypeResult open();

    /** The local variable the value is assigned to; Sink.DEFAULT where it is none. */
    Sink close();
}
