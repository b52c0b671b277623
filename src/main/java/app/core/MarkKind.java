package app.core;

public class MarkKind {
}
