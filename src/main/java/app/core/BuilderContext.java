package app.core;

public class BuilderContext {
}
