package app.core;

public class ClassWriter {
}
