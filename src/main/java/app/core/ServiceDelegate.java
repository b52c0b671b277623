package app.core;

public class ServiceDelegate {
}
