package app.core;

public class ResolutionScope {
}
