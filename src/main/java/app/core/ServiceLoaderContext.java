package app.core;

public class ServiceLoaderContext {
}
