package app.core;

public class MethodRefInsn {
}
