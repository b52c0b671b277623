package app.core;

public class CodeKind {
}
