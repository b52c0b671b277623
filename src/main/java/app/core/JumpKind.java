package app.core;

public class JumpKind {
}
