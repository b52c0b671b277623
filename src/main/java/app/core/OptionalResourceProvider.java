package app.core;

public class OptionalResourceProvider {
}
