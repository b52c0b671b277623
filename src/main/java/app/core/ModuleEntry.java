package app.core;

public class ModuleEntry {
}
