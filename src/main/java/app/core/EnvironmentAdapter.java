package app.core;

public class EnvironmentAdapter {
}
