package app.core;

public class BitOp {

    public static class And {
    }

    public static class Or {
    }

    public static class Shr {
    }

    public static class Xor {
    }
}
