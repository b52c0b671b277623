package app.core;

public class BuildOptions {
}
