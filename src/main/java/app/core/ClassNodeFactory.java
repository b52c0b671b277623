package app.core;

public class ClassNodeFactory {
}
