package app.core;

public class ClassPool {
}
