package app.core;

public class InsnOpcode {

    public static class Dup {
    }

    public static class Pop {
    }
}
