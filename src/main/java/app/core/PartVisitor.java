package app.core;

public class PartVisitor {
}
