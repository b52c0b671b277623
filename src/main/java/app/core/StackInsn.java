package app.core;

public class StackInsn {
}
