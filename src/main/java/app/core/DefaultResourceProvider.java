package app.core;

public class DefaultResourceProvider {
}
