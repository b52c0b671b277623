package app.core;

public class ModuleWrapper {
}
