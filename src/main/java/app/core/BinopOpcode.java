package app.core;

public class BinopOpcode {

    public static class Shl {
    }
}
