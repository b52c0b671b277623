package app.core;

public class IntBinaryInsn {
}
