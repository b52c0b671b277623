package app.core;

public class RuntimeConfig {
}
