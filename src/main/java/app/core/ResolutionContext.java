package app.core;

public class ResolutionContext {
}
