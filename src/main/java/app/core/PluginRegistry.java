package app.core;

public class PluginRegistry {
}
