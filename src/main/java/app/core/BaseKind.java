package app.core;

public class BaseKind {
}
