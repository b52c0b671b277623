package app.core;

public class FieldPutInsn {
}
