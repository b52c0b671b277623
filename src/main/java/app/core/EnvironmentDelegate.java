package app.core;

public class EnvironmentDelegate {
}
