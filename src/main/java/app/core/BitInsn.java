package app.core;

public class BitInsn {
}
