package app.core;

public enum OperatorKind {
    Or
}
