package app.core;

public enum JumpKind {
    NORMAL
}
