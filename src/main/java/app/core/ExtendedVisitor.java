package app.core;

public class ExtendedVisitor {
}
