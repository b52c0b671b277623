package app.core;

public class ClassDescriptor {
}
