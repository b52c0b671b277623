package app.core;

public class ClassEntry {
}
