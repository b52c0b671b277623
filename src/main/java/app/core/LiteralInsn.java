package app.core;

public class LiteralInsn {
}
