package app.core;

public class GraphOptions {
}
