package app.core;

public class ModuleClasses {
}
