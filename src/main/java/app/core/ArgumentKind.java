package app.core;

public class ArgumentKind {
}
