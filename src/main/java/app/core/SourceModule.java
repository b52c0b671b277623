package app.core;

public class SourceModule {
}
