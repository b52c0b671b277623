package app.core;

public class UsageKind {

    public static class ReferencedInAnnotation {
    }
}
