package app.core;

public class ThrowInsn {
}
