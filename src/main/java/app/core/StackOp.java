package app.core;

public class StackOp {

    public static class Dup {
    }

    public static class Pop {
    }

    public static class Pop2 {
    }
}
