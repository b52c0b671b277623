package app.core;

public class PortGroup {
}
