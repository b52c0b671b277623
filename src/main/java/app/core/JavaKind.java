package app.core;

public class JavaKind {
}
