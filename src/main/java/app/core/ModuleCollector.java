package app.core;

public class ModuleCollector {
}
