package app.core;

public class ConfigBuilder {
}
