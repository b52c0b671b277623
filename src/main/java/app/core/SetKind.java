package app.core;

public class SetKind {
}
