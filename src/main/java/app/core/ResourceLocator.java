package app.core;

public class ResourceLocator {
}
