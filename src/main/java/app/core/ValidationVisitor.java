package app.core;

public class ValidationVisitor {
}
