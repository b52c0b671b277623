package app.core;

public class GeneratorContext {
}
