package app.core;

public class ClassListPrinter {
}
