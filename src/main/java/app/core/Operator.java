package app.core;

public class Operator {

    public static class Xor {
    }
}
