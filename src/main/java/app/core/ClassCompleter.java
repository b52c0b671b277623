package app.core;

public class ClassCompleter {
}
