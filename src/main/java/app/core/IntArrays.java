package app.core;

public final class IntArrays {
    public static final int[] EMPTY = new int[0];
}
