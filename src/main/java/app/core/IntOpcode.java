package app.core;

public class IntOpcode {

    public static class Shr {
    }
}
