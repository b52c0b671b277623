package app.core;

public class ResolutionMode {
}
