package app.core;

public class Opcodes {

    public static class Dup {
    }

    public static class DupX1 {
    }

    public static class Pop {
    }

    public static class Swap {
    }
}
