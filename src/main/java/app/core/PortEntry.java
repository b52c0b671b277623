package app.core;

public class PortEntry {
}
