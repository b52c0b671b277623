package app.core;

public class ServiceConfigBuilder {
}
