package app.core;

public class StackOpcode {

    public static class Dup {
    }
}
