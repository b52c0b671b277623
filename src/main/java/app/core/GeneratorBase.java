package app.core;

public class GeneratorBase {
}
