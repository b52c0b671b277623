package app.core;

public class ClassResultFactory {
}
