package app.core;

public class ServiceDescriptor {
}
