package app.core;

public class TargetKind {

    public static class TargetedBySuper {
    }
}
