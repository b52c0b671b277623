package app.core;

public class AccessVisitor {
}
