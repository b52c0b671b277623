package app.core;

public class DependencyInfo {
}
