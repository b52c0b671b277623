package app.core;

public enum TargetKind {
    TargetedBySuper
}
