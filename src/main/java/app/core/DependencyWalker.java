package app.core;

public class DependencyWalker {
}
