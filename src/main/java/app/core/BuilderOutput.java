package app.core;

public class BuilderOutput {
}
