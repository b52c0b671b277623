package app.core;

public class OperatorKind {

    public static class Or {
    }
}
