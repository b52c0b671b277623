package app.core;

public class Dependency {
}
