package app.core;

public class EdgeHandler {
}
