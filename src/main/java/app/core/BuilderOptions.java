package app.core;

public class BuilderOptions {
}
