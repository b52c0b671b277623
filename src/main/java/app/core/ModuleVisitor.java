package app.core;

public class ModuleVisitor {
}
