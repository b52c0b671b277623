package app.core;

public class ModuleDescriptor {
}
