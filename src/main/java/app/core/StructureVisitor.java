package app.core;

public class StructureVisitor {
}
