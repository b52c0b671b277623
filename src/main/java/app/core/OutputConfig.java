package app.core;

public class OutputConfig {
}
