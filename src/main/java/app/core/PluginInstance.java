package app.core;

public class PluginInstance {
}
