package app.core;

public class RewriteKind {
}
