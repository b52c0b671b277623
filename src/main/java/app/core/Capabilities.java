package app.core;

public class Capabilities {
}
