package app.core;

public class LongBinaryInsn {
}
