package app.core;

public class FallbackResourceProvider {
}
