package app.core;

public class ClassScanner {
}
