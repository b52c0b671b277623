package app.core;

public class GeneratedBuilder {
}
