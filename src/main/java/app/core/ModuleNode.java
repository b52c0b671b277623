package app.core;

public class ModuleNode {
}
