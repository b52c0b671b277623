package app.core;

public class PathCompiler {
}
