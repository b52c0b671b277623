package app.core;

public class PairVisitor {
}
