package app.core;

public class AccessKind {
}
