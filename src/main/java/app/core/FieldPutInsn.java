package app.core;

/** An instruction that stores a register's value into a field of an object. */
public abstract class FieldPutInsn {
}
