package app.core;

public class ResourceContext {
}
