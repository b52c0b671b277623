package app.core;

public class ClassReference extends ClassEntry {
}
