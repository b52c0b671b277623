package app.core;

public enum UsageKind {
    ReferencedInAnnotation
}
