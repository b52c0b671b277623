package app.core;

public class HandleKind {
}
