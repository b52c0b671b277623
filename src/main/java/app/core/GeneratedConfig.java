package app.core;

public class GeneratedConfig {
}
