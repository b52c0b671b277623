package app.core;

public class InputKind {

    public static class None {
    }
}
