package app.core;

public class MatchVisitor {
}
