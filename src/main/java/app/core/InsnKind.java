package app.core;

public class InsnKind {
}
