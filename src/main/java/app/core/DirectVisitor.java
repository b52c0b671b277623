package app.core;

public class DirectVisitor {
}
