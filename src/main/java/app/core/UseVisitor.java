package app.core;

public class UseVisitor {
}
